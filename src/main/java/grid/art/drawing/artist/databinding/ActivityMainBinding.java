/*
 * Gives the main screen typed access to two RelativeLayout buttons, the premium button and its
 * label, a settings icon and the included big native layout. inflate builds the layout and hands
 * its root to bind. bind resolves six children in declared order and either returns a binding
 * whose fields are all set or throws naming the first absent id. The nested MainBigNativeBinding
 * is created inside bind, and the outer binding keeps it in a final field.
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

/**
 * Binding for activity_main: the two main buttons, settings, the premium button with its label,
 * and the included main_big_native layout as a nested MainBigNativeBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout createPhoto;

  @NonNull
  public final MainBigNativeBinding mainBigNative;

  @NonNull
  public final RelativeLayout premium;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final RelativeLayout savePhoto;

  @NonNull
  public final ImageView setting;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout createPhoto,
      @NonNull MainBigNativeBinding mainBigNative, @NonNull RelativeLayout premium,
      @NonNull TextView premiumText, @NonNull RelativeLayout savePhoto,
      @NonNull ImageView setting) {
    this.rootView = rootView;
    this.createPhoto = createPhoto;
    this.mainBigNative = mainBigNative;
    this.premium = premium;
    this.premiumText = premiumText;
    this.savePhoto = savePhoto;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here because attaching is passed as false; attachment
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.createPhoto;
      RelativeLayout createPhoto = ViewBindings.findChildViewById(rootView, id);
      if (createPhoto == null) {
        break missingId;
      }

      id = R.id.mainBigNative;
      // The included view is fetched as a plain View; its typed children are reached only through
      // the MainBigNativeBinding made from it next.
      View mainBigNative = ViewBindings.findChildViewById(rootView, id);
      if (mainBigNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainBigNative = MainBigNativeBinding.bind(mainBigNative);

      id = R.id.premium;
      RelativeLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // The resource name premium_text differs from the field name premiumText, so if this view is
      // absent the message ends in id/premium_text, not premiumText.
      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.savePhoto;
      RelativeLayout savePhoto = ViewBindings.findChildViewById(rootView, id);
      if (savePhoto == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, createPhoto, binding_mainBigNative,
          premium, premiumText, savePhoto, setting);
    }
    // getResourceName turns the int id back into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
