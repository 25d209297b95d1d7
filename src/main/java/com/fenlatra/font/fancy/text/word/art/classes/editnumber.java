/*
 * TextWatcher feeding an edit box's text into Tab.recyclerAdapterNumber through Tab.name, with
 * Tab.type passed alongside.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.font.fancy.text.word.art.activity.Tab;

public class editnumber implements TextWatcher {
    public editnumber() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text becomes a single space and redraws at once; non-empty text is only set here,
        // and its redraw comes from afterTextChanged.
        if (s.length() == 0) {
            Tab.name = " ";
            Tab.recyclerAdapterNumber.setName(Tab.name, Tab.type);
            Tab.recyclerAdapterNumber.notifyDataSetChanged();
        }
        else if (s.length() >= 1){
            Tab.name = s.toString();
            Tab.recyclerAdapterNumber.setName(Tab.name, Tab.type);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the static field is reset to the digits string; the adapter keeps its last setName
        // value.
        Tab.name = "0123456789";
        Tab.recyclerAdapterNumber.notifyDataSetChanged();
    }


}
