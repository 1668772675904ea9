/*
 * Writes the chosen language code to two stores, LanguageUtils under the key "lang" and
 * PreferencesStore, and only then hands control to the listener.
 */
package com.ixteto.medex.ui.activity.select_language;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.Utils;

import javax.inject.Inject;

/**
 * Saves the language picked on the first launch and moves on to sign in.
 */
public class SelectLanguagePresenter {
    @Inject
    Utils utils;
    private SelectLanguageListener listener;
    private PreferencesStore preferencesStore;
    private LanguageUtils languageUtils;

    @Inject
    SelectLanguagePresenter(SelectLanguageListener listener, PreferencesStore preferencesStore, LanguageUtils languageUtils) {
        this.listener = listener;
        this.preferencesStore = preferencesStore;
        this.languageUtils = languageUtils;
    }

    /**
     * Both saves run before startLogin(), so both stores already hold the new value when the
     * listener is called.
     */
    void saveLanguage(String lang) {
        languageUtils.saveOrUpdateString("lang", lang);
        preferencesStore.saveOrUpdateLanguage(lang);
        listener.startLogin();
    }
}
