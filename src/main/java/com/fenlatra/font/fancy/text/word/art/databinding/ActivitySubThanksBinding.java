/*
 * Binds the activity_sub_thanks layout, whose root is a ConstraintLayout, to final references for
 * its btnSubTnx button, an image view and two text views. inflate creates the view tree and passes
 * it to bind, and bind can also take a tree inflated elsewhere. bind requires all four children,
 * checked in the order they are declared, and throws naming the first absent one instead of
 * returning a partial binding.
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

public final class ActivitySubThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubTnx;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView txrEnjoi;

  private ActivitySubThanksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubTnx,
      @NonNull ImageView imageView20, @NonNull TextView textView35, @NonNull TextView txrEnjoi) {
    this.rootView = rootView;
    this.btnSubTnx = btnSubTnx;
    this.imageView20 = imageView20;
    this.textView35 = textView35;
    this.txrEnjoi = txrEnjoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the parent's layout
    // parameters while leaving attachment under this method's control; the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubThanksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error path with id still set to the missing view.
    missingId: {
      id = R.id.btn_subTnx;
      Button btnSubTnx = ViewBindings.findChildViewById(rootView, id);
      if (btnSubTnx == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.txr_enjoi;
      TextView txrEnjoi = ViewBindings.findChildViewById(rootView, id);
      if (txrEnjoi == null) {
        break missingId;
      }

      return new ActivitySubThanksBinding((ConstraintLayout) rootView, btnSubTnx, imageView20,
          textView35, txrEnjoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
