/*
 * Callback passing a balance, deposit and withdraw totals with finance entries, or a Throwable on
 * failure.
 */
package com.ixteto.medex.api.interfaces;

import com.ixteto.medex.api.model.finances.FinancesModel;

import java.util.List;

public interface FinancesResponseListener  {
    void onSuccess(double balance, float deposits, float withdraws, List<FinancesModel> user);
    void onFailure(Throwable t);
}
