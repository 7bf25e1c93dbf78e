/*
 * Holds a Dialog whose content is the custom progress layout. Because it is not cancelable, Back
 * and outside touches leave it open. hideProgressDialog dismisses it only when it is showing, so
 * repeated calls do nothing.
 */
package app.beldabex.qurankareemproject.Views;

import android.app.Activity;
import android.app.Dialog;

import app.beldabex.qurankareemproject.databinding.CustomProgressLayoutBinding;

/**
 * A dialog showing custom_progress_layout; it is built hidden.
 */
public class CustomProgressDialog {
    private final Dialog dialog;

    public CustomProgressDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(CustomProgressLayoutBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
    }

    public void hideProgressDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
