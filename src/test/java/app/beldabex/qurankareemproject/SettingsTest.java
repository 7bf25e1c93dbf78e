/*
 * Drives SettingActivity under Robolectric and checks that switches, spinners, the seek bar and
 * the restore button write PreferencesUtils values and update the views. The helpers either click
 * a switch, which flips it and runs its listener, or select a spinner entry and idle the main
 * looper so the posted callback runs. Colours are checked as the stored back and front pair.
 * Night, preset, overlay and custom font switch each other off, and each active mode takes that
 * pair from its own spinner. A fresh activity from settings() shows that values outlive one
 * screen.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Views.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds and resumes a new activity, so its views can show only what was stored.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static Switch toggle(SettingActivity activity, int id) {
        Switch view = activity.findViewById(id);
        view.performClick();
        return view;
    }

    /**
     * The selection callback is posted, so the looper is idled to apply the choice before any
     * assertion.
     */
    private static void select(SettingActivity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertColours(int back, int front) {
        assertEquals(back, PreferencesUtils.GetBackColorPreference(context));
        assertEquals(front, PreferencesUtils.GetFrontColorPreference(context));
    }

    /**
     * The quick toolbar switch flips from on to off, and the other two flip to on. A second
     * activity then reads all three back from the preferences.
     */
    @Test
    public void switchesAreKeptAndShownAgain() {
        SettingActivity activity = settings();
        toggle(activity, R.id.switchtoolbar);
        toggle(activity, R.id.switchbookmarkontop);
        toggle(activity, R.id.switchreflection);
        assertFalse(PreferencesUtils.GetQuickToolbarPreference(context));
        assertTrue(PreferencesUtils.GetBookOnTopPreference(context));
        assertTrue(PreferencesUtils.GetPReflectionPreference(context));
        SettingActivity again = settings();
        assertFalse(((Switch) again.findViewById(R.id.switchtoolbar)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switchbookmarkontop)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switchreflection)).isChecked());
    }

    /**
     * Night gives a BLACK back and WHITE front. Preset turns night off and uses #d94914, then
     * spinner entry 1 stores #0000FF, giving BLUE. Overlay turns preset off with black text, and
     * its entry 1 gives #808080. Custom font turns overlay off with a white back, and entry 3
     * gives #6a0dad. Turning font off returns WHITE and BLACK, and night turns font off again.
     */
    @Test
    public void colourModesExcludeEachOtherAndTakeTheirSpinnerColours() {
        SettingActivity activity = settings();
        Switch night = toggle(activity, R.id.switchnight);
        assertColours(Color.BLACK, Color.WHITE);

        Switch preset = toggle(activity, R.id.switchpreset);
        assertFalse(night.isChecked() || PreferencesUtils.GetNightPreference(context));
        assertColours(Color.parseColor("#d94914"), Color.WHITE);
        select(activity, R.id.presetspinner, 1);
        assertEquals("#0000FF", PreferencesUtils.GetPresetbackColorValue(context));
        assertColours(Color.BLUE, Color.WHITE);

        toggle(activity, R.id.switchoverlay);
        assertFalse(preset.isChecked() || PreferencesUtils.GetPagePresetPreference(context));
        assertColours(Color.parseColor(PreferencesUtils.GetOverlaybackColorValue(context)), Color.BLACK);
        select(activity, R.id.overlayspinner, 1);
        assertColours(Color.parseColor("#808080"), Color.BLACK);

        Switch font = toggle(activity, R.id.switchcfont);
        assertFalse(PreferencesUtils.GetOverlayPreference(context));
        assertColours(Color.WHITE, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
        select(activity, R.id.cfontspinner, 3);
        assertColours(Color.WHITE, Color.parseColor("#6a0dad"));
        assertTrue(font.isChecked() && PreferencesUtils.GetCFontPreference(context));

        font.performClick();
        assertColours(Color.WHITE, Color.BLACK);

        font.performClick();
        toggle(activity, R.id.switchnight);
        assertFalse(font.isChecked() || PreferencesUtils.GetCFontPreference(context));
        assertColours(Color.BLACK, Color.WHITE);
    }

    /**
     * The overlay spinner is disabled while overlay is off. A selection made then leaves the
     * stored #F8DE7E and the white and black colours unchanged.
     */
    @Test
    public void spinnersChangeNothingWhileTheirModeIsOff() {
        SettingActivity activity = settings();
        assertFalse(activity.findViewById(R.id.overlayspinner).isEnabled());
        select(activity, R.id.overlayspinner, 1);
        assertEquals("#F8DE7E", PreferencesUtils.GetOverlaybackColorValue(context));
        assertColours(Color.WHITE, Color.BLACK);
    }

    /**
     * The negative button closes the prompt and keeps night on. The positive button restores the
     * defaults: toolbar on, night off, switches redrawn, and a WHITE back with a BLACK front.
     */
    @Test
    public void restoreDefaultAsksThenResets() {
        SettingActivity activity = settings();
        toggle(activity, R.id.switchtoolbar);
        toggle(activity, R.id.switchnight);
        activity.findViewById(R.id.btnrestore).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(PreferencesUtils.GetNightPreference(context));

        activity.findViewById(R.id.btnrestore).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferencesUtils.GetQuickToolbarPreference(context));
        assertFalse(PreferencesUtils.GetNightPreference(context));
        assertTrue(((Switch) activity.findViewById(R.id.switchtoolbar)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.switchnight)).isChecked());
        assertColours(Color.WHITE, Color.BLACK);
    }

    /**
     * With system brightness 102, turning the switch on enables the seek bar and sets the window
     * to 102/255, which is 0.4. Progress 51 is stored and gives 51/255 = 0.2, which a new activity
     * applies too. Turning the switch off sets BRIGHTNESS_OVERRIDE_NONE, so the system value
     * applies again.
     */
    @Test
    public void customBrightnessFollowsItsSwitchAndSeekbar() throws Exception {
        // A phone always has a system brightness; Robolectric's device gets one here.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        SettingActivity activity = settings();
        SeekBar seekbar = activity.findViewById(R.id.seekbar);
        assertFalse(seekbar.isEnabled());
        toggle(activity, R.id.switchbrightness);
        assertTrue(seekbar.isEnabled());
        assertEquals(102 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001);
        seekbar.setProgress(51);
        assertEquals(51, PreferencesUtils.GetBrightnessValuePreference(context));
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001);
        assertEquals(0.2f, settings().getWindow().getAttributes().screenBrightness, 0.001);
        toggle(activity, R.id.switchbrightness);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0);
    }
}
