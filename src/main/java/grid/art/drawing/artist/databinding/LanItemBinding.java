/*
 * Inflates the lan_item layout and binds its RelativeLayout root to five children: the ImageView
 * checkbox, the RelativeLayouts flag and language_slide, and the TextViews flag_txt and lan_text.
 * The inflate overloads only create the view tree and pass it to bind. bind resolves each child by
 * id and builds the binding only after all five are found. On the first missing child it throws a
 * NullPointerException naming that id, so callers never get a binding with null fields.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

public final class LanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * A RelativeLayout child separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout flag;

  @NonNull
  public final TextView flagTxt;

  @NonNull
  public final TextView lanText;

  @NonNull
  public final RelativeLayout languageSlide;

  private LanItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull RelativeLayout flag, @NonNull TextView flagTxt, @NonNull TextView lanText,
      @NonNull RelativeLayout languageSlide) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flag = flag;
    this.flagTxt = flagTxt;
    this.lanText = lanText;
    this.languageSlide = languageSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false here makes inflate return the lan_item root, not the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.lan_item, parent, false);
    // Attaching requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported. For example, if both flag and lan_text
    // are missing, the loop stops at flag first, and only R.id.flag is named.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.flag;
      RelativeLayout flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flag_txt;
      TextView flagTxt = ViewBindings.findChildViewById(rootView, id);
      if (flagTxt == null) {
        break missingId;
      }

      id = R.id.lan_text;
      TextView lanText = ViewBindings.findChildViewById(rootView, id);
      if (lanText == null) {
        break missingId;
      }

      id = R.id.language_slide;
      RelativeLayout languageSlide = ViewBindings.findChildViewById(rootView, id);
      if (languageSlide == null) {
        break missingId;
      }

      // Casts the root without a check, so this step requires the layout root to be a
      // RelativeLayout.
      return new LanItemBinding((RelativeLayout) rootView, checkbox, flag, flagTxt, lanText,
          languageSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
