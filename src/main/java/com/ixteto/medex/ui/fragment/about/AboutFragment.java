/*
 * Shows an HTML "about" page inside a WebView. On attach the fragment asks its host activity for
 * an ActivityComponent and has it inject an AboutPresenter through a FragmentModule built around
 * the fragment itself. On every resume it asks the presenter to fetch the content and reconfigures
 * the host toolbar. The presenter answers through AboutListener, and setAboutContent loads the
 * returned HTML into the bound WebView. The toast and dialog callbacks are handed straight back to
 * the presenter, which owns the UI helpers.
 */
package com.ixteto.medex.ui.fragment.about;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.about.AboutModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import javax.inject.Inject;

public class AboutFragment extends Fragment implements AboutListener {

    @Inject
    AboutPresenter presenter;
    @BindView(R.id.about_content)
    WebView contentView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must finish here, before onCreateView and onResume use presenter. A host
        // without a component provider, or with a different component type, fails at once instead
        // of leaving presenter null.
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        Object component = ((UIHostComponentProvider) context).getComponent();
        if (!(component instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        } else ((ActivityComponent) component).plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        new LanguageHelper().initLanguage(getActivity(),true);
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs on every resume, so coming back to this screen reloads the content.
        presenter.onResume(getString(R.string.lang));
        // Each call casts to HomeInternalActivity. Under any other host the ClassCastException is
        // caught and printed, and the toolbar is left as it was.
        try {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.about_uss));
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.about_uss));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Calls the public WebView.onPause through reflection. Any failure, including a null
            // contentView after unbinding, is caught and only printed, so pausing the fragment
            // does not throw from here.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(contentView, (Object[]) null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The Unbinder kept here is what onDestroyView releases. Unbinding clears the bound view
        // fields, and setAboutContent checks for that.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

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
    public void setAboutContent(AboutModel model) {
        // The response can arrive after onDestroyView has unbound the views, when contentView is
        // null. Dropping the content then avoids a NullPointerException.
        if (contentView == null) {
            return;
        }
        // Settings are applied again on each delivery, since every resume fetches again.
        // JavaScript and multiple-window support are enabled before the HTML loads so that they
        // apply to it.
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentView.getSettings().setSupportMultipleWindows(true);
        contentView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        contentView.setWebViewClient(new WebViewClient());
        contentView.setHorizontalScrollBarEnabled(false);
        // A transparent background lets the fragment's own layout show behind the HTML.
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.loadDataWithBaseURL("", model.getContent(), "text/html", "UTF-8", "");

    }


}
