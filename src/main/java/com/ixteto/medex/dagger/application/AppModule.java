package com.ixteto.medex.dagger.application;

import android.content.Context;

import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.StringUtils;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application-level utilities, built on the application context.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides // Pass PreferencesUtils instance
    PreferencesUtils providesPreferencesUtil() {
        return new PreferencesUtils(context);
    }

    @Provides // Pass StringUtils instance
    StringUtils providesStringUtil() {
        return new StringUtils(context);
    }
}
