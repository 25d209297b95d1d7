/*
 * Gives typed, non-null references to twenty-one views of the activity_emoji_maker layout plus its
 * LinearLayout root, so callers reach each view through a field instead of repeated id lookups.
 * The one-argument inflate delegates to the three-argument form, which inflates the layout,
 * optionally attaches it, and hands the root to bind. Bind looks up every id in a fixed order and
 * calls the private constructor only when all are present; the first absent id stops the search
 * and is reported by resource name in a NullPointerException. After construction the fields never
 * change, so one binding always describes one view tree.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityEmojiMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText edittextOutput;

  @NonNull
  public final EditText etEmoji;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEmojiOpen;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llHorizontal;

  /**
   * Found by id like every other field; nothing in bind requires this view to be, or not be, the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout lyActionbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Private, so bind is the only way to obtain an instance, and bind reaches this call only after
   * all twenty-one lookups returned non-null.
   */
  private ActivityEmojiMakerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText edittextOutput,
      @NonNull EditText etEmoji, @NonNull EditText etInputText,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageButton ivBack,
      @NonNull ImageView ivColor, @NonNull ImageView ivCopy, @NonNull ImageView ivEmojiOpen,
      @NonNull ImageView ivFontSize, @NonNull ImageView ivReverse, @NonNull ImageView ivSettings,
      @NonNull ImageView ivShare, @NonNull ImageView ivTransfer, @NonNull LinearLayout llHorizontal,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout lyActionbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvMenuTitle, @NonNull TextView tvOutput,
      @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edittextOutput = edittextOutput;
    this.etEmoji = etEmoji;
    this.etInputText = etInputText;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivColor = ivColor;
    this.ivCopy = ivCopy;
    this.ivEmojiOpen = ivEmojiOpen;
    this.ivFontSize = ivFontSize;
    this.ivReverse = ivReverse;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivTransfer = ivTransfer;
    this.llHorizontal = llHorizontal;
    this.llRoot = llRoot;
    this.lyActionbar = lyActionbar;
    this.toolbar = toolbar;
    this.tvMenuTitle = tvMenuTitle;
    this.tvOutput = tvOutput;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root rather than parent, while a
    // non-null parent still supplies layout params; attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_emoji_maker, parent, false);
    // This branch needs a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiMakerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the id that was not found.
    missingId: {
      // The lookup order fixes which id is reported when several are absent: the earliest in this
      // sequence wins.
      id = R.id.appBarLayout;
      // The result is assigned to a declared type, so a view with this id that is not an
      // AppBarLayout makes this line throw ClassCastException; the same holds for each lookup
      // below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edittext_output;
      EditText edittextOutput = ViewBindings.findChildViewById(rootView, id);
      if (edittextOutput == null) {
        break missingId;
      }

      id = R.id.et_emoji;
      EditText etEmoji = ViewBindings.findChildViewById(rootView, id);
      if (etEmoji == null) {
        break missingId;
      }

      id = R.id.et_inputText;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Unlike the other icon fields this one is declared ImageButton, so the view under this id
      // must be an ImageButton or a subclass.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_emojiOpen;
      ImageView ivEmojiOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiOpen == null) {
        break missingId;
      }

      id = R.id.iv_fontSize;
      ImageView ivFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ly_actionbar;
      RelativeLayout lyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (lyActionbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field uses the appcompat Toolbar class, so a framework Toolbar under this id would
      // fail the assignment's cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_view;
      ScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new ActivityEmojiMakerBinding((LinearLayout) rootView, appBarLayout, edittextOutput,
          etEmoji, etInputText, horizontalScrollView, ivBack, ivColor, ivCopy, ivEmojiOpen,
          ivFontSize, ivReverse, ivSettings, ivShare, ivTransfer, llHorizontal, llRoot, lyActionbar,
          toolbar, tvMenuTitle, tvOutput, verticalScrollView);
    }
    // For example, if all views up to iv_share exist but iv_transfer does not, id is
    // R.id.iv_transfer here and the seven later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
