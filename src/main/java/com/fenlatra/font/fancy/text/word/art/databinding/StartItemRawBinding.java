/*
 * Gives typed access to the four named children of the start_item_raw layout and to its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child beneath the
 * root and builds the binding only once all four are found. The fields are final, so a binding
 * keeps the same views for its whole life.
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

public final class StartItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnboard;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStartDes;

  private StartItemRawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnboard,
      @NonNull TextView tvDesc, @NonNull TextView tvHeader, @NonNull TextView tvStartDes) {
    this.rootView = rootView;
    this.ivOnboard = ivOnboard;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvStartDes = tvStartDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply LayoutParams, while attaching is
    // left to the flag below; with attachToParent true and a null parent, the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.start_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartItemRawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_onboard;
      ImageView ivOnboard = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboard == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_start_des;
      TextView tvStartDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new StartItemRawBinding((LinearLayout) rootView, ivOnboard, tvDesc, tvHeader,
          tvStartDes);
    }
    // Only a break reaches this line, so id still holds the lookup that failed; for example, a
    // layout without tv_header yields a message with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
