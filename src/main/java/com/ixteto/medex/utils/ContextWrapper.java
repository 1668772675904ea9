package com.ixteto.medex.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context whose resources use a chosen locale; activities attach it as their base context.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    /**
     * Copies the context's configuration with the given locale (and its layout direction) and
     * wraps a context built on that configuration; the default locale follows the same language.
     */
    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Locale.setDefault(newLocale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
