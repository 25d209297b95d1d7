// Stand-in for the com.flask.colorpicker library (not served by Maven Central): the positive
// button's listener of ColorPickerDialogBuilder, given the colour chosen.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
