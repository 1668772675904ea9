/*
 * Collects the old, new and confirm passwords and passes them to UpdatePasswordPresenter, which
 * answers through UpdatePasswordListener. Injection happens in onAttach from the host's
 * ActivityComponent. Views are bound in onCreateView and released in onDestroyView. The message
 * and progress callbacks are handed back to the presenter to display.
 */
package com.ixteto.medex.ui.fragment.update_password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import javax.inject.Inject;

/**
 * Password change, hosted by HomeInternalActivity (tab "updatePass") and by ChangePasswordActivity.
 */
public class UpdatePasswordFragment extends Fragment implements UpdatePasswordListener {

    /**
     * Set by inject(this) in onAttach; the click handler and every listener callback go through
     * it.
     */
    @Inject
    UpdatePasswordPresenter presenter;

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_update_password)
    Button updateBtn;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same host rule as the profile screen: the activity must implement
        // UIHostComponentProvider and supply an ActivityComponent, or attach fails.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        Object possibleComponent = ((UIHostComponentProvider) context).getComponent();
        if (possibleComponent instanceof ActivityComponent) {
            ((ActivityComponent) possibleComponent)
                    .plus(new FragmentModule(this))
                    .inject(this);
        } else throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_password, container, false);
        // Kept for onDestroyView, which unbinds once per inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only a HomeInternalActivity host has these toolbar methods; under ChangePasswordActivity the
     * cast fails and is only logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        // All nine host calls share this try, so the first failure skips the rest.
        try {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.change_password));
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.change_password));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_update_password)
    public void updateClicked() {
        // Unlike the profile form, the passwords are passed untrimmed, so " abc" keeps its leading
        // space.
        presenter.updatePassword(etOldPassword.getText().toString(),
                etNewPassword.getText().toString(),
                etConfirmPassword.getText().toString());
    }

    @Override
    public void clearFields() {
        // Sets each of the three inputs to an empty string; the bound views themselves stay in
        // place.
        etOldPassword.setText("");
        etNewPassword.setText("");
        etConfirmPassword.setText("");
    }

    @Override
    public void showWarningMessage(String message) {
        // Message and progress callbacks go back to the presenter, which displays them.
        presenter.showWarningMessage(message);
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }
}
