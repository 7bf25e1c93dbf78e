/*
 * Settings screen whose switches, spinners and brightness bar write every change straight to
 * PreferencesUtils as it happens, with no separate save step. onCreate applies the stored
 * brightness, registers the listeners (AddViews), then loads the stored values into the widgets
 * (SetSettings), so loading can fire those listeners and write the same values back. Night,
 * preset, overlay and custom-font modes are mutually exclusive: checking one unchecks the other
 * three, and each mode writes its own background and text colour pair. Each spinner picks the
 * colour for its mode and is enabled only while that mode's switch is on.
 */
package app.beldabex.qurankareemproject.Views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Fuctions.WindowsUtils;
import app.beldabex.qurankareemproject.R;

public class SettingActivity extends AppCompatActivity {

    /**
     * Night, preset, overlay and custom font form one group in which at most one is left checked,
     * because each one's listener unchecks the other three when it turns on.
     */
    Switch switchquicktool, switchcustombrig, switchnight, switchpreset,
            switchoverlay, switchcustomfont, switchlatestbookmark, switchreflection;

    SeekBar seekbarcus;
    /**
     * Each spinner is only enabled while its matching colour-mode switch is checked, and its
     * selection is only stored while that mode's preference is on.
     */
    Spinner spinnerpreset, spinnercustomfont, spinneroverlay;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_settings);

        // Brightness is applied to this window before the views exist; if reading the stored value
        // throws, the window keeps its current brightness and only the stack trace is printed.
        if (PreferencesUtils.GetCBrightnessPreference(context)) {
            try {
                WindowsUtils.screenBrightness(getWindow(), PreferencesUtils.GetBrightnessValuePreference(context));
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        // AddViews must run before SetSettings: setChecked fires an already registered listener
        // whenever the state changes, and those listeners use the seek bar and spinner fields,
        // which AddViews assigns.
        AddViews();

        SetSettings();

        // The overlay spinner is restored from the stored hex string; only "#F8DE7E" gives index
        // 0, and any other value, stored or not, gives index 1.
        if (PreferencesUtils.GetOverlaybackColorValue(context).equals("#F8DE7E"))
            spinneroverlay.setSelection(0);
        else
            spinneroverlay.setSelection(1);

        // The stored font colour is matched against the same strings the custom-font spinner
        // listener writes, so indexes 0 to 4 must stay in the order Red, Blue, Yellow, Purple,
        // other; for example "#6a0dad" selects index 3, and anything unmatched lands on index 4.
        if (PreferencesUtils.GetFontColorValue(context).equals("#d94914"))
            spinnercustomfont.setSelection(0);
        else if (PreferencesUtils.GetFontColorValue(context).equals("#0000FF"))
            spinnercustomfont.setSelection(1);
        else if (PreferencesUtils.GetFontColorValue(context).equals("#FFFF00"))
            spinnercustomfont.setSelection(2);
        else if (PreferencesUtils.GetFontColorValue(context).equals("#6a0dad"))
            spinnercustomfont.setSelection(3);
        else
            spinnercustomfont.setSelection(4);

        // Same mapping as the font spinner but read from the stored preset background, for example
        // "#FFFF00" selects index 2.
        if (PreferencesUtils.GetPresetbackColorValue(context).equals("#d94914"))
            spinnerpreset.setSelection(0);
        else if (PreferencesUtils.GetPresetbackColorValue(context).equals("#0000FF"))
            spinnerpreset.setSelection(1);
        else if (PreferencesUtils.GetPresetbackColorValue(context).equals("#FFFF00"))
            spinnerpreset.setSelection(2);
        else if (PreferencesUtils.GetPresetbackColorValue(context).equals("#6a0dad"))
            spinnerpreset.setSelection(3);
        else
            spinnerpreset.setSelection(4);

        // These three checks run after SetSettings, so they override any spinner state its
        // listener calls left, making it follow the stored flags.
        if (!PreferencesUtils.GetPagePresetPreference(context))
            spinnerpreset.setEnabled(false);

        if (!PreferencesUtils.GetOverlayPreference(context))
            spinneroverlay.setEnabled(false);

        if (!PreferencesUtils.GetCFontPreference(context))
            spinnercustomfont.setEnabled(false);

    }

    /**
     * The button is disabled around finish(), which returns at once, so it is enabled again
     * straight away.
     */
    public void BtnBack(View view) {
        view.setEnabled(false);
        finish();
        view.setEnabled(true);
    }

    /**
     * show() does not wait for an answer, so the button is re-enabled as soon as the dialog
     * appears; settings are reset only when Yes is pressed.
     */
    public void BtnRestoreDefault(View view) {
        view.setEnabled(false);
        DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One listener serves both buttons, and the which value tells them apart; any
                // other value does nothing and leaves the dialog open.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        ResetSettings();
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        new AlertDialog.Builder(context)
                .setMessage("Are you sure?")
                .setPositiveButton("Yes", o)
                .setNegativeButton("No", o)
                .show();
        view.setEnabled(true);
    }

    /**
     * Looks up each switch and registers a listener that writes the new state to preferences at
     * once; the spinners and seek bar are looked up here too, because the colour-mode and
     * brightness listeners use them while SetSettings runs.
     */
    void AddViews() {
        switchquicktool = findViewById(R.id.switchtoolbar);
        switchquicktool.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetQuickToolbarPreference(context, isChecked);
            }
        });

        switchcustombrig = findViewById(R.id.switchbrightness);
        switchcustombrig.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning custom brightness on reapplies the stored value to the window and
                // unlocks the bar; turning it off locks the bar and hands brightness back through
                // screenBrightnesstodefault.
                PreferencesUtils.SetCBrightnessPreference(context, isChecked);
                if (isChecked) {
                    seekbarcus.setEnabled(true);
                    try {
                        WindowsUtils.screenBrightness(getWindow(), PreferencesUtils.GetBrightnessValuePreference(context));
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    seekbarcus.setEnabled(false);
                    WindowsUtils.screenBrightnesstodefault(SettingActivity.this);
                }
            }
        });

        switchnight = findViewById(R.id.switchnight);
        switchnight.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The night flag is written first; unchecking the other three modes fires their
                // listeners with false, each writing the default colours and disabling its
                // spinner, and the black and white writes after that come last, so they are the
                // ones kept.
                PreferencesUtils.SetNightPreference(context, isChecked);
                if (isChecked) {
                    switchcustomfont.setChecked(false);
                    switchoverlay.setChecked(false);
                    switchpreset.setChecked(false);
                    PreferencesUtils.SetBackColorPreference(context, Color.BLACK);
                    PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    PreferencesUtils.SetPagePresetPreference(context, false);
                    PreferencesUtils.SetOverlayPreference(context, false);
                    PreferencesUtils.SetCFontPreference(context, false);
                } else
                    DefaultColor();
            }
        });

        switchpreset = findViewById(R.id.switchpreset);
        switchpreset.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetPagePresetPreference(context, isChecked);
                if (isChecked) {
                    switchnight.setChecked(false);
                    switchcustomfont.setChecked(false);
                    switchoverlay.setChecked(false);
                    // Colours come from the stored preset values, so turning presets back on
                    // restores the last preset picked; Color.parseColor throws
                    // IllegalArgumentException if a stored string is not a valid colour.
                    PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                    PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetFrontColorValue(context)));
                    PreferencesUtils.SetNightPreference(context, false);
                    PreferencesUtils.SetOverlayPreference(context, false);
                    PreferencesUtils.SetCFontPreference(context, false);
                    spinnerpreset.setEnabled(true);
                } else {
                    // Turning any mode off writes white background and black text, even when the
                    // off comes from another mode being turned on; that mode's own colour writes
                    // then follow and replace them.
                    DefaultColor();
                    spinnerpreset.setEnabled(false);
                }
            }
        });

        switchoverlay = findViewById(R.id.switchoverlay);
        switchoverlay.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetOverlayPreference(context, isChecked);
                if (isChecked) {
                    switchnight.setChecked(false);
                    switchcustomfont.setChecked(false);
                    switchpreset.setChecked(false);
                    // Overlay mode takes its background from the stored overlay colour, and its
                    // text colour is always black.
                    PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetOverlaybackColorValue(context)));
                    PreferencesUtils.SetFrontColorPreference(context, Color.BLACK);
                    PreferencesUtils.SetNightPreference(context, false);
                    PreferencesUtils.SetPagePresetPreference(context, false);
                    PreferencesUtils.SetCFontPreference(context, false);
                    spinneroverlay.setEnabled(true);
                } else {
                    DefaultColor();
                    spinneroverlay.setEnabled(false);
                }
            }
        });

        switchcustomfont = findViewById(R.id.switchcfont);
        switchcustomfont.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetCFontPreference(context, isChecked);
                if (isChecked) {
                    switchnight.setChecked(false);
                    switchoverlay.setChecked(false);
                    switchpreset.setChecked(false);
                    // Custom-font mode keeps a white background and takes the text colour from the
                    // stored font colour.
                    PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
                    PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                    PreferencesUtils.SetNightPreference(context, false);
                    PreferencesUtils.SetPagePresetPreference(context, false);
                    PreferencesUtils.SetOverlayPreference(context, false);
                    spinnercustomfont.setEnabled(true);
                } else {
                    DefaultColor();
                    spinnercustomfont.setEnabled(false);
                }
            }
        });

        switchlatestbookmark = findViewById(R.id.switchbookmarkontop);
        switchlatestbookmark.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetBookOnTopPreference(context, isChecked);
            }
        });

        switchreflection = findViewById(R.id.switchreflection);
        switchreflection.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetPReflectionPreference(context, isChecked);
            }
        });

        spinnerpreset = findViewById(R.id.presetspinner);

        spinnercustomfont = findViewById(R.id.cfontspinner);

        spinneroverlay = findViewById(R.id.overlayspinner);

        seekbarcus = findViewById(R.id.seekbar);
        // Progress changes from any source, including setProgress in SetSettings, are applied and
        // saved only while custom brightness is on; otherwise the new value is neither shown nor
        // kept.
        seekbarcus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (PreferencesUtils.GetCBrightnessPreference(context)) {
                    WindowsUtils.screenBrightness(getWindow(), progress);
                    PreferencesUtils.SetBrightnessValuePreference(context, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Pushes every stored flag into its switch, looks the spinners and seek bar up again and sets
     * their listeners; it is called from onCreate and ResetSettings, and calling it again replaces
     * each spinner listener rather than adding a second one.
     */
    void SetSettings() {
        switchquicktool.setChecked(PreferencesUtils.GetQuickToolbarPreference(context));
        switchcustombrig.setChecked(PreferencesUtils.GetCBrightnessPreference(context));
        switchnight.setChecked(PreferencesUtils.GetNightPreference(context));
        switchpreset.setChecked(PreferencesUtils.GetPagePresetPreference(context));
        switchoverlay.setChecked(PreferencesUtils.GetOverlayPreference(context));
        switchcustomfont.setChecked(PreferencesUtils.GetCFontPreference(context));
        switchlatestbookmark.setChecked(PreferencesUtils.GetBookOnTopPreference(context));
        switchreflection.setChecked(PreferencesUtils.GetPReflectionPreference(context));

        spinnerpreset = findViewById(R.id.presetspinner);

        spinnercustomfont = findViewById(R.id.cfontspinner);

        spinneroverlay = findViewById(R.id.overlayspinner);
        // The spinner's listener can fire after a selection is set in code as well as by the user,
        // so each spinner listener below checks its mode's flag before writing anything.
        spinneroverlay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen item is matched by its text: "Brown" stores "#F8DE7E" and any other
                // item stores "#808080", and the text colour is set to black either way.
                String s = spinneroverlay.getSelectedItem().toString();
                if (PreferencesUtils.GetOverlayPreference(context))
                    if (s.equals("Brown")) {
                        PreferencesUtils.SetOverlaybackColorValue(context, "#F8DE7E");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetOverlaybackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.BLACK);
                    } else {
                        PreferencesUtils.SetOverlaybackColorValue(context, "#808080");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetOverlaybackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.BLACK);
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnercustomfont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnercustomfont.getSelectedItem().toString();
                // Nothing is stored unless custom-font mode is on; the label is mapped to a hex
                // string, which is stored and then parsed back for the text colour, and any
                // unmatched label falls through to "#FFC0CB".
                if (PreferencesUtils.GetCFontPreference(context)) {
                    if (s.equals("Red")) {
                        PreferencesUtils.SetFontColorValue(context, "#d94914");
                        PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
                    } else if (s.equals("Blue")) {
                        PreferencesUtils.SetFontColorValue(context, "#0000FF");
                        PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
                    } else if (s.equals("Yellow")) {
                        PreferencesUtils.SetFontColorValue(context, "#FFFF00");
                        PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);

                    } else if (s.equals("Purple")) {
                        PreferencesUtils.SetFontColorValue(context, "#6a0dad");
                        PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
                    } else {
                        PreferencesUtils.SetFontColorValue(context, "#FFC0CB");
                        PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerpreset.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnerpreset.getSelectedItem().toString();
                // Presets change only the background; the stored preset text colour is always
                // "#FFFFFF", and the text colour applied is white for every choice.
                if (PreferencesUtils.GetPagePresetPreference(context)) {
                    if (s.equals("Red")) {
                        PreferencesUtils.SetPresetbackColorValue(context, "#d94914");
                        PreferencesUtils.SetPresetFrontColorValue(context, "#FFFFFF");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    } else if (s.equals("Blue")) {
                        PreferencesUtils.SetPresetbackColorValue(context, "#0000FF");
                        PreferencesUtils.SetPresetFrontColorValue(context, "#FFFFFF");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    } else if (s.equals("Yellow")) {
                        PreferencesUtils.SetPresetbackColorValue(context, "#FFFF00");
                        PreferencesUtils.SetPresetFrontColorValue(context, "#FFFFFF");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    } else if (s.equals("Purple")) {
                        PreferencesUtils.SetPresetbackColorValue(context, "#6a0dad");
                        PreferencesUtils.SetPresetFrontColorValue(context, "#FFFFFF");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    } else {
                        PreferencesUtils.SetPresetbackColorValue(context, "#FFC0CB");
                        PreferencesUtils.SetPresetFrontColorValue(context, "#FFFFFF");
                        PreferencesUtils.SetBackColorPreference(context, Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                        PreferencesUtils.SetFrontColorPreference(context, Color.WHITE);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        seekbarcus = findViewById(R.id.seekbar);
        try {
            // If the stored value cannot be read, the bar keeps its current progress.
            seekbarcus.setProgress(PreferencesUtils.GetBrightnessValuePreference(context));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The bar is locked whenever custom brightness is off, matching what the brightness switch
        // listener does when toggled.
        if (switchcustombrig.isChecked())
            seekbarcus.setEnabled(true);
        else
            seekbarcus.setEnabled(false);
    }

    /**
     * Writes the default flags (quick toolbar on, everything else off), then SetSettings shows
     * them; switches that go from on to off fire their listeners, so brightness is returned to
     * default and spinners are disabled, and DefaultColor runs last so the result is always white
     * and black.
     */
    void ResetSettings() {
        PreferencesUtils.SetQuickToolbarPreference(context, true);
        PreferencesUtils.SetCBrightnessPreference(context, false);
        PreferencesUtils.SetNightPreference(context, false);
        PreferencesUtils.SetPagePresetPreference(context, false);
        PreferencesUtils.SetOverlayPreference(context, false);
        PreferencesUtils.SetCFontPreference(context, false);
        PreferencesUtils.SetBookOnTopPreference(context, false);
        PreferencesUtils.SetPReflectionPreference(context, false);

        SetSettings();
        DefaultColor();
    }

    /**
     * Writes white background and black text; every mode's listener calls it when that mode is
     * turned off.
     */
    void DefaultColor() {
        PreferencesUtils.SetBackColorPreference(context, Color.WHITE);
        PreferencesUtils.SetFrontColorPreference(context, Color.BLACK);
    }
}
