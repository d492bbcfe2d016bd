/*
 * Binds the activity_grid_art layout to typed view references. inflate builds the tree and hands
 * its root to bind, which finds twenty-five child views by id, in a fixed order, under a
 * RelativeLayout root. The children include a DrawerLayout, two NavigationViews, a ZoomageView and
 * color and alpha seek bars, each exposed as a final field. A missing id stops binding with a
 * NullPointerException that names that id, so a layout edit that drops or renames a view fails
 * here rather than later at use.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.jsibbold.zoomage.ZoomageView;
import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import grid.art.drawing.artist.R;

public final class ActivityGridArtBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. The DrawerLayout is only one of its children, so drawer
   * operations go through the drawerLayout field, not getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a4;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final AlphaSeekBar alphaSeekBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView customGride;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Filled from the view whose id is R.id.grid. The field name and the id differ, so search the
   * layout for "grid", not "grid_2", when tracing this view.
   */
  @NonNull
  public final ImageView grid_2;

  @NonNull
  public final ImageView grid1;

  @NonNull
  public final ZoomageView gridImageView;

  @NonNull
  public final ImageView gridSizing;

  @NonNull
  public final ImageView hide;

  @NonNull
  public final ImageView lineStyle;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final ImageView menu;

  /**
   * Both drawers are NavigationViews. Only their ids, nav_view and nav_view_right, tell them
   * apart.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewRight;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView text;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final LinearLayout top;

  private ActivityGridArtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a4,
      @NonNull ImageView addImage, @NonNull AlphaSeekBar alphaSeekBar, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull ImageView colorPicker,
      @NonNull ColorSeekBar colorSeekBar, @NonNull ImageView crop, @NonNull ImageView customGride,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView grid_2, @NonNull ImageView grid1,
      @NonNull ZoomageView gridImageView, @NonNull ImageView gridSizing, @NonNull ImageView hide,
      @NonNull ImageView lineStyle, @NonNull LinearLayout llTimeContainer, @NonNull ImageView menu,
      @NonNull NavigationView navView, @NonNull NavigationView navViewRight,
      @NonNull RelativeLayout rl, @NonNull ImageView save, @NonNull ImageView text,
      @NonNull TextView timeLeft, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.a4 = a4;
    this.addImage = addImage;
    this.alphaSeekBar = alphaSeekBar;
    this.back = back;
    this.bottom = bottom;
    this.colorPicker = colorPicker;
    this.colorSeekBar = colorSeekBar;
    this.crop = crop;
    this.customGride = customGride;
    this.drawerLayout = drawerLayout;
    this.grid_2 = grid_2;
    this.grid1 = grid1;
    this.gridImageView = gridImageView;
    this.gridSizing = gridSizing;
    this.hide = hide;
    this.lineStyle = lineStyle;
    this.llTimeContainer = llTimeContainer;
    this.menu = menu;
    this.navView = navView;
    this.navViewRight = navViewRight;
    this.rl = rl;
    this.save = save;
    this.text = text;
    this.timeLeft = timeLeft;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Parent-dependent attributes on the root are
   * therefore not resolved against a container.
   */
  @NonNull
  public static ActivityGridArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach. The explicit addView below does
    // that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grid_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view leaves an attached but unbound root in parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in turn. It returns a binding only when all
   * twenty-five are present, and otherwise throws with the first missing id.
   */
  @NonNull
  public static ActivityGridArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return. Control then falls to the error path with id
    // still set to the view whose lookup gave null.
    missingId: {
      id = R.id.a4;
      ImageView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      // Ids written with underscores in the layout map to camelCase fields here (add_image to
      // addImage, line_style to lineStyle). Renaming a layout id needs the matching constant
      // changed in this lookup.
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.alphaSeekBar;
      AlphaSeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ImageView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorSeekBar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.custom_gride;
      ImageView customGride = ViewBindings.findChildViewById(rootView, id);
      if (customGride == null) {
        break missingId;
      }

      // The DrawerLayout is found by id like any other child. A layout that makes it the root
      // instead would leave this lookup returning null.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid_2 = ViewBindings.findChildViewById(rootView, id);
      if (grid_2 == null) {
        break missingId;
      }

      id = R.id.grid1;
      ImageView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.gridImageView;
      ZoomageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = R.id.grid_sizing;
      ImageView gridSizing = ViewBindings.findChildViewById(rootView, id);
      if (gridSizing == null) {
        break missingId;
      }

      id = R.id.hide;
      ImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.line_style;
      ImageView lineStyle = ViewBindings.findChildViewById(rootView, id);
      if (lineStyle == null) {
        break missingId;
      }

      id = R.id.llTimeContainer;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityGridArtBinding((RelativeLayout) rootView, a4, addImage, alphaSeekBar, back,
          bottom, colorPicker, colorSeekBar, crop, customGride, drawerLayout, grid_2, grid1,
          gridImageView, gridSizing, hide, lineStyle, llTimeContainer, menu, navView, navViewRight,
          rl, save, text, timeLeft, top);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
