/*
 * Binds the native_admob_small layout, rooted at a NativeAdView, to typed references for the ad
 * text views, icon, star rating, call-to-action button and container views. bind looks up 12
 * descendants by id in a fixed order. It constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. Unlike the big variant it has no
 * media field, so a layout that contains an ad_media view still binds, but that view is not
 * exposed.
 */
package grid.art.drawing.artist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import grid.art.drawing.artist.R;

public final class NativeAdmobSmallBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to NativeAdView only once every lookup has succeeded; a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  /**
   * A second NativeAdView, found as a descendant under ad_view; it is not the same object as
   * rootView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout admobBackground;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout starLay;

  /**
   * Private: only bind calls it, with arguments already checked for null. The argument order must
   * match that call, since several parameters share a type.
   */
  private NativeAdmobSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull RelativeLayout admobBackground, @NonNull CardView btnCard,
      @NonNull FrameLayout flNativeAds, @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.admobBackground = admobBackground;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root rather than the parent.
    // A parent, when given, still shapes its layout parameters; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it identifies the first lookup that returned
    // null. For example, missing ad_stars and star_lay reports only ad_stars.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admob_background;
      RelativeLayout admobBackground = ViewBindings.findChildViewById(rootView, id);
      if (admobBackground == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      // The lookup's type is inferred from this variable, so a non-FrameLayout under flNativeAds
      // throws ClassCastException instead of yielding null.
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.star_lay;
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
      if (starLay == null) {
        break missingId;
      }

      return new NativeAdmobSmallBinding((NativeAdView) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, admobBackground, btnCard,
          flNativeAds, starLay);
    }
    // Only a break reaches here; the failing id is turned into its resource name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
