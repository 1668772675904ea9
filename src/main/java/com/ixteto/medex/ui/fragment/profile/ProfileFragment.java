/*
 * Connects ProfilePresenter to the profile layout. onAttach injects the presenter through a child
 * of the host's activity component, and onCreateView binds the views. onResume loads the stored
 * user through presenter.onResume and setData, then sets the host toolbar. The update button
 * passes the trimmed fields to the presenter, which answers through ProfileListener; the fragment
 * hands its message and progress callbacks straight back to the presenter to display.
 */
package com.ixteto.medex.ui.fragment.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.change_password.ChangePasswordActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import javax.inject.Inject;

/**
 * The signed-in user's own profile, hosted by HomeInternalActivity. City and area are shown but not
 * sent: the profile update takes only the text fields. The password is changed on
 * ChangePasswordActivity.
 */
public class ProfileFragment extends Fragment implements ProfileListener {

    /**
     * Filled by the component's inject(this) in onAttach, so it is ready before onCreateView and
     * before every later callback that uses it.
     */
    @Inject
    ProfilePresenter presenter;

    @BindView(R.id.et_pharmacy_name)
    EditText etPharmacyName;
    @BindView(R.id.et_pharmacy_address)
    EditText etPharmacyAddress;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_update_account)
    Button updateProfileBtn;
    @BindView(R.id.btn_change_password)
    Button changePasswordBtn;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement UIHostComponentProvider fails at attach time with an
        // AssertionError, before any injection happens.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        // plus builds a child component from a FragmentModule holding this fragment, and inject
        // then sets the presenter; a component of any other type fails with IllegalStateException.
        Object possibleComponent = ((UIHostComponentProvider) context).getComponent();
        if (possibleComponent instanceof ActivityComponent) {
            ((ActivityComponent) possibleComponent)
                    .plus(new FragmentModule(this))
                    .inject(this);
        } else throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings made for this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the toolbar calls, so the stored user reaches setData even if those calls
        // fail; it also replaces any unsaved edits each time the screen resumes.
        presenter.onResume();
        // One try covers all nine host calls, so under a host that is not a HomeInternalActivity
        // the first cast throws, the rest are skipped and the error is only printed.
        try {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.profile));
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.profile));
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

    @Override
    public void setData(UserModel user) {
        etPharmacyName.setText(user.getPharmacyName());
        etPharmacyAddress.setText(user.getAddress());
        etContactNumber.setText(user.getContactNumber());
        etOwnerName.setText(user.getName());
        etPhone.setText(user.getPhone());
        etEmail.setText(user.getEmail());
        // The user's "city" is kept as an AreaModel and its "area" as a CityModel.
        try {
            tvCity.setText(user.getAreaModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvArea.setText(user.getCityModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host reloads the stored user so its drawer shows the new name.
     */
    @Override
    public void profileUpdated() {
        try {
            ((HomeInternalActivity) getActivity()).refreshUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_update_account)
    public void updateClicked() {
        presenter.updateProfile(etPharmacyName.getText().toString().trim(),
                etPharmacyAddress.getText().toString().trim(),
                etContactNumber.getText().toString().trim(),
                etOwnerName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                etEmail.getText().toString().trim());
    }

    @OnClick(R.id.btn_change_password)
    public void changePasswordClicked() {
        // When the user comes back from ChangePasswordActivity, onResume runs again and reloads
        // the stored user into the fields.
        startActivity(new Intent(getContext(), ChangePasswordActivity.class));
    }

    @Override
    public void showWarningMessage(String message) {
        // The presenter calls these listener methods, and the fragment passes each one straight
        // back to it, where it becomes a toast or the loading dialog.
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
