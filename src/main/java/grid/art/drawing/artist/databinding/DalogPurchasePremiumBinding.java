/*
 * Binds the dalog_purchase_premium layout, whose root is a RelativeLayout, to typed fields: a
 * proceed container, three images and two text views. inflate creates the tree and bind fills the
 * fields through the private constructor. bind throws with the resource name of the first required
 * child it cannot find.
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

public final class DalogPurchasePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnProceed;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView imvCrown;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeader2;

  /**
   * Only bind calls this, after every looked-up view came back non-null.
   */
  private DalogPurchasePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnProceed, @NonNull ImageView closeIcon,
      @NonNull ImageView imvCrown, @NonNull ImageView imvLogo, @NonNull RelativeLayout parent,
      @NonNull TextView txtHeader, @NonNull TextView txtHeader2) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.closeIcon = closeIcon;
    this.imvCrown = imvCrown;
    this.imvLogo = imvLogo;
    this.parent = parent;
    this.txtHeader = txtHeader;
    this.txtHeader2 = txtHeader2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalogPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalogPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout root. Attaching, if asked, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dalog_purchase_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalogPurchasePremiumBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // Lookups run in field order and each sets id first, so a break reports the first absent
    // child. For example, a missing imvCrown stops the block before imvLogo, txtHeader and
    // txtHeader2 are searched.
    missingId: {
      id = R.id.btnProceed;
      RelativeLayout btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.imvCrown;
      ImageView imvCrown = ViewBindings.findChildViewById(rootView, id);
      if (imvCrown == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      // The root itself fills the parent field. It is cast rather than searched for, so it can
      // never cause a break, and a root that is not a RelativeLayout throws ClassCastException
      // here.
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

      // Reached only when all six child lookups succeeded.
      return new DalogPurchasePremiumBinding((RelativeLayout) rootView, btnProceed, closeIcon,
          imvCrown, imvLogo, parent, txtHeader, txtHeader2);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
