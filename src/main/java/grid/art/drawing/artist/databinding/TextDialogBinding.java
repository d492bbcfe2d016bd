/*
 * Inflates or wraps the text_dialog layout and exposes its LinearLayout root along with six
 * controls: a dismiss container, a text size SeekBar, two ColorSeekBars for text and stroke
 * colour, a stroke CheckBox and the popup container. The inflate overloads lead to bind, which
 * resolves every child by ID before calling the private constructor. A binding therefore either
 * has all of its fields set or is never created.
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

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import grid.art.drawing.artist.R;

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so any click handling has to be attached to this
   * container.
   */
  @NonNull
  public final LinearLayout dismissBtn;

  @NonNull
  public final ColorSeekBar seekbarTextColor;

  @NonNull
  public final SeekBar seekbarTextSize;

  @NonNull
  public final ColorSeekBar seekbarTextStroke;

  @NonNull
  public final CheckBox strokeCheck;

  @NonNull
  public final LinearLayout textPopup;

  private TextDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dismissBtn,
      @NonNull ColorSeekBar seekbarTextColor, @NonNull SeekBar seekbarTextSize,
      @NonNull ColorSeekBar seekbarTextStroke, @NonNull CheckBox strokeCheck,
      @NonNull LinearLayout textPopup) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.seekbarTextColor = seekbarTextColor;
    this.seekbarTextSize = seekbarTextSize;
    this.seekbarTextStroke = seekbarTextStroke;
    this.strokeCheck = strokeCheck;
    this.textPopup = textPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root layout params without
    // attaching it, and the addView below performs the attachment; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // Lookups proceed from dismissBtn through text_popup, and id keeps the ID under test, so a
    // break leaves the first missing child's ID for the error. For example, if seekbarTextSize is
    // missing, the later stroke and popup lookups are skipped.
    missingId: {
      id = R.id.dismissBtn;
      LinearLayout dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.seekbarTextColor;
      ColorSeekBar seekbarTextColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextColor == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.seekbarTextStroke;
      ColorSeekBar seekbarTextStroke = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextStroke == null) {
        break missingId;
      }

      id = R.id.stroke_check;
      CheckBox strokeCheck = ViewBindings.findChildViewById(rootView, id);
      if (strokeCheck == null) {
        break missingId;
      }

      id = R.id.text_popup;
      LinearLayout textPopup = ViewBindings.findChildViewById(rootView, id);
      if (textPopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new TextDialogBinding((LinearLayout) rootView, dismissBtn, seekbarTextColor,
          seekbarTextSize, seekbarTextStroke, strokeCheck, textPopup);
    }
    // Resolves the missing numeric ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
