/*
 * Holds typed references to the views of the activity_font layout, whose root is a LinearLayout,
 * so callers avoid repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required child by id and either builds the instance or throws, naming the first id it could not
 * find. getRoot returns the root view that callers hand to setContentView or add to a container,
 * and the public fields are final and stay fixed once bind succeeds.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout relativeTopMenu;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ActivityFontBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivClose, @NonNull ImageView ivColor,
      @NonNull ImageView ivDone, @NonNull LinearLayout llFontColor, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout relativeTopMenu, @NonNull RecyclerView rvFont,
      @NonNull TextView textView3, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.etText = etText;
    this.flBanner = flBanner;
    this.ivClose = ivClose;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.llFontColor = llFontColor;
    this.llMain = llMain;
    this.relativeTopMenu = relativeTopMenu;
    this.rvFont = rvFont;
    this.textView3 = textView3;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be
   * attached by the caller, for example through setContentView.
   */
  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the parent only supplies layout params and the
    // attaching is done separately below. If attachToParent is true, the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so after a break it names
    // the missing view. For example, if both et_text and rv_font are absent, only et_text is
    // reported.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ll_font_color;
      LinearLayout llFontColor = ViewBindings.findChildViewById(rootView, id);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.relative_top_menu;
      RelativeLayout relativeTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopMenu == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, as when bind is
      // called on a view from another layout.
      return new ActivityFontBinding((LinearLayout) rootView, etText, flBanner, ivClose, ivColor,
          ivDone, llFontColor, llMain, relativeTopMenu, rvFont, textView3, toolbarTop);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
