/*
 * Every static field lives only in process memory: it survives screen changes but resets when the
 * process dies. RestartApp detects that reset because screenWidth and screenHeight are back to 0.
 * The helpers cover ad gating from preferences, turning a code point into text, an unshown
 * progress dialog and saving a bitmap to internal files.
 */
package com.fenlatra.font.fancy.text.word.art.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;

import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * State the screens share while the app runs, and small helpers they all call.
 */
public class Share {

    // Ads and launch
    public static boolean ISSTARTED = false;

    // Screen size, saved by the first screen that measures it
    public static int screenWidth = 0;
    /**
     * RestartApp lets a screen continue only when both this and screenWidth are non-zero.
     */
    public static int screenHeight = 0;

    // Text to emoji: where shared images go, and the filter that keeps emojis out of the text field
    public static String PATH = "";
    /**
     * Returning "" drops the whole typed or pasted chunk if any char in it is a surrogate, as most
     * emoji are, or an other symbol; returning null keeps the input unchanged. Example: pasting hi
     * followed by a smiley emoji inserts nothing.
     */
    public static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) return "";
        }
        return null;
    };

    // Theme and settings
    public static boolean FromColor = false;
    public static int titelpos = 0;

    // Typography: photo, crop, editor
    public static String imageUrl = "";
    public static String activiychoose = "";
    public static boolean tilesketch = false;
    public static boolean cropBool = false;
    public static boolean isWordSave = false;
    public static boolean isFontSave = false;
    public static boolean isSelected = false;
    public static int color_position = 0;
    public static boolean FONT_FLAG = false;
    public static String FONT_TEXT = "";
    public static String FONT_EFFECT = "";
    public static int COLOR = 0;
    public static Sticker TEXT_DRAWABLE;
    public static boolean isStickerAvail = false;
    public static boolean isStickerTouch = false;

    // My Photos and the viewer
    public static String IMAGE_PATH = "";
    public static String image_path = "";
    public static String Fragment = "";
    public static int my_photos_position = 0;
    public static int my_favourite_position = 0;
    public static ArrayList<File> al_my_photos_photo = new ArrayList<>();
    public static ArrayList<File> al_my_photos_favourite = new ArrayList<>();
    public static Bitmap SELECTED_BITMAP;

    /** Ads show until a purchase saves is_ads_removed. */
    public static boolean isNeedToAdShow(Context context) {
        // A missing key reads as false, so ads show by default.
        return !SharedPrefs.getBoolean(context, "is_ads_removed", false);
    }

    public static String getEmojiByUnicode(int unicode) {
        // A code point above 0xFFFF becomes two chars, so one emoji gives a two-char string. An
        // invalid code point throws.
        return new String(Character.toChars(unicode));
    }

    /**
     * The screens of the typography flow need the state an earlier screen set. When the process
     * was restarted and lost it, the app starts again from the splash and this returns false.
     */
    public static boolean RestartApp(Activity activity) {
        if (screenWidth != 0 && screenHeight != 0) return true;
        // The NEW_TASK and CLEAR_TASK flags drop the whole back stack, so no screen that lost its
        // state stays behind.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        return false;
    }

    public static Dialog showProgress(Activity activity, String message) {
        // The dialog is returned unshown for the caller to show and dismiss. It cannot be
        // cancelled with back or an outside tap, so it must be dismissed in code.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    /** Saves the bitmap as a PNG in the app's files and returns its path. */
    public static String saveFaceInternalStorage(Bitmap bitmap, Context context) {
        // The millisecond timestamp gives each save a new name, so earlier crops are kept, not
        // overwritten.
        File file = new File(context.getFilesDir(), "crop_" + System.currentTimeMillis() + ".png");
        // The stream is closed even if compress throws. Any exception while opening or writing
        // gives null instead of a path, so callers must check for null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
