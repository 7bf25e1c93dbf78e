/*
 * Checks where SocializeActivity and HelpActivity send the user. Each outward button starts one
 * intent, which is read back from Robolectric's start queue in click order. The menu image
 * finishes the screen.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import app.beldabex.qurankareemproject.Fuctions.StaticValues;
import app.beldabex.qurankareemproject.Views.HelpActivity;
import app.beldabex.qurankareemproject.Views.SocializeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocializeTest {
    /**
     * Play Store details link built from this build's application id. The shared text must contain
     * it, and Rate must open it.
     */
    static final String storePage = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    /** Share, More apps, Rate and Facebook each send their intent; the ids are the same on both screens. */
    static void assertOutwardActions(Activity activity) {
        // Share goes through a chooser whose EXTRA_INTENT holds an ACTION_SEND intent with the
        // link in its text.
        activity.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));

        activity.findViewById(R.id.btnmoreapps).performClick();
        assertView(activity, "https://play.google.com/store/apps/developer?id=" + StaticValues.storeDeveloperName);
        activity.findViewById(R.id.btnrate).performClick();
        assertView(activity, storePage);
        activity.findViewById(R.id.btnfacebook).performClick();
        assertView(activity, StaticValues.facebookPagelink);
    }

    /**
     * Pops the next started intent, so calls must follow the click order. It then checks that the
     * intent is an ACTION_VIEW of exactly this URI.
     */
    static void assertView(Activity activity, String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void socializeSendsEachIntentAndBackCloses() {
        SocializeActivity activity = Robolectric.buildActivity(SocializeActivity.class).setup().get();
        assertOutwardActions(activity);
        activity.findViewById(R.id.imgmenu).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookOpensInItsAppWhenInstalled() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        SocializeActivity activity = Robolectric.buildActivity(SocializeActivity.class).setup().get();
        activity.findViewById(R.id.btnfacebook).performClick();
        assertView(activity, "fb://page/" + StaticValues.facebookpageId);
    }

    /**
     * The help text must mention both Para Index and Bookmarks, and the menu image closes the
     * screen.
     */
    @Test
    public void helpShowsTheScreensAndBackCloses() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        String help = ((TextView) activity.findViewById(R.id.helptext)).getText().toString();
        assertTrue(help.contains("Para Index") && help.contains("Bookmarks"));
        activity.findViewById(R.id.imgmenu).performClick();
        assertTrue(activity.isFinishing());
    }
}
