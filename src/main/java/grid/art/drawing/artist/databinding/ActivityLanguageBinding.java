/*
 * Holds typed references to the views of the language screen layout, found once by id when the
 * binding is built. Either inflate overload creates the layout and passes its root to bind. bind
 * checks the required children in a fixed order, stops at the first absent one with a
 * NullPointerException, and gives the included native layout its own nested binding object. Every
 * field is final and non-null once constructed.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

/**
 * Binding for activity_language. mainNative is the included main_small_native layout, wrapped in
 * its own MainSmallNativeBinding as in ActivityIntroductionBinding.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RecyclerView recycle;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView done, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.mainNative = mainNative;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params; the manual addView below does the attaching, and with attachToParent true
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found; e.g. with back and done both absent, back is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The included layout is wrapped by its own binding class here, before recycle is looked up.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, back, done, binding_mainNative,
          recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
