/*
 * Shows terms in a WebView inside a dialog, choosing the Arabic or English HTML by the stored
 * "lang" value, and records the confirmation when the button is pressed. The two-argument
 * constructor stores both texts in the fragment arguments, and onCreate reads them back. A
 * fragment recreated by the system through the no-argument constructor therefore still has its
 * texts. The confirm handler writes the "welcome" key to preferences and closes the dialog.
 */
package com.ixteto.medex.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.ixteto.medex.R;
import com.ixteto.medex.api.utils.PreferencesUtils;

import javax.inject.Inject;

/**
 * this Fragment is used to Show Terms And Conditions
 */

public class MyCustomDialogFragment extends DialogFragment {
    /**
     * MyCustomDialogFragment_MembersInjector assigns this field directly, so it must not be
     * private.
     */
    @Inject
    PreferencesUtils preferencesUtils;
    String TermsAr;
    String TermsEn;
    PreferencesUtils getPreferencesUtils;

    /** For the system, which restores a showing dialog with the terms from its arguments. */
    public MyCustomDialogFragment() {
    }

    public MyCustomDialogFragment(String TermsAr, String TermsEn) {

        this.TermsAr = TermsAr;
        this.TermsEn = TermsEn;
        // Arguments survive recreation of the fragment while plain fields do not; onCreate reads
        // these two keys back.
        Bundle arguments = new Bundle();
        arguments.putString("TermsAr", TermsAr);
        arguments.putString("TermsEn", TermsEn);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, which is the
        // case if the no-argument constructor is used directly.
        TermsAr = requireArguments().getString("TermsAr");
        TermsEn = requireArguments().getString("TermsEn");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_my_custom_dialog, container, false);
        final WebView webView = view.findViewById(R.id.about_content);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        // Built from the view's context; this local hides the field of the same name, and it is
        // the instance the confirm handler uses.
        final PreferencesUtils getPreferencesUtils = new PreferencesUtils(view.getContext());

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before the dialog's content is set, and DialogFragment sets
            // that content only after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Only "ar" selects the Arabic text; any other value, including the "" returned when
        // nothing is stored, shows the English text.
        if(new LanguageUtils(view.getContext()).getString("lang").equals("ar")) {
            webView.loadDataWithBaseURL("", TermsAr, "text/html", "UTF-8", "");
        }else {

            webView.loadDataWithBaseURL("", TermsEn, "text/html", "UTF-8", "");
        }



        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the "welcome" key through the local PreferencesUtils, then closes the
                // dialog.
                getPreferencesUtils.saveOrUpdateString("welcome","welcomesss");
                getDialog().dismiss();
            }
        });
        return view;
    }
}
