/*
 * Callbacks the profile presenter makes on its screen: showing messages and progress, then
 * setAreas with the loaded areas, followed by setData.
 */
package com.ixteto.medex.ui.activity.profile;

import com.ixteto.medex.api.model.area_city.AreaModel;

import java.util.List;

public interface ProfileListener {
    void showWarningMessage(String message);
    void showProgressDialog();
    void hideProgressDialog();
    void showSuccessMessage(String message);

    void setAreas(List<AreaModel> areas);
    void setData();
}
