/*
 * Builder sets the trash layout and callback on a private instance, and build returns that
 * instance. initialize then adds the trash window. addBubble links each bubble back to this
 * manager and adds it as its own window, and the bubble calls onBubbleDragged and onBubbleReleased
 * as it moves. The bubbles list records which windows are on screen, so removal and recycle touch
 * only views this manager added.
 */
package com.fenlatra.font.fancy.text.word.art.bubble;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the bubbles and the trash on screen as overlay windows. From an accessibility service they
 * are accessibility overlays, which need no draw-over-apps permission; elsewhere they are
 * application overlays. The trash shows at the bottom centre only while a bubble is dragged.
 */
public class BubblesManager {
    private final Context context;
    private final WindowManager windowManager;
    private int trashLayoutResourceId;
    private OnInitializedCallback initializationCallback;
    private View trashView;
    private final List<BubbleLayout> bubbles = new ArrayList<>();

    private BubblesManager(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private WindowManager.LayoutParams overlayParams(int gravity, int x, int y) {
        // Checked on every call, so the same code serves an accessibility service and an ordinary
        // context. TYPE_PHONE is the overlay type before Android O.
        int type = context instanceof AccessibilityService ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE sends key input to other windows, and touches outside the window go
        // to whatever lies behind.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        return params;
    }

    /**
     * Adds the hidden trash window, then reports through the initialization callback.
     */
    public void initialize() {
        // With no trash layout, no trash window exists and a dropped bubble is never removed; only
        // the callback runs.
        if (trashLayoutResourceId != 0) {
            // Inflated with a null parent because the window manager, not a view, holds it.
            trashView = LayoutInflater.from(context).inflate(trashLayoutResourceId, null);
            trashView.setVisibility(View.GONE);
            windowManager.addView(trashView, overlayParams(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0));
        }
        if (initializationCallback != null) initializationCallback.onInitialized();
    }

    /**
     * Shows the bubble with its top left corner at x, y.
     */
    public void addBubble(BubbleLayout bubble, int x, int y) {
        bubble.manager = this;
        // TOP|START gravity makes x and y offsets from the top left. BubbleLayout's drag
        // arithmetic and the trash hit test both rely on that.
        windowManager.addView(bubble, overlayParams(Gravity.TOP | Gravity.START, x, y));
        bubbles.add(bubble);
    }

    public void removeBubble(BubbleLayout bubble) {
        // A bubble this manager does not hold, or one already removed, is ignored, so each
        // bubble's listener is notified at most once.
        if (!bubbles.remove(bubble)) return;
        windowManager.removeView(bubble);
        bubble.notifyBubbleRemoved();
    }

    /**
     * Takes every bubble and the trash off the screen.
     */
    public void recycle() {
        // Iterates over a copy because removeBubble changes the list.
        for (BubbleLayout bubble : new ArrayList<>(bubbles)) removeBubble(bubble);
        if (trashView != null) windowManager.removeView(trashView);
        trashView = null;
    }

    void onBubbleDragged(BubbleLayout bubble, WindowManager.LayoutParams params) {
        // The trash is shown on every drag step and hidden again on release.
        if (trashView != null) trashView.setVisibility(View.VISIBLE);
        windowManager.updateViewLayout(bubble, params);
    }

    void onBubbleReleased(BubbleLayout bubble, WindowManager.LayoutParams params, boolean stickToWall) {
        if (trashView != null) trashView.setVisibility(View.GONE);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        // measure(0, 0) is an unspecified measure spec, which gives the wrap-content size without
        // a parent view.
        bubble.measure(0, 0);
        if (trashView != null) {
            trashView.measure(0, 0);
            // Example: on a 1080 by 1920 screen with a 200 by 150 trash, the trash covers 440,1770
            // to 640,1920. A bubble whose box overlaps that area at all is removed.
            int trashLeft = (screen.widthPixels - trashView.getMeasuredWidth()) / 2;
            Rect trash = new Rect(trashLeft, screen.heightPixels - trashView.getMeasuredHeight(),
                    trashLeft + trashView.getMeasuredWidth(), screen.heightPixels);
            if (trash.intersects(params.x, params.y, params.x + bubble.getMeasuredWidth(), params.y + bubble.getMeasuredHeight())) {
                removeBubble(bubble);
                return;
            }
        }
        if (stickToWall) {
            // The bubble goes to the side its centre is nearer. With a screen width of 1080, a 100
            // px bubble at x 600 has its centre at 650, past 540, so x becomes 980.
            params.x = params.x + bubble.getMeasuredWidth() / 2 < screen.widthPixels / 2 ? 0
                    : screen.widthPixels - bubble.getMeasuredWidth();
            windowManager.updateViewLayout(bubble, params);
        }
    }

    /**
     * Every setter writes straight into the one manager, so each build call returns that same
     * instance.
     */
    public static class Builder {
        private final BubblesManager manager;

        public Builder(Context context) {
            manager = new BubblesManager(context);
        }

        public Builder setTrashLayout(int trashLayoutResourceId) {
            manager.trashLayoutResourceId = trashLayoutResourceId;
            return this;
        }

        public Builder setInitializationCallback(OnInitializedCallback callback) {
            manager.initializationCallback = callback;
            return this;
        }

        public BubblesManager build() {
            return manager;
        }
    }
}
