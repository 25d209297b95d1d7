/*
 * Binds a sticker row layout, a LinearLayout root holding an ImageView and a ProgressBar. inflate
 * creates the row and hands it to bind, which looks up the image first and then the progress bar,
 * and throws naming the first absent ID. The resulting fields are final, so a row keeps the same
 * two child views for as long as the binding is held.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class MoreStickerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStickerRow;

  @NonNull
  public final ProgressBar progressBar1;

  private MoreStickerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStickerRow,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.ivStickerRow = ivStickerRow;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the addView below does the attaching so the return
    // value stays the row's root.
    View root = inflater.inflate(R.layout.more_sticker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreStickerRowBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks here to the shared error path; success falls through to the
    // return.
    missingId: {
      id = R.id.iv_sticker_row;
      ImageView ivStickerRow = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerRow == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // The ProgressBar is required like the image, so a layout without progressBar1 cannot be
      // bound.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new MoreStickerRowBinding((LinearLayout) rootView, ivStickerRow, progressBar1);
    }
    // Reached only after a break, with id holding the missing view's ID, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
