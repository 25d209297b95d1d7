/*
 * Binds a list item layout that holds an ImageView, an AppCompatImageView and a nested
 * ConstraintLayout under a ConstraintLayout root. Inflation goes through inflate and then bind;
 * bind resolves the three children in the order close_1, iv_add, relative_img_1 and throws on the
 * first missing one. The root and children are kept in final fields and exposed unchanged.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ListItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ConstraintLayout relativeImg1;

  private ListItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close1,
      @NonNull AppCompatImageView ivAdd, @NonNull ConstraintLayout relativeImg1) {
    this.rootView = rootView;
    this.close1 = close1;
    this.ivAdd = ivAdd;
    this.relativeImg1 = relativeImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path; only a full set of
    // views reaches the constructor call.
    missingId: {
      id = R.id.close_1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.relative_img_1;
      // relativeImg1 is a nested ConstraintLayout found by ID, distinct from the root that getRoot
      // returns.
      ConstraintLayout relativeImg1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeImg1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the bound tree's root to be of that type.
      return new ListItemFeedbackBinding((ConstraintLayout) rootView, close1, ivAdd, relativeImg1);
    }
    // The stored id is the one that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
