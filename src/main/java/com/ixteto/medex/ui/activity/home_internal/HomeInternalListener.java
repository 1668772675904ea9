/*
 * Callbacks that the presenter makes on the screen hosting it, covering progress display, contact
 * data, the unseen-notification count and warnings. The presenter calls every method here except
 * setFragment.
 */
package com.ixteto.medex.ui.activity.home_internal;

import androidx.fragment.app.Fragment;

import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.dagger.UIHostComponentProvider;

public interface HomeInternalListener extends UIHostComponentProvider {
    void hideProgressDialog();

    void initFirstFragment();

    void setContactInfo(ContactInfoModel contactInfoModel);

    void setFragment(Fragment fragment, String str, boolean z);

    void setNoti(int i);

    void setupViews(UserModel userModel);

    void showProgressDialog();

    void showWarningMessage(String str);
}
