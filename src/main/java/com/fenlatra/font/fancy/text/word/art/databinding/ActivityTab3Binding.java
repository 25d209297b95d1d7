/*
 * Binds the activity_tab3 layout, a LinearLayout root, to a clear image, an EditText and the rcArt
 * RecyclerView; it uses the same clear and et_text IDs as the tab2 binding but a different list
 * ID. Both inflate paths end in bind, which resolves the three children in order and throws,
 * naming the first missing one, rather than return a partial binding.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rcArt;

  private ActivityTab3Binding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText etText, @NonNull RecyclerView rcArt) {
    this.rootView = rootView;
    this.clear = clear;
    this.etText = etText;
    this.rcArt = rcArt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; addView below does the attaching,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rc_art;
      RecyclerView rcArt = ViewBindings.findChildViewById(rootView, id);
      if (rcArt == null) {
        break missingId;
      }

      return new ActivityTab3Binding((LinearLayout) rootView, clear, etText, rcArt);
    }
    // Converts the numeric ID to its resource name for the message; for example, a failed rcArt
    // lookup yields a name ending in id/rc_art.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
