/*
 * Wraps the font_item layout, exposing its single TextView as tvFontName beside the LinearLayout
 * root. The one-argument inflate defers to the three-argument form with no parent, which inflates,
 * optionally attaches, and then lets bind check that the text view exists.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFontName;

  private FontItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error below.
      return new FontItemBinding((LinearLayout) rootView, tvFontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
