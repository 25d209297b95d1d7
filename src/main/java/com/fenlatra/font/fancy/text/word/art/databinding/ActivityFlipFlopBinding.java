/*
 * Binds the flip screen's layout to typed fields. inflate turns the layout into views, and bind
 * then looks up each required child by id. The binding is built only when every child is found;
 * otherwise bind throws and names the first id it could not find. Callers keep the binding and
 * reach the views through its final fields. getRoot returns the LinearLayout that was inflated.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Holds the views of R.layout.activity_flip_flop: a LinearLayout root with the input and result
 * fields, the four conversion buttons and the clear, share and copy buttons.
 */
public final class ActivityFlipFlopBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpress;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnFlip;

  @NonNull
  public final Button btnMirror;

  @NonNull
  public final Button btnRevers;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnUpside;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etUpdated;

  @NonNull
  public final ImageView ivRemoveAds;

  @NonNull
  public final LinearLayout lyClear;

  /**
   * Private: instances come only from bind, which has already found every view, so no field is
   * ever null.
   */
  private ActivityFlipFlopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backpress,
      @NonNull Button btnClear, @NonNull Button btnCopy, @NonNull Button btnFlip,
      @NonNull Button btnMirror, @NonNull Button btnRevers, @NonNull Button btnShare,
      @NonNull Button btnUpside, @NonNull EditText etInput, @NonNull EditText etUpdated,
      @NonNull ImageView ivRemoveAds, @NonNull LinearLayout lyClear) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnFlip = btnFlip;
    this.btnMirror = btnMirror;
    this.btnRevers = btnRevers;
    this.btnShare = btnShare;
    this.btnUpside = btnUpside;
    this.etInput = etInput;
    this.etUpdated = etUpdated;
    this.ivRemoveAds = ivRemoveAds;
    this.lyClear = lyClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipFlopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the root in the XML are not applied
    // until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipFlopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. This way inflate returns the
    // layout's own root rather than the parent, and bind can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_flip_flop, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipFlopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of the labelled
    // block leaves id holding the first missing view.
    missingId: {
      id = R.id.backpress;
      // Searches the views under the root, not the root itself.
      ImageButton backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_flip;
      Button btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      Button btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_revers;
      Button btnRevers = ViewBindings.findChildViewById(rootView, id);
      if (btnRevers == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_upside;
      Button btnUpside = ViewBindings.findChildViewById(rootView, id);
      if (btnUpside == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_updated;
      EditText etUpdated = ViewBindings.findChildViewById(rootView, id);
      if (etUpdated == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.ly_clear;
      LinearLayout lyClear = ViewBindings.findChildViewById(rootView, id);
      if (lyClear == null) {
        break missingId;
      }

      // The cast holds because the layout's root is a LinearLayout; a root view of any other type
      // throws ClassCastException.
      return new ActivityFlipFlopBinding((LinearLayout) rootView, backpress, btnClear, btnCopy,
          btnFlip, btnMirror, btnRevers, btnShare, btnUpside, etInput, etUpdated, ivRemoveAds,
          lyClear);
    }
    // getResourceName gives the package:type/name form, for example package:id/btn_copy, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
