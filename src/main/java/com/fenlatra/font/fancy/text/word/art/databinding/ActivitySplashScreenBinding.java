/*
 * Binds the inflated activity_splash_screen layout to its three child views: a LoadingDots
 * indicator, a progress bar and a loading label. inflate creates the tree and passes its root to
 * bind, which checks the three ids in order. It throws a NullPointerException naming the first one
 * missing, and otherwise builds the binding through the private constructor.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;
import com.fenlatra.font.fancy.text.word.art.R;

/**
 * Only bind constructs this, and it requires the layout root to be a LinearLayout.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDots processDots;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingDots processDots, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.processDots = processDots;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Because attachToRoot is false, the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order process_dots, progressBar, tv_loading. If the first two are
   * both absent, only process_dots is reported.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.process_dots;
      // The typed lookup searches beneath rootView. A view of another class under this id throws
      // ClassCastException instead of yielding null.
      LoadingDots processDots = ViewBindings.findChildViewById(rootView, id);
      if (processDots == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((LinearLayout) rootView, processDots, progressBar,
          tvLoading);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
