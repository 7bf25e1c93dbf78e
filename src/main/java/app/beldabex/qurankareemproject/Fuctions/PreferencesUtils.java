/*
 * Typed get and set helpers over the app's default SharedPreferences, with one pair for each key
 * in PreferenceValues. Every setter opens an editor, puts a single value and calls apply, which
 * updates the in-memory copy at once and writes to disk in the background, so a getter called
 * right afterwards already sees the new value. Getters return a fixed default when the key is
 * unset, except the brightness level getter, which falls back to the system setting. Reading a key
 * with a getter of a different type than it was stored with throws ClassCastException.
 */
package app.beldabex.qurankareemproject.Fuctions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.Settings;

public class PreferencesUtils {

    /**
     * Stores the last page read as given, with no range check, so a 0 or a negative page is kept
     * too.
     */
    public static void SetCurrentPagePreference(Context ctx, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PreferenceValues.v_currentpage, value);
        editor.apply();
    }

    /**
     * With nothing saved the result is 1, so a first read starts at page 1.
     */
    public static int GetCurrentPagePreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        int defValue = 1;
        return prefs.getInt(PreferenceValues.v_currentpage, defValue);
    }

    /**
     * Stores an int zoom code as given. What each code means is up to the callers.
     */
    public static void SetZoomModePreference(Context ctx, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PreferenceValues.v_zoommode, value);
        editor.apply();
    }

    /**
     * Returns 1 when no zoom mode has been saved.
     */
    public static int GetZoomModePreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        int defValue = 1;
        return prefs.getInt(PreferenceValues.v_zoommode, defValue);
    }

    /**
     * Stores a packed ARGB color int, in the same form as the android.graphics.Color constants.
     */
    public static void SetBackColorPreference(Context ctx, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PreferenceValues.v_backcolor, value);
        editor.apply();
    }

    /**
     * Defaults to Color.WHITE, whose packed int is -1 (0xFFFFFFFF), so a stored -1 cannot be told
     * apart from the default.
     */
    public static int GetBackColorPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        int defValue = Color.WHITE;
        return prefs.getInt(PreferenceValues.v_backcolor, defValue);
    }

    public static void SetFrontColorPreference(Context ctx, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PreferenceValues.v_frontcolor, value);
        editor.apply();
    }

    /**
     * Defaults to Color.BLACK, which is 0xFF000000, the opposite of the white back-color default.
     */
    public static int GetFrontColorPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        int defValue = Color.BLACK;
        return prefs.getInt(PreferenceValues.v_frontcolor, defValue);
    }

    /**
     * Keeps a color string under its own key, separate from the int front color, so the two can
     * hold different colors at the same time.
     */
    public static void SetFontColorValue(Context ctx, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PreferenceValues.v_frontcolor_value, value);
        editor.apply();
    }

    /**
     * Returns "#d94914" when unset. Because it has six hex digits and no alpha pair,
     * Color.parseColor would read it as fully opaque.
     */
    public static String GetFontColorValue(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String defValue = "#d94914";
        return prefs.getString(PreferenceValues.v_frontcolor_value, defValue);
    }

    public static void SetPresetFrontColorValue(Context ctx, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PreferenceValues.v_presetfrontcolor_value, value);
        editor.apply();
    }

    /**
     * Returns "#FFFFFF" when no preset front color has been saved.
     */
    public static String GetPresetFrontColorValue(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String defValue = "#FFFFFF";
        return prefs.getString(PreferenceValues.v_presetfrontcolor_value, defValue);
    }

    public static void SetPresetbackColorValue(Context ctx, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PreferenceValues.v_presetbackcolor_value, value);
        editor.apply();
    }

    /**
     * Returns "#d94914" when unset, the same string as the font color default.
     */
    public static String GetPresetbackColorValue(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String defValue = "#d94914";
        return prefs.getString(PreferenceValues.v_presetbackcolor_value, defValue);
    }


    public static void SetOverlaybackColorValue(Context ctx, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PreferenceValues.v_overlaybackcolor_value, value);
        editor.apply();
    }

    /**
     * Returns "#F8DE7E" when no overlay color has been saved.
     */
    public static String GetOverlaybackColorValue(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String defValue = "#F8DE7E";
        return prefs.getString(PreferenceValues.v_overlaybackcolor_value, defValue);
    }

    public static void SetNightPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_nightmode, value);
        editor.apply();
    }

    /**
     * Returns false when unset, so night mode reads as off until it is saved.
     */
    public static boolean GetNightPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_nightmode, defValue);
    }

    public static void SetSoundPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_soundmode, value);
        editor.apply();
    }

    /**
     * Returns false when no sound setting has been saved.
     */
    public static boolean GetSoundPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_soundmode, defValue);
    }


    public static void SetOverlayPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_overlaymode, value);
        editor.apply();
    }

    /**
     * Returns false when unset. The overlay color under v_overlaybackcolor_value is stored
     * separately and kept whether this flag is on or off.
     */
    public static boolean GetOverlayPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_overlaymode, defValue);
    }

    /**
     * This flag alone decides whether Functions.AddBrightness changes the window.
     * SetBrightnessValuePreference saves the level separately.
     */
    public static void SetCBrightnessPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_custombrightness, value);
        editor.apply();
    }

    public static boolean GetCBrightnessPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_custombrightness, defValue);
    }

    /**
     * Stores the level with no range check. Any negative value, such as -1, makes
     * GetBrightnessValuePreference use the system brightness again.
     */
    public static void SetBrightnessValuePreference(Context ctx, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PreferenceValues.v_custombrightness_value, value);
        editor.apply();
    }

    /**
     * Returns the saved level, or the system screen brightness when no level is saved or the saved
     * level is negative. It throws SettingNotFoundException when the system has no such setting.
     */
    public static int GetBrightnessValuePreference(Context ctx) throws Settings.SettingNotFoundException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        int defValue = -1;
        int value = prefs.getInt(PreferenceValues.v_custombrightness_value, defValue);
        // For example, with nothing saved getInt returns the default -1, which is below 0, so the
        // Settings.System.SCREEN_BRIGHTNESS value is returned, usually between 0 and 255. A saved
        // 120 is returned as 120.
        if (value < 0) value = Settings.System.getInt(ctx.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        return value;
    }

    public static void SetCFontPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_customfont, value);
        editor.apply();
    }

    /**
     * Returns false when unset, so the custom font reads as off until it is saved.
     */
    public static boolean GetCFontPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_customfont, defValue);
    }

    public static void SetPagePresetPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_page_preset, value);
        editor.apply();
    }

    /**
     * Returns false when no page preset flag has been saved.
     */
    public static boolean GetPagePresetPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_page_preset, defValue);
    }

    public static void SetPReflectionPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_page_reflection, value);
        editor.apply();
    }

    /**
     * Returns false when no page reflection flag has been saved.
     */
    public static boolean GetPReflectionPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_page_reflection, defValue);
    }

    public static void SetQuickToolbarPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_quicktoolbar, value);
        editor.apply();
    }

    /**
     * The only boolean getter here that defaults to true, so the quick toolbar reads as on until
     * it is saved as false.
     */
    public static boolean GetQuickToolbarPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = true;
        return prefs.getBoolean(PreferenceValues.v_quicktoolbar, defValue);
    }

    public static void SetBookOnTopPreference(Context ctx, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PreferenceValues.v_bookmar_ontop, value);
        editor.apply();
    }

    /**
     * Returns false when unset. Values are saved under the exact string v_bookmar_ontop, so
     * changing that string loses them.
     */
    public static boolean GetBookOnTopPreference(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean defValue = false;
        return prefs.getBoolean(PreferenceValues.v_bookmar_ontop, defValue);
    }
}
