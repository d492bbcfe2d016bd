/*
 * Binds the activity_introduction layout to typed references: five plain child views plus one
 * included layout, which gets its own MainSmallNativeBinding. inflate builds the tree and passes
 * it to bind, which checks each id in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout l1;

  /**
   * Holds a binding object rather than a View. Views inside the included layout are reached
   * through its fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView selection;

  /**
   * Private; bind is its only caller, and only after each lookup returned non-null.
   */
  private ActivityIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout l1,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout,
      @NonNull TextView next, @NonNull ImageView selection) {
    this.rootView = rootView;
    this.container = container;
    this.l1 = l1;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.next = next;
    this.selection = selection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Only the included layout's presence is checked here, so it is fetched as a plain View and
      // typed by the nested bind below.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs before my_layout, next and selection are looked up. Any exception it
      // raises for its own views therefore comes before those three are checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityIntroductionBinding((RelativeLayout) rootView, container, l1,
          binding_mainNative, myLayout, next, selection);
    }
    // At this point id holds the first id whose lookup returned null, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
