/*
 * Binds the grid_line_draw layout to final fields: a RelativeLayout root with a back ImageView,
 * five grid ImageViews and a top RelativeLayout. inflate builds the tree, and bind looks up the
 * seven children by id in alphabetical order of their ids, then calls the private constructor.
 * Because of that order, five comes before four, which comes before one. Any absent child makes
 * bind throw a NullPointerException naming the first one not found.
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

public final class GridLineDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gridFive;

  @NonNull
  public final ImageView gridFour;

  @NonNull
  public final ImageView gridOne;

  @NonNull
  public final ImageView gridThree;

  @NonNull
  public final ImageView gridTwo;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so only bind constructs this, once all seven views are found.
   */
  private GridLineDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView gridFive, @NonNull ImageView gridFour, @NonNull ImageView gridOne,
      @NonNull ImageView gridThree, @NonNull ImageView gridTwo, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.gridFive = gridFive;
    this.gridFour = gridFour;
    this.gridOne = gridOne;
    this.gridThree = gridThree;
    this.gridTwo = gridTwo;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLineDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLineDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.grid_line_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLineDrawBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // id is set before each search, so the first absent id is reported. For example, if grid_one
    // and grid_two are both missing, grid_one is reported because it is looked up first, and
    // grid_two is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid_five;
      ImageView gridFive = ViewBindings.findChildViewById(rootView, id);
      if (gridFive == null) {
        break missingId;
      }

      id = R.id.grid_four;
      ImageView gridFour = ViewBindings.findChildViewById(rootView, id);
      if (gridFour == null) {
        break missingId;
      }

      id = R.id.grid_one;
      ImageView gridOne = ViewBindings.findChildViewById(rootView, id);
      if (gridOne == null) {
        break missingId;
      }

      id = R.id.grid_three;
      ImageView gridThree = ViewBindings.findChildViewById(rootView, id);
      if (gridThree == null) {
        break missingId;
      }

      id = R.id.grid_two;
      ImageView gridTwo = ViewBindings.findChildViewById(rootView, id);
      if (gridTwo == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new GridLineDrawBinding((RelativeLayout) rootView, back, gridFive, gridFour, gridOne,
          gridThree, gridTwo, top);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
