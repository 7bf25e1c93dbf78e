/*
 * Holds typed references to the views of the activity_selection layout: a ConstraintLayout root
 * with a CardView, an inner ConstraintLayout, an AppBarLayout, seven image views and a
 * RecyclerView. Each inflate method inflates the layout and passes the root to bind, and bind can
 * also be called on a tree that is already inflated. bind looks up all eleven required views in a
 * fixed order. Only if every lookup succeeds does it pass them to the private constructor, so
 * every public field of a returned binding is non-null. A missing view stops the lookups and ends
 * in a NullPointerException naming its ID.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelectionBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardbottom;

  @NonNull
  public final ConstraintLayout conmain;

  @NonNull
  public final ImageView imbottom1;

  @NonNull
  public final ImageView imbottom2;

  @NonNull
  public final ImageView imgaddbookmark;

  @NonNull
  public final ImageView imleft;

  @NonNull
  public final ImageView imright;

  @NonNull
  public final ImageView imtop1;

  @NonNull
  public final ImageView imtop2;

  /**
   * bind only checks that the list exists and sets nothing on it.
   */
  @NonNull
  public final RecyclerView mainlist;

  @NonNull
  public final AppBarLayout tollba;

  /**
   * Private, so bind is the only way to construct an instance; it stores the references and does
   * no checks of its own.
   */
  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardbottom, @NonNull ConstraintLayout conmain,
      @NonNull ImageView imbottom1, @NonNull ImageView imbottom2,
      @NonNull ImageView imgaddbookmark, @NonNull ImageView imleft, @NonNull ImageView imright,
      @NonNull ImageView imtop1, @NonNull ImageView imtop2, @NonNull RecyclerView mainlist,
      @NonNull AppBarLayout tollba) {
    this.rootView = rootView;
    this.cardbottom = cardbottom;
    this.conmain = conmain;
    this.imbottom1 = imbottom1;
    this.imbottom2 = imbottom2;
    this.imgaddbookmark = imgaddbookmark;
    this.imleft = imleft;
    this.imright = imright;
    this.imtop1 = imtop1;
    this.imtop2 = imtop2;
    this.mainlist = mainlist;
    this.tollba = tollba;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater returns the layout root rather than
    // the parent, which bind needs; the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the ID
    // that was not found; for example, if mainlist is absent but the nine views before it exist,
    // id equals R.id.mainlist.
    missingId: {
      id = R.id.cardbottom;
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
      CardView cardbottom = rootView.findViewById(id);
      if (cardbottom == null) {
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

      id = R.id.imgaddbookmark;
      ImageView imgaddbookmark = rootView.findViewById(id);
      if (imgaddbookmark == null) {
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

      id = R.id.mainlist;
      RecyclerView mainlist = rootView.findViewById(id);
      if (mainlist == null) {
        break missingId;
      }

      id = R.id.tollba;
      AppBarLayout tollba = rootView.findViewById(id);
      if (tollba == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a layout whose root has
      // another type passes all lookups and then fails with ClassCastException.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, cardbottom, conmain,
          imbottom1, imbottom2, imgaddbookmark, imleft, imright, imtop1, imtop2, mainlist, tollba);
    }
    // getResourceName maps the ID to a name such as app.beldabex.qurankareemproject:id/mainlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
