package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ixteto.medex.utils.GlideAppUtil;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide looks up by this name on first use. It registers the app's GlideAppUtil and
 * hands Glide the factory that builds GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideAppUtil appGlideModule;

    /**
     * Glide calls this constructor reflectively with the application context.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideAppUtil();
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.ixteto.medex.utils.GlideAppUtil");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
