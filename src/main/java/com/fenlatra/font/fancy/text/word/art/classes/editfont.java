/*
 * Mirrors an edit box into Tab2's style list: the callbacks update Tab2.name, pass it with
 * Tab2.type to recylerAdapterFont and redraw the list.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.font.fancy.text.word.art.activity.Tab2;

public class editfont implements TextWatcher {

    public editfont() {
    }

    /**
     * Called before the edit lands, so s still holds the old text, and that old text is what the
     * adapter receives and redraws.
     */
    public void beforeTextChanged(CharSequence s,int start,int count,int after) {
        Tab2.name = "Style";
        Tab2.name = s.toString();
        Tab2.recylerAdapterFont.setName(Tab2.name, Tab2.type);
        Tab2.recylerAdapterFont.notifyDataSetChanged();
    }

    public void onTextChanged(CharSequence s,int start,int before,int count) {
        if (s.length() == 0) {
            // Empty input becomes a single space rather than an empty string.
            Tab2.name = " ";
            Tab2.recylerAdapterFont.setName(Tab2.name, Tab2.type);
            Tab2.recylerAdapterFont.notifyDataSetChanged();
        }
        else if (s.length() >= 1) {
            Tab2.name = s.toString();
            Tab2.recylerAdapterFont.setName(Tab2.name, Tab2.type);
            Tab2.recylerAdapterFont.notifyDataSetChanged();
        }
    }

    public void afterTextChanged(Editable s) {
        Tab2.name = "Style";
        Tab2.recylerAdapterFont.notifyDataSetChanged();
    }
}
