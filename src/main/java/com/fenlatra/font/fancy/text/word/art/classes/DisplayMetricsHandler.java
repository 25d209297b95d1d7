/*
 * Reads the screen width in pixels from the system resources, so no context is needed.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.content.res.Resources;

/**
 * Sizes of the device screen.
 */
public class DisplayMetricsHandler {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
