/*
 * Robolectric tests that drive HomeActivity through its views. They check which activities it
 * starts, the toasts and dialogs it shows, the page files it registers on first run and the window
 * brightness it applies. Host supplies the first-run setup and the waits that pump the main
 * looper. next() takes the next started activity and checks its class.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.IntroSlider.WelcomeActivity;
import app.beldabex.qurankareemproject.Views.HelpActivity;
import app.beldabex.qurankareemproject.Views.HomeActivity;
import app.beldabex.qurankareemproject.Views.MainPreviewActivity;
import app.beldabex.qurankareemproject.Views.SelectionActivity;
import app.beldabex.qurankareemproject.Views.SettingActivity;
import app.beldabex.qurankareemproject.Views.SocializeActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Takes the next started activity off the shadow queue and fails unless it targets the given
     * class. If nothing was started, getComponent() on the null result throws. The intent is
     * returned so callers can check its extras.
     */
    private static Intent next(HomeActivity home, Class<?> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startResumesAndShowsTheIntroductionOnTheFirstRunOnly() {
        // setup() runs create, start and resume, so the activity should be RESUMED with the
        // introduction already queued.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        next(controller.get(), WelcomeActivity.class);
        // A pause and resume of the same activity, and then a second HomeActivity, both start
        // nothing, so the first-run flag persists beyond the first instance.
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void firstRunCopiesAndRegistersTheBundledPagesOnce() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Registration runs off the main thread; Host.await keeps pumping the looper until 21 rows
        // exist.
        Host.await(() -> Host.storedPages().size() == 21);
        File parahs = new File(controller.get().getFilesDir(), "parahs");
        assertEquals(21, parahs.list().length);
        for (FileListModel page : Host.storedPages()) {
            assertEquals(Integer.valueOf(1), page.getParah());
            // The stored path has no extension: appending .png must give parahs/page_<pageno>.png
            // under filesDir.
            assertTrue(new File(page.getFilepath() + ".png").equals(new File(parahs, "page_" + page.pageno + ".png")));
        }
        // After a pause and resume and a 300 ms wait, the count is still 21, so resuming does not
        // register the pages a second time.
        controller.pause().resume();
        Thread.sleep(300);
        assertEquals(21, Host.storedPages().size());
    }

    /** Draws a second of frames, as a phone's display does, so the drawer's animation runs. */
    private static void frames(HomeActivity home) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            // Each step advances the main looper's clock by 17 ms, about one frame at 60 Hz, and
            // then draws the decor view; 60 steps cover about 1020 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void menuButtonTogglesTheDrawer() {
        HomeActivity home = Host.firstRun();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.imgmenu).performClick();
        frames(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.imgmenu).performClick();
        frames(home);
        // isDrawerVisible is false only when no part of the drawer is on screen, a stricter check
        // than isDrawerOpen, which is false as soon as the drawer starts to slide.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void eachDrawerItemReachesItsScreenOrIntent() {
        HomeActivity home = Host.firstRun();
        home.findViewById(R.id.btnresume).performClick();
        next(home, MainPreviewActivity.class);
        // Pairs of button id and expected pagetype extra: surah index 1, juz index 2, bookmarks 3.
        // getIntExtra's default of 0 makes a missing extra fail.
        int[][] indexes = {{R.id.btnsurahindex, 1}, {R.id.btnjuzindex, 2}, {R.id.btnbookmark, 3}};
        for (int[] item : indexes) {
            home.findViewById(item[0]).performClick();
            assertEquals(item[1], next(home, SelectionActivity.class).getIntExtra("pagetype", 0));
        }
        home.findViewById(R.id.btnsettings).performClick();
        next(home, SettingActivity.class);
        home.findViewById(R.id.btnsocialize).performClick();
        next(home, SocializeActivity.class);
        home.findViewById(R.id.btnintroduction).performClick();
        next(home, WelcomeActivity.class);
        home.findViewById(R.id.btnhelp).performClick();
        next(home, HelpActivity.class);
        SocializeTest.assertOutwardActions(home);
        home.findViewById(R.id.btngotopage).performClick();
        // Go to page opens an AlertDialog rather than starting an activity.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = Host.firstRun();
        home.onBackPressed();
        // The first Back only shows the exit hint.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2100 ms, beyond the two-second window, this press only shows the hint again. The
        // third press falls within the new window and finishes.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void goToPageOpensAStoredPageAndNamesTheParaOfAMissingOne() {
        HomeActivity home = Host.firstRun();
        home.findViewById(R.id.btngotopage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText page = dialog.findViewById(R.id.edit);
        // With an empty field, OK leaves the dialog open.
        dialog.findViewById(R.id.btn1).performClick();
        assertTrue(dialog.isShowing());
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), and this input also leaves
        // the dialog open.
        page.setText("99999999999");
        dialog.findViewById(R.id.btn1).performClick();
        assertTrue(dialog.isShowing());

        // Only para 1's 21 pages are stored, so page 30 is missing, and the toast names para 2 as
        // the one to download.
        page.setText("30");
        dialog.findViewById(R.id.btn1).performClick();
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please download para 2 from Para Index.", ShadowToast.getTextOfLatestToast());

        // Page 7 is stored, so the dialog closes and the reader opens with currentindex 7.
        page.setText("7");
        dialog.findViewById(R.id.btn1).performClick();
        Host.await(() -> !dialog.isShowing());
        assertEquals(7, next(home, MainPreviewActivity.class).getIntExtra("currentindex", 0));
    }

    @Test
    public void customBrightnessIsAppliedToHomeWhenSet() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A phone always has a system brightness; Robolectric's device gets one here.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        // Without the custom setting, the window keeps -1, BRIGHTNESS_OVERRIDE_NONE.
        assertEquals(-1f, Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getAttributes().screenBrightness, 0);
        PreferencesUtils.SetCBrightnessPreference(context, true);
        // With custom brightness on and no stored value, the window takes the system value 102 on
        // the 0 to 255 scale: 102/255 = 0.4.
        assertEquals(102 / 255f, Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getAttributes().screenBrightness, 0.001);
        PreferencesUtils.SetBrightnessValuePreference(context, 51);
        // A stored value of 51 replaces the system value: 51/255 = 0.2.
        assertEquals(0.2f, Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getAttributes().screenBrightness, 0.001);
    }
}
