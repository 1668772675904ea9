package com.ixteto.medex.ui.activity.select_account_type;

/**
 * Callback SelectAccountTypePresenter uses once the account type is saved; the screen opens the
 * terms.
 */
public interface SelectAccountTypeListener {
    void startTerms();
}
