/*
 * Binds the menu_draw layout to typed view references. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up 29 descendants by resource id
 * in a fixed order and hands them, with the root, to the private constructor. Callers then reach
 * the views through the public final fields and getRoot. Binding fails fast: the first id with no
 * matching view stops the lookups and throws a NullPointerException naming that id, so an instance
 * is only built when every view is present.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import grid.art.drawing.artist.R;

/**
 * Holds references only: nothing here attaches listeners or reads or writes widget state such as
 * checked flags, seek bar positions or edit text.
 */
public final class MenuDrawBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout. bind casts it only after all lookups
   * succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the matching id. The constructor
   * is private and bind checks every lookup for null before calling it, so these fields are never
   * null on a built instance.
   */
  @NonNull
  public final AlphaSeekBar alphaSeekBar1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final ColorSeekBar colorSeekBar1;

  @NonNull
  public final CheckBox coloringBarCheck;

  @NonNull
  public final EditText edtCol1;

  @NonNull
  public final EditText edtCol2;

  @NonNull
  public final EditText edtRow;

  @NonNull
  public final ImageView fullIcon;

  @NonNull
  public final CheckBox fullScreenCheck;

  @NonNull
  public final ImageView gridIcon1;

  @NonNull
  public final ImageView gridIcon2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout nonSquare;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final CheckBox numberStrokeCheck;

  /**
   * A RelativeLayout found under its own id inside the tree, distinct from rootView even though
   * both have that type; the same holds for top below.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout squareGrid;

  @NonNull
  public final CheckBox toolBarCheck;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final RelativeLayout top;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the call in bind exactly, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  private MenuDrawBinding(@NonNull RelativeLayout rootView, @NonNull AlphaSeekBar alphaSeekBar1,
      @NonNull ImageView back, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView card4, @NonNull ImageView color,
      @NonNull ImageView colorIcon, @NonNull ColorSeekBar colorSeekBar1,
      @NonNull CheckBox coloringBarCheck, @NonNull EditText edtCol1, @NonNull EditText edtCol2,
      @NonNull EditText edtRow, @NonNull ImageView fullIcon, @NonNull CheckBox fullScreenCheck,
      @NonNull ImageView gridIcon1, @NonNull ImageView gridIcon2, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout nonSquare, @NonNull ImageView numIcon,
      @NonNull CheckBox numberStrokeCheck, @NonNull RelativeLayout rl,
      @NonNull LinearLayout squareGrid, @NonNull CheckBox toolBarCheck, @NonNull ImageView toolsIcon,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.alphaSeekBar1 = alphaSeekBar1;
    this.back = back;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.color = color;
    this.colorIcon = colorIcon;
    this.colorSeekBar1 = colorSeekBar1;
    this.coloringBarCheck = coloringBarCheck;
    this.edtCol1 = edtCol1;
    this.edtCol2 = edtCol2;
    this.edtRow = edtRow;
    this.fullIcon = fullIcon;
    this.fullScreenCheck = fullScreenCheck;
    this.gridIcon1 = gridIcon1;
    this.gridIcon2 = gridIcon2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.nonSquare = nonSquare;
    this.numIcon = numIcon;
    this.numberStrokeCheck = numberStrokeCheck;
    this.rl = rl;
    this.squareGrid = squareGrid;
    this.toolBarCheck = toolBarCheck;
    this.toolsIcon = toolsIcon;
    this.top = top;
  }

  /**
   * Returns the same object that was given to bind, already cast, so callers get it as a
   * RelativeLayout without a further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static MenuDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing the
    // parent still lets LayoutInflater build layout parameters for the root, while the return
    // value stays the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.menu_draw, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, the parent must be
    // non-null, or addView throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that failed. For example, a layout that lacks edt_row but has all the earlier views
    // reports edt_row.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error path below. The block ends in return, so the only way out to that path is a break.
    missingId: {
      id = R.id.alphaSeekBar1;
      // findChildViewById returns null when no descendant has the id. Its result type is inferred
      // from the local variable, so a view of a different class under this id fails with
      // ClassCastException, not null.
      AlphaSeekBar alphaSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar1 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_icon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.colorSeekBar1;
      ColorSeekBar colorSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar1 == null) {
        break missingId;
      }

      id = R.id.coloring_Bar_check;
      CheckBox coloringBarCheck = ViewBindings.findChildViewById(rootView, id);
      if (coloringBarCheck == null) {
        break missingId;
      }

      id = R.id.edt_col1;
      EditText edtCol1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCol1 == null) {
        break missingId;
      }

      id = R.id.edt_col2;
      EditText edtCol2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCol2 == null) {
        break missingId;
      }

      id = R.id.edt_row;
      EditText edtRow = ViewBindings.findChildViewById(rootView, id);
      if (edtRow == null) {
        break missingId;
      }

      id = R.id.full_icon;
      ImageView fullIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullIcon == null) {
        break missingId;
      }

      id = R.id.full_Screen_check;
      CheckBox fullScreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenCheck == null) {
        break missingId;
      }

      id = R.id.grid_icon1;
      ImageView gridIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon1 == null) {
        break missingId;
      }

      id = R.id.grid_icon2;
      ImageView gridIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.non_square;
      LinearLayout nonSquare = ViewBindings.findChildViewById(rootView, id);
      if (nonSquare == null) {
        break missingId;
      }

      id = R.id.num_icon;
      ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.number_stroke_check;
      CheckBox numberStrokeCheck = ViewBindings.findChildViewById(rootView, id);
      if (numberStrokeCheck == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.square_grid;
      LinearLayout squareGrid = ViewBindings.findChildViewById(rootView, id);
      if (squareGrid == null) {
        break missingId;
      }

      id = R.id.tool_bar_check;
      CheckBox toolBarCheck = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCheck == null) {
        break missingId;
      }

      id = R.id.tools_icon;
      ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsIcon == null) {
        break missingId;
      }

      // This is the last lookup. Lookups run strictly in this order, so when several views are
      // missing only the first one in the sequence is reported.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new MenuDrawBinding((RelativeLayout) rootView, alphaSeekBar1, back, card1, card2,
          card3, card4, color, colorIcon, colorSeekBar1, coloringBarCheck, edtCol1, edtCol2, edtRow,
          fullIcon, fullScreenCheck, gridIcon1, gridIcon2, img1, img2, img3, img4, nonSquare,
          numIcon, numberStrokeCheck, rl, squareGrid, toolBarCheck, toolsIcon, top);
    }
    // Reached only by break. Turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
