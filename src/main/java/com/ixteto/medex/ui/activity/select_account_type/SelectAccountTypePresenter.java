package com.ixteto.medex.ui.activity.select_account_type;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;

import javax.inject.Inject;

/**
 * Saves the chosen account type (0 pharmacy, 1 delivery, as getUserType counts them) and moves on
 * to the terms.
 */
public class SelectAccountTypePresenter {
    public static final int TYPE_PHARMACY = 0;
    public static final int TYPE_DELIVERY = 1;

    @Inject
    Utils utils;
    private SelectAccountTypeListener listener;
    private PreferencesStore preferencesStore;

    @Inject
    SelectAccountTypePresenter(SelectAccountTypeListener listener, PreferencesStore preferencesStore) {
        this.listener = listener;
        this.preferencesStore = preferencesStore;
    }

    void saveLoginType(int type) {
        preferencesStore.saveLoginType(type);
        listener.startTerms();
    }
}
