/*
 * Binds the activity_work layout: a LinearLayout root with a material BottomNavigationView, three
 * ImageViews, an inner LinearLayout and a ViewPager, all required. inflate produces the tree and
 * passes it to bind, which resolves the six ids in order and throws on the first one that is
 * absent. AppBarStartBinding also calls bind on the subtree with id layout_work, so this class
 * describes that nested part of the larger layout too.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  /**
   * A child LinearLayout found by R.id.layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWorkBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull ImageView imgThird, @NonNull LinearLayout layout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.layout = layout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a missing view surfaces as an exception from inflate itself.
   */
  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When AppBarStartBinding passes the layout_work subtree, these lookups search only beneath
      // it. Matching ids elsewhere in the drawer layout do not satisfy them.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. In the nested case that means the view carrying
      // layout_work must be one, or this cast throws.
      return new ActivityWorkBinding((LinearLayout) rootView, bottomNavigation, imgFirst, imgSecond,
          imgThird, layout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
