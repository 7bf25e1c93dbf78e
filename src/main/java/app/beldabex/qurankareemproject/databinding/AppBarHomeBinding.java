/*
 * Binds the app_bar_home layout into a holder with typed references to its container, seven image
 * views, a title TextView and an app bar. Both inflate methods route into bind. bind looks up the
 * ten views in a fixed order and either builds the holder with all of them or throws a
 * NullPointerException naming the first id not found. Its views are those of
 * ActivitySocializeBinding plus maintitle.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarHomeBinding implements ViewBinding {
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
  public final TextView maintitle;

  @NonNull
  public final AppBarLayout tollba;

  private AppBarHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conmain,
      @NonNull ImageView imbottom1, @NonNull ImageView imbottom2, @NonNull ImageView imgmenu,
      @NonNull ImageView imleft, @NonNull ImageView imright, @NonNull ImageView imtop1,
      @NonNull ImageView imtop2, @NonNull TextView maintitle, @NonNull AppBarLayout tollba) {
    this.rootView = rootView;
    this.conmain = conmain;
    this.imbottom1 = imbottom1;
    this.imbottom2 = imbottom2;
    this.imgmenu = imgmenu;
    this.imleft = imleft;
    this.imright = imright;
    this.imtop1 = imtop1;
    this.imtop2 = imtop2;
    this.maintitle = maintitle;
    this.tollba = tollba;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment happens separately
    // so it can be skipped when attachToParent is false, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves id at that view's id and breaks to the throw. If only
    // maintitle is absent, the eight views before it are found first and the message names
    // R.id.maintitle.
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

      id = R.id.maintitle;
      TextView maintitle = rootView.findViewById(id);
      if (maintitle == null) {
        break missingId;
      }

      id = R.id.tollba;
      AppBarLayout tollba = rootView.findViewById(id);
      if (tollba == null) {
        break missingId;
      }

      return new AppBarHomeBinding((ConstraintLayout) rootView, conmain, imbottom1, imbottom2,
          imgmenu, imleft, imright, imtop1, imtop2, maintitle, tollba);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
