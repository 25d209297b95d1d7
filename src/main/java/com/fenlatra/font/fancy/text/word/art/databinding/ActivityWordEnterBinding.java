/*
 * Binds the activity_word_enter layout, whose root is a RelativeLayout, to eleven required child
 * views: an EditText, two ImageViews, three LinearLayouts, a ListView and four TextViews. inflate
 * turns the layout resource into a view tree and delegates to bind. bind can also be called
 * directly on a tree inflated elsewhere, provided its root is a RelativeLayout. bind searches for
 * the eleven ids one after another and either returns a binding with every field set or throws
 * naming the first id it could not find.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityWordEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWordentertext;

  @NonNull
  public final ImageView ivSaveword;

  @NonNull
  public final ImageView ivWordBack;

  @NonNull
  public final LinearLayout lineartest;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llWordEnterLayout;

  @NonNull
  public final ListView lvWordlist;

  @NonNull
  public final TextView secondtext;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvAddword;

  @NonNull
  public final TextView tvClear;

  /**
   * The constructor is private, so every instance comes from bind after all eleven lookups
   * succeed. Its arguments follow the order in which bind checks the views.
   */
  private ActivityWordEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWordentertext, @NonNull ImageView ivSaveword,
      @NonNull ImageView ivWordBack, @NonNull LinearLayout lineartest,
      @NonNull LinearLayout llText, @NonNull LinearLayout llWordEnterLayout,
      @NonNull ListView lvWordlist, @NonNull TextView secondtext, @NonNull TextView toptext,
      @NonNull TextView tvAddword, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.etWordentertext = etWordentertext;
    this.ivSaveword = ivSaveword;
    this.ivWordBack = ivWordBack;
    this.lineartest = lineartest;
    this.llText = llText;
    this.llWordEnterLayout = llWordEnterLayout;
    this.lvWordlist = lvWordlist;
    this.secondtext = secondtext;
    this.toptext = toptext;
    this.tvAddword = tvAddword;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_word_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the eleven lookups rewrites id before searching, so after a break id identifies
      // exactly the view that was not found. If et_wordentertext is present but iv_saveword is
      // absent, the exception names iv_saveword and the remaining nine ids are never searched.
      id = R.id.et_wordentertext;
      EditText etWordentertext = ViewBindings.findChildViewById(rootView, id);
      if (etWordentertext == null) {
        break missingId;
      }

      id = R.id.iv_saveword;
      ImageView ivSaveword = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveword == null) {
        break missingId;
      }

      id = R.id.iv_wordBack;
      ImageView ivWordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWordBack == null) {
        break missingId;
      }

      id = R.id.lineartest;
      LinearLayout lineartest = ViewBindings.findChildViewById(rootView, id);
      if (lineartest == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_wordEnterLayout;
      LinearLayout llWordEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWordEnterLayout == null) {
        break missingId;
      }

      id = R.id.lv_wordlist;
      ListView lvWordlist = ViewBindings.findChildViewById(rootView, id);
      if (lvWordlist == null) {
        break missingId;
      }

      id = R.id.secondtext;
      TextView secondtext = ViewBindings.findChildViewById(rootView, id);
      if (secondtext == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.tv_addword;
      TextView tvAddword = ViewBindings.findChildViewById(rootView, id);
      if (tvAddword == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. A layout whose root is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityWordEnterBinding((RelativeLayout) rootView, etWordentertext, ivSaveword,
          ivWordBack, lineartest, llText, llWordEnterLayout, lvWordlist, secondtext, toptext,
          tvAddword, tvClear);
    }
    // The name is package-qualified, for example ending in id/tv_clear when only the last check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
