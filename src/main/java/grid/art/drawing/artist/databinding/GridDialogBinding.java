/*
 * Binds the grid_dialog layout to typed fields: a LinearLayout root with dismiss, draw and
 * gridPopupBox containers and one EditText. inflate creates the tree, and bind resolves the four
 * children by id in order and passes them to the private constructor. bind throws with the
 * resource name of the first one missing.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class GridDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final LinearLayout draw;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout gridPopupBox;

  /**
   * Reached only from bind, so all four views are non-null.
   */
  private GridDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dismiss,
      @NonNull LinearLayout draw, @NonNull EditText editText,
      @NonNull LinearLayout gridPopupBox) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.draw = draw;
    this.editText = editText;
    this.gridPopupBox = gridPopupBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. An attach requested through
    // attachToParent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // Lookups go dismiss, draw, editText, gridPopupBox, with id set before each. For example, a
    // missing draw breaks with R.id.draw and the last two are never searched.
    missingId: {
      id = R.id.dismiss;
      LinearLayout dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.draw;
      LinearLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.grid_popup_box;
      LinearLayout gridPopupBox = ViewBindings.findChildViewById(rootView, id);
      if (gridPopupBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GridDialogBinding((LinearLayout) rootView, dismiss, draw, editText, gridPopupBox);
    }
    // Only reached after a break, and id then names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
