/*
 * Generic callback taking a result of type T, or a Throwable.
 */
package com.ixteto.medex.api.interfaces;

public interface ResponseListener<T> {
    void onSuccess(T user);
    void onFailure(Throwable t);
}
