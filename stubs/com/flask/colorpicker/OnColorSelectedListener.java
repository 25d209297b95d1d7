// Stand-in for the com.flask.colorpicker library (not served by Maven Central): told the colour a
// touch picks on ColorPickerView.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
