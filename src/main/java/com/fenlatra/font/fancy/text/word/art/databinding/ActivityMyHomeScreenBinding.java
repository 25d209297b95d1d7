/*
 * Binds the activity_my_home_screen layout, rooted in a ConstraintLayout, to an app bar, a
 * settings bar, a set of image views and one button. Inflation and binding work as in the other
 * bindings. bind looks up every child by id in field order, builds the instance only when all
 * twelve are found, and otherwise throws NullPointerException naming the first absent id.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityMyHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppBarLayout comes from the Material Components library rather than the androidx core widgets.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView icLatterSticker;

  @NonNull
  public final ImageView imgDecoration;

  @NonNull
  public final ImageView imgFlip;

  /**
   * Typed as Button despite the img prefix, so it offers text methods rather than ImageView
   * methods such as setImageResource.
   */
  @NonNull
  public final Button imgLedtext;

  @NonNull
  public final ImageView imgStylishText;

  @NonNull
  public final ImageView imgSymbol;

  @NonNull
  public final ImageView imgTexttoemoji;

  @NonNull
  public final ImageView imgTypo;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final RelativeLayout settingActionBar;

  /**
   * Private; bind is the only path to it and calls it only once all twelve views are non-null.
   */
  private ActivityMyHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView icLatterSticker,
      @NonNull ImageView imgDecoration, @NonNull ImageView imgFlip, @NonNull Button imgLedtext,
      @NonNull ImageView imgStylishText, @NonNull ImageView imgSymbol,
      @NonNull ImageView imgTexttoemoji, @NonNull ImageView imgTypo, @NonNull ImageView ivRemoveAds,
      @NonNull ImageView ivShareApp, @NonNull RelativeLayout settingActionBar) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.icLatterSticker = icLatterSticker;
    this.imgDecoration = imgDecoration;
    this.imgFlip = imgFlip;
    this.imgLedtext = imgLedtext;
    this.imgStylishText = imgStylishText;
    this.imgSymbol = imgSymbol;
    this.imgTexttoemoji = imgTexttoemoji;
    this.imgTypo = imgTypo;
    this.ivRemoveAds = ivRemoveAds;
    this.ivShareApp = ivShareApp;
    this.settingActionBar = settingActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are dropped until it is attached, for example by
   * setContentView.
   */
  @NonNull
  public static ActivityMyHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching happens after inflation, not inside the inflater; passing true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_my_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // The checks run in field order. For example, a layout without ivRemoveAds fails after nine
    // successful lookups and reports ivRemoveAds.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ic_latter_sticker;
      ImageView icLatterSticker = ViewBindings.findChildViewById(rootView, id);
      if (icLatterSticker == null) {
        break missingId;
      }

      id = R.id.imgDecoration;
      ImageView imgDecoration = ViewBindings.findChildViewById(rootView, id);
      if (imgDecoration == null) {
        break missingId;
      }

      id = R.id.img_flip;
      ImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgFlip == null) {
        break missingId;
      }

      id = R.id.img_ledtext;
      Button imgLedtext = ViewBindings.findChildViewById(rootView, id);
      if (imgLedtext == null) {
        break missingId;
      }

      id = R.id.img_stylishText;
      ImageView imgStylishText = ViewBindings.findChildViewById(rootView, id);
      if (imgStylishText == null) {
        break missingId;
      }

      id = R.id.img_symbol;
      ImageView imgSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgSymbol == null) {
        break missingId;
      }

      id = R.id.img_texttoemoji;
      ImageView imgTexttoemoji = ViewBindings.findChildViewById(rootView, id);
      if (imgTexttoemoji == null) {
        break missingId;
      }

      id = R.id.imgTypo;
      ImageView imgTypo = ViewBindings.findChildViewById(rootView, id);
      if (imgTypo == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      RelativeLayout settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind receives a root of another
      // type.
      return new ActivityMyHomeScreenBinding((ConstraintLayout) rootView, appBarLayout2,
          icLatterSticker, imgDecoration, imgFlip, imgLedtext, imgStylishText, imgSymbol,
          imgTexttoemoji, imgTypo, ivRemoveAds, ivShareApp, settingActionBar);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
