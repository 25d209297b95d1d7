/*
 * Binds the gift icon layout, whose ConstraintLayout root is also exposed as clGift, to a
 * FrameLayout and two LottieAnimationView children. inflate builds the tree and delegates to bind,
 * which casts the root, then resolves the three children in order and throws on the first missing
 * one. Callers that already hold an inflated view can skip inflate and call bind directly.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatra.font.fancy.text.word.art.R;

public final class LayoutGiftIconLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final FrameLayout frameGift;

  @NonNull
  public final LottieAnimationView mainLaGift;

  @NonNull
  public final LottieAnimationView mainLaGiftBlast;

  private LayoutGiftIconLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull FrameLayout frameGift,
      @NonNull LottieAnimationView mainLaGift, @NonNull LottieAnimationView mainLaGiftBlast) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.frameGift = frameGift;
    this.mainLaGift = mainLaGift;
    this.mainLaGiftBlast = mainLaGiftBlast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the result of inflation is the layout root even when
    // parent is given.
    View root = inflater.inflate(R.layout.layout_gift_icon_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clGift is not searched for by ID: it is the root cast directly, so it needs no null check,
      // and a root that is not a ConstraintLayout throws ClassCastException before any lookup
      // runs.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      // From here each lookup sets id first so a break leaves the missing view's ID behind for the
      // error message.
      id = R.id.frame_gift;
      FrameLayout frameGift = ViewBindings.findChildViewById(rootView, id);
      if (frameGift == null) {
        break missingId;
      }

      id = R.id.main_la_gift;
      // Both animation views must be present; the blast view is checked only after mainLaGift was
      // found, so the error always names the first absent ID.
      LottieAnimationView mainLaGift = ViewBindings.findChildViewById(rootView, id);
      if (mainLaGift == null) {
        break missingId;
      }

      id = R.id.main_la_gift_blast;
      LottieAnimationView mainLaGiftBlast = ViewBindings.findChildViewById(rootView, id);
      if (mainLaGiftBlast == null) {
        break missingId;
      }

      return new LayoutGiftIconLottieBinding((ConstraintLayout) rootView, clGift, frameGift,
          mainLaGift, mainLaGiftBlast);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
