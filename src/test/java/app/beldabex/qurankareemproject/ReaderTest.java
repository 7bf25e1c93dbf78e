/*
 * Robolectric tests of MainPreviewActivity, run in native graphics mode so drawn pixels can be
 * read. They drive the CurlView and the toolbar buttons, then check the page index, saved
 * preferences, colours, the flip sound and bookmark rows. Most tests first run Home's first-run
 * setup through Host, so that para 1's 21 pages are registered. They then open the reader through
 * open(), which waits until the curl view has a nonzero index and a laid-out width. swipe() fakes
 * a right-to-left drag, and pixel() and inkRuns() read the middle row of a drawn snapshot.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beldabex.qurankareemproject.DB.MainModel;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Views.HomeActivity;
import app.beldabex.qurankareemproject.Views.MainPreviewActivity;
import app.beldabex.qurankareemproject.Views.SelectionActivity;
import app.beldabex.qurankareemproject.curl.CurlView;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The reader, Resume and the reader's brightness, driven through the app's views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The reader opens at the page asked for, in page order; a swipe turns and saves the page.
    @Test
    public void readerOpensAtPageAndSwipeTurnsAndSavesIt() {
        MainPreviewActivity reader = reader(5);
        CurlView curl = reader.findViewById(R.id.curl);
        // Asking for page 5 gives curl index 4.
        assertEquals(4, curl.getCurrentIndex());
        // One swipe moves the index from 4 to 5 and stores 5 as the current-page preference.
        swipe(curl);
        assertEquals(5, curl.getCurrentIndex());
        assertEquals(5, PreferencesUtils.GetCurrentPagePreference(context));
    }

    // One page when tall; a turn of the phone keeps the page reached and shows two.
    @Test
    public void turningThePhoneKeepsThePageAndShowsTwo() {
        Host.firstRun();
        ActivityController<MainPreviewActivity> controller = open(new Intent(context, MainPreviewActivity.class)
                .putExtra("currentindex", 12));
        // In portrait, the middle row has one run of black ink, so one page is shown.
        assertEquals(1, inkRuns(controller.get().findViewById(R.id.curl)));
        swipe(controller.get().findViewById(R.id.curl));
        // Switches the device to landscape; configurationChange() then recreates the activity, so
        // the curl view is looked up again.
        RuntimeEnvironment.setQualifiers("+land");
        CurlView curl = controller.configurationChange().visible().get().findViewById(R.id.curl);
        // Waits until the new curl view has an index and is laid out wider than it is tall.
        Host.await(() -> curl.getCurrentIndex() != 0 && curl.getWidth() > curl.getHeight());
        assertEquals(12, curl.getCurrentIndex());
        // Two separate ink runs mean two pages side by side, while index 12 and saved page 12 are
        // unchanged.
        assertEquals(2, inkRuns(curl));
        assertEquals(12, PreferencesUtils.GetCurrentPagePreference(context));
    }

    @Test
    public void nightAndOverlayButtonsRecolourThePages() {
        MainPreviewActivity reader = reader(5);
        View curl = reader.findViewById(R.id.curl);
        // By default the centre of the page is black ink on white.
        assertEquals(Color.BLACK, pixel(curl, .5f));
        click(reader.findViewById(R.id.btnp3), "Night Mode Enabled");
        // Night mode swaps the colours: the centre turns white and the left edge black.
        assertEquals(Color.WHITE, pixel(curl, .5f));
        assertEquals(Color.BLACK, pixel(curl, 0));
        click(reader.findViewById(R.id.btnp3), "Night Mode Disabled");
        assertEquals(Color.WHITE, pixel(curl, 0));
        click(reader.findViewById(R.id.btnp2), "Overlay Enabled");
        // With the overlay on, the left edge takes the overlay colour instead of white.
        assertEquals(Color.parseColor("#F8DE7E"), pixel(curl, 0));
        click(reader.findViewById(R.id.btnp2), "Overlay Disabled");
        assertEquals(Color.WHITE, pixel(curl, 0));
    }

    @Test
    public void soundButtonTogglesAndSwipePlaysFlipSound() {
        // Registers the page_flip raw resource with a 150 ms duration so ShadowMediaPlayer can
        // prepare it. The create listener records every player the reader makes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName()
                + "/" + R.raw.page_flip), new ShadowMediaPlayer.MediaInfo(150, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainPreviewActivity reader = reader(5);
        swipe(reader.findViewById(R.id.curl));
        // With sound off, a swipe creates no MediaPlayer at all.
        assertTrue(players.isEmpty());
        click(reader.findViewById(R.id.btnp4), "Sound Enabled");
        swipe(reader.findViewById(R.id.curl));
        // After sound is turned on, one swipe creates one player, and that player is started.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        click(reader.findViewById(R.id.btnp4), "Sound Disabled");
        assertFalse(PreferencesUtils.GetSoundPreference(context));
    }

    @Test
    public void quickSettingsShowAndChangeTheSettings() {
        // A system brightness of 128 and night mode on are set before the reader opens, so the
        // quick-settings dialog shows stored state.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        PreferencesUtils.SetNightPreference(context, true);
        MainPreviewActivity reader = reader(5);
        reader.findViewById(R.id.btnp1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Switch night = dialog.findViewById(R.id.txt3);
        Switch overlay = dialog.findViewById(R.id.txt6);
        assertTrue(night.isChecked());
        assertFalse(overlay.isChecked());
        // Turning the overlay on also turns night off, both in the dialog's switch and in the
        // saved preference.
        overlay.performClick();
        assertTrue(PreferencesUtils.GetOverlayPreference(context));
        assertFalse(night.isChecked());
        assertFalse(PreferencesUtils.GetNightPreference(context));
    }

    // P5 names and saves the page shown, also when an earlier para is missing.
    @Test
    public void bookmarkDialogSavesTitledBookmark() {
        MainPreviewActivity reader = readerOnPara3WithoutPara2();
        swipe(reader.findViewById(R.id.curl));
        reader.findViewById(R.id.btnp5).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.edit);
        // The para name and the title are filled in asynchronously; both must be non-empty before
        // the texts are read.
        Host.await(() -> text(dialog, R.id.text2).length() > 0 && title.length() > 0);
        // After the swipe, page 43 lies in Surah Al-Baqarah and in the para named Tilkal Rusul.
        assertEquals("Surah : Al-Baqarah", text(dialog, R.id.text1));
        assertEquals("Para : Tilkal Rusul", text(dialog, R.id.text2));
        assertEquals("Page # 43", text(dialog, R.id.text3));
        title.setText("");
        // An empty title is refused with a toast.
        click(dialog.findViewById(R.id.btn1), "Please add Bookmark Title");
        title.setText("My place");
        // With a title, the dialog closes once the bookmark is saved. The row holds the title as
        // its English name and 43 as its start page.
        dialog.findViewById(R.id.btn1).performClick();
        Host.await(() -> !dialog.isShowing());
        List<MainModel> marks = bookmarks();
        assertEquals(1, marks.size());
        assertEquals("My place", marks.get(0).getNameEnglish());
        assertEquals(43, (int) marks.get(0).getPageNoStart());
    }

    @Test
    public void zoomButtonCyclesModesAndIcons() {
        MainPreviewActivity reader = reader(5);
        ImageView mode = reader.findViewById(R.id.modeimg);
        int[] icons = {R.drawable.group_187, R.drawable.group_184, R.drawable.group_181};
        for (int i = 0; i < 3; i++) {
            mode.performClick();
            // Each click advances the zoom mode to 2, then 3, then wraps to 1, and the icon
            // follows in the order of the icons array.
            assertEquals(i == 2 ? 1 : i + 2, PreferencesUtils.GetZoomModePreference(context));
            assertEquals(icons[i], shadowOf(mode.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void quickToolbarSettingOffHidesToolbar() {
        // The toolbar is visible by default. With the quick-toolbar preference off, the next
        // reader hides it with GONE.
        assertEquals(View.VISIBLE, reader(5).findViewById(R.id.linearbottom).getVisibility());
        PreferencesUtils.SetQuickToolbarPreference(context, false);
        assertEquals(View.GONE, reader(5).findViewById(R.id.linearbottom).getVisibility());
    }

    // Resume opens the reader at the page read last, also when an earlier para is missing.
    @Test
    public void resumeOpensReaderAtSavedPage() {
        swipe(readerOnPara3WithoutPara2().findViewById(R.id.curl));
        // A fresh HomeActivity reads the page saved by the swipe: Resume starts the reader with
        // currentindex 43.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnresume).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(43, intent.getIntExtra("currentindex", 0));
        // Pages 1-21, then 42 on: page 43 stands at position 22.
        assertEquals(22, ((CurlView) open(intent).get().findViewById(R.id.curl)).getCurrentIndex());
    }

    // Custom brightness sets the reader's window brightness.
    @Test
    public void customBrightnessSetsWindowBrightness() {
        PreferencesUtils.SetCBrightnessPreference(context, true);
        PreferencesUtils.SetBrightnessValuePreference(context, 51);
        // 51/255 = 0.2.
        assertEquals(0.2f, reader(5).getWindow().getAttributes().screenBrightness, 0.001f);
    }

    /**
     * Runs first-run setup, then opens the reader at the given currentindex.
     */
    private MainPreviewActivity reader(int page) {
        Host.firstRun();
        return open(new Intent(context, MainPreviewActivity.class).putExtra("currentindex", page)).get();
    }

    /**
     * A reader whose curl index stays 0 never satisfies the wait, so Host.await fails after its 20
     * s timeout.
     */
    private static ActivityController<MainPreviewActivity> open(Intent intent) {
        ActivityController<MainPreviewActivity> controller = Robolectric.buildActivity(MainPreviewActivity.class, intent).setup();
        CurlView curl = controller.get().findViewById(R.id.curl);
        Host.await(() -> curl.getCurrentIndex() != 0 && curl.getWidth() > 0);
        return controller;
    }

    /** Para 3 fetched through the store stand-in, para 2 not, and opened from the Para Index (page 42). */
    private MainPreviewActivity readerOnPara3WithoutPara2() {
        Host.firstRun();
        Intent index = new Intent(context, SelectionActivity.class).putExtra("pagetype", 2);
        SelectionActivity paras = Robolectric.buildActivity(SelectionActivity.class, index).setup().get();
        RecyclerView list = paras.findViewById(R.id.mainlist);
        Host.await(() -> list.getAdapter() != null);
        // Row position 2 is para 3. Its cloud icon downloads the para, and the wait for 41 pages
        // means para 3 adds 20 pages to para 1's 21.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clounddownload).performClick();
        Host.await(() -> Host.storedPages().size() == 41);
        // Clicking the row starts the reader. peekNextStartedActivity waits without taking the
        // intent off the queue, so getNextStartedActivity can still return it below.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Host.await(() -> shadowOf(paras).peekNextStartedActivity() != null);
        return open(shadowOf(paras).getNextStartedActivity()).get();
    }

    /**
     * Drags at mid-height from 90% of the width through 50% to 10% over 100 ms, a right-to-left
     * swipe that turns forward.
     */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth(), y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * .9f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * .5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * .1f, y, 0));
    }

    /**
     * Clicks the button and requires the latest toast to read exactly as given.
     */
    private static void click(View button, String toast) {
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour at a fraction of the width, on the middle row (1 px in from the left edge at 0). */
    private static int pixel(View view, float x) {
        return shot(view).getPixel(Math.max(1, (int) (view.getWidth() * x)), view.getHeight() / 2);
    }

    /** The separate stretches of page ink across the middle row: one per page shown. */
    private static int inkRuns(View view) {
        Bitmap bitmap = shot(view);
        int runs = 0;
        boolean inInk = false;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            boolean ink = bitmap.getPixel(x, bitmap.getHeight() / 2) == Color.BLACK;
            if (ink && !inInk) runs++;
            inInk = ink;
        }
        return runs;
    }

    /**
     * Reads every type 3 bookmark row through a fresh repository, pumping the looper until the
     * callback has run.
     */
    private List<MainModel> bookmarks() {
        AtomicReference<List<MainModel>> marks = new AtomicReference<>();
        new ApiRepository(Executors.newSingleThreadExecutor(), context).getdata(3, r -> marks.set(r.getData()));
        Host.await(() -> marks.get() != null);
        return marks.get();
    }
}
