/*
 * Wraps the row_bitmap layout, holding its LinearLayout root and one TextView child found by id.
 * Both inflate overloads end in bind, which looks the child up under the root. If the child is
 * absent, bind throws a NullPointerException naming the id, so a returned binding always has both
 * fields set.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class RowBitmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomText1;

  private RowBitmapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomText1) {
    this.rootView = rootView;
    this.tvCustomText1 = tvCustomText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the row root comes back rather than parent. Parent
   * still supplies layout params, and attaching is done by hand afterwards.
   */
  @NonNull
  public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bitmap, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBitmapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_custom_text1;
      TextView tvCustomText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowBitmapBinding((LinearLayout) rootView, tvCustomText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
