/*
 * Maps the activity_premiuam layout, whose root is a ConstraintLayout, to a holder of twenty-six
 * typed child views: buttons, images, text, two nested ConstraintLayouts, a LinearLayout and a
 * NestedScrollView. Callers get an instance from inflate, which inflates and then delegates, or
 * directly from bind on an existing view. bind checks every child id in id-name order and builds
 * the object only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id, so every public field of a built instance is non-null and final.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityPremiuamBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout. It is not public, so callers reach the root only
     * through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as Button, so the view with id btncontinue must be a Button or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final Button btncontinue;

    /**
     * Declared as TextView, not Button, so any view assignable to TextView with this id satisfies
     * bind.
     */
    @NonNull
    public final TextView btntrylimited;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView15s;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageVsiew16;

    @NonNull
    public final ImageView ivSubClose;

    @NonNull
    public final ImageView ivTyImg;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Both purchase containers are ConstraintLayouts found among the root's descendants, and each
     * must exist for binding to succeed.
     */
    @NonNull
    public final ConstraintLayout newmainLlPurchase;

    @NonNull
    public final ConstraintLayout newmainLlPurchaseOne;

    @NonNull
    public final TextView newtvGetStarted;

    @NonNull
    public final TextView priceDetail;

    /**
     * A NestedScrollView from androidx core, and the layout's scroll view must be that class.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textViewd15;

    @NonNull
    public final TextView textViews21;

    @NonNull
    public final TextView textprivacy;

    @NonNull
    public final TextView tvTyDesc;

    /**
     * Takes the root plus twenty-six children, and the order must match the call at the end of
     * bind. Long runs share a type, such as the ImageViews and the TextViews from textView10 to
     * tvTyDesc, so two swapped arguments would still compile yet point fields at the wrong views.
     */
    private ActivityPremiuamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncontinue,
            @NonNull TextView btntrylimited, @NonNull ImageView imageView15,
            @NonNull ImageView imageView15s, @NonNull ImageView imageView16,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView5, @NonNull ImageView imageVsiew16,
            @NonNull ImageView ivSubClose, @NonNull ImageView ivTyImg,
            @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout newmainLlPurchase,
            @NonNull ConstraintLayout newmainLlPurchaseOne, @NonNull TextView newtvGetStarted,
            @NonNull TextView priceDetail, @NonNull NestedScrollView scroll,
            @NonNull TextView textView10, @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView21, @NonNull TextView textView7, @NonNull TextView textViewd15,
            @NonNull TextView textViews21, @NonNull TextView textprivacy,
            @NonNull TextView tvTyDesc) {
        this.rootView = rootView;
        this.btncontinue = btncontinue;
        this.btntrylimited = btntrylimited;
        this.imageView15 = imageView15;
        this.imageView15s = imageView15s;
        this.imageView16 = imageView16;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageVsiew16 = imageVsiew16;
        this.ivSubClose = ivSubClose;
        this.ivTyImg = ivTyImg;
        this.linearLayout = linearLayout;
        this.newmainLlPurchase = newmainLlPurchase;
        this.newmainLlPurchaseOne = newmainLlPurchaseOne;
        this.newtvGetStarted = newtvGetStarted;
        this.priceDetail = priceDetail;
        this.scroll = scroll;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView21 = textView21;
        this.textView7 = textView7;
        this.textViewd15 = textViewd15;
        this.textViews21 = textViews21;
        this.textprivacy = textprivacy;
        this.tvTyDesc = tvTyDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiuamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiuamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build the root's layout params, and addView
        // below does the attaching. attachToParent set to true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_premiuam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiuamBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup first stores its id, so a break leaves id pointing at the child that was not
        // found. Lookups follow sorted id names, so if imageView2 and textprivacy are both absent,
        // the sixth lookup breaks first, R.id.imageView2 is the one reported, and later ids are
        // not checked.
        missingId: {
            id = R.id.btncontinue;
            // The generic result is cast to Button on assignment. A view with this id that is only
            // a TextView throws ClassCastException here, not the missing-view exception.
            Button btncontinue = ViewBindings.findChildViewById(rootView, id);
            if (btncontinue == null) {
                break missingId;
            }

            id = R.id.btntrylimited;
            TextView btntrylimited = ViewBindings.findChildViewById(rootView, id);
            if (btntrylimited == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView15s;
            ImageView imageView15s = ViewBindings.findChildViewById(rootView, id);
            if (imageView15s == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageVsiew16;
            ImageView imageVsiew16 = ViewBindings.findChildViewById(rootView, id);
            if (imageVsiew16 == null) {
                break missingId;
            }

            id = R.id.iv_sub_close;
            ImageView ivSubClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSubClose == null) {
                break missingId;
            }

            id = R.id.iv_ty_img;
            ImageView ivTyImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTyImg == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.newmain_ll_purchase;
            // Both purchase containers must be ConstraintLayouts. A different view class under
            // either id fails on assignment.
            ConstraintLayout newmainLlPurchase = ViewBindings.findChildViewById(rootView, id);
            if (newmainLlPurchase == null) {
                break missingId;
            }

            id = R.id.newmain_ll_purchaseOne;
            ConstraintLayout newmainLlPurchaseOne = ViewBindings.findChildViewById(rootView, id);
            if (newmainLlPurchaseOne == null) {
                break missingId;
            }

            id = R.id.newtv_get_started;
            TextView newtvGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (newtvGetStarted == null) {
                break missingId;
            }

            id = R.id.price_detail;
            TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
            if (priceDetail == null) {
                break missingId;
            }

            id = R.id.scroll;
            // The scroll lookup has the same rule: the view with id scroll has to be a
            // NestedScrollView.
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textViewd15;
            TextView textViewd15 = ViewBindings.findChildViewById(rootView, id);
            if (textViewd15 == null) {
                break missingId;
            }

            id = R.id.textViews21;
            TextView textViews21 = ViewBindings.findChildViewById(rootView, id);
            if (textViews21 == null) {
                break missingId;
            }

            id = R.id.textprivacy;
            TextView textprivacy = ViewBindings.findChildViewById(rootView, id);
            if (textprivacy == null) {
                break missingId;
            }

            id = R.id.tv_ty_desc;
            TextView tvTyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTyDesc == null) {
                break missingId;
            }

            // Runs only when all twenty-six lookups returned views. The root must itself be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityPremiuamBinding((ConstraintLayout) rootView, btncontinue,
                    btntrylimited, imageView15, imageView15s, imageView16, imageView2, imageView3,
                    imageView5, imageVsiew16, ivSubClose, ivTyImg, linearLayout,
                    newmainLlPurchase, newmainLlPurchaseOne, newtvGetStarted, priceDetail, scroll,
                    textView10, textView14, textView15, textView21, textView7, textViewd15,
                    textViews21, textprivacy, tvTyDesc);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
