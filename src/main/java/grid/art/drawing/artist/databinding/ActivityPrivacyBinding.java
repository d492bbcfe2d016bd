/*
 * Gives the privacy screen typed access to its back icon and its WebView. bind checks back and
 * then privacyView under the root and throws for the first absent one. Both inflate overloads end
 * in bind, so a binding always has both fields set.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grid.art.drawing.artist.R;

/**
 * Binding for activity_privacy: back and the WebView that shows the bundled page.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView privacyView;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull WebView privacyView) {
    this.rootView = rootView;
    this.back = back;
    this.privacyView = privacyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added manually below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.privacyView;
      // Assigned as a WebView; a view of another class under privacyView fails with
      // ClassCastException, not the missing-view message.
      WebView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout for this cast to succeed.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, back, privacyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
