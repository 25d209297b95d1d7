/*
 * Wraps the stickerlist_item layout so that its one ImageView, sticker_item, can be reached as a
 * typed field beside the LinearLayout root. inflate creates the view tree and hands it to bind,
 * which finds the child and throws if it is absent.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class StickerlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerItem;

  private StickerlistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerItem) {
    this.rootView = rootView;
    this.stickerItem = stickerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent only supplies LayoutParams
    // unless the flag is true; in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.stickerlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerlistItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.sticker_item;
      // The lookup takes its generic return type from this ImageView variable, so a sticker_item
      // of another class throws ClassCastException here instead of returning null.
      ImageView stickerItem = ViewBindings.findChildViewById(rootView, id);
      if (stickerItem == null) {
        break missingId;
      }

      return new StickerlistItemBinding((LinearLayout) rootView, stickerItem);
    }
    // Only the single break above leads here, so the message always names sticker_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
