/*
 * Binds the dalog_purchase_premium_watch_ad layout to final fields: a RelativeLayout root with two
 * proceed containers, three images and two text views. inflate creates the view tree and passes
 * its root to bind. bind finds each child by id and builds the binding through the private
 * constructor. The first child that cannot be found ends the lookups and raises a
 * NullPointerException naming its resource.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class DalogPurchasePremiumWatchAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnProceed;

  @NonNull
  public final RelativeLayout btnProceed2;

  @NonNull
  public final ImageView imvLogo;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeader2;

  @NonNull
  public final ImageView unlockImage;

  @NonNull
  public final ImageView watchImage;

  /**
   * Private, and bind is the only caller, so every argument has already been checked non-null.
   */
  private DalogPurchasePremiumWatchAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnProceed, @NonNull RelativeLayout btnProceed2,
      @NonNull ImageView imvLogo, @NonNull RelativeLayout parent, @NonNull TextView txtHeader,
      @NonNull TextView txtHeader2, @NonNull ImageView unlockImage,
      @NonNull ImageView watchImage) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnProceed2 = btnProceed2;
    this.imvLogo = imvLogo;
    this.parent = parent;
    this.txtHeader = txtHeader;
    this.txtHeader2 = txtHeader2;
    this.unlockImage = unlockImage;
    this.watchImage = watchImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalogPurchasePremiumWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalogPurchasePremiumWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToRoot stays false, so the inflated root
    // is returned and any attach is done explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dalog_purchase_premium_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalogPurchasePremiumWatchAdBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed. For example, if btnProceed2 is missing, R.id.btnProceed2 is reported and the five
    // later lookups never run.
    missingId: {
      id = R.id.btnProceed;
      RelativeLayout btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnProceed2;
      RelativeLayout btnProceed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed2 == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      // parent is the root cast, not a child lookup, so it cannot trigger a break. A root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.unlock_image;
      ImageView unlockImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockImage == null) {
        break missingId;
      }

      id = R.id.watch_image;
      ImageView watchImage = ViewBindings.findChildViewById(rootView, id);
      if (watchImage == null) {
        break missingId;
      }

      // All six lookups and the cast succeeded here, so every field is non-null.
      return new DalogPurchasePremiumWatchAdBinding((RelativeLayout) rootView, btnProceed,
          btnProceed2, imvLogo, parent, txtHeader, txtHeader2, unlockImage, watchImage);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
