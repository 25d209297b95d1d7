/*
 * An accessibility service that shows a floating bubble on text changes and, on a bubble tap,
 * restyles the text of the last event's source node. All of this happens only while the "sw_true"
 * preference is "true". It also hides the bubble when the source package has a stored SharePref
 * entry, or is the package this app's R class belongs to. onCreate must build the BubblesManager
 * before addNewBubble runs, and onDestroy recycles it. The click listener sends a
 * "convenient_touch_FIND_FOCUS" intent to this service. onStartCommand then maps a–z and 0–9
 * through the JSON string arrays stored under "text" and "number", falling back to the first
 * Globle style sets when nothing is stored.
 */
package com.fenlatra.font.fancy.text.word.art.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.fenlatra.font.fancy.text.word.art.database.Globle;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;

import java.lang.reflect.Type;

@SuppressLint("Registered")
public class Accessblity extends AccessibilityService {
    private static final String TAG = Accessblity.class.getSimpleName();
    public static final int blue = 3;
    /**
     * Set from the event source in onAccessibilityEvent and read in onStartCommand. It can hold a
     * node that is not editable, because no isEditable check is made here.
     */
    public volatile AccessibilityNodeInfo findFocus;


    BubbleLayout bubbleLayout;
    BubblesManager bubblesManager;
    /**
     * True while no bubble is attached. The hide branches below set it back to true so the next
     * text change inflates a new bubble instead of re-showing the hidden one.
     */
    boolean canAddBubble = true;
    CountDownTimer countDownTimer;

