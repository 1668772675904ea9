package com.ixteto.medex.dagger;

/**
 * Provides a Dagger component of type <T>.
 */

public interface UIHostComponentProvider<T> {

    /**
     * Each call may build or return the component of type T for its UI host.
     */
    T getComponent();
}
