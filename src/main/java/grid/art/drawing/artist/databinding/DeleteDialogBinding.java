/*
 * Binds the delete_dialog layout to fields: a LinearLayout root holding the delete, deleteBox and
 * dismiss containers and the deleteImage view. inflate builds the tree and bind resolves the four
 * children in order. bind throws with the resource name of the first one missing.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout deleteBox;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout dismiss;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private DeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull LinearLayout deleteBox, @NonNull ImageView deleteImage,
      @NonNull LinearLayout dismiss) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteBox = deleteBox;
    this.deleteImage = deleteImage;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, the next lines add the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // id is set before every lookup, so a break leaves it on the absent view. For example, with
    // delete and deleteBox present but deleteImage absent, R.id.delete_image is reported and
    // dismiss is never looked up.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_box;
      LinearLayout deleteBox = ViewBindings.findChildViewById(rootView, id);
      if (deleteBox == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new DeleteDialogBinding((LinearLayout) rootView, delete, deleteBox, deleteImage,
          dismiss);
    }
    // Failure path only: names the missing view in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
