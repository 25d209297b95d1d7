/*
 * Binds the app_bar_start layout, whose root is a DrawerLayout, to seven directly typed child
 * views plus one nested binding. bind looks up each id beneath the root in declaration order. For
 * layout_work it finds a plain View and passes it to ActivityWorkBinding.bind, so the work
 * screen's six views are resolved within this bind and exposed through layoutWork. inflate creates
 * the tree and delegates to bind. The private constructor runs only after every lookup, including
 * the nested one, has succeeded.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class AppBarStartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView imAccessibility;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Holds a nested binding rather than a view. Its root is the view with id layout_work, reached
   * through layoutWork.getRoot().
   */
  @NonNull
  public final ActivityWorkBinding layoutWork;

  @NonNull
  public final ConstraintLayout lyActionbar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final Switch swAdd;

  @NonNull
  public final TextView textChange;

  private AppBarStartBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imAccessibility,
      @NonNull ImageView imgMenu, @NonNull ActivityWorkBinding layoutWork,
      @NonNull ConstraintLayout lyActionbar, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull Switch swAdd, @NonNull TextView textChange) {
    this.rootView = rootView;
    this.imAccessibility = imAccessibility;
    this.imgMenu = imgMenu;
    this.layoutWork = layoutWork;
    this.lyActionbar = lyActionbar;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.swAdd = swAdd;
    this.textChange = textChange;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_accessibility;
      ImageView imAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (imAccessibility == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_work;
      // Looked up as a plain View because ActivityWorkBinding.bind fixes its type. The null check
      // here covers only a missing layout_work, not its children.
      View layoutWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork == null) {
        break missingId;
      }
      // If a child inside layout_work is missing, ActivityWorkBinding.bind throws with that
      // child's id, for example img_second. That happens before ly_actionbar and the remaining ids
      // here are checked.
      ActivityWorkBinding binding_layoutWork = ActivityWorkBinding.bind(layoutWork);

      id = R.id.ly_actionbar;
      ConstraintLayout lyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (lyActionbar == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.sw_add;
      // The declared type is android.widget.Switch. A view of another class under sw_add throws
      // ClassCastException at this assignment.
      Switch swAdd = ViewBindings.findChildViewById(rootView, id);
      if (swAdd == null) {
        break missingId;
      }

      id = R.id.text_change;
      TextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      // Casts the root to DrawerLayout; any other root class makes bind throw ClassCastException.
      return new AppBarStartBinding((DrawerLayout) rootView, imAccessibility, imgMenu,
          binding_layoutWork, lyActionbar, rel1, rel2, swAdd, textChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
