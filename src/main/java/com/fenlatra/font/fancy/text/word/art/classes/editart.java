/*
 * Keeps Tab3's name in sync with an edit box as a TextWatcher, pushing the typed text or a "Name"
 * placeholder into Tab3.recyclerAdapterArt.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.font.fancy.text.word.art.activity.Tab3;

public class editart implements TextWatcher {
    public editart() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after onTextChanged; only the static field goes back to "Name", so the adapter
        // keeps the text already passed by setName.
        Tab3.name = "Name";
        Tab3.recyclerAdapterArt.notifyDataSetChanged();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0){
            Tab3.name = "Name";
            Tab3.recyclerAdapterArt.setName(Tab3.name,Tab3.type);
            Tab3.recyclerAdapterArt.notifyDataSetChanged();
        }
        else if (s.length() >= 1){
            Tab3.name = s.toString();
            Tab3.recyclerAdapterArt.setName(Tab3.name,Tab3.type);
        }
    }


}
