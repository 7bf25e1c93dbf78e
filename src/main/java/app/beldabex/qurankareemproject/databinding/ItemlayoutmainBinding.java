/*
 * Holds the itemlayoutmain layout: a CardView root, an image view and four text views. bind finds
 * the five child views by id and takes maincon directly from the root. It builds the holder only
 * when all five lookups succeed; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.beldabex.qurankareemproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.beldabex.qurankareemproject.R;

public final class ItemlayoutmainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clounddownload;

  /**
   * Refers to the same CardView as the root, so maincon and getRoot return one object.
   */
  @NonNull
  public final CardView maincon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtclounddownload;

  private ItemlayoutmainBinding(@NonNull CardView rootView, @NonNull ImageView clounddownload,
      @NonNull CardView maincon, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtclounddownload) {
    this.rootView = rootView;
    this.clounddownload = clounddownload;
    this.maincon = maincon;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtclounddownload = txtclounddownload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlayoutmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlayoutmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attachment is left to the flag
    // below.
    View root = inflater.inflate(R.layout.itemlayoutmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlayoutmainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is clounddownload, txt1, txt2, txt3, txtclounddownload. The first null breaks
    // out with id holding that view's id for the message below.
    missingId: {
      id = R.id.clounddownload;
      ImageView clounddownload = rootView.findViewById(id);
      if (clounddownload == null) {
        break missingId;
      }

      // maincon is the root view itself, so no lookup or null check is needed and id is left
      // unchanged. If txt1 is then absent, id has already moved on to R.id.txt1 before the break.
      CardView maincon = (CardView) rootView;

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtclounddownload;
      TextView txtclounddownload = rootView.findViewById(id);
      if (txtclounddownload == null) {
        break missingId;
      }

      return new ItemlayoutmainBinding((CardView) rootView, clounddownload, maincon, txt1, txt2,
          txt3, txtclounddownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
