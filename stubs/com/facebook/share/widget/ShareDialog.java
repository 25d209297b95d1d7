// Stand-in for the Facebook SDK's ShareDialog (a sign-in and share service, not served here): the
// dialog is never shown, so the registered callback is kept and never called.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    /**
     * The callbackManager is ignored; the SDK registers the callback with it so that share results
     * reach it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }
}
