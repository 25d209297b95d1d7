/*
 * Wraps the sticker pack list layout, a LinearLayout root holding a back button, the ivRemoveAds
 * image, a RecyclerView and a toolbar, in an object with one final field per view. Callers obtain
 * it from inflate, which inflates the layout and then delegates to bind, or from bind on an
 * existing view. bind resolves the four children in order and either returns a complete binding or
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityStickerpackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressStorage;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final RecyclerView rcvStickerpack;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStickerpackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressStorage, @NonNull ImageView ivRemoveAds,
      @NonNull RecyclerView rcvStickerpack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressStorage = backpressStorage;
    this.ivRemoveAds = ivRemoveAds;
    this.rcvStickerpack = rcvStickerpack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerpackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerpackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stickerpack_list, parent, false);
    // Attachment happens here rather than inside inflate, so the view is added with the layout
    // parameters the inflater derived from the parent; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerpackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backpress_storage;
      ImageButton backpressStorage = ViewBindings.findChildViewById(rootView, id);
      if (backpressStorage == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.rcv_stickerpack;
      RecyclerView rcvStickerpack = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickerpack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityStickerpackListBinding((LinearLayout) rootView, backpressStorage,
          ivRemoveAds, rcvStickerpack, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
