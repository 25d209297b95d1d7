/*
 * Wraps the seek_bar_layout layout: a LinearLayout root holding a SeekBar, a Button and a TextView
 * found by id. inflate builds the tree and passes it to bind. bind checks the three children in
 * order, seek bar, button, then title. Any one missing makes bind throw a NullPointerException
 * naming the first absent id, so a returned binding has all fields set.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class SeekBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final Button ivOk;

  @NonNull
  public final TextView tvTitle;

  private SeekBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull SeekBar fontSizeSeekBar,
      @NonNull Button ivOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.ivOk = ivOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false stops the inflater from attaching, so the returned view is the layout root; parent
   * contributes layout params only.
   */
  @NonNull
  public static SeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seek_bar_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.font_size_seek_bar;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      // id moves to each new view before its lookup. So with the seek bar present and iv_ok
      // absent, the error names iv_ok and tv_title is skipped.
      id = R.id.iv_ok;
      Button ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SeekBarLayoutBinding((LinearLayout) rootView, fontSizeSeekBar, ivOk, tvTitle);
    }
    // The name comes back in the form package:id/name, for example ending in id/tv_title when the
    // title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
