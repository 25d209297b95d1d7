/*
 * Binds the activity_typo_home layout, a LinearLayout root with seven required children: one
 * ImageButton, one FrameLayout, four ImageViews and an appcompat Toolbar. Callers get an instance
 * from an inflate overload, which builds the tree from the layout resource, or from bind when the
 * tree already exists. Both paths end in bind, which resolves each id under the root and
 * constructs the object only once all seven are found. Fields are final, so the views a binding
 * exposes stay the ones found at bind time.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityTypoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressImage;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivMyphoto;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final ImageView splashCamera;

  @NonNull
  public final ImageView splashGallery;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTypoHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressImage, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivMyphoto, @NonNull ImageView ivRemoveAds,
      @NonNull ImageView splashCamera, @NonNull ImageView splashGallery,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressImage = backpressImage;
    this.flBanner = flBanner;
    this.ivMyphoto = ivMyphoto;
    this.ivRemoveAds = ivRemoveAds;
    this.splashCamera = splashCamera;
    this.splashGallery = splashGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_typo_home, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at this
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypoHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id local is overwritten before each lookup, so on leaving the block it names the
      // failing view. For example, a missing splash_camera stops the checks before splash_gallery
      // and toolbar are looked up.
      id = R.id.backpress_Image;
      ImageButton backpressImage = ViewBindings.findChildViewById(rootView, id);
      if (backpressImage == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_myphoto;
      ImageView ivMyphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyphoto == null) {
        break missingId;
      }

      id = R.id.iv_removeAds;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.splash_camera;
      ImageView splashCamera = ViewBindings.findChildViewById(rootView, id);
      if (splashCamera == null) {
        break missingId;
      }

      id = R.id.splash_gallery;
      ImageView splashGallery = ViewBindings.findChildViewById(rootView, id);
      if (splashGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the androidx appcompat Toolbar. A view of another class under this id
      // throws ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTypoHomeBinding((LinearLayout) rootView, backpressImage, flBanner,
          ivMyphoto, ivRemoveAds, splashCamera, splashGallery, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
