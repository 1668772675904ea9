/*
 * Checks user-entered strings and reports a status code: VALIDATION_LENGTH for an empty string,
 * VALIDATION_INVALID for a failed rule, and VALIDATION_VALID otherwise. The emptiness test runs
 * before the rule in each check.
 */
package com.ixteto.medex.utils;

import java.util.regex.Pattern;

public class ValidationUtils {

    public static final int VALIDATION_VALID = 0;
    public static final int VALIDATION_LENGTH = 1;
    public static final int VALIDATION_INVALID = 2;

    public ValidationUtils() {
    }

    /**
     * A null value throws NullPointerException rather than counting as empty.
     */
    public static boolean isEmpty(String value) {
        return value.isEmpty();
    }

    public int isValidUsername(String username) {
        if (isEmpty(username))
            return VALIDATION_LENGTH;
        // Length is counted after trimming, so "  ab " is invalid.
        if (username.trim().length() < 3)
            return VALIDATION_INVALID;
        return VALIDATION_VALID;
    }

    public int isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);

        if (isEmpty(email))
            return VALIDATION_LENGTH;
        if (pattern.matcher(email).matches())
            return VALIDATION_VALID;
        else
            return VALIDATION_INVALID;
    }

    public int isValidPassword(String password) {
        // Needs at least one digit and six or more characters: "abcde1" passes and "abc12" fails.
        String passwordRegExp = "^(?=.*[0-9]).{6,}$";
        Pattern pattern = Pattern.compile(passwordRegExp);
        if (isEmpty(password))
            return VALIDATION_LENGTH;
        if (pattern.matcher(password).matches())
            return VALIDATION_VALID;
        else
            return VALIDATION_INVALID;
    }

    public int isValidPhone(String phone) {
        // Allows an optional leading plus followed by 9 to 14 digits; spaces or dashes fail.
        Pattern pattern = Pattern.compile("^[+]?[0-9]{9,14}$", Pattern.CASE_INSENSITIVE);

        if (isEmpty(phone))
            return VALIDATION_LENGTH;
        if (pattern.matcher(phone).matches())
            return VALIDATION_VALID;
        else
            return VALIDATION_INVALID;
    }

    /**
     * Returns true if any argument is empty; with no arguments it returns false.
     */
    public boolean isAllEmpty(String... strings) {
        boolean isEmpty = false;
        for (String string : strings) {
            if (isEmpty(string))
                isEmpty = true;
        }
        return isEmpty;

    }
}
