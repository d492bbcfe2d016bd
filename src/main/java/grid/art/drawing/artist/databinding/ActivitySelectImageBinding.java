/*
 * Gives the image-selection screen typed access to four ImageViews: back, close, done and the
 * picked image. Both inflate overloads end in bind, which finds them in that order under the root
 * and throws for the first absent one, so a returned binding never holds a null view.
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

/**
 * Binding for activity_select_image: the picked image and its back, close and done buttons.
 */
public final class ActivitySelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView image;

  private ActivitySelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull ImageView done, @NonNull ImageView image) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.done = done;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, so with attachToParent true
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, after a break, it names the view that
      // failed; the return inside the block is reached only when all four were found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, the type getRoot returns.
      return new ActivitySelectImageBinding((RelativeLayout) rootView, back, close, done, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
