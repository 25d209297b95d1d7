/*
 * Binds a simple row layout, a RelativeLayout root holding one TextView and one ImageView. Both
 * inflate overloads end in bind, which looks up the two children by ID and throws naming the first
 * that is absent, so a returned binding always has every field filled.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ListSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fontstyleItemtext;

  @NonNull
  public final ImageView img;

  private ListSingleBinding(@NonNull RelativeLayout rootView, @NonNull TextView fontstyleItemtext,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.fontstyleItemtext = fontstyleItemtext;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; the manual addView keeps the returned root as the
    // row itself.
    View root = inflater.inflate(R.layout.list_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and carries the failing ID in id to the error
    // path below.
    missingId: {
      id = R.id.fontstyle_itemtext;
      TextView fontstyleItemtext = ViewBindings.findChildViewById(rootView, id);
      if (fontstyleItemtext == null) {
        break missingId;
      }

      id = R.id.img;
      // R.id.img is read here as an ImageView; another layout in this package binds the same ID to
      // a CheckBox, so the type follows this layout's declaration.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ListSingleBinding((RelativeLayout) rootView, fontstyleItemtext, img);
    }
    // Looks up the resource name of the missing ID so the exception shows its readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
