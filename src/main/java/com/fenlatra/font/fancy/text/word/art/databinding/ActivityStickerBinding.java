/*
 * Binds the inflated activity_sticker layout to five typed children: a back image, a LinearLayout
 * under id l1, a RecyclerView, an AppCompat Toolbar and a title TextView. Both inflate overloads
 * finish in bind, which resolves the ids in order. It throws a NullPointerException naming the
 * first absent id and otherwise passes the views to the private constructor. The returned object
 * keeps final references to those views for as long as the caller holds it.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Instances come only from bind, and the root must be a LinearLayout for its cast to succeed.
 */
public final class ActivityStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackAgain;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * This is the AppCompat Toolbar, so the view under R.id.toolbar_top must be that class, or
   * bind's typed lookup throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvAppTitle;

  private ActivityStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackAgain,
      @NonNull LinearLayout l1, @NonNull RecyclerView rvSticker, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.ivBackAgain = ivBackAgain;
    this.l1 = l1;
    this.rvSticker = rvSticker;
    this.toolbarTop = toolbarTop;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container cannot become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, while still
    // using the parent for LayoutParams.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back_again;
      // findChildViewById searches under rootView, not rootView itself. A view of a different
      // class under this id raises ClassCastException rather than producing null.
      ImageView ivBackAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAgain == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Checked last, so tv_app_title is reported only when all four earlier ids were found.
      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      return new ActivityStickerBinding((LinearLayout) rootView, ivBackAgain, l1, rvSticker,
          toolbarTop, tvAppTitle);
    }
    // Maps the numeric id to its package:type/entry name, so a missing rv_sticker gives a message
    // ending in id/rv_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
