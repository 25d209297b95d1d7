/*
 * Handles its own touches only after BubblesManager.addBubble has set manager; before that, the
 * frame layout's default handling applies. On touch down it records the window position and the
 * raw finger point. A move past the system touch slop starts a drag, which offsets the window by
 * the finger's travel. On release, the bubble either reports a click or hands the drop to the
 * manager.
 */
package com.fenlatra.font.fancy.text.word.art.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The floating bubble, root view of bubble_layout. It is dragged with the finger, reports a tap
 * that barely moved as a click, and is removed when dropped on the trash of its BubblesManager.
 */
public class BubbleLayout extends FrameLayout {
    private OnBubbleRemoveListener onBubbleRemoveListener;
    private OnBubbleClickListener onBubbleClickListener;
    private boolean shouldStickToWall = false;
    /**
     * Package-private so that BubblesManager can set it in addBubble.
     */
    BubblesManager manager;
    /**
     * The window position and raw screen point at touch down. Every move adds the total travel to
     * this start rather than adding up per-event steps, so rounding does not build up.
     */
    private int startX, startY;
    private float startRawX, startRawY;
    private boolean dragged;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        onBubbleRemoveListener = listener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    /**
     * When set, a released bubble moves to the nearer side edge of the screen.
     */
    public void setShouldStickToWall(boolean shouldStick) {
        shouldStickToWall = shouldStick;
    }

    void notifyBubbleRemoved() {
        if (onBubbleRemoveListener != null) onBubbleRemoveListener.onBubbleRemoved(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (manager == null) return super.onTouchEvent(event);
        // These are the window's own params, because the bubble is added straight to the
        // WindowManager; changing x and y moves it once the manager updates the layout.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = params.x;
                startY = params.y;
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - startRawX), dy = (int) (event.getRawY() - startRawY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Example: with a slop of 8 px, a 5 px wobble stays a tap and a 10 px move starts
                // a drag. Once dragging, even small moves follow the finger.
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) return true;
                dragged = true;
                params.x = startX + dx;
                params.y = startY + dy;
                manager.onBubbleDragged(this, params);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (onBubbleClickListener != null) onBubbleClickListener.onBubbleClick(this);
                } else {
                    manager.onBubbleReleased(this, params, shouldStickToWall);
                }
                return true;
        }
        // ACTION_CANCEL and other actions come here, so a cancelled gesture reports neither a
        // click nor a release.
        return super.onTouchEvent(event);
    }

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }
}
