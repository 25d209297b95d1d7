/*
 * Binds the block and unblock screen layout, exposing its back button, select-all checkbox and
 * row, action bar, banner frame and the RecyclerView of apps as typed fields. Both inflate
 * overloads end in bind, which finds each of the six children in a fixed order and throws at the
 * first missing one. Any binding it returns therefore has every field set, and getRoot returns the
 * LinearLayout the tree was bound from.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityBlockunblockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout lyActionbar;

  @NonNull
  public final RecyclerView rcApps;

  private ActivityBlockunblockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpress, @NonNull CheckBox checkbox, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout llSelectAll, @NonNull RelativeLayout lyActionbar,
      @NonNull RecyclerView rcApps) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.checkbox = checkbox;
    this.flBanner = flBanner;
    this.llSelectAll = llSelectAll;
    this.lyActionbar = lyActionbar;
    this.rcApps = rcApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockunblockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so whatever adds the root later supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockunblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attaching is done by addView below when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_blockunblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockunblockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the shared error path with id naming the view that failed,
    // so a layout missing both checkbox and rc_apps reports only checkbox.
    missingId: {
      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ly_actionbar;
      RelativeLayout lyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (lyActionbar == null) {
        break missingId;
      }

      id = R.id.rc_apps;
      RecyclerView rcApps = ViewBindings.findChildViewById(rootView, id);
      if (rcApps == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; otherwise ClassCastException is thrown.
      return new ActivityBlockunblockBinding((LinearLayout) rootView, backpress, checkbox, flBanner,
          llSelectAll, lyActionbar, rcApps);
    }
    // getResourceName turns the int ID into its package:type/entry name, e.g.
    // "<package>:id/rc_apps", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
