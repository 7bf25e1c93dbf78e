/*
 * Applies the saved brightness level to an activity's window, but only when the custom-brightness
 * flag is on.
 */
package app.beldabex.qurankareemproject.Fuctions;

import android.app.Activity;
import android.view.Window;

public class Functions
{

	public void AddBrightness(Activity act)
	{
		if(PreferencesUtils.GetCBrightnessPreference(act))
		{
			// Any exception is ignored and the window keeps its current brightness. That includes
			// a missing system brightness setting from GetBrightnessValuePreference.
			try
			{
				Window window = act.getWindow();
				WindowsUtils.screenBrightness(window, PreferencesUtils.GetBrightnessValuePreference(act));
			}
			catch(Exception e)
			{
			}
		}
	}
}
