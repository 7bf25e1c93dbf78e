/*
 * Screen of buttons that each pass the activity context to a WindowsUtils helper to share the app,
 * show more apps, rate it, or open a Facebook intent. Each handler disables its button only for
 * the length of the call.
 */
package app.beldabex.qurankareemproject.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.beldabex.qurankareemproject.Fuctions.WindowsUtils;
import app.beldabex.qurankareemproject.R;

public class SocializeActivity extends AppCompatActivity {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_socialize);
    }

    public void BtnBack(View view) {
        view.setEnabled(false);
        finish();
        view.setEnabled(true);
    }

    public void BtnShare(View view) {
        view.setEnabled(false);
        WindowsUtils.ShareApp(context);
        view.setEnabled(true);
    }

    public void BtnMoreApps(View view) {
        view.setEnabled(false);
        WindowsUtils.GetMoreApp(context);
        view.setEnabled(true);
    }

    public void BtnrateFeedback(View view) {
        view.setEnabled(false);
        WindowsUtils.RateApp(context);
        view.setEnabled(true);
    }

    public void BtnLikeFacebook(View view) {
        view.setEnabled(false);
        // Unlike the other buttons, this handler starts the intent returned by the helper itself.
        startActivity(WindowsUtils.newFacebookIntent(context));
        view.setEnabled(true);
    }
}
