/*
 * Gives typed, non-null references to five views of the activity_drawoverlay_permission layout,
 * with its ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws with the missing id's resource name. The only state is the final view
 * references set once in the private constructor, so a binding stays tied to one inflated view
 * tree.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityDrawoverlayPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final RelativeLayout logo;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, and only after all five lookups returned non-null, which is what makes
   * every public field safe to use without a null check.
   */
  private ActivityDrawoverlayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPermission, @NonNull RelativeLayout logo,
      @NonNull ConstraintLayout overlayLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.logo = logo;
    this.overlayLayout = overlayLayout;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawoverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawoverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater still uses parent for layout params but
    // returns the layout's own root rather than parent, which is the view bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_drawoverlay_permission, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawoverlayPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all views are found.
    missingId: {
      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.logo;
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityDrawoverlayPermissionBinding((ConstraintLayout) rootView, btnPermission,
          logo, overlayLayout, tvDesc, tvHeader);
    }
    // Because lookups stop at the first null, id names that view; for example, if btnPermission is
    // found but logo is not, id is R.id.logo and the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
