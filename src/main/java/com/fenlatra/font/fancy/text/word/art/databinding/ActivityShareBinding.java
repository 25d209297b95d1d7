/*
 * Binds the inflated activity_share layout to thirteen typed child views, from app bar and toolbar
 * through an editable text field, image previews, share icons and a scroll container. Inflation
 * and binding follow one path: inflate builds the view tree, optionally adds it to a parent, then
 * hands the root to bind. bind resolves each id in a fixed order. It stops at the first one
 * missing and reports it by resource name through a NullPointerException. A successful bind yields
 * an object whose final fields are fixed to the views found at that moment.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Created only through bind. The layout root must be a LinearLayout for the cast in bind to
 * succeed.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText edittextOutput;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareInsta;

  @NonNull
  public final ImageView ivShareOthers;

  @NonNull
  public final ImageView ivShareWhatsapp;

  @NonNull
  public final RelativeLayout lyActionbar;

  /**
   * Holds the view found under R.id.photoView, which must be of the PhotoView library class for
   * bind's typed lookup to succeed.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * This is the AppCompat Toolbar class, so the view under R.id.toolbar must be that type, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Reached only after bind has found all thirteen children, so none of these fields is ever null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull EditText edittextOutput, @NonNull ImageButton ivBack, @NonNull ImageView ivPreview,
      @NonNull ImageView ivShareFacebook, @NonNull ImageView ivShareInsta,
      @NonNull ImageView ivShareOthers, @NonNull ImageView ivShareWhatsapp,
      @NonNull RelativeLayout lyActionbar, @NonNull PhotoView photoView, @NonNull Toolbar toolbar,
      @NonNull TextView tvMenuTitle, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edittextOutput = edittextOutput;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareInsta = ivShareInsta;
    this.ivShareOthers = ivShareOthers;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.lyActionbar = lyActionbar;
    this.photoView = photoView;
    this.toolbar = toolbar;
    this.tvMenuTitle = tvMenuTitle;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a container are not resolved into
   * LayoutParams.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for LayoutParams. attachToRoot stays false so the returned
    // view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as its descendants carry all thirteen ids with
   * matching view types.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The lookup searches beneath rootView only. A view of the wrong class under this id raises
      // ClassCastException at the assignment instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edittext_output;
      EditText edittextOutput = ViewBindings.findChildViewById(rootView, id);
      if (edittextOutput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_shareFacebook;
      ImageView ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFacebook == null) {
        break missingId;
      }

      id = R.id.iv_shareInsta;
      ImageView ivShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivShareInsta == null) {
        break missingId;
      }

      // If ivShareOthers and ivShareWhatsapp are both absent, the break here fires first, so only
      // iv_shareOthers appears in the error.
      id = R.id.iv_shareOthers;
      ImageView ivShareOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOthers == null) {
        break missingId;
      }

      id = R.id.iv_shareWhatsapp;
      ImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ly_actionbar;
      RelativeLayout lyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (lyActionbar == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_view;
      ScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, appBarLayout, edittextOutput, ivBack,
          ivPreview, ivShareFacebook, ivShareInsta, ivShareOthers, ivShareWhatsapp, lyActionbar,
          photoView, toolbar, tvMenuTitle, verticalScrollView);
    }
    // The int id is turned back into a package:type/entry name, so a missing photoView gives a
    // message ending in id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
