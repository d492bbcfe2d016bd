/*
 * Inflates the line_style_dialog layout and binds its LinearLayout root to seven children: the
 * SeekBars dash_length, line_width and space, the CheckBoxes dashLineCheck and lineCheck, and the
 * LinearLayouts dismiss and line_bottam_sheet. Inflation and lookup are split so that a view tree
 * inflated elsewhere can be bound directly with bind. bind checks the children in a fixed order
 * and stops at the first one missing. It then turns that id into its resource name for the
 * exception message, so the error names the layout entry and not a bare integer.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class LineStyleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dash_length, line_width and space are all SeekBars; they are told apart only by the ids they
   * were looked up with in bind.
   */
  @NonNull
  public final SeekBar dashLength;

  @NonNull
  public final CheckBox dashLineCheck;

  @NonNull
  public final LinearLayout dismiss;

  /**
   * A LinearLayout child distinct from the root; both are LinearLayouts but are separate objects.
   */
  @NonNull
  public final LinearLayout lineBottamSheet;

  @NonNull
  public final CheckBox lineCheck;

  @NonNull
  public final SeekBar lineWidth;

  @NonNull
  public final SeekBar space;

  private LineStyleDialogBinding(@NonNull LinearLayout rootView, @NonNull SeekBar dashLength,
      @NonNull CheckBox dashLineCheck, @NonNull LinearLayout dismiss,
      @NonNull LinearLayout lineBottamSheet, @NonNull CheckBox lineCheck,
      @NonNull SeekBar lineWidth, @NonNull SeekBar space) {
    this.rootView = rootView;
    this.dashLength = dashLength;
    this.dashLineCheck = dashLineCheck;
    this.dismiss = dismiss;
    this.lineBottamSheet = lineBottamSheet;
    this.lineCheck = lineCheck;
    this.lineWidth = lineWidth;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done
    // separately, and only if requested.
    View root = inflater.inflate(R.layout.line_style_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStyleDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups share one exit. For example, if dash_length resolves but dashLineCheck does
    // not, the break leaves id equal to R.id.dashLineCheck, and the later children are never
    // looked up.
    missingId: {
      id = R.id.dash_length;
      SeekBar dashLength = ViewBindings.findChildViewById(rootView, id);
      if (dashLength == null) {
        break missingId;
      }

      id = R.id.dashLineCheck;
      CheckBox dashLineCheck = ViewBindings.findChildViewById(rootView, id);
      if (dashLineCheck == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.line_bottam_sheet;
      LinearLayout lineBottamSheet = ViewBindings.findChildViewById(rootView, id);
      if (lineBottamSheet == null) {
        break missingId;
      }

      id = R.id.lineCheck;
      CheckBox lineCheck = ViewBindings.findChildViewById(rootView, id);
      if (lineCheck == null) {
        break missingId;
      }

      id = R.id.line_width;
      SeekBar lineWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth == null) {
        break missingId;
      }

      id = R.id.space;
      SeekBar space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Builds the binding only when all seven children are non-null; the cast of the root to
      // LinearLayout is unchecked.
      return new LineStyleDialogBinding((LinearLayout) rootView, dashLength, dashLineCheck, dismiss,
          lineBottamSheet, lineCheck, lineWidth, space);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
