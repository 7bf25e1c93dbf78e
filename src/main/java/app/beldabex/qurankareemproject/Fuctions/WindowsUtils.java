/*
 * Static helpers that set or release a window's brightness and launch outward intents. These are a
 * chooser for sharing the app's store page, the store's developer and details pages, and a
 * Facebook page intent that prefers the installed app. Store URLs are storeLink followed by a path
 * and an id taken from BuildConfig or StaticValues.
 */
package app.beldabex.qurankareemproject.Fuctions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import app.beldabex.qurankareemproject.BuildConfig;

public class WindowsUtils {

    static final String storeLink = "https://play.google.com/store/apps/";

    /**
     * Sets the window's brightness from a level of 0 to 255.
     */
    public static void screenBrightness(Window window, int level) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Maps the 0 to 255 level onto the window's 0 to 1 scale: 51 gives 0.2, 102 gives 0.4 and
        // 255 gives 1.0.
        params.screenBrightness = level / 255f;
        window.setAttributes(params);
    }

    /**
     * Hands the window's brightness back to the system.
     */
    public static void screenBrightnesstodefault(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE is -1, which makes the window follow the system brightness
        // setting again.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }

    public static void ShareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Read the Quran with this app: " + storeLink + "details?id=" + BuildConfig.APPLICATION_ID);
        // The chooser shows the app picker each time, even when the user has a default app for
        // sending text.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void GetMoreApp(Context context) {
        // startActivity throws ActivityNotFoundException when no installed app can view the URL;
        // neither this helper nor RateApp catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink + "developer?id=" + StaticValues.storeDeveloperName)));
    }

    public static void RateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink + "details?id=" + BuildConfig.APPLICATION_ID)));
    }

    /**
     * Opens the page in the Facebook app when it is installed, else in the browser.
     */
    public static Intent newFacebookIntent(Context context) {
        Uri uri = Uri.parse(StaticValues.facebookPagelink);
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; the
            // empty catch then keeps the web page URI.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://page/" + StaticValues.facebookpageId);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Only builds the intent; the caller decides when to start it.
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
