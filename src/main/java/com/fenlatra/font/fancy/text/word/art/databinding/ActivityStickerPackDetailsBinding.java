/*
 * Turns the sticker pack details layout into an object holding typed references to its back
 * button, add image, pack RecyclerView, toolbar and title text. Both inflate methods end in bind,
 * and bind can also be handed a view tree that was inflated elsewhere. bind looks up the five
 * required children in a fixed order and builds the instance only when all of them exist;
 * otherwise it throws, naming the first one missing. Every field is final and set once in the
 * private constructor, so one binding always points at one view tree.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityStickerPackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressStorage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rcvStickerpack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityStickerPackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressStorage, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rcvStickerpack, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backpressStorage = backpressStorage;
    this.ivAdd = ivAdd;
    this.rcvStickerpack = rcvStickerpack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters suited to it;
    // attaching is done separately below, and when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after any break it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.backpress_storage;
      ImageButton backpressStorage = ViewBindings.findChildViewById(rootView, id);
      if (backpressStorage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityStickerPackDetailsBinding((LinearLayout) rootView, backpressStorage,
          ivAdd, rcvStickerpack, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
