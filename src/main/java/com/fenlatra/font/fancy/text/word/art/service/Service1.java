/*
 * An accessibility service that builds a BubblesManager and starts the platform Service class when
 * created, then tracks the editable node holding input focus. onAccessibilityEvent stores that
 * node in the volatile findFocus field whenever a view's text changes. A
 * "convenient_touch_FIND_FOCUS" start command, which the bubble's click listener sends, reads the
 * "text" entry from the default SharedPreferences, parses it with Gson and sets the node's text
 * through ACTION_SET_TEXT. onDestroy recycles the manager that onCreate built.
 */
package com.fenlatra.font.fancy.text.word.art.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.bubble.BubbleLayout;
import com.fenlatra.font.fancy.text.word.art.bubble.BubblesManager;
import com.fenlatra.font.fancy.text.word.art.bubble.OnInitializedCallback;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;

import java.lang.reflect.Type;

@SuppressLint("Registered")
public class Service1 extends AccessibilityService {
    private static final String TAG = Service1.class.getSimpleName();
    public static final int blue = 3;
    /**
     * Written by onAccessibilityEvent and read by onStartCommand. It stays null until an editable
     * focused node has been seen.
     */
    public volatile AccessibilityNodeInfo findFocus;
    private String sharedPreferences;
    private SharedPreferences prefrence;
    public static String PACKAGE_NAME;

    BubbleLayout bubbleLayout;
    BubblesManager bubblesManager;
    /**
     * True while no bubble is attached, and set back to true by the remove listener. This
     * addNewBubble has no else branch, so while the flag is false it does nothing at all.
     */
    boolean canAddBubble = true;

    /**
     * Needs bubblesManager from initializeBubblesManager, which onCreate calls first.
     */
    private void addNewBubble() {
        if (canAddBubble) {
            canAddBubble = false;
            bubbleLayout = (BubbleLayout) LayoutInflater.from(Service1.this).inflate(R.layout.bubble_layout, null);
            bubbleLayout.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
                @Override
                public void onBubbleRemoved(BubbleLayout bubble) {
                    canAddBubble = true;
                }
            });
            bubbleLayout.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
                @Override
                public void onBubbleClick(BubbleLayout bubble) {

                    final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    sharedPreferences = pref.getString("text", "");
                    bubbleLayout.setPressed(true);
                    // The click routes through an explicit intent to this same service, so the
                    // work happens in onStartCommand.
                    Intent intent = new Intent(Service1.this, Service1.class);
                    intent.setAction("convenient_touch_FIND_FOCUS");
                    startService(intent);
                }
            });
            bubbleLayout.setShouldStickToWall(true);
            bubblesManager.addBubble(bubbleLayout, 100, 50);
        }
    }

    @SuppressLint("LongLogTag")
    private void initializeBubblesManager() {

        Log.e("initializeBubblesManager", "initializeBubblesManager in Service");

        bubblesManager = new BubblesManager.Builder(Service1.this)
                .setTrashLayout(R.layout.bubble_trash_layout)
                .setInitializationCallback(new OnInitializedCallback() {
                    @Override
                    public void onInitialized() {

                    }
                })
                .build();
        bubblesManager.initialize();
    }


    private void startBubbleService() {
        // Runs on every create, with no overlay-permission check before it.
        startService(new Intent(Service1.this, Service.class));
    }


    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        Log.e(TAG, "onAccessibilityEvent: ");

        // Only TYPE_VIEW_TEXT_CHANGED events go past this point.
        if (event.getEventType() != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            return;
        Log.e(TAG, "onAccessibilityEvent");

        AccessibilityNodeInfo nodeInfo;
        // On Lollipop and later the node with input focus is looked up. Older versions use the
        // event's source.
        if (isLollipopOrLater()) {
            nodeInfo = findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        } else {
            nodeInfo = event.getSource();
        }

        // Only editable nodes replace the stored one. Otherwise findFocus keeps its previous
        // value.
        if (nodeInfo != null && nodeInfo.isEditable()) {
            findFocus = nodeInfo;



        } else {
            Log.e(TAG, "onAccessibilityEvent: findFocus == null !findFocus.isEditable");
        }

    }


    @Override
    public void onInterrupt() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is built before the other service starts and before anything can add a
        // bubble.
        initializeBubblesManager();
        startBubbleService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bubblesManager.recycle();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Intents with no action fall straight through to the default handling.
        if (intent == null || intent.getAction() == null)
            return super.onStartCommand(intent, flags, startId);

        if (intent.getAction().equals("convenient_touch_FIND_FOCUS")) {

            if (findFocus != null) {

                Bundle arguments = new Bundle();
                StringBuilder stringBuilder = new StringBuilder();
                // The styles are read from the default SharedPreferences, not through SharePref,
                // with an empty-string default.
                final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String text = pref.getString("text", "");
                Gson gson = new Gson();
                Type type = new TypeToken<String[]>() {
                }.getType();
                String[] txt = gson.fromJson(text, type);
                if (findFocus.getText() != null) {
                    for (int i = 0; i < findFocus.getText().toString().toLowerCase().trim().length(); i++) {
                    }

                    // ACTION_SET_TEXT replaces the node's whole text with whatever the builder
                    // holds.
                    arguments.putString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, stringBuilder.toString());
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    findFocus.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);

    }


}
