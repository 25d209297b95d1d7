/*
 * Binds the accessibility permission screen layout, exposing its permission button, icon and five
 * text views as typed fields. inflate turns the layout resource into a view tree and always routes
 * through bind, which checks the seven child IDs one after another and stops at the first that
 * cannot be found. A returned binding therefore holds a non-null reference for every field, with
 * the root kept privately for getRoot.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityAccessibillityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final TextView imgWelcome;

  @NonNull
  public final TextView stylishText;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNeedPermission;

  @NonNull
  public final TextView tvNeedPermissionDes;

  private ActivityAccessibillityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPermission, @NonNull ImageView icImg, @NonNull TextView imgWelcome,
      @NonNull TextView stylishText, @NonNull TextView tvDes, @NonNull TextView tvNeedPermission,
      @NonNull TextView tvNeedPermissionDes) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.icImg = icImg;
    this.imgWelcome = imgWelcome;
    this.stylishText = stylishText;
    this.tvDes = tvDes;
    this.tvNeedPermission = tvNeedPermission;
    this.tvNeedPermissionDes = tvNeedPermissionDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessibillityPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container here; whatever adds it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessibillityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accessibillity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessibillityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btnPermission to tvNeedPermission_des, so when several views
    // are missing only the earliest in that order is reported.
    missingId: {
      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ic_img;
      ImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.imgWelcome;
      TextView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.stylish_text;
      TextView stylishText = ViewBindings.findChildViewById(rootView, id);
      if (stylishText == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNeedPermission;
      TextView tvNeedPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPermission == null) {
        break missingId;
      }

      // The resource ID keeps its underscore spelling while the field uses the camel-case name
      // tvNeedPermissionDes.
      id = R.id.tvNeedPermission_des;
      TextView tvNeedPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPermissionDes == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes the cast throw
      // ClassCastException.
      return new ActivityAccessibillityPermissionBinding((ConstraintLayout) rootView, btnPermission,
          icImg, imgWelcome, stylishText, tvDes, tvNeedPermission, tvNeedPermissionDes);
    }
    // id is the value set just before the failed check, e.g. R.id.imgWelcome if the first two
    // views were found, giving "Missing required view with ID: <package>:id/imgWelcome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
