/*
 * Binds the fragment_first layout, a RelativeLayout root with one ImageView, introOne. inflate
 * builds the tree and bind finds introOne by id. If it is absent, bind throws naming
 * R.id.intro_one.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView introOne;

  /**
   * Private, so only bind creates instances, after introOne is found.
   */
  private FragmentFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView introOne) {
    this.rootView = rootView;
    this.introOne = introOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. Attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.intro_one;
      ImageView introOne = ViewBindings.findChildViewById(rootView, id);
      if (introOne == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentFirstBinding((RelativeLayout) rootView, introOne);
    }
    // id is assigned only once, so the message can only ever name intro_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
