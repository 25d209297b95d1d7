/*
 * Binds the inflated activity_setting layout to typed fields so callers reach its sixteen child
 * views without repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up each required id in a fixed order.
 * On the first absent id it throws a NullPointerException naming that id, and only when every
 * lookup succeeds does it call the private constructor. The resulting object holds final
 * references, so it reflects the view tree as it stood at bind time.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Instances come only from bind, because the constructor is private. The root passed in must be a
 * LinearLayout, or the cast in bind fails.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appShortcut;

  @NonNull
  public final ImageView appear;

  @NonNull
  public final LinearLayout assecent;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final ImageView block;

  @NonNull
  public final LinearLayout lyAppblock;

  @NonNull
  public final LinearLayout lyHowtouse;

  @NonNull
  public final LinearLayout lySwitchAll;

  @NonNull
  public final ImageView number;

  @NonNull
  public final Switch numberswitch;

  @NonNull
  public final RelativeLayout settingActionBar;

  @NonNull
  public final ImageView shortcut;

  @NonNull
  public final Spinner spTime;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final ImageView use;

  /**
   * Typed as a plain View, so callers that need a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View viewSwitch;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appShortcut,
      @NonNull ImageView appear, @NonNull LinearLayout assecent,
      @NonNull ImageButton backpress, @NonNull ImageView block, @NonNull LinearLayout lyAppblock,
      @NonNull LinearLayout lyHowtouse, @NonNull LinearLayout lySwitchAll,
      @NonNull ImageView number, @NonNull Switch numberswitch,
      @NonNull RelativeLayout settingActionBar, @NonNull ImageView shortcut,
      @NonNull Spinner spTime, @NonNull ImageView theme, @NonNull ImageView use,
      @NonNull View viewSwitch) {
    this.rootView = rootView;
    this.appShortcut = appShortcut;
    this.appear = appear;
    this.assecent = assecent;
    this.backpress = backpress;
    this.block = block;
    this.lyAppblock = lyAppblock;
    this.lyHowtouse = lyHowtouse;
    this.lySwitchAll = lySwitchAll;
    this.number = number;
    this.numberswitch = numberswitch;
    this.settingActionBar = settingActionBar;
    this.shortcut = shortcut;
    this.spTime = spTime;
    this.theme = theme;
    this.use = use;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that depend on a container cannot be turned into
   * LayoutParams. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from it
    // while still returning the layout's own root. Passing true would return the parent instead,
    // which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the expected ids. It throws NullPointerException for
   * the first absent id, and ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_shortcut;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type, so an id sitting on a view of another class fails
      // with ClassCastException rather than null.
      LinearLayout appShortcut = ViewBindings.findChildViewById(rootView, id);
      if (appShortcut == null) {
        break missingId;
      }

      id = R.id.appear;
      ImageView appear = ViewBindings.findChildViewById(rootView, id);
      if (appear == null) {
        break missingId;
      }

      id = R.id.assecent;
      LinearLayout assecent = ViewBindings.findChildViewById(rootView, id);
      if (assecent == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.block;
      ImageView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.ly_appblock;
      LinearLayout lyAppblock = ViewBindings.findChildViewById(rootView, id);
      if (lyAppblock == null) {
        break missingId;
      }

      id = R.id.ly_howtouse;
      LinearLayout lyHowtouse = ViewBindings.findChildViewById(rootView, id);
      if (lyHowtouse == null) {
        break missingId;
      }

      id = R.id.ly_switch_all;
      LinearLayout lySwitchAll = ViewBindings.findChildViewById(rootView, id);
      if (lySwitchAll == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberswitch;
      Switch numberswitch = ViewBindings.findChildViewById(rootView, id);
      if (numberswitch == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      RelativeLayout settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      id = R.id.shortcut;
      ImageView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.sp_time;
      Spinner spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both theme and use are absent, the break at
      // theme fires first and the message names theme only.
      id = R.id.use;
      ImageView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, appShortcut, appear, assecent,
          backpress, block, lyAppblock, lyHowtouse, lySwitchAll, number, numberswitch,
          settingActionBar, shortcut, spTime, theme, use, viewSwitch);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing sp_time
    // yields a message ending in id/sp_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
