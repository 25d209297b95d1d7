/*
 * Binds the drawer screen layout, whose root is itself the DrawerLayout, holding an included app
 * bar and a NavigationView. bind takes the root as the drawer, finds the app bar view and wraps it
 * in its own AppBarStartBinding, then finds the navigation view. It throws at the first required
 * ID not found.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root and stores it in both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarStartBinding layoutAppBarStart;

  @NonNull
  public final NavigationView navView;

  private ActivityDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarStartBinding layoutAppBarStart,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutAppBarStart = layoutAppBarStart;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a DrawerLayout throws
      // ClassCastException here, ahead of any missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_app_bar_start;
      View layoutAppBarStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarStart == null) {
        break missingId;
      }
      // The nested binding is built before nav_view is looked up, so it is created even when the
      // nav_view check that follows fails.
      AppBarStartBinding binding_layoutAppBarStart = AppBarStartBinding.bind(layoutAppBarStart);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_layoutAppBarStart, navView);
    }
    // For example, without nav_view the message ends with "<package>:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
