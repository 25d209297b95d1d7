/*
 * Binds the activity_tab2 layout, a LinearLayout root, to its clear image, EditText and rcFontList
 * RecyclerView. inflate builds the tree and hands it to bind, which finds the three children in
 * order and returns the binding only if every one is present, else throws with the missing ID's
 * resource name.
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

public final class ActivityTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rcFontList;

  private ActivityTab2Binding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText etText, @NonNull RecyclerView rcFontList) {
    this.rootView = rootView;
    this.clear = clear;
    this.etText = etText;
    this.rcFontList = rcFontList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView instead, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2Binding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the return and lands on the error path, where id still
    // holds the ID that was not found.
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

      id = R.id.rc_fontList;
      RecyclerView rcFontList = ViewBindings.findChildViewById(rootView, id);
      if (rcFontList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityTab2Binding((LinearLayout) rootView, clear, etText, rcFontList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
