/*
 * Shows a contact screen with read-only sender fields, a message box, and buttons that dial a
 * number, open a Facebook page or open a WhatsApp chat. onAttach injects a ContactPresenter
 * through the host's component. onResume asks the presenter to load contact info and the current
 * user, which come back through the ContactListener callbacks setData and setContactInfo. The send
 * button passes the three field texts to the presenter for validation, and progress, warnings and
 * success come back through the same callbacks, which this fragment routes to the presenter's
 * toast and dialog helpers.
 */
package com.ixteto.medex.ui.fragment.contact_us;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class ContactFragment extends Fragment implements ContactListener {


    @Inject
    ContactPresenter presenter;
    @BindView(R.id.et_pharmacy_name)
    EditText etPharmacyName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.btn_send)
    Button btnSend;
    private Typeface font;
    /**
     * Kept from onAttach so getFacebookPageURL can reach the package manager.
     */
    private Context context;
    /**
     * Set only by setContactInfo once the presenter's contact-info request succeeds, and read by
     * the dial, Facebook and WhatsApp click handlers.
     */
    private String phone, facebook,whatsapp;

    private Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context=context;

        // The host must supply a dependency component; any other host fails here at attach time
        // with an AssertionError.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }

        Object possibleComponent = ((UIHostComponentProvider) context).getComponent();
        // The host's component must be an ActivityComponent. It is extended with a FragmentModule
        // built on this fragment and then fills the presenter field, so presenter is set before
        // onResume or any click uses it.
        if (possibleComponent instanceof ActivityComponent) {
            ((ActivityComponent) possibleComponent)
                    .plus(new FragmentModule(this))
                    .inject(this);
        } else throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

         // The regular font from LanguageHelper is applied only to the send button.
         font = LanguageHelper.getFontRegular(view.getContext());
        btnSend.setTypeface(font);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the contact-info request and refills the name and email fields on every resume,
        // not only on the first one.
        presenter.onResume();
        // Each cast assumes the host is a HomeInternalActivity. Any exception is printed, and the
        // toolbar steps after the failing one are skipped.
        try {

            ((HomeInternalActivity)getActivity()).setTitle(getString(R.string.contact_us));

            ((HomeInternalActivity)getActivity()).setFragmentTitle(getString(R.string.contact_us));
            ((HomeInternalActivity)getActivity()).hideEditIcon();

            ((HomeInternalActivity)getActivity()).showBurger();
            ((HomeInternalActivity)getActivity()).hidewish();
            ((HomeInternalActivity)getActivity()).hide48();
            ((HomeInternalActivity)getActivity()).hideNoti();

            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity)getActivity()).showToolbar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound EditText and Button fields are null until onCreateView binds a new
        // view.
        unbinder.unbind();
    }


    /**
     * The listener's display callbacks go back to the presenter, which holds the toast and
     * progress-dialog helpers.
     */
    @Override
    public void showWarningMessage(String message) {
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

    @Override
    public void setData(UserModel currentUser) {

        // Name and email are locked for display: not focusable, disabled, no cursor and no key
        // listener, so only the message is typed in.
        etPharmacyName.setFocusable(false);
        etPharmacyName.setEnabled(false);
        etPharmacyName.setCursorVisible(false);
        etPharmacyName.setKeyListener(null);
        etEmail.setFocusable(false);
        etEmail.setEnabled(false);
        etEmail.setCursorVisible(false);
        etEmail.setKeyListener(null);

        // A pharmacy ("user") shows its pharmacy name; a delivery account shows the person's name
        // with the delivery-name hint.
        if("user".equals(currentUser.getType())) {
            etPharmacyName.setText(currentUser.getPharmacyName());

        }
        else {
            etPharmacyName.setText(currentUser.getName());
            etPharmacyName.setHint(getString(R.string.delivery_name));
        }
        etEmail.setText(currentUser.getEmail());
    }

    @Override
    public void setContactInfo(ContactInfoModel contactInfoModel) {
        // Stores the three contact values for later use by the click handlers.
        phone = contactInfoModel.getPhone();
        facebook = contactInfoModel.getFacebook();
        whatsapp = contactInfoModel.getWhatsapp();
    }

    @Override
    public void clearFields() {
        // Only the message is cleared; the locked name and email stay as they are.
        etMessage.setText("");
    }


    @OnClick(R.id.btn_send)
    public void sendClicked() {
        // Sends the current text of all three fields; validation and sending happen in the
        // presenter.
        presenter.validateMessage(etPharmacyName.getText().toString(),
                etEmail.getText().toString(),
                etMessage.getText().toString());

    }


    @OnClick(R.id.hot_line)
    public void callClicked() {
        // A failure to start the dialer, such as no app handling ACTION_DIAL, is printed instead
        // of thrown.
        try {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + phone));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.face_id)
    public void facebookClicked() {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getFacebookPageURL(context, facebook, "YOUR_FACEBOOK_PAGE_ID")));
        startActivity(i);

    }
    public String getFacebookPageURL(Context context, String facebookUrl, String headerId) {
        final String FACEBOOK_URL = facebookUrl;
        String facebookID = headerId;
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + facebookID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //fb app not installed: plain web url
        }
    }


    @OnClick(R.id.whats_id)
    public void whatsAppClicked() {
        try {
            String url = "https://api.whatsapp.com/send?phone="+whatsapp;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
