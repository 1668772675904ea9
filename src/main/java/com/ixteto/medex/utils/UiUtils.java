/*
 * Builds styled toasts and a non-cancelable progress dialog from one Context. One Toast and one
 * ProgressDialog are created lazily and then reused. Each call reconfigures that same object, so a
 * caller holding an earlier reference sees the new message.
 */
package com.ixteto.medex.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixteto.medex.R;

public class UiUtils {

    public static final int TOAST_SUCCESS = 1;
    public static final int TOAST_WARNING = 2;
    public static final int TOAST_ERROR = 3;
    private ProgressDialog progressDialog;

    private Context context;
    Toast toast;

    public UiUtils(Context context) {
        this.context = context;

    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Any status other than the three constants falls back to the success layout; each call
     * inflates a fresh view.
     */
    public Toast getToast(int toastStatus, String message) {
        if (toastStatus == TOAST_SUCCESS) {
            return createToast(getLayoutInflater().inflate(R.layout.toast_success, new FrameLayout(context)), message);
        } else if (toastStatus == TOAST_WARNING) {
            return createToast(getLayoutInflater().inflate(R.layout.toast_warning, new FrameLayout(context)), message);
        } else if (toastStatus == TOAST_ERROR) {
            return createToast(getLayoutInflater().inflate(R.layout.toast_error, new FrameLayout(context)), message);
        }
        return createToast(getLayoutInflater().inflate(R.layout.toast_success, new FrameLayout(context)), message);
    }

    /**
     * The inflated layout must contain R.id.toast_text, otherwise findViewById yields null and
     * setText throws.
     */
    private Toast createToast(View view, String message) {
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        return toast;
    }

    public ProgressDialog getProgressDialog(String message) {
        // Only the creation is guarded by the if; the cancelable flag and the message are set on
        // every call, overwriting a message set by getLoadingProgressDialog.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(message);
            return progressDialog;


    }
    public ProgressDialog getLoadingProgressDialog() {
        // Shares the dialog field with getProgressDialog, so both methods return one and the same
        // object.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            return progressDialog;


    }
    public Context GetConx(){
        return context;
    }
}
