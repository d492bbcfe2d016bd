/*
 * Binds the custom_gride_dialog layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by id and passes them all to the private constructor. The result
 * holds a LinearLayout root with two EditText inputs, two Spinners and several LinearLayout
 * containers, all fixed once built. If a child is absent, bind stops at the first one in its
 * lookup order and throws with that id's resource name, so a built binding never holds a null
 * view.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class CustomGrideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText customEdtHeight;

  @NonNull
  public final EditText customEdtWidth;

  @NonNull
  public final LinearLayout customGridePopupBox;

  @NonNull
  public final LinearLayout draw;

  @NonNull
  public final Spinner sizeSpinner;

  @NonNull
  public final LinearLayout spinner1;

  @NonNull
  public final LinearLayout spinner2;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private CustomGrideDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull EditText customEdtHeight, @NonNull EditText customEdtWidth,
      @NonNull LinearLayout customGridePopupBox, @NonNull LinearLayout draw,
      @NonNull Spinner sizeSpinner, @NonNull LinearLayout spinner1, @NonNull LinearLayout spinner2,
      @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.customEdtHeight = customEdtHeight;
    this.customEdtWidth = customEdtWidth;
    this.customGridePopupBox = customGridePopupBox;
    this.draw = draw;
    this.sizeSpinner = sizeSpinner;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGrideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGrideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.custom_gride_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGrideDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // For example, if cancel is found but customEdtHeight is not, the block exits with id equal to
    // R.id.customEdtHeight and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.customEdtHeight;
      EditText customEdtHeight = ViewBindings.findChildViewById(rootView, id);
      if (customEdtHeight == null) {
        break missingId;
      }

      id = R.id.customEdtWidth;
      EditText customEdtWidth = ViewBindings.findChildViewById(rootView, id);
      if (customEdtWidth == null) {
        break missingId;
      }

      id = R.id.custom_gride_popup_box;
      LinearLayout customGridePopupBox = ViewBindings.findChildViewById(rootView, id);
      if (customGridePopupBox == null) {
        break missingId;
      }

      id = R.id.draw;
      LinearLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      Spinner sizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.spinner1;
      LinearLayout spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      LinearLayout spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.unit_spinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CustomGrideDialogBinding((LinearLayout) rootView, cancel, customEdtHeight,
          customEdtWidth, customGridePopupBox, draw, sizeSpinner, spinner1, spinner2, unitSpinner);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
