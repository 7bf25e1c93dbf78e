/*
 * Holds typed references to the views of the activity_settings layout: a ConstraintLayout root
 * with three spinners, a seek bar, eight switches, a text view, an AppBarLayout and seven image
 * views. inflate creates the view tree and hands its root to bind, and bind may also be called
 * directly on an existing tree. bind checks twenty-two required views one at a time in a fixed
 * order and builds the binding only when all exist. The first absent one stops the checks and is
 * reported by its resource name in a NullPointerException. Once built, every public field is final
 * and non-null, so callers can use them without null checks.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds the spinners; it sets no entries, selection or listener on any of them.
   */
  @NonNull
  public final Spinner cfontspinner;

  @NonNull
  public final ConstraintLayout conmain;

  @NonNull
  public final ImageView imbottom1;

  @NonNull
  public final ImageView imbottom2;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final ImageView imleft;

  @NonNull
  public final ImageView imright;

  @NonNull
  public final ImageView imtop1;

  @NonNull
  public final ImageView imtop2;

  @NonNull
  public final Spinner overlayspinner;

  @NonNull
  public final Spinner presetspinner;

  /**
   * bind only looks the seek bar up; it sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * The switch fields are android.widget.Switch, so a layout that used a switch class not derived
   * from it under the same ID would fail the assignment from findViewById with ClassCastException.
   */
  @NonNull
  public final Switch switchbookmarkontop;

  @NonNull
  public final Switch switchbrightness;

  @NonNull
  public final Switch switchcfont;

  @NonNull
  public final Switch switchnight;

  @NonNull
  public final Switch switchoverlay;

  @NonNull
  public final Switch switchpreset;

  @NonNull
  public final Switch switchreflection;

  @NonNull
  public final Switch switchtoolbar;

  @NonNull
  public final AppBarLayout tollba;

  @NonNull
  public final TextView txt2;

  /**
   * Private and only stores references; bind is its one caller and passes the views in the same
   * order as these parameters, so adding a view means changing both lists together.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner cfontspinner, @NonNull ConstraintLayout conmain,
      @NonNull ImageView imbottom1, @NonNull ImageView imbottom2, @NonNull ImageView imgmenu,
      @NonNull ImageView imleft, @NonNull ImageView imright, @NonNull ImageView imtop1,
      @NonNull ImageView imtop2, @NonNull Spinner overlayspinner, @NonNull Spinner presetspinner,
      @NonNull SeekBar seekbar, @NonNull Switch switchbookmarkontop,
      @NonNull Switch switchbrightness, @NonNull Switch switchcfont, @NonNull Switch switchnight,
      @NonNull Switch switchoverlay, @NonNull Switch switchpreset, @NonNull Switch switchreflection,
      @NonNull Switch switchtoolbar, @NonNull AppBarLayout tollba, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.cfontspinner = cfontspinner;
    this.conmain = conmain;
    this.imbottom1 = imbottom1;
    this.imbottom2 = imbottom2;
    this.imgmenu = imgmenu;
    this.imleft = imleft;
    this.imright = imright;
    this.imtop1 = imtop1;
    this.imtop2 = imtop2;
    this.overlayspinner = overlayspinner;
    this.presetspinner = presetspinner;
    this.seekbar = seekbar;
    this.switchbookmarkontop = switchbookmarkontop;
    this.switchbrightness = switchbrightness;
    this.switchcfont = switchcfont;
    this.switchnight = switchnight;
    this.switchoverlay = switchoverlay;
    this.switchpreset = switchpreset;
    this.switchreflection = switchreflection;
    this.switchtoolbar = switchtoolbar;
    this.tollba = tollba;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return this layout's root, which bind
    // needs; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of these lookups decides which ID is reported when several views are missing:
    // cfontspinner is checked first and txt2 last, so if both are absent the message names
    // cfontspinner.
    missingId: {
      id = R.id.cfontspinner;
      // findViewById searches the whole tree under the root, including the root itself, so the
      // view may sit at any depth.
      Spinner cfontspinner = rootView.findViewById(id);
      if (cfontspinner == null) {
        break missingId;
      }

      id = R.id.conmain;
      ConstraintLayout conmain = rootView.findViewById(id);
      if (conmain == null) {
        break missingId;
      }

      id = R.id.imbottom1;
      ImageView imbottom1 = rootView.findViewById(id);
      if (imbottom1 == null) {
        break missingId;
      }

      id = R.id.imbottom2;
      ImageView imbottom2 = rootView.findViewById(id);
      if (imbottom2 == null) {
        break missingId;
      }

      id = R.id.imgmenu;
      ImageView imgmenu = rootView.findViewById(id);
      if (imgmenu == null) {
        break missingId;
      }

      id = R.id.imleft;
      ImageView imleft = rootView.findViewById(id);
      if (imleft == null) {
        break missingId;
      }

      id = R.id.imright;
      ImageView imright = rootView.findViewById(id);
      if (imright == null) {
        break missingId;
      }

      id = R.id.imtop1;
      ImageView imtop1 = rootView.findViewById(id);
      if (imtop1 == null) {
        break missingId;
      }

      id = R.id.imtop2;
      ImageView imtop2 = rootView.findViewById(id);
      if (imtop2 == null) {
        break missingId;
      }

      id = R.id.overlayspinner;
      Spinner overlayspinner = rootView.findViewById(id);
      if (overlayspinner == null) {
        break missingId;
      }

      id = R.id.presetspinner;
      Spinner presetspinner = rootView.findViewById(id);
      if (presetspinner == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switchbookmarkontop;
      Switch switchbookmarkontop = rootView.findViewById(id);
      if (switchbookmarkontop == null) {
        break missingId;
      }

      id = R.id.switchbrightness;
      Switch switchbrightness = rootView.findViewById(id);
      if (switchbrightness == null) {
        break missingId;
      }

      id = R.id.switchcfont;
      Switch switchcfont = rootView.findViewById(id);
      if (switchcfont == null) {
        break missingId;
      }

      id = R.id.switchnight;
      Switch switchnight = rootView.findViewById(id);
      if (switchnight == null) {
        break missingId;
      }

      id = R.id.switchoverlay;
      Switch switchoverlay = rootView.findViewById(id);
      if (switchoverlay == null) {
        break missingId;
      }

      id = R.id.switchpreset;
      Switch switchpreset = rootView.findViewById(id);
      if (switchpreset == null) {
        break missingId;
      }

      id = R.id.switchreflection;
      Switch switchreflection = rootView.findViewById(id);
      if (switchreflection == null) {
        break missingId;
      }

      id = R.id.switchtoolbar;
      // switchtoolbar is the last of the eight switches checked; a missing switch earlier in the
      // list is reported before it.
      Switch switchtoolbar = rootView.findViewById(id);
      if (switchtoolbar == null) {
        break missingId;
      }

      id = R.id.tollba;
      AppBarLayout tollba = rootView.findViewById(id);
      if (tollba == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast happens only after all twenty-two lookups
      // pass, so a wrong root type gives ClassCastException rather than the missing-view message.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cfontspinner, conmain,
          imbottom1, imbottom2, imgmenu, imleft, imright, imtop1, imtop2, overlayspinner,
          presetspinner, seekbar, switchbookmarkontop, switchbrightness, switchcfont, switchnight,
          switchoverlay, switchpreset, switchreflection, switchtoolbar, tollba, txt2);
    }
    // The message names the first missing view, for example
    // app.beldabex.qurankareemproject:id/switchnight when that switch is absent but every view
    // before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
