/*
 * Binds a navigation header layout whose LinearLayout root holds a single required ImageView.
 * inflate builds the header and delegates to bind, which resolves that one child by ID and throws
 * with its resource name when it is absent, so a returned binding always has navHSetting set.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class NavHeaderStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navHSetting;

  private NavHeaderStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView navHSetting) {
    this.rootView = rootView;
    this.navHSetting = navHSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated detached and attached by hand afterwards, so the return is the header
    // root rather than parent.
    View root = inflater.inflate(R.layout.nav_header_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderStartBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the only way out of this block without returning is the null
    // check below.
    missingId: {
      id = R.id.nav_h_setting;
      ImageView navHSetting = ViewBindings.findChildViewById(rootView, id);
      if (navHSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NavHeaderStartBinding((LinearLayout) rootView, navHSetting);
    }
    // id still holds R.id.nav_h_setting here, since it is the only lookup; its resource name is
    // put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
