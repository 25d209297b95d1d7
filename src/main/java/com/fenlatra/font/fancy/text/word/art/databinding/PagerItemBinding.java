/*
 * Binds a pager page layout, a LinearLayout root holding a TouchImageView and a ProgressBar.
 * inflate creates the page and passes it to bind, which resolves the image view and then the
 * progress bar by ID and throws naming the first missing one. The image view's type is this
 * package's TouchImageView, so the layout must declare that class for the ID, not a plain
 * ImageView.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.common.TouchImageView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView ivMyPhotos;

  @NonNull
  public final ProgressBar progressBar;

  private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView ivMyPhotos,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivMyPhotos = ivMyPhotos;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so the returned root is the page itself even
    // when parent is given.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one failure path through this labelled block; the constructor call is
    // reached only when both succeed.
    missingId: {
      id = R.id.iv_my_photos;
      // A view with this ID that is not a TouchImageView throws ClassCastException on assignment
      // instead of returning null.
      TouchImageView ivMyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhotos == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The page root is cast to LinearLayout, so a layout with another root type fails here.
      return new PagerItemBinding((LinearLayout) rootView, ivMyPhotos, progressBar);
    }
    // Turns the ID left in id by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
