/*
 * Binds one row layout of a list. bind finds the icon, the two text views and the switch under the
 * given root. If any of them is absent, it throws a NullPointerException naming the first one
 * missing. The three-argument inflate uses the parent for layout parameters but leaves adding the
 * row to the caller unless attachToParent is set, which is the form a RecyclerView adapter needs.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Holds the views of R.layout.demoblock: one row of the bubble block list, with the app icon, its
 * name and package, and the switch that blocks the bubble for it.
 */
public final class DemoblockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPaackage;

  @NonNull
  public final Switch swApps;

  private DemoblockBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPaackage, @NonNull Switch swApps) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPaackage = appPaackage;
    this.swApps = swApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the row's layout_width and layout_height from the
    // XML be read against that parent.
    View root = inflater.inflate(R.layout.demoblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoblockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null and leaves id holding that view's id for the
    // message below.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_paackage;
      TextView appPaackage = ViewBindings.findChildViewById(rootView, id);
      if (appPaackage == null) {
        break missingId;
      }

      id = R.id.sw_apps;
      Switch swApps = ViewBindings.findChildViewById(rootView, id);
      if (swApps == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be the LinearLayout that the
      // layout declares.
      return new DemoblockBinding((LinearLayout) rootView, appIcon, appName, appPaackage, swApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
