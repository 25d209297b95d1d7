/*
 * Binds the activity_font_style layout, rooted in a RelativeLayout, to typed fields. The inflate
 * overloads delegate to bind, which checks each of the five children by id in field order. It
 * either builds the binding or throws NullPointerException naming the first absent id.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityFontStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fontlayout;

  @NonNull
  public final ImageView ivBackfont;

  @NonNull
  public final ImageView ivSavefont;

  @NonNull
  public final LinearLayout lineartestfont;

  @NonNull
  public final RecyclerView rvFontstyleList;

  /**
   * Reached only from bind, so no field can be null.
   */
  private ActivityFontStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fontlayout, @NonNull ImageView ivBackfont,
      @NonNull ImageView ivSavefont, @NonNull LinearLayout lineartestfont,
      @NonNull RecyclerView rvFontstyleList) {
    this.rootView = rootView;
    this.fontlayout = fontlayout;
    this.ivBackfont = ivBackfont;
    this.ivSavefont = ivSavefont;
    this.lineartestfont = lineartestfont;
    this.rvFontstyleList = rvFontstyleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. When attachToParent is true, a null
    // parent makes the following addView throw.
    View root = inflater.inflate(R.layout.activity_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Any null lookup breaks out here with id left at the failing id. For example, a layout that
    // lacks iv_savefont but has the rest fails at iv_savefont, after fontlayout and iv_backfont
    // have succeeded.
    missingId: {
      id = R.id.fontlayout;
      LinearLayout fontlayout = ViewBindings.findChildViewById(rootView, id);
      if (fontlayout == null) {
        break missingId;
      }

      id = R.id.iv_backfont;
      ImageView ivBackfont = ViewBindings.findChildViewById(rootView, id);
      if (ivBackfont == null) {
        break missingId;
      }

      id = R.id.iv_savefont;
      ImageView ivSavefont = ViewBindings.findChildViewById(rootView, id);
      if (ivSavefont == null) {
        break missingId;
      }

      id = R.id.lineartestfont;
      LinearLayout lineartestfont = ViewBindings.findChildViewById(rootView, id);
      if (lineartestfont == null) {
        break missingId;
      }

      id = R.id.rv_fontstyleList;
      RecyclerView rvFontstyleList = ViewBindings.findChildViewById(rootView, id);
      if (rvFontstyleList == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root came from activity_font_style; a root of
      // another type throws ClassCastException.
      return new ActivityFontStyleBinding((RelativeLayout) rootView, fontlayout, ivBackfont,
          ivSavefont, lineartestfont, rvFontstyleList);
    }
    // The message uses the full resource name rather than the raw int, so the missing view can be
    // read in the crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
