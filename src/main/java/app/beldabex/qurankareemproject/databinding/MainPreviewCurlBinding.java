/*
 * Holds the main_preview_curl layout: a ConstraintLayout root, a CurlView, a bottom LinearLayout
 * and an ImageView, plus mainlayout, which is the root itself. bind looks up curl, linearbottom
 * and modeimg by id and takes mainlayout from the root with no lookup. It throws a
 * NullPointerException naming the first absent id.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.curl.CurlView;

public final class MainPreviewCurlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurlView curl;

  @NonNull
  public final LinearLayout linearbottom;

  /**
   * Same object as the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final ImageView modeimg;

  private MainPreviewCurlBinding(@NonNull ConstraintLayout rootView, @NonNull CurlView curl,
      @NonNull LinearLayout linearbottom, @NonNull ConstraintLayout mainlayout,
      @NonNull ImageView modeimg) {
    this.rootView = rootView;
    this.curl = curl;
    this.linearbottom = linearbottom;
    this.mainlayout = mainlayout;
    this.modeimg = modeimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPreviewCurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPreviewCurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; the root joins the parent only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.main_preview_curl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPreviewCurlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.curl;
      CurlView curl = rootView.findViewById(id);
      if (curl == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = rootView.findViewById(id);
      if (linearbottom == null) {
        break missingId;
      }

      // No id is searched for mainlayout, so id still holds R.id.linearbottom here and this step
      // cannot fail. An absent modeimg is reported next, under R.id.modeimg.
      ConstraintLayout mainlayout = (ConstraintLayout) rootView;

      id = R.id.modeimg;
      ImageView modeimg = rootView.findViewById(id);
      if (modeimg == null) {
        break missingId;
      }

      return new MainPreviewCurlBinding((ConstraintLayout) rootView, curl, linearbottom, mainlayout,
          modeimg);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
