/*
 * Holds typed references to the views of the activity_help layout, so callers skip repeated
 * lookups. A caller either inflates the layout with one of the inflate methods, which both end in
 * bind, or passes an existing view tree straight to bind. bind looks up nine required views by ID
 * and builds the object only when every one is found. Otherwise it throws NullPointerException
 * naming the first absent ID. After construction every field is final and non-null, and getRoot
 * returns the top ConstraintLayout.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppBarLayout tollba;

  /**
   * Private, so bind is the only way an instance is made, which is what keeps every field
   * non-null.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conmain,
      @NonNull ImageView imbottom1, @NonNull ImageView imbottom2, @NonNull ImageView imgmenu,
      @NonNull ImageView imleft, @NonNull ImageView imright, @NonNull ImageView imtop1,
      @NonNull ImageView imtop2, @NonNull AppBarLayout tollba) {
    this.rootView = rootView;
    this.conmain = conmain;
    this.imbottom1 = imbottom1;
    this.imbottom2 = imbottom2;
    this.imgmenu = imgmenu;
    this.imleft = imleft;
    this.imright = imright;
    this.imtop1 = imtop1;
    this.imtop2 = imtop2;
    this.tollba = tollba;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand below, so the inflater
    // returns this layout's root rather than the parent, which bind needs; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tollba;
      AppBarLayout tollba = rootView.findViewById(id);
      if (tollba == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and it runs only after all nine
      // lookups succeed, so a root of another type fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityHelpBinding((ConstraintLayout) rootView, conmain, imbottom1, imbottom2,
          imgmenu, imleft, imright, imtop1, imtop2, tollba);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // app.beldabex.qurankareemproject:id/imtop2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
