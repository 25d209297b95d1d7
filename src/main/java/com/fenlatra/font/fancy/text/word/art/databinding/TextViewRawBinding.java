/*
 * Binds the text_view_raw layout: eight named descendants of a LinearLayout root, made up of two
 * TextViews, five ImageViews and a nested LinearLayout. inflate produces the view tree and passes
 * it to bind, which checks each of the eight IDs in turn and builds the binding only when all of
 * them resolve.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class TextViewRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChange;

  @NonNull
  public final ImageView imgUnFav;

  @NonNull
  public final ImageView mainBoarder;

  @NonNull
  public final ImageView numBoarder;

  @NonNull
  public final TextView number;

  /**
   * The only LinearLayout among the children; its lookup casts to LinearLayout, so the layout
   * element with ID numberlayout must be that class or a subclass of it.
   */
  @NonNull
  public final LinearLayout numberlayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textView;

  /**
   * Five ImageView parameters sit side by side, so reordering them here or in bind's call compiles
   * silently but mixes up share, iconChange and the others.
   */
  private TextViewRawBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconChange,
      @NonNull ImageView imgUnFav, @NonNull ImageView mainBoarder, @NonNull ImageView numBoarder,
      @NonNull TextView number, @NonNull LinearLayout numberlayout, @NonNull ImageView share,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconChange = iconChange;
    this.imgUnFav = imgUnFav;
    this.mainBoarder = mainBoarder;
    this.numBoarder = numBoarder;
    this.number = number;
    this.numberlayout = numberlayout;
    this.share = share;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewRawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies LayoutParams here; attaching happens only under the flag, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.text_view_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewRawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon_change;
      // The variable's type fixes findChildViewById's result type, so an icon_change of the wrong
      // class throws ClassCastException instead of being reported as missing.
      ImageView iconChange = ViewBindings.findChildViewById(rootView, id);
      if (iconChange == null) {
        break missingId;
      }

      id = R.id.img_un_fav;
      ImageView imgUnFav = ViewBindings.findChildViewById(rootView, id);
      if (imgUnFav == null) {
        break missingId;
      }

      id = R.id.main_boarder;
      ImageView mainBoarder = ViewBindings.findChildViewById(rootView, id);
      if (mainBoarder == null) {
        break missingId;
      }

      id = R.id.num_boarder;
      ImageView numBoarder = ViewBindings.findChildViewById(rootView, id);
      if (numBoarder == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberlayout;
      LinearLayout numberlayout = ViewBindings.findChildViewById(rootView, id);
      if (numberlayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the root itself must be a LinearLayout for
      // the cast to pass.
      return new TextViewRawBinding((LinearLayout) rootView, iconChange, imgUnFav, mainBoarder,
          numBoarder, number, numberlayout, share, textView);
    }
    // Every check breaks right after assigning id, so a layout lacking only img_un_fav gets a
    // message with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