    private void checkOverlayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.canDrawOverlays(Accessblity.this)) {
                // The permission intent is built but never started.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

            }
        } else {
            startService(new Intent(Accessblity.this, Service.class));
        }
    }


    private void initializeBubblesManager() {
        bubblesManager = new BubblesManager.Builder(Accessblity.this)
                .setTrashLayout(R.layout.bubble_trash_layout)
                .setInitializationCallback(new OnInitializedCallback() {
                    @Override
                    public void onInitialized() {

                    }
                })
                .build();
        bubblesManager.initialize();
    }


    /**
     * Requires bubblesManager from initializeBubblesManager. With canAddBubble false, the method
     * only makes the current bubble visible again.
     */
    private void addNewBubble() {
        if (canAddBubble) {
            canAddBubble = false;
            bubbleLayout = (BubbleLayout) LayoutInflater.from(Accessblity.this).inflate(R.layout.bubble_layout, null);
            bubbleLayout.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
                @Override
                public void onBubbleRemoved(BubbleLayout bubble) {
                    canAddBubble = true;
                }
            });
            bubbleLayout.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
                @Override
                public void onBubbleClick(BubbleLayout bubble) {


                    bubbleLayout.setPressed(true);
                    // The click routes through an explicit intent to this same service, so the
                    // rewrite runs in onStartCommand.
                    Intent intent = new Intent(Accessblity.this, Accessblity.class);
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


    /**
     * The time is in seconds, so the default "3 seconds" preference gives a 3000 ms countdown
     * ticking each 1000 ms. onFinish only hides the bubble.
     */
    private void timeout(int time, AccessibilityEvent event) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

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


    public final boolean isLollipopMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {

            // The whole text-change handling is gated on this preference being "true", in any
            // letter case.
            String sw = SharePref.getString(getApplicationContext(), "sw_true");
            if (sw.equalsIgnoreCase("true")) {

                // The previous countdown is cancelled first so it cannot hide the bubble this
                // event re-shows.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                addNewBubble();

                Log.e("timeout", SharePref.getString(getApplicationContext(), "timeout"));
                // Unlike the logged read above, this read has a default. With no "timeout" stored,
                // the split gives "3" and the countdown runs for 3 seconds.
                String time = SharePref.getString(getApplicationContext(), "timeout", "3 seconds");
                String[] split = time.split(" ");
                timeout(Integer.parseInt(split[0]), event);


                Log.e(TAG, "onAccessibilityEvent");

                // The event source is used directly, without the input-focus lookup or editability
                // check the other services use.
                AccessibilityNodeInfo source = event.getSource();

                if (source == null) {

                    Log.e(TAG, "onAccessibilityEvent: findFocus == null !findFocus.isEditable");

                } else {
                    findFocus = source;


                    Log.e("FindFocus", findFocus.getPackageName().toString());
                    // A stored entry under the source's package name controls hiding. A true value
                    // hides the bubble and re-arms canAddBubble. A false value falls through to
                    // the own-package check below.
                    if (SharePref.contain(getApplicationContext(), findFocus.getPackageName().toString())) {
                        if (SharePref.getBoolean(getApplicationContext(), findFocus.getPackageName().toString())) {

                            if (bubbleLayout != null) {
                                Log.e("If Condition", "Inside if block");
                                bubbleLayout.setVisibility(View.GONE);
                                canAddBubble = true;
                            } else {
                                Log.e("Else Condition", "Inside Else block");
                                Log.e("bubbleView", "BubbleView is null");
                            }

                        } else if (findFocus.getPackageName().toString().equalsIgnoreCase("com.fenlatra.font.fancy.text.word.art")) {
                            Log.e("Here", "Outof Shared Pref");
                            if (bubbleLayout != null) {
                                Log.e("If Condition", "Inside if block");
                                bubbleLayout.setVisibility(View.GONE);
                                canAddBubble = true;
                            } else {
                                Log.e("Else Condition", "Inside Else block");
                                Log.e("bubbleView", "BubbleView is null");
                            }
                        } else {
                            // Here the bubble stays visible after addNewBubble above.
                            Log.e("Here", "Something do");
                        }
                    } else {


                    }
                }


            }

            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {

                if ((event.getPackageName() != null && event.getClassName() != null) && findFocus != null) {
                    Log.e("Foreground Apps", findFocus.getPackageName().toString());

                    if (findFocus.getPackageName().toString().equalsIgnoreCase("com.fenlatra.font.fancy.text.word.art")) {

                        if (bubbleLayout != null) {
                            Log.e("If Condition", "Inside if block");
                            bubbleLayout.setVisibility(View.GONE);
                            // Unlike the text-change branches, canAddBubble is set to false here,
                            // so a later addNewBubble re-shows this hidden bubble rather than
                            // inflating a new one.
                            canAddBubble = false;
                        } else {
                            Log.e("Else Condition", "Inside Else block");
                            Log.e("bubbleView", "BubbleView is null");
                        }


                    } else {
                        if (SharePref.contain(getApplicationContext(), findFocus.getPackageName().toString())) {
                            if (bubbleLayout != null) {
                                bubbleLayout.setVisibility(View.GONE);
                                canAddBubble = false;


                            }
                        }
                    }
                }

            }

        }


    }


    @Override
    public void onInterrupt() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("OnCreate", "Oncreate of service");
        // The manager is built before the overlay check, so addNewBubble has it by the time the
        // first event arrives.
        initializeBubblesManager();
        checkOverlayPermission();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager that onCreate built.
        bubblesManager.recycle();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent == null || intent.getAction() == null)
            return super.onStartCommand(intent, flags, startId);

        if (intent.getAction().equals("convenient_touch_FIND_FOCUS")) {

            // A bubble tap does nothing until an event has supplied a source node.
            if (findFocus != null) {

                Bundle arguments = new Bundle();
                StringBuilder stringBuilder = new StringBuilder();

                // The Globle defaults are serialized to JSON so that stored and default styles go
                // through the same Gson parse below.
                String numberStylesJson = SharePref.getString(Accessblity.this, "number", new Gson().toJson(Globle.numberStyle[0]));
                String letterStylesJson = SharePref.getString(Accessblity.this, "text", new Gson().toJson(Globle.nameStyle[0]));


                Gson gson = new Gson();
                Type type = new TypeToken<String[]>() {
                }.getType();
                String[] letterStyles = gson.fromJson(letterStylesJson, type);

                String[] numberStyles = gson.fromJson(numberStylesJson, type);

                if (findFocus.getText() != null) {


                    // Replace a-z and 0-9 with the stored styled characters, keep the rest as is.
                    for (int i = 0; i < findFocus.getText().toString().toLowerCase().trim().length(); i++) {


                        // The text is lowercased and trimmed first. For example, "Hi 2" becomes
                        // "hi 2", which maps to letterStyles[7] + letterStyles[8] + " " +
                        // numberStyles[2].
                        int ascii = findFocus.getText().toString().toLowerCase().trim().charAt(i);



                        if (ascii >= 97 && ascii <= 122) {



                            // 'a' (97) becomes index 0 and 'z' (122) becomes index 25. A styles
                            // array shorter than 26 drops the letters past its end.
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


                    arguments.putString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, stringBuilder.toString());
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    // ACTION_SET_TEXT replaces the node's whole text with the built string.
                    findFocus.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);

    }


}
