package com.ixteto.medex.ui.activity.select_language;

/**
 * Callback SelectLanguagePresenter uses once a language is saved; SelectLanguageActivity opens the
 * sign-in screen.
 */
public interface SelectLanguageListener {
    void startLogin();
}
