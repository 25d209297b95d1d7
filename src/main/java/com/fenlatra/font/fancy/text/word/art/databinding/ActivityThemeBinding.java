/*
 * Wraps the activity_theme layout, whose LinearLayout root holds a RelativeLayout, an ImageButton,
 * a FrameLayout and a GridView, each exposed as a public final field. The inflate overloads create
 * the tree and hand it to bind. bind is the only caller of the private constructor, so every
 * instance carries four non-null child views. When views are absent, bind reports only the first
 * one in its check order.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundTheme;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final GridView simpleGridView;

  private ActivityThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundTheme, @NonNull ImageButton backpress,
      @NonNull FrameLayout flBanner, @NonNull GridView simpleGridView) {
    this.rootView = rootView;
    this.backgroundTheme = backgroundTheme;
    this.backpress = backpress;
    this.flBanner = flBanner;
    this.simpleGridView = simpleGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView call below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order. If both fl_banner and simpleGridView are absent, id still
      // holds fl_banner's id when the block is left, so only that view is named.
      id = R.id.background_theme;
      RelativeLayout backgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTheme == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.simpleGridView;
      GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityThemeBinding((LinearLayout) rootView, backgroundTheme, backpress, flBanner,
          simpleGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
