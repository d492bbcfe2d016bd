/*
 * Binds the activity_app_subscription layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up twenty-seven child views by id
 * and stops at the first one that is absent. The resulting object keeps the root and one final
 * field per child, so callers reach those views without repeating lookups. Callers start from
 * inflate when they need a fresh tree, or from bind when the tree already exists; both paths end
 * in the same checks.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;

import grid.art.drawing.artist.R;

public final class ActivityAppSubscriptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type requires the layout's top element to be a
   * RapidRelativeLayout, because bind casts the root to that type.
   */
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnMonth;

  @NonNull
  public final RelativeLayout btnWeek;

  @NonNull
  public final RelativeLayout btnYear;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView imvLine;

  @NonNull
  public final ImageView imvOne;

  @NonNull
  public final ImageView imvThree;

  @NonNull
  public final ImageView imvTopTwo;

  @NonNull
  public final ImageView imvTwo;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Each period has two price views (monthPrice and monthPrice1, and likewise for week and year).
   * Each one is looked up and checked on its own, so the layout must define both ids.
   */
  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView monthPrice1;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView txtHaaa1;

  @NonNull
  public final TextView txtHaaa11;

  @NonNull
  public final TextView txtHaaa2;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPrivacy2;

  @NonNull
  public final TextView txtRename;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final TextView weekPrice1;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView yearPrice1;

  private ActivityAppSubscriptionBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout btnMonth, @NonNull RelativeLayout btnWeek,
      @NonNull RelativeLayout btnYear, @NonNull LinearLayout cl1,
      @NonNull ConstraintLayout footer, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView imvLine, @NonNull ImageView imvOne, @NonNull ImageView imvThree,
      @NonNull ImageView imvTopTwo, @NonNull ImageView imvTwo, @NonNull LinearLayout llContainer,
      @NonNull TextView monthPrice, @NonNull TextView monthPrice1, @NonNull TextView purchase,
      @NonNull TextView txtHaaa1, @NonNull TextView txtHaaa11, @NonNull TextView txtHaaa2,
      @NonNull TextView txtPrivacy, @NonNull TextView txtPrivacy2, @NonNull TextView txtRename,
      @NonNull TextView weekPrice, @NonNull TextView weekPrice1, @NonNull TextView yearPrice,
      @NonNull TextView yearPrice1) {
    this.rootView = rootView;
    this.back = back;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.cl1 = cl1;
    this.footer = footer;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.imvLine = imvLine;
    this.imvOne = imvOne;
    this.imvThree = imvThree;
    this.imvTopTwo = imvTopTwo;
    this.imvTwo = imvTwo;
    this.llContainer = llContainer;
    this.monthPrice = monthPrice;
    this.monthPrice1 = monthPrice1;
    this.purchase = purchase;
    this.txtHaaa1 = txtHaaa1;
    this.txtHaaa11 = txtHaaa11;
    this.txtHaaa2 = txtHaaa2;
    this.txtPrivacy = txtPrivacy;
    this.txtPrivacy2 = txtPrivacy2;
    this.txtRename = txtRename;
    this.weekPrice = weekPrice;
    this.weekPrice1 = weekPrice1;
    this.yearPrice = yearPrice;
    this.yearPrice1 = yearPrice1;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout attributes on the root that depend on a parent are therefore
   * not resolved against one; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is then done explicitly below, and only when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If bind then throws for a missing view, the half-bound root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, such as one from inflate or one produced elsewhere. The
   * result is a binding whose fields all point into rootView; otherwise the method throws a
   * NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static ActivityAppSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a null breaks out of the block, id still holds
      // the id that failed. Example: if back is found but btnMonth is not, id equals R.id.btnMonth
      // at the break and the message below names btnMonth. Reordering these steps changes only
      // which missing id gets reported first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      RelativeLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      RelativeLayout btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btnYear;
      RelativeLayout btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.cl1;
      LinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.imvLine;
      ImageView imvLine = ViewBindings.findChildViewById(rootView, id);
      if (imvLine == null) {
        break missingId;
      }

      id = R.id.imvOne;
      ImageView imvOne = ViewBindings.findChildViewById(rootView, id);
      if (imvOne == null) {
        break missingId;
      }

      id = R.id.imvThree;
      ImageView imvThree = ViewBindings.findChildViewById(rootView, id);
      if (imvThree == null) {
        break missingId;
      }

      id = R.id.imvTopTwo;
      ImageView imvTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvTopTwo == null) {
        break missingId;
      }

      id = R.id.imvTwo;
      ImageView imvTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvTwo == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.monthPrice;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.monthPrice1;
      TextView monthPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice1 == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.txtHaaa1;
      TextView txtHaaa1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaaa1 == null) {
        break missingId;
      }

      id = R.id.txtHaaa11;
      TextView txtHaaa11 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaaa11 == null) {
        break missingId;
      }

      id = R.id.txtHaaa2;
      TextView txtHaaa2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaaa2 == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtPrivacy2;
      TextView txtPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy2 == null) {
        break missingId;
      }

      id = R.id.txtRename;
      TextView txtRename = ViewBindings.findChildViewById(rootView, id);
      if (txtRename == null) {
        break missingId;
      }

      id = R.id.weekPrice;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      id = R.id.weekPrice1;
      TextView weekPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice1 == null) {
        break missingId;
      }

      id = R.id.yearPrice;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.yearPrice1;
      TextView yearPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice1 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a RapidRelativeLayout.
      return new ActivityAppSubscriptionBinding((RapidRelativeLayout) rootView, back, btnMonth,
          btnWeek, btnYear, cl1, footer, icon2, icon3, imvLine, imvOne, imvThree, imvTopTwo,
          imvTwo, llContainer, monthPrice, monthPrice1, purchase, txtHaaa1, txtHaaa11, txtHaaa2,
          txtPrivacy, txtPrivacy2, txtRename, weekPrice, weekPrice1, yearPrice, yearPrice1);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // an entry such as id/btnMonth rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches inflate's callers unchanged; neither inflate overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
