/*
 * Gives typed access to the views of the accessibility permission dialog layout: the allow and
 * deny texts, the checkbox and the layouts around them. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind. bind looks up every required child and
 * either returns a binding holding them all or throws on the first one absent. All fields are
 * final and set only in the private constructor.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class AccessibilityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allow;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView deny;

  @NonNull
  public final RelativeLayout topTitle;

  private AccessibilityPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allow, @NonNull CheckBox checkBox, @NonNull ConstraintLayout checkLayout,
      @NonNull LinearLayout dataLayout, @NonNull TextView deny,
      @NonNull RelativeLayout topTitle) {
    this.rootView = rootView;
    this.allow = allow;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.dataLayout = dataLayout;
    this.deny = deny;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters; the view is added
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.accessibility_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labelled block to one shared failure path, and id still
    // holds the ID that failed, so the message names the first missing view.
    missingId: {
      id = R.id.allow;
      TextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_layout;
      ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.deny;
      TextView deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AccessibilityPermissionDialogBinding((ConstraintLayout) rootView, allow, checkBox,
          checkLayout, dataLayout, deny, topTitle);
    }
    // Example: with check_box absent, lookups stop after allow and the message reads "Missing
    // required view with ID: <package>:id/check_box", since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
