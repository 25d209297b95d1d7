/*
 * Binds the activity_full_screen_image layout, rooted in a LinearLayout, to twenty typed child
 * views: a ViewPager, two page-counter texts, a toolbar, layouts and a group of icon views. As in
 * the other bindings, both inflate overloads pass through bind, which looks up every child by id
 * in a fixed order. bind throws NullPointerException naming the first missing one, so a successful
 * return means all twenty fields are non-null. Callers read the public final fields directly, and
 * nothing in the class changes after construction.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView ivClosePager;

  @NonNull
  public final ImageView ivDeletePagerItems;

  @NonNull
  public final ImageView ivEmailShare;

  /**
   * A distinct view from ivEmailShare, bound to its own id iv_email_share1. The same pairing holds
   * for the other three fields ending in Share1 below.
   */
  @NonNull
  public final ImageView ivEmailShare1;

  @NonNull
  public final ImageView ivFacebookShare;

  @NonNull
  public final ImageView ivFacebookShare1;

  /**
   * ivFav and ivUnfav are two separate views; the binding sets no visibility on either, so which
   * one shows is left to the caller.
   */
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivInstagramShare;

  @NonNull
  public final ImageView ivInstagramShare1;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivUnfav;

  @NonNull
  public final ImageView ivWhatsupShare;

  @NonNull
  public final ImageView ivWhatsupShare1;

  /**
   * Typed as RelativeLayout despite the ll prefix, so code that expects a LinearLayout here will
   * not compile.
   */
  @NonNull
  public final RelativeLayout llPagerIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * The androidx.viewpager ViewPager; the binding attaches no adapter, so the caller must set one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * A RelativeLayout, not a second pager, despite its name.
   */
  @NonNull
  public final RelativeLayout viewpager1;

  /**
   * Private, so instances exist only after bind has found all twenty children.
   */
  private ActivityFullScreenImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoriteLayout, @NonNull ImageView ivClosePager,
      @NonNull ImageView ivDeletePagerItems, @NonNull ImageView ivEmailShare,
      @NonNull ImageView ivEmailShare1, @NonNull ImageView ivFacebookShare,
      @NonNull ImageView ivFacebookShare1, @NonNull ImageView ivFav,
      @NonNull ImageView ivInstagramShare, @NonNull ImageView ivInstagramShare1,
      @NonNull ImageView ivShareImage, @NonNull ImageView ivUnfav,
      @NonNull ImageView ivWhatsupShare, @NonNull ImageView ivWhatsupShare1,
      @NonNull RelativeLayout llPagerIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentPage, @NonNull TextView tvTotalPage, @NonNull ViewPager viewpager,
      @NonNull RelativeLayout viewpager1) {
    this.rootView = rootView;
    this.favoriteLayout = favoriteLayout;
    this.ivClosePager = ivClosePager;
    this.ivDeletePagerItems = ivDeletePagerItems;
    this.ivEmailShare = ivEmailShare;
    this.ivEmailShare1 = ivEmailShare1;
    this.ivFacebookShare = ivFacebookShare;
    this.ivFacebookShare1 = ivFacebookShare1;
    this.ivFav = ivFav;
    this.ivInstagramShare = ivInstagramShare;
    this.ivInstagramShare1 = ivInstagramShare1;
    this.ivShareImage = ivShareImage;
    this.ivUnfav = ivUnfav;
    this.ivWhatsupShare = ivWhatsupShare;
    this.ivWhatsupShare1 = ivWhatsupShare1;
    this.llPagerIndicator = llPagerIndicator;
    this.toolbar = toolbar;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTotalPage = tvTotalPage;
    this.viewpager = viewpager;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attaching forced off. The conditional
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // id tracks the lookup under test across all twenty checks. For example, if only tv_total_page
    // is absent, the first seventeen lookups succeed and the message names tv_total_page.
    missingId: {
      id = R.id.favorite_layout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_pager;
      ImageView ivClosePager = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePager == null) {
        break missingId;
      }

      id = R.id.iv_delete_pager_items;
      ImageView ivDeletePagerItems = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePagerItems == null) {
        break missingId;
      }

      id = R.id.iv_email_share;
      ImageView ivEmailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailShare == null) {
        break missingId;
      }

      id = R.id.iv_email_share1;
      ImageView ivEmailShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailShare1 == null) {
        break missingId;
      }

      id = R.id.iv_facebook_share;
      ImageView ivFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookShare == null) {
        break missingId;
      }

      id = R.id.iv_facebook_share1;
      ImageView ivFacebookShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookShare1 == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_instagram_share;
      ImageView ivInstagramShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramShare == null) {
        break missingId;
      }

      id = R.id.iv_instagram_share1;
      ImageView ivInstagramShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramShare1 == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.iv_unfav;
      ImageView ivUnfav = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfav == null) {
        break missingId;
      }

      id = R.id.iv_whatsup_share;
      ImageView ivWhatsupShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsupShare == null) {
        break missingId;
      }

      id = R.id.iv_whatsup_share1;
      ImageView ivWhatsupShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsupShare1 == null) {
        break missingId;
      }

      id = R.id.ll_pager_indicator;
      RelativeLayout llPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager1;
      RelativeLayout viewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityFullScreenImageBinding((LinearLayout) rootView, favoriteLayout,
          ivClosePager, ivDeletePagerItems, ivEmailShare, ivEmailShare1, ivFacebookShare,
          ivFacebookShare1, ivFav, ivInstagramShare, ivInstagramShare1, ivShareImage, ivUnfav,
          ivWhatsupShare, ivWhatsupShare1, llPagerIndicator, toolbar, tvCurrentPage, tvTotalPage,
          viewpager, viewpager1);
    }
    // Reached only through a break. The label missingId and this local share a name without
    // clashing, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
