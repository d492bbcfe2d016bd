/*
 * Gives the saved-images screen typed access to the empty-state text, the back and premium icons
 * and the RecyclerView. inflate creates the layout and hands its root to bind. bind resolves those
 * four children starting with NoImageText and throws naming the first one absent; otherwise all
 * fields are set and final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

/**
 * Binding for activity_save_collection: the grid of saved images, the text shown when it is
 * empty, and the back and premium buttons.
 */
public final class ActivitySaveCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NoImageText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RecyclerView recycle;

  private ActivitySaveCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NoImageText, @NonNull ImageView back, @NonNull ImageView premium,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.NoImageText = NoImageText;
    this.back = back;
    this.premium = premium;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root; if attachToParent is true the root
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_save_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // NoImageText is checked first, so when several children are absent it is the one named;
      // e.g. with NoImageText and recycle both gone the message ends in id/NoImageText.
      id = R.id.NoImageText;
      TextView NoImageText = ViewBindings.findChildViewById(rootView, id);
      if (NoImageText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.premium;
      // premium is an ImageView here, unlike the RelativeLayout of the same id in
      // ActivityMainBinding; each binding assigns it to its own layout's type.
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Only reached when all four views were found; rootView must be a RelativeLayout.
      return new ActivitySaveCollectionBinding((RelativeLayout) rootView, NoImageText, back,
          premium, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
