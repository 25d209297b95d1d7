/*
 * Binds the decorations screen layout: a back button, a popup checkbox, an input field with a
 * clear icon, a remove-ads icon, the action bar, and a TabLayout over a ViewPager. inflate creates
 * the view tree from the layout resource and always passes it to bind. bind resolves the eight
 * children in order and throws at the first one not found, so every returned binding has all eight
 * fields set. Callers read the views from the fields and the root from getRoot.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityDecorationsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final CheckBox chUsePopup;

  @NonNull
  public final EditText etEnterValue;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final RelativeLayout settingActionBar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDecorationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpress, @NonNull CheckBox chUsePopup, @NonNull EditText etEnterValue,
      @NonNull ImageView imgClear, @NonNull ImageView ivRemoveAds,
      @NonNull RelativeLayout settingActionBar, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.chUsePopup = chUsePopup;
    this.etEnterValue = etEnterValue;
    this.imgClear = imgClear;
    this.ivRemoveAds = ivRemoveAds;
    this.settingActionBar = settingActionBar;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attachment is a separate addView when
    // requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_decorations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block, leaving id at the ID that failed for the
    // message built after it.
    missingId: {
      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.chUsePopup;
      CheckBox chUsePopup = ViewBindings.findChildViewById(rootView, id);
      if (chUsePopup == null) {
        break missingId;
      }

      id = R.id.etEnterValue;
      EditText etEnterValue = ViewBindings.findChildViewById(rootView, id);
      if (etEnterValue == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_remove_ads;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      RelativeLayout settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      // The TabLayout and ViewPager are checked last, so a missing tablayout is reported only
      // after the six earlier views were all found.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityDecorationsBinding((LinearLayout) rootView, backpress, chUsePopup,
          etEnterValue, imgClear, ivRemoveAds, settingActionBar, tablayout, viewpager);
    }
    // Example: if img_clear is absent, id is R.id.img_clear and the exception message ends with
    // "<package>:id/img_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
