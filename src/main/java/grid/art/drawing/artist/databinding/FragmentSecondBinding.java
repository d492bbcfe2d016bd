/*
 * Binds the fragment_second layout, a RelativeLayout root with one ImageView, introTwo. inflate
 * builds the tree and bind finds introTwo by id. If it is absent, bind throws naming
 * R.id.intro_two.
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

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView introTwo;

  /**
   * Private, so only bind creates instances, after introTwo is found.
   */
  private FragmentSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView introTwo) {
    this.rootView = rootView;
    this.introTwo = introTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. Attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.intro_two;
      ImageView introTwo = ViewBindings.findChildViewById(rootView, id);
      if (introTwo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentSecondBinding((RelativeLayout) rootView, introTwo);
    }
    // id is assigned only once, so the message can only ever name intro_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
