/*
 * Key strings under which PreferencesUtils stores each reader setting in the default
 * SharedPreferences, and each string equals its field name. Changing a string leaves values saved
 * under the old key unreachable, so that setting would fall back to its default.
 */
package app.beldabex.qurankareemproject.Fuctions;

public class PreferenceValues
{
	public static String v_currentpage="v_currentpage"; //Save last page reading over here
	public static String v_zoommode="v_zoommode";
	public static String v_backcolor="v_backcolor";
	public static String v_frontcolor="v_frontcolor";
	/**
	 * v_frontcolor holds an int color, while this key holds a separate color string read by
	 * GetFontColorValue.
	 */
	public static String v_frontcolor_value="v_frontcolor_value";
	public static String v_nightmode="v_nightmode";
	public static String v_overlaymode="v_overlaymode";
	public static String v_custombrightness="v_custombrightness";
	/**
	 * A missing or negative value here makes the getter use the system brightness instead.
	 */
	public static String v_custombrightness_value="v_custombrightness_value";
	public static String v_customfont="v_customfont";
	public static String v_page_preset="v_page_preset";
	public static String v_page_reflection="v_page_reflection";
	public static String v_quicktoolbar="v_quicktoolbar";
	public static String v_presetfrontcolor_value="v_presetfrontcolor_value";
	public static String v_presetbackcolor_value="v_presetbackcolor_value";
	public static String v_overlaybackcolor_value="v_overlaybackcolor_value";
	public static String v_soundmode="v_soundmode";
	public static String v_bookmar_ontop="v_bookmar_ontop";
}
