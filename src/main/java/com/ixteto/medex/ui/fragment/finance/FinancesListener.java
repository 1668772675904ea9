/*
 * Callbacks FinancesFragment implements: message and progress hooks, plus setData delivering the
 * credit amount, selling and buying totals and transactions.
 */
package com.ixteto.medex.ui.fragment.finance;

import com.ixteto.medex.api.model.finances.FinancesModel;

import java.util.List;

public interface FinancesListener {
    void showWarningMessage(String error);

    void showProgressDialog();

    void hideProgressDialog();

    void showSuccessMessage(String message);

    void setData(double creditAmount, float sellTotal, float buyTotal, List<FinancesModel> financeData);
}
