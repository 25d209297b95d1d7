/*
 * Switches the app's color theme: changeToTheme stores the numeric code in the static cTheme,
 * saves a matching name under SharePref.THEME, then finishes the calling activity and opens
 * WorkActivity again. The int constants are the codes callers pass in, and the switch turns each
 * into the string that is persisted. The static field lasts only as long as the process, while the
 * saved string outlives it.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlatra.font.fancy.text.word.art.activity.WorkActivity;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;

public class themeUtils {


    /**
     * Codes run from 1 to 28 with no gaps; each has its own case below, and the stored string is
     * the constant's name, e.g. Orange saves "Orange" and theme7 saves "theme7".
     */
    public static final int apptheme = 1;
    public static final int Orange = 2;
    public static final int blue = 3;
    public static final int green = 4;
    public static final int purple = 5;
    public static final int red = 6;
    public static final int theme7 = 7;
    public static final int theme8 = 8;
    public static final int theme9 = 9;
    public static final int theme10 = 10;
    public static final int theme11 = 11;
    public static final int theme12 = 12;
    public static final int theme13 = 13;
    public static final int theme14 = 14;
    public static final int theme15 = 15;
    public static final int theme16 = 16;
    public static final int theme17 = 17;
    public static final int theme18 = 18;
    public static final int theme19 = 19;
    public static final int theme20 = 20;
    public static final int theme21 = 21;
    public static final int theme22 = 22;
    public static final int theme23 = 23;
    public static final int theme24 = 24;
    public static final int theme25 = 25;
    public static final int theme26 = 26;
    public static final int theme27 = 27;
    public static final int theme28 = 28;
    /**
     * Last code passed to changeToTheme, stored unchecked, so it may hold a value with no matching
     * case; 0 until the first call.
     */
    public static int cTheme;


    /**
     * context must be an Activity, because it is cast and finished after saving; any other Context
     * throws ClassCastException at that cast, after the preference is already written.
     */
    public static void changeToTheme(Context context,int cTheme) {
        // Class-qualified because the parameter shares the field's name and would otherwise shadow
        // it.
        themeUtils.cTheme = cTheme;

        // No default branch: a code outside 1..28, such as 0 or 29, writes nothing, so the
        // previously saved theme name stays while cTheme still takes the new value and the restart
        // still happens. Stored strings are case-sensitive ("Orange" but "blue").
        switch (cTheme){
            case apptheme:
                SharePref.save(context, SharePref.THEME,"apptheme");
                break;
            case Orange:
                SharePref.save(context, SharePref.THEME,"Orange");
                break;
            case blue:
                SharePref.save(context, SharePref.THEME,"blue");
                break;
            case green:
                SharePref.save(context, SharePref.THEME,"green");
                break;
            case purple:
                SharePref.save(context, SharePref.THEME,"purple");
                break;
            case red:
                SharePref.save(context, SharePref.THEME,"red");
                break;
            case theme7:
                SharePref.save(context, SharePref.THEME,"theme7");
                break;
            case theme8:
                SharePref.save(context, SharePref.THEME,"theme8");
                break;
            case theme9:
                SharePref.save(context, SharePref.THEME,"theme9");
                break;
            case theme10:
                SharePref.save(context, SharePref.THEME,"theme10");
                break;
            case theme11:
                SharePref.save(context, SharePref.THEME,"theme11");
                break;
            case theme12:
                SharePref.save(context, SharePref.THEME,"theme12");
                break;
            case theme13:
                SharePref.save(context, SharePref.THEME,"theme13");
                break;
            case theme14:
                SharePref.save(context, SharePref.THEME,"theme14");
                break;
            case theme15:
                SharePref.save(context, SharePref.THEME,"theme15");
                break;
            case theme16:
                SharePref.save(context, SharePref.THEME,"theme16");
                break;
            case theme17:
                SharePref.save(context, SharePref.THEME,"theme17");
                break;
            case theme18:
                SharePref.save(context, SharePref.THEME,"theme18");
                break;
            case theme19:
                SharePref.save(context, SharePref.THEME,"theme19");
                break;
            case theme20:
                SharePref.save(context, SharePref.THEME,"theme20");
                break;
            case theme21:
                SharePref.save(context, SharePref.THEME,"theme21");
                break;
            case theme22:
                SharePref.save(context, SharePref.THEME,"theme22");
                break;
            case theme23:
                SharePref.save(context, SharePref.THEME,"theme23");
                break;
            case theme24:
                SharePref.save(context, SharePref.THEME,"theme24");
                break;
            case theme25:
                SharePref.save(context, SharePref.THEME,"theme25");
                break;
            case theme26:
                SharePref.save(context, SharePref.THEME,"theme26");
                break;
            case theme27:
                SharePref.save(context, SharePref.THEME,"theme27");
                break;
            case theme28:
                SharePref.save(context, SharePref.THEME,"theme28");
                break;


        }

        ((Activity) context).finish();
        // Relaunch after finish: CLEAR_TOP removes activities above an existing WorkActivity in
        // the task, and NO_HISTORY keeps the new WorkActivity out of the back stack once the user
        // leaves it; unlike SortUtils no NEW_TASK flag is added, which an Activity context does
        // not need.
        Intent intent = new Intent(context, WorkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);


    }
}
