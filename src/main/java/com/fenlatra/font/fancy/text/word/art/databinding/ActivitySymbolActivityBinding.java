/*
 * Binds the activity_symbol_activity layout, a LinearLayout root, to fourteen final view
 * references: a back button, an EditText with btnCopy, btnShare and imgClear images beside it, the
 * ivRemoveAds image, a GridView, a RecyclerView, a RelativeLayout, two LinearLayouts and two
 * TextViews, plus mainlayout. inflate always ends in bind, which looks up thirteen children in a
 * fixed order and throws, naming the first missing ID, if any is absent. mainlayout is not looked
 * up at all: it is the root view itself, so it and getRoot() return the same object.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivitySymbolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EditText edittext1;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final LinearLayout lyEmoji;

  @NonNull
  public final LinearLayout lySymbol;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root rather than
   * searching, since the child lookups only search below the root.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout settingActionBar;

  @NonNull
  public final TextView textEmoji;

  @NonNull
  public final TextView textSymbol;

  private ActivitySymbolActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpress, @NonNull ImageView btnCopy, @NonNull ImageView btnShare,
      @NonNull EditText edittext1, @NonNull GridView gridView1, @NonNull ImageView imgClear,
      @NonNull ImageView ivRemoveAds, @NonNull LinearLayout lyEmoji, @NonNull LinearLayout lySymbol,
      @NonNull LinearLayout mainlayout, @NonNull RecyclerView rcView,
      @NonNull RelativeLayout settingActionBar, @NonNull TextView textEmoji,
      @NonNull TextView textSymbol) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.edittext1 = edittext1;
    this.gridView1 = gridView1;
    this.imgClear = imgClear;
    this.ivRemoveAds = ivRemoveAds;
    this.lyEmoji = lyEmoji;
    this.lySymbol = lySymbol;
    this.mainlayout = mainlayout;
    this.rcView = rcView;
    this.settingActionBar = settingActionBar;
    this.textEmoji = textEmoji;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the root's layout parameters come from the parent
    // while adding stays explicit below; passing attachToParent true with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.activity_symbol_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for; because mainlayout is taken without a lookup, id is never
    // set to a root ID and a failure always names one of the thirteen children.
    int id;
    missingId: {
      id = R.id.backpress;
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.edittext1;
      EditText edittext1 = ViewBindings.findChildViewById(rootView, id);
      if (edittext1 == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.ly_emoji;
      LinearLayout lyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lyEmoji == null) {
        break missingId;
      }

      id = R.id.lySymbol;
      LinearLayout lySymbol = ViewBindings.findChildViewById(rootView, id);
      if (lySymbol == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      RelativeLayout settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      id = R.id.textEmoji;
      TextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // The first argument repeats the cast already applied for mainlayout, so both fields hold
      // one object; a root of another type would have thrown ClassCastException at that earlier
      // cast.
      return new ActivitySymbolActivityBinding((LinearLayout) rootView, backpress, btnCopy,
          btnShare, edittext1, gridView1, imgClear, ivRemoveAds, lyEmoji, lySymbol, mainlayout,
          rcView, settingActionBar, textEmoji, textSymbol);
    }
    // Reached only by a break; getResourceName gives the ID's full name, and an ID unknown to the
    // resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
