/*
 * Wraps the my-photos screen layout in a typed holder for its root and seven child views, so an
 * activity does not have to look them up itself. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by resource id and creates an instance only when all
 * of them are found. If any is absent it throws, so a caller never sees a partly filled binding,
 * and every field stays fixed once the instance is built.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityMyPhotosBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete LinearLayout type, so a caller can use it as a
     * content view without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final ImageView ivAllDelete;

    @NonNull
    public final ImageView ivBackMyPhotos;

    @NonNull
    public final FrameLayout simpleFrameLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFav;

    /**
     * Private, so bind is the only way to get an instance, and by then every argument has passed
     * its null check.
     */
    private ActivityMyPhotosBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
            @NonNull ImageView ivAllDelete, @NonNull ImageView ivBackMyPhotos,
            @NonNull FrameLayout simpleFrameLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvAll, @NonNull TextView tvFav) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.ivAllDelete = ivAllDelete;
        this.ivBackMyPhotos = ivBackMyPhotos;
        this.simpleFrameLayout = simpleFrameLayout;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvFav = tvFav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build the root's layout
        // params from it, and attaching is done separately below. When attachToParent is true the
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_my_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPhotosBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step sets id before its lookup, so after a break id still holds the id that failed.
        // Lookups run in id-name order, so if both tvAll and tvFav are absent, R.id.tvAll is the
        // one reported.
        missingId: {
            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.iv_all_delete;
            ImageView ivAllDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivAllDelete == null) {
                break missingId;
            }

            id = R.id.iv_back_my_photos;
            ImageView ivBackMyPhotos = ViewBindings.findChildViewById(rootView, id);
            if (ivBackMyPhotos == null) {
                break missingId;
            }

            id = R.id.simpleFrameLayout;
            FrameLayout simpleFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleFrameLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvFav;
            TextView tvFav = ViewBindings.findChildViewById(rootView, id);
            if (tvFav == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new ActivityMyPhotosBinding((LinearLayout) rootView, flBanner, ivAllDelete,
                    ivBackMyPhotos, simpleFrameLayout, toolbar, tvAll, tvFav);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
