/*
 * Wraps the slideranimationlayout layout: a RelativeLayout root holding an ImageView, a
 * RelativeLayout and a TextView found by id. Both inflate overloads finish in bind. bind checks
 * the three children in order, iv_slidergif, rl_sliderAnimation, then tv_tutorial_next, and builds
 * the binding only when all are found. A missing child ends in a NullPointerException that names
 * the first absent id.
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

public final class SlideranimationlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both rootView and rlSliderAnimation are RelativeLayouts. rootView is the inflated layout root,
   * while rlSliderAnimation is whichever view bind finds under it by R.id.rl_sliderAnimation.
   */
  @NonNull
  public final ImageView ivSlidergif;

  @NonNull
  public final RelativeLayout rlSliderAnimation;

  @NonNull
  public final TextView tvTutorialNext;

  private SlideranimationlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSlidergif, @NonNull RelativeLayout rlSliderAnimation,
      @NonNull TextView tvTutorialNext) {
    this.rootView = rootView;
    this.ivSlidergif = ivSlidergif;
    this.rlSliderAnimation = rlSliderAnimation;
    this.tvTutorialNext = tvTutorialNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideranimationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned; parent only lends layout params
   * unless attachToParent asks for addView.
   */
  @NonNull
  public static SlideranimationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slideranimationlayout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideranimationlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_slidergif;
      ImageView ivSlidergif = ViewBindings.findChildViewById(rootView, id);
      if (ivSlidergif == null) {
        break missingId;
      }

      // id is updated before each search. So if the gif view is found but rl_sliderAnimation is
      // not, the error names rl_sliderAnimation and the tutorial text is never searched.
      id = R.id.rl_sliderAnimation;
      RelativeLayout rlSliderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlSliderAnimation == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_next;
      TextView tvTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialNext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the field type, or this cast throws
      // ClassCastException.
      return new SlideranimationlayoutBinding((RelativeLayout) rootView, ivSlidergif,
          rlSliderAnimation, tvTutorialNext);
    }
    // The message carries the id's full resource name, of the form package:id/name, rather than
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
