/*
 * Wraps the row_name layout, holding its RelativeLayout root plus an ImageView and a ProgressBar
 * found by id. The inflate overloads feed bind, which checks ivCakeImage first and progressBar
 * second. bind stops at the first absent view and throws a NullPointerException with that view's
 * resource name. A returned binding therefore has every field non-null.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class RowNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCakeImage;

  @NonNull
  public final ProgressBar progressBar;

  private RowNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCakeImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivCakeImage = ivCakeImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent provides layout params while false keeps inflate returning the row root; adding the row
   * to parent follows only on request, and a null parent then throws.
   */
  @NonNull
  public static RowNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_cake_image;
      ImageView ivCakeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCakeImage == null) {
        break missingId;
      }

      // id is reset before each lookup. So if the image is found but the progress bar is not, id
      // still holds R.id.progressBar when the break leaves the block, and the message names that
      // view.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new RowNameBinding((RelativeLayout) rootView, ivCakeImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
