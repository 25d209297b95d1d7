/*
 * Binds the preferences screen layout to typed fields: a back button, a banner container, an
 * action bar, and four rows that each pair an icon, a LinearLayout, a SwitchCompat and a label.
 * The inflate overloads create the view tree and hand it to bind. bind resolves nineteen child ids
 * in id-name order and throws on the first one it cannot find. A built instance therefore holds
 * non-null references that never change, and getRoot gives back the top-level LinearLayout.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class ActivityPreferencesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageButton, so the view with id back in the layout must be an ImageButton or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ImageButton back;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final ImageView imgEmoji;

    @NonNull
    public final ImageView imgRandom;

    @NonNull
    public final ImageView imgSave;

    @NonNull
    public final ImageView imgThickness;

    @NonNull
    public final LinearLayout lyRandom;

    @NonNull
    public final LinearLayout lySave;

    @NonNull
    public final LinearLayout lyThickness;

    @NonNull
    public final LinearLayout lyemoji;

    /**
     * A RelativeLayout, so the layout's setting_action_bar view must be one, or assigning it in
     * bind fails.
     */
    @NonNull
    public final RelativeLayout settingActionBar;

    /**
     * The four switches come from the appcompat SwitchCompat class, not the platform Switch, and
     * bind requires that exact hierarchy for each switch id.
     */
    @NonNull
    public final SwitchCompat switchRandomOrder;

    @NonNull
    public final SwitchCompat switchSaveOnExit;

    @NonNull
    public final SwitchCompat switchSignleEmoji;

    @NonNull
    public final SwitchCompat switchThickness;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvRandom;

    @NonNull
    public final TextView tvSingleEmoji;

    @NonNull
    public final TextView tvThickness;

    /**
     * Parameter order must match the call at the end of bind. Parameters of one type come in runs
     * of four (ImageView, LinearLayout, SwitchCompat, TextView), so swapping two within a run
     * still compiles but binds the wrong views.
     */
    private ActivityPreferencesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
            @NonNull FrameLayout flBanner, @NonNull ImageView imgEmoji,
            @NonNull ImageView imgRandom, @NonNull ImageView imgSave,
            @NonNull ImageView imgThickness, @NonNull LinearLayout lyRandom,
            @NonNull LinearLayout lySave, @NonNull LinearLayout lyThickness,
            @NonNull LinearLayout lyemoji, @NonNull RelativeLayout settingActionBar,
            @NonNull SwitchCompat switchRandomOrder, @NonNull SwitchCompat switchSaveOnExit,
            @NonNull SwitchCompat switchSignleEmoji, @NonNull SwitchCompat switchThickness,
            @NonNull TextView tvExit, @NonNull TextView tvRandom,
            @NonNull TextView tvSingleEmoji, @NonNull TextView tvThickness) {
        this.rootView = rootView;
        this.back = back;
        this.flBanner = flBanner;
        this.imgEmoji = imgEmoji;
        this.imgRandom = imgRandom;
        this.imgSave = imgSave;
        this.imgThickness = imgThickness;
        this.lyRandom = lyRandom;
        this.lySave = lySave;
        this.lyThickness = lyThickness;
        this.lyemoji = lyemoji;
        this.settingActionBar = settingActionBar;
        this.switchRandomOrder = switchRandomOrder;
        this.switchSaveOnExit = switchSaveOnExit;
        this.switchSignleEmoji = switchSignleEmoji;
        this.switchThickness = switchThickness;
        this.tvExit = tvExit;
        this.tvRandom = tvRandom;
        this.tvSingleEmoji = tvSingleEmoji;
        this.tvThickness = tvThickness;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching, leaving the caller to place the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater here, and attaching happens
        // below. A true attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreferencesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is overwritten before every lookup, so at the break it names the view that was not
        // found. For example, if img_save and tv_exit are both absent, the fifth lookup breaks
        // first, R.id.img_save is reported, and tv_exit is never looked up.
        missingId: {
            id = R.id.back;
            // findChildViewById returns a generic type, so the result is cast to the declared
            // local type. A view that has this id but is of another class throws
            // ClassCastException here instead of being reported as missing.
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.img_emoji;
            ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
            if (imgEmoji == null) {
                break missingId;
            }

            id = R.id.img_random;
            ImageView imgRandom = ViewBindings.findChildViewById(rootView, id);
            if (imgRandom == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.img_thickness;
            ImageView imgThickness = ViewBindings.findChildViewById(rootView, id);
            if (imgThickness == null) {
                break missingId;
            }

            id = R.id.lyRandom;
            LinearLayout lyRandom = ViewBindings.findChildViewById(rootView, id);
            if (lyRandom == null) {
                break missingId;
            }

            id = R.id.lySave;
            LinearLayout lySave = ViewBindings.findChildViewById(rootView, id);
            if (lySave == null) {
                break missingId;
            }

            id = R.id.lyThickness;
            LinearLayout lyThickness = ViewBindings.findChildViewById(rootView, id);
            if (lyThickness == null) {
                break missingId;
            }

            id = R.id.lyemoji;
            LinearLayout lyemoji = ViewBindings.findChildViewById(rootView, id);
            if (lyemoji == null) {
                break missingId;
            }

            id = R.id.setting_action_bar;
            RelativeLayout settingActionBar = ViewBindings.findChildViewById(rootView, id);
            if (settingActionBar == null) {
                break missingId;
            }

            // The switch lookups follow the same pattern. Each switch id must belong to a
            // SwitchCompat, or the assignment fails with ClassCastException.
            id = R.id.switch_randomOrder;
            SwitchCompat switchRandomOrder = ViewBindings.findChildViewById(rootView, id);
            if (switchRandomOrder == null) {
                break missingId;
            }

            id = R.id.switch_saveOnExit;
            SwitchCompat switchSaveOnExit = ViewBindings.findChildViewById(rootView, id);
            if (switchSaveOnExit == null) {
                break missingId;
            }

            id = R.id.switch_signleEmoji;
            SwitchCompat switchSignleEmoji = ViewBindings.findChildViewById(rootView, id);
            if (switchSignleEmoji == null) {
                break missingId;
            }

            id = R.id.switch_thickness;
            SwitchCompat switchThickness = ViewBindings.findChildViewById(rootView, id);
            if (switchThickness == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_random;
            TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
            if (tvRandom == null) {
                break missingId;
            }

            id = R.id.tv_single_emoji;
            TextView tvSingleEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleEmoji == null) {
                break missingId;
            }

            id = R.id.tv_thickness;
            TextView tvThickness = ViewBindings.findChildViewById(rootView, id);
            if (tvThickness == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The cast needs the passed root to
            // be a LinearLayout, so binding a view of another type fails here.
            return new ActivityPreferencesBinding((LinearLayout) rootView, back, flBanner,
                    imgEmoji, imgRandom, imgSave, imgThickness, lyRandom, lySave, lyThickness,
                    lyemoji, settingActionBar, switchRandomOrder, switchSaveOnExit,
                    switchSignleEmoji, switchThickness, tvExit, tvRandom, tvSingleEmoji,
                    tvThickness);
        }
        // Runs only after a break. getResourceName turns the failing int id into a
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
