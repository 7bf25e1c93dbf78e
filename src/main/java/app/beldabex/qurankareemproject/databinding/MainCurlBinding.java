/*
 * Holds the main_curl layout's RelativeLayout root and the CurlView found under the id curl. The
 * inflate methods inflate the layout and hand the root to bind, which throws a
 * NullPointerException naming that id when the CurlView is not present.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.curl.CurlView;

public final class MainCurlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CurlView curl;

  private MainCurlBinding(@NonNull RelativeLayout rootView, @NonNull CurlView curl) {
    this.rootView = rootView;
    this.curl = curl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_curl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCurlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.curl;
      // The assignment also requires the view under R.id.curl to be a CurlView; a view of another
      // type fails with a ClassCastException rather than reaching the null check.
      CurlView curl = rootView.findViewById(id);
      if (curl == null) {
        break missingId;
      }

      return new MainCurlBinding((RelativeLayout) rootView, curl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
