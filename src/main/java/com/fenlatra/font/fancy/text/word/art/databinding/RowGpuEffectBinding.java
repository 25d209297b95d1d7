/*
 * Wraps the row_gpu_effect layout as a LinearLayout root holding one ImageView child found by id.
 * Both inflate overloads call bind. bind returns a binding only after the ImageView is found;
 * otherwise it throws a NullPointerException naming the id.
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

public final class RowGpuEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView effect;

  private RowGpuEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView effect) {
    this.rootView = rootView;
    this.effect = effect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGpuEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument shapes layout params while false keeps inflate returning the row root; the
   * row is added to parent afterwards only if asked.
   */
  @NonNull
  public static RowGpuEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gpu_effect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGpuEffectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.effect;
      ImageView effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      // Changing the layout root to anything but a LinearLayout makes this cast throw
      // ClassCastException.
      return new RowGpuEffectBinding((LinearLayout) rootView, effect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
