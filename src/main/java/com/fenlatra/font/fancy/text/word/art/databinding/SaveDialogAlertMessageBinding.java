/*
 * Wraps the save_dialog_alert_message layout: a RelativeLayout root with two Buttons and a
 * TextView found by id. Both inflate overloads delegate to bind. bind looks the three children up
 * in a fixed order and builds the binding only when all are found. The first one missing ends the
 * checks with a NullPointerException naming that view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class SaveDialogAlertMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogNo1;

  @NonNull
  public final Button btnDialogOK1;

  @NonNull
  public final TextView tvMessage1;

  private SaveDialogAlertMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogNo1, @NonNull Button btnDialogOK1, @NonNull TextView tvMessage1) {
    this.rootView = rootView;
    this.btnDialogNo1 = btnDialogNo1;
    this.btnDialogOK1 = btnDialogOK1;
    this.tvMessage1 = tvMessage1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the dialog root is returned; parent shapes layout params and
   * receives the view only when attachToParent is true.
   */
  @NonNull
  public static SaveDialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_dialog_alert_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogAlertMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_dialogNo1;
      Button btnDialogNo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo1 == null) {
        break missingId;
      }

      // Each lookup first overwrites id. For example, if btn_dialogNo1 is found but btn_dialogOK1
      // is not, the break leaves id at R.id.btn_dialogOK1 and tv_message1 is never searched.
      id = R.id.btn_dialogOK1;
      Button btnDialogOK1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOK1 == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      // Casting needs the layout root to be a RelativeLayout, else ClassCastException.
      return new SaveDialogAlertMessageBinding((RelativeLayout) rootView, btnDialogNo1, btnDialogOK1,
          tvMessage1);
    }
    // getResourceName gives the id's full name, of the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
