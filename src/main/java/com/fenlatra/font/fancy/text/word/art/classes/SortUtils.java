/*
 * Saves the user's app choice: changeApps keeps the code in the static Apps field, writes the
 * matching name under SharePref.APPS, then finishes the calling activity and restarts
 * WorkActivity.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlatra.font.fancy.text.word.art.activity.WorkActivity;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;

public class SortUtils {


    public static final int whatapp = 1;
    public static final int Telegram = 2;
    public static final int Messenger = 3;
    public static final int GoogleAllo = 4;
    public static final int Twitter = 5;
    public static final int WeChat = 6;
    public static final int Line = 7;
    public static final int Hike = 8;
    /**
     * Last code passed to changeApps, stored as given even when it matches no constant; 0 until
     * the first call.
     */
    public static int Apps;


    public static void changeApps(Context context,int app) {
        Apps = app;



        switch (app){
            case Telegram:
                SharePref.save(context, SharePref.APPS,"Telegram");
                break;
            case Messenger:
                SharePref.save(context, SharePref.APPS,"Messenger");
                break;
            case GoogleAllo:
                SharePref.save(context, SharePref.APPS,"GoogleAllo");
                break;
            case Twitter:
                SharePref.save(context, SharePref.APPS,"Twitter");
                break;
            case WeChat:
                SharePref.save(context, SharePref.APPS,"WeChat");
                break;
            case Line:
                SharePref.save(context, SharePref.APPS,"Line");
                break;
            case Hike:
                SharePref.save(context, SharePref.APPS,"Hike");
                break;
            // Code 1 and every unlisted code share this branch: changeApps(ctx, 42) leaves Apps at
            // 42 but saves "whatsapp".
            case whatapp:
            default:
                SharePref.save(context, SharePref.APPS,"whatsapp");
                break;


        }

         ((Activity) context).finish();
        // The earlier cast requires an Activity context; CLEAR_TOP drops activities above an
        // existing WorkActivity, and NEW_TASK is added to the launch.
        Intent intent = new Intent(context, WorkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }
}
