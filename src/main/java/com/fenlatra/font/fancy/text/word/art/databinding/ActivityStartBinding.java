/*
 * Binds the inflated activity_start layout to a pager, a get-started button, a footer and a dots
 * container, along with the root itself under a second name. inflate builds the tree and passes
 * its root to bind. bind resolves the ids in order, throws a NullPointerException naming the first
 * missing one, and otherwise constructs the binding. The field relative is not a looked-up child:
 * it is the root LinearLayout, so relative and getRoot() return the same object.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Only bind creates instances, and the root must be a LinearLayout.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ViewPager pagerIntroduction;

  /**
   * Holds the same view as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetStarted,
      @NonNull LinearLayout llFooter, @NonNull ViewPager pagerIntroduction,
      @NonNull LinearLayout relative, @NonNull LinearLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.llFooter = llFooter;
    this.pagerIntroduction = pagerIntroduction;
    this.relative = relative;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. attachToRoot stays false so the returned view is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pager_introduction;
      ViewPager pagerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (pagerIntroduction == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is used. A non-LinearLayout
      // root fails with ClassCastException at this cast, before viewPagerCountDots is looked up.
      LinearLayout relative = (LinearLayout) rootView;

      // If both pager_introduction and viewPagerCountDots were absent, the earlier break would
      // fire, so only pager_introduction is reported.
      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      return new ActivityStartBinding((LinearLayout) rootView, btnGetStarted, llFooter,
          pagerIntroduction, relative, viewPagerCountDots);
    }
    // Turns the numeric id into its package:type/entry name for the error text, e.g. a name ending
    // in id/ll_footer when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
