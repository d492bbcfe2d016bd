/*
 * Inflates the grid_sizing layout and holds typed references to its LinearLayout root and five
 * children: the EditText fields row and col and three LinearLayouts. Both inflate overloads end in
 * bind. bind looks up every child by id and either returns a complete, immutable binding or throws
 * with the resource name of the first child it could not find. Callers keep the binding and reach
 * the views through its public final fields and getRoot.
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

public final class GridSizingBinding implements ViewBinding {
  /**
   * The root view that bind received, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText col;

  @NonNull
  public final LinearLayout doneBtn;

  @NonNull
  public final LinearLayout popupBox1;

  @NonNull
  public final EditText row;

  private GridSizingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull EditText col, @NonNull LinearLayout doneBtn, @NonNull LinearLayout popupBox1,
      @NonNull EditText row) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.col = col;
    this.doneBtn = doneBtn;
    this.popupBox1 = popupBox1;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSizingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // the parent; the parent still supplies layout params, and any attaching is done below.
    View root = inflater.inflate(R.layout.grid_sizing, parent, false);
    // If attachToParent is true while parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSizingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still set to the failing id, so reaching the
    // return means every child was found.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.col;
      EditText col = ViewBindings.findChildViewById(rootView, id);
      if (col == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      LinearLayout doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.popup_box1;
      LinearLayout popupBox1 = ViewBindings.findChildViewById(rootView, id);
      if (popupBox1 == null) {
        break missingId;
      }

      id = R.id.row;
      EditText row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // The root is cast without a check, so a grid_sizing root of any other type throws
      // ClassCastException here.
      return new GridSizingBinding((LinearLayout) rootView, cancel, col, doneBtn, popupBox1, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
