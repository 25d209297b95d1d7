/*
 * Binds the app sort screen layout: a themed background container, a back button, a banner frame
 * and the list of apps. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves all four children in turn and throws a NullPointerException naming the first
 * one missing, so only a complete set produces a binding.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityAppSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundTheme;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ListView listSortApps;

  private ActivityAppSortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundTheme, @NonNull ImageButton backpress,
      @NonNull FrameLayout flBanner, @NonNull ListView listSortApps) {
    this.rootView = rootView;
    this.backgroundTheme = backgroundTheme;
    this.backpress = backpress;
    this.flBanner = flBanner;
    this.listSortApps = listSortApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; adding to it
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSortBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after this block with id still set to the failing ID; reaching
    // the return means all four were found.
    missingId: {
      id = R.id.background_theme;
      RelativeLayout backgroundTheme = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTheme == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.list_sort_apps;
      ListView listSortApps = ViewBindings.findChildViewById(rootView, id);
      if (listSortApps == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException.
      return new ActivityAppSortBinding((LinearLayout) rootView, backgroundTheme, backpress,
          flBanner, listSortApps);
    }
    // For example, if list_sort_apps is absent after the other three are found, the message ends
    // with "<package>:id/list_sort_apps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
