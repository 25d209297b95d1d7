/*
 * Shows a row of color swatches built from an array of color strings, drawing each entry as a
 * tinted circle and marking one row as selected. The selection mark comes from the shared
 * Share.color_position. Position 0 shows a default image instead of a circle. A tap records that
 * row's color, passes position, view and color to the registered EventListener, then rebinds every
 * row. This adapter never writes Share.color_position, so the highlight after a tap depends on
 * what the listener does.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.common.Share;

public class SelectColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SelectColorAdapter";
    private EventListener mEventListener;
    private Context context;
    private String[] color_array;
    /**
     * Holds the color string of the last tapped row; it stays empty until the first tap.
     */
    private String selected_color = "";
    public SelectColorAdapter(Context context, String[] color_array) {
        this.context = context;
        this.color_array = color_array;
    }


    /**
     * Forwards only when a listener is set. A tap before setEventListener is dropped, though the
     * list still refreshes.
     */
    private void onItemViewClicked(int position, View view,String color) {
        if (mEventListener != null)
            mEventListener.onItemViewClicked(position, view,color);
    }

    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: "+color_array.length );
        return color_array.length;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The select visibility set in these branches is overwritten by the position check just
        // below.
        if (position == 0){

            myViewHolder.iv_color_default.setVisibility(View.VISIBLE);
            myViewHolder.iv_color_circle.setVisibility(View.GONE);
            myViewHolder.iv_color_select.setVisibility(View.VISIBLE);
        }else{

            myViewHolder.iv_color_default.setVisibility(View.GONE);
            myViewHolder.iv_color_circle.setVisibility(View.VISIBLE);
            myViewHolder.iv_color_select.setVisibility(View.GONE);
        }
        // With Share.color_position at 3, only row 3 shows the mark, and row 0 loses it too.
        if (position == Share.color_position){
            myViewHolder.iv_color_select.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_color_select.setVisibility(View.GONE);

        }
        Log.e(TAG, "onBindViewHolder: color===>" + color_array[position] );
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every
        // entry, row 0 included, must be a valid color such as "#FF0000".
        myViewHolder.iv_color_circle.setBackgroundColor(Color.parseColor(color_array[position]));
        myViewHolder.iv_color_circle.setBackgroundResource(R.drawable.custom_circle); // for gradient circle shape
        //Important to call mutate, otherwise the colors will apply to other item
        GradientDrawable drawable = (GradientDrawable) myViewHolder.iv_color_circle.getBackground().mutate().getCurrent();
        // The cast needs custom_circle to resolve to a GradientDrawable.
        drawable.setColor(Color.parseColor(color_array[position])); // change color
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The full refresh that
                // follows rebinds all rows with current marks and handlers.
                selected_color = color_array[position];
                onItemViewClicked(position, v,selected_color);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.background_color_row, parent, false);

        return new MyViewHolder(v);
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }


    public interface EventListener {
        void onDeleteMember(int position,View v, ImageView iv_delete, ImageView iv_star);
        void onItemViewClicked(int position, View view,String color);
    }

    /**
     * Looks up the three image views once per inflated row so binding can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_color_default, iv_color_circle, iv_color_select;



        public MyViewHolder(View itemView) {
            super(itemView);

            iv_color_default = itemView.findViewById(R.id.iv_color_default);
            iv_color_circle = itemView.findViewById(R.id.iv_color_circle);
            iv_color_select = itemView.findViewById(R.id.iv_color_select);

        }
    }
}
