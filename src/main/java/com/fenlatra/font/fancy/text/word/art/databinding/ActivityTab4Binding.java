/*
 * Binds the activity_tab4 layout, a LinearLayout root, to a nested LinearLayout, a ProgressBar,
 * the tvRetry text and a WebView. Creating it through inflate inflates the layout and calls bind,
 * and bind may also be given a tree inflated elsewhere. bind checks the four children in order,
 * ly_main first and webview last, and throws a NullPointerException with the first missing ID's
 * name if any is absent.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final WebView webview;

  private ActivityTab4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMain,
      @NonNull ProgressBar progressBar, @NonNull TextView tvRetry, @NonNull WebView webview) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.progressBar = progressBar;
    this.tvRetry = tvRetry;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the parent contributes layout parameters without
    // being attached automatically; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so whichever one breaks out leaves id naming the
    // absent view for the message below.
    missingId: {
      id = R.id.ly_main;
      LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root of activity_tab4 is not a
      // LinearLayout.
      return new ActivityTab4Binding((LinearLayout) rootView, lyMain, progressBar, tvRetry,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
