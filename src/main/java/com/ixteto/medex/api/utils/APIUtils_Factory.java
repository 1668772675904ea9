/*
 * Supplies APIUtils to the injector: create() always returns the single shared factory, while each
 * get() builds a new, field-less APIUtils.
 */
package com.ixteto.medex.api.utils;

import dagger.internal.Factory;

public final class APIUtils_Factory implements Factory<APIUtils>{
    private static final APIUtils_Factory INSTANCE = new APIUtils_Factory();

    @Override
    public APIUtils get() {
        return new APIUtils();
    }

    public static APIUtils_Factory create() {
        return INSTANCE;
    }

}
