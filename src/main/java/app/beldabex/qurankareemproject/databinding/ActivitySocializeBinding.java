/*
 * Wraps the view tree of the activity_socialize layout and keeps typed references to its
 * container, seven image views and app bar. Both inflate methods end in bind, or a caller can pass
 * an already inflated root straight to bind. bind looks up each view by id in a fixed order. It
 * builds the holder only if all nine views are found; otherwise it throws a NullPointerException
 * that names the first id it could not find.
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

public final class ActivitySocializeBinding implements ViewBinding {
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
   * Private, so a holder can only come from bind after every lookup has succeeded, which keeps
   * each NonNull field non-null.
   */
  private ActivitySocializeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conmain, @NonNull ImageView imbottom1,
      @NonNull ImageView imbottom2, @NonNull ImageView imgmenu, @NonNull ImageView imleft,
      @NonNull ImageView imright, @NonNull ImageView imtop1, @NonNull ImageView imtop2,
      @NonNull AppBarLayout tollba) {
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
  public static ActivitySocializeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params; attachment is
    // done by the addView below, and only when attachToParent is true. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_socialize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocializeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the throw below names the first absent view. For example, if only imleft is
    // absent, the message ends with the resource name of R.id.imleft.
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivitySocializeBinding((ConstraintLayout) rootView, conmain, imbottom1,
          imbottom2, imgmenu, imleft, imright, imtop1, imtop2, tollba);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
