/*
 * Binds a font list row with a RelativeLayout root and seven children: three ImageViews, a
 * CheckBox, a TextView, a plain View used as a divider and an inner RelativeLayout. inflate
 * creates the row and delegates to bind, which resolves the children one by one in a fixed order
 * and throws on the first missing ID. Field names do not follow widget types here: checkbox holds
 * an ImageView while img holds a CheckBox, so callers must go by the declared types.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ListfontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fontstyleItemtext;

  @NonNull
  public final CheckBox img;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final ImageView tickselect;

  @NonNull
  public final ImageView tickunselect;

  private ListfontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull View dividerView, @NonNull TextView fontstyleItemtext, @NonNull CheckBox img,
      @NonNull RelativeLayout rlText, @NonNull ImageView tickselect,
      @NonNull ImageView tickunselect) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dividerView = dividerView;
    this.fontstyleItemtext = fontstyleItemtext;
    this.img = img;
    this.rlText = rlText;
    this.tickselect = tickselect;
    this.tickunselect = tickunselect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListfontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes the returned root the row itself even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.listfont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListfontBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so after a break it identifies exactly which of the seven
    // views was missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // dividerView is bound as a plain View, so only View methods are available on it without a
      // further cast.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fontstyle_itemtext;
      TextView fontstyleItemtext = ViewBindings.findChildViewById(rootView, id);
      if (fontstyleItemtext == null) {
        break missingId;
      }

      id = R.id.img;
      // The view with ID img is typed as a CheckBox in this layout; assigning a view of another
      // type would throw ClassCastException here.
      CheckBox img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tickselect;
      // tickselect and tickunselect are checked separately, and the select view is resolved first,
      // so if both were absent the error names tickselect.
      ImageView tickselect = ViewBindings.findChildViewById(rootView, id);
      if (tickselect == null) {
        break missingId;
      }

      id = R.id.tickunselect;
      ImageView tickunselect = ViewBindings.findChildViewById(rootView, id);
      if (tickunselect == null) {
        break missingId;
      }

      // All seven children were found by this point; the root must still be a RelativeLayout for
      // the cast to succeed.
      return new ListfontBinding((RelativeLayout) rootView, checkbox, dividerView,
          fontstyleItemtext, img, rlText, tickselect, tickunselect);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
