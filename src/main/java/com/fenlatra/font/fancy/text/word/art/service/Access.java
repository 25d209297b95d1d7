/*
 * An accessibility service that shows a floating bubble whenever text changes in a view, remembers
 * the focused editable node, and rewrites that node's text when the bubble is tapped. onCreate
 * builds the BubblesManager, which addNewBubble needs, and onDestroy recycles it. A tap on the
 * bubble sends a "convenient_touch_FIND_FOCUS" start command to this same service. onStartCommand
 * then maps lowercase a–z and 0–9 through two JSON string arrays read from SharePref under "text"
 * and "number". The "timeout" preference either keeps the bubble on screen or starts a countdown
 * that hides it. The volatile findFocus field carries the node from the event callback to
 * onStartCommand.
 */
package com.fenlatra.font.fancy.text.word.art.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.bubble.BubbleLayout;
import com.fenlatra.font.fancy.text.word.art.bubble.BubblesManager;
import com.fenlatra.font.fancy.text.word.art.bubble.OnInitializedCallback;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;

import java.lang.reflect.Type;

@SuppressLint("Registered")
public class Access extends AccessibilityService {
    private static final String TAG = Access.class.getSimpleName();
    public static final int blue = 3;
    /**
     * Written by onAccessibilityEvent and read by onStartCommand. It stays null until an editable
     * focused node has been seen, and until then a bubble tap changes nothing.
     */
    public volatile AccessibilityNodeInfo findFocus;
    private String sharedPreferences;
    private SharedPreferences prefrence;
    public static String PACKAGE_NAME;
    BubbleLayout bubbleLayout = null;
    BubblesManager bubblesManager;
    /**
     * True while no bubble is attached. addNewBubble clears it, and the remove listener sets it
     * back when the bubble is dropped on the trash. While it is false, addNewBubble only makes the
     * existing bubble visible again.
     */
    boolean canAddBubble = true;
    /**
     * Holds the current hide timer so the next text change can cancel it before starting a new
     * one.
     */
    CountDownTimer countDownTimer;

    /**
     * Inflates the bubble, wires its remove and click listeners and hands it to bubblesManager.
     * This relies on initializeBubblesManager having already run in onCreate.
     */
    private void addNewBubble() {
        if (canAddBubble) {
            canAddBubble = false;
            bubbleLayout = (BubbleLayout) LayoutInflater.from(Access.this).inflate(R.layout.bubble_layout, null);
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
                    // The click sends an explicit intent back to this service, so the text rewrite
                    // runs in onStartCommand against the stored findFocus node.
                    Intent intent = new Intent(Access.this, Access.class);
                    intent.setAction("convenient_touch_FIND_FOCUS");
                    startService(intent);
                }
            });
            bubbleLayout.setShouldStickToWall(true);
            bubblesManager.addBubble(bubbleLayout, 100, 50);
        } else {
            bubbleLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initializeBubblesManager() {
        bubblesManager = new BubblesManager.Builder(Access.this)
                .setTrashLayout(R.layout.bubble_trash_layout)
                .setInitializationCallback(new OnInitializedCallback() {
                    @Override
                    public void onInitialized() {

                    }
                })
                .build();
        bubblesManager.initialize();
    }


    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(Access.this)) {
                // The permission intent is built but never started.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

            }
        } else {
            startService(new Intent(Access.this, Service.class));
        }

    }


    /**
     * Hides the bubble after the given number of seconds. For example, "5" gives a 5000 ms
     * countdown with 1000 ms ticks. onFinish only changes visibility and leaves canAddBubble
     * false, so the next event re-shows the same bubble.
     */
    private void timeout(String time, AccessibilityEvent event) {

        // If the first word of the preference is not an integer, parseInt throws
        // NumberFormatException.
        int seconds = Integer.parseInt(time);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long msLeft) {
                long seconds = msLeft / 1000;

            }

            @Override
            public void onFinish() {
                bubbleLayout.setVisibility(View.GONE);
            }

        }.start();

    }


    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            return;


        // Cancelling the earlier countdown stops it from hiding the bubble that this newer event
        // is about to show.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        addNewBubble();
        String timeout = SharePref.getString(getApplicationContext(), "timeout");
        // "Always show", in any letter case, skips the countdown. Any other value is split on
        // spaces and its first word is used, so "10 seconds" gives "10".
        if (!timeout.equalsIgnoreCase("Always show")) {
            String[] split = timeout.split(" ");
            timeout(split[0], event);
        }


        Log.e(TAG, "onAccessibilityEvent");

        AccessibilityNodeInfo nodeInfo;
        // On Lollipop and later the service asks for the node that holds input focus. Older
        // versions fall back to the event's source node.
        if (isLollipopOrLater()) {
            nodeInfo = findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        } else {
            nodeInfo = event.getSource();
        }

        // Only editable nodes are stored. Otherwise findFocus keeps whatever node it held before.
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
        initializeBubblesManager();
        checkOverlayPermission();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager that onCreate built.
        bubblesManager.recycle();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Intents with no action fall straight through to the default handling.
        if (intent == null || intent.getAction() == null)
            return super.onStartCommand(intent, flags, startId);

        if (intent.getAction().equals("convenient_touch_FIND_FOCUS")) {

            if (findFocus != null) {

                Bundle arguments = new Bundle();
                StringBuilder stringBuilder = new StringBuilder();

                String numberStylesJson = SharePref.getString(Access.this, "number");
                String letterStylesJson = SharePref.getString(Access.this, "text");


                Gson gson = new Gson();
                Type type = new TypeToken<String[]>() {
                }.getType();
                // Gson parses each preference as a JSON array of strings. Position k of
                // letterStyles replaces the k-th letter of the alphabet. If the array is shorter
                // than needed, that letter appends nothing.
                String[] letterStyles = gson.fromJson(letterStylesJson, type);

                String[] numberStyles = gson.fromJson(numberStylesJson, type);

                if (findFocus.getText() != null) {


                    // Replace a-z and 0-9 with the stored styled characters, keep the rest as is.
                    for (int i = 0; i < findFocus.getText().toString().toLowerCase().trim().length(); i++) {


                        // The text is lowercased and trimmed before mapping, so uppercase letters
                        // share the lowercase styles and outer whitespace is dropped. For example,
                        // " Ab1 " becomes "ab1", which maps to letterStyles[0] + letterStyles[1] +
                        // numberStyles[1].
                        int ascii = findFocus.getText().toString().toLowerCase().trim().charAt(i);



                        if (ascii >= 97 && ascii <= 122) {



                            // 'a' (97) becomes index 0 and 'z' (122) becomes index 25.
                            ascii = ascii - 97;
                            for (int k = 0; k < letterStyles.length; k++) {
                                if (ascii == k) {
                                    stringBuilder.append(letterStyles[k]);
                                    break;
                                }
                            }

                        } else if (ascii >= 48 && ascii <= 57) {


                            // '0' (48) becomes index 0 and '9' (57) becomes index 9.
                            ascii = ascii - 48;

                            for (int k = 0; k < numberStyles.length; k++) {
                                if (ascii == k) {
                                    stringBuilder.append(numberStyles[k]);
                                    break;
                                }
                            }

                        } else {
                            stringBuilder.append(String.valueOf((char) ascii));
                        }
                    }


                    // ACTION_SET_TEXT replaces the whole content of the node with the built
                    // string, rather than inserting at the cursor.
                    arguments.putString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, stringBuilder.toString());
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    findFocus.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);

    }


}
