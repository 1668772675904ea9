package com.ixteto.medex.utils;

/**
 * A message the server sent in place of data; presenters show its text as it is.
 */
public class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
