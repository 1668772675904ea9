package com.ixteto.medex.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type GlideRequests stores, so options applied through the app's requests keep
 * this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Only narrows the return type; the parent returns this instance or a clone of it.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
