/*
 * Shows a screen holding a vertical list and a text field: onCreate inflates the layout, stores
 * itself in activity, then InitView looks up both views before InitAction gives the list a
 * vertical, non-reversed LinearLayoutManager. The static name holds the ten digits as one string
 * shared by every instance.
 */
package com.fenlatra.font.fancy.text.word.art.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlatra.font.fancy.text.word.art.R;

public class NumberMainActivity extends AppCompatActivity {
    NumberMainActivity activity;
    RecyclerView numberList;
    public static String name = "0123456789";


    private void InitAction() {
      LinearLayoutManager layoutManager=new LinearLayoutManager(activity, RecyclerView.VERTICAL,false);
     numberList.setLayoutManager(layoutManager);


    }


    private void InitView() {
        FirebaseAnalytics.getInstance(this);
        numberList = activity.findViewById(R.id.rc_number);
        EditText et_name = activity.findViewById(R.id.et_text);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_main);
        // activity must be assigned before InitView, because InitView calls findViewById through
        // it; calling InitView first would throw a NullPointerException.
        activity = this;
        InitView();
        InitAction();



    }
}
