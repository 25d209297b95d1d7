/*
 * Fragment that shows decorations in a vertical RecyclerView and inserts a tapped item into an
 * EditText owned by the hosting activity. newInstance stores a position in the arguments, onCreate
 * reads it back, and onCreateView inflates the layout, finds the list, then fills it from
 * Decorations.happy through DecorationsAdapter. A click replaces the field's current selection
 * with the item's text, or appends it when there is none. getSymbols builds a list of symbol
 * strings from a space-separated literal, and emojiRenderable judges a string by its measured
 * width.
 */
package com.fenlatra.font.fancy.text.word.art.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.adapter.DecorationsAdapter;
import com.fenlatra.font.fancy.text.word.art.common.Decorations;
import com.fenlatra.font.fancy.text.word.art.fragment.DecorationsFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class SymnbolFragment extends Fragment {

    private static final String TAG = DecorationsFragment.class.getSimpleName();

    View rootView;
    /**
     * Set in onCreate from the "pos" argument, and 0 when the bundle has no such key.
     */
    int position;
    private RecyclerView rvEmojis;
    /**
     * Measures the text with a fresh Paint at default text settings and returns true only when the
     * advance width is above 7; an empty string measures 0 and gives false.
     */
    private boolean emojiRenderable(String emoji) {
        Paint paint = new Paint();
        float width = paint.measureText(emoji);
        return width > 7f;
    }

    private void findViews() {
        rvEmojis = rootView.findViewById(R.id.rvEmojis);
    }
    /**
     * Splits the literal on single spaces and keeps the pieces in literal order. Symbols that
     * appear more than once in the literal stay duplicated in the result.
     */
    private static ArrayList<String> getSymbols() {
        String[] symbolItems= "\u2764 \u2765 \u2763 \u2762 \u2761  \u30c5 \u30c4 \u30c3 \u30b7 \u2601 \u2600 \u2706 \u2121 \u00a9 \u00ae \u2122 \u272b \u272a \u2729 \u272c \u272e \u272d \u272f \u2730 \u2739 \u2738 \u2737 \u2736 \u2735 \u2733 \u2731 \u2767 \u2766 \u274a \u2749 \u2748 \u2747 \u2745 \u2744 \u2743 \u2742 \u2741 \u273f \u273e \u273d \u273c \u262f \u2624 \u2722 \u534d \u232b \u271b \u271c \u271d \u271e \u271f \u2720 \u2716 \u2718 \u2640 \u2606 \u2605 \u266d \u266c \u266a \u2669 \u2668 \u2667 \u2666 \u2665 \u2664 \u2663 \u2662 \u2661 \u265f \u265e \u265d \u265c \u265b \u265a \u2659 \u2658 \u2657 \u2656 \u2655 \u2654 \u25b2 \u25bc \u2708 \u300a \u300b \u00ab \u00bb \u300e \u300f \u3010 \u3011  \ufe42 \ufe43 \ufe44 \u270c \u2709 \u2708 \u2701 \u2703 \u2702 \uc6c3 \u2103 \u2109 \u2714 \u25ce \u2020 \u2021 \u266d \u00b6 \u00bb \u00a6 \u0394 \u03a9 \u00bc \u00bd \u00be \u2150 \u2152 \u2153 \u2154 \u2155 \u2156 \u2157 \u2158 \u2159 \u215a \u215b \u215c \u215d \u215e \u2189 \u221b \u221c \u2713 \u2714  \u2237 \u2116 \u21e8 \u21d2 \u21d4 \u21da \u21f6 \u21f5 \u21f4 \u21f3 \u21f0 \u21ef \u21ee \u21ed \u21ec \u21eb \u21e9 \u21e8 \u21e7 \u21e6 \u21bb \u21ba \u21b0 \u21af \u21ae \u21ad \u21ac \u21ab \u21aa \u21a9 \u21a8 \u21a7 \u21a6 \u21a5 \u21a4 \u21a3 \u21a2  \u21a1 \u21a0 \u219f \u219e \u219d \u219c \u219b \u219a \u2199 \u2198 \u2197 \u2196 \u2190 \u2191 \u2192 \u2193 \u2194 \u2195 \u2196 \u2197 \u2198 \u2199 \u21a4 \u21a5 \u21a6 \u21a7 \u21a8 \u21b8 \u21b9 \u21ae \u21e4 \u21e5 \u21f1 \u21f2 \u21de \u21df \u21a9 \u21aa \u21ab \u21ac \u21ad \u21dd \u21b0 \u21b1 \u21b2 \u21b3 \u21b4 \u21b5 \u21af \u21b7 \u21ba \u21bb \u21dc \u21b6 \u21bc \u21bd \u21be \u21bf \u21c0 \u21c1 \u21c2 \u21c3 \u21c4 \u21c5 \u21c6 \u21c7 \u21c8 \u21c9 \u21ca \u21cd \u21ce \u21cf \u21d0 \u21d1 \u21d2 \u21d3 \u21d4 \u21d5 \u21d6 \u21d7 \u21d8 \u21d9 \u21e6 \u21e7 \u21ea \u21eb \u2794 \u2799 \u2798 \u279a \u279b \u279c \u279e \u279f \u27a0 \u27a1 \u27a2 \u27a3 \u27a4 \u27a5 \u27a6 \u27b6 \u27b5 \u27b3 \u27b4 \u27b2 \u27b1 \u27af \u27be \u27bd \u27ad \u27ac \u27bc \u27bb \u27ab \u27aa \u27ba \u27b9 \u27a9 \u27a8 \u27b8 \u27b7 \u27a7 \u2202 \u2206 \u220f \u2211 \u221a \u221e \u221f \u2229 \u222b \u2248 \u2260 \u2261 \u2264 \u2265 \u00f7 \u2030 \u03c0 \u2502 \u250c \u2510 \u2514 \u2518 \u251c \u2524 \u252c \u2534 \u253c \u2551 \u2552 \u2553 \u2554 \u2555 \u2556 \u2557 \u2558 \u2559 \u255a \u255b \u255c \u255d \u255e \u255f \u2560 \u2561 \u2562 \u2563 \u2564 \u2565 \u2566 \u2567 \u2568 \u2569 \u256a \u256b \u256c \u2460 \u2461 \u2462 \u2463 \u2464 \u2465 \u2466 \u2467 \u2468 \u2469 \u246a \u246b \u246c \u246d \u246e \u246f \u2470 \u2471 \u2472 \u2473 \u3260 \u3261 \u3262 \u3263 \u3264 \u3265 \u3266 \u3267 \u3268 \u3269 \u326a \u326b \u326c \u326d \u326e \u326f \u3270 \u3271 \u3272 \u3273 \u3274 \u3275 \u3277 \u3276 \u3278 \u3279 \u327a \u327b \u2103 \u2109 \u338e \u338f \u339c \u339d \u339e \u33a1 \u33c4 \u33ce \u33d1 \u33d2 \u33d5  \u2170 \u2171 \u2172 \u2173 \u2174 \u2175 \u2176 \u2177 \u2178 \u2179 \u2179 \u2160 \u2161 \u2162  \u2163 \u2164 \u2165 \u2166 \u2167 \u2168 \u2169 \u216a \u216b \u038f \u0390 \u0393 \u0398 \u039b \u039e \u03a0 \u03a6 \u03a8 \u03aa \u03ab \u03ad \u03ae \u03af \u03b0 \u03b1 \u03b2 \u03b3 \u03b4 \u03b6 \u03b7 \u03b8 \u03b9 \u03ba \u03bb \u03bc \u03be \u03c1 \u03c2 \u03c3 \u03c4 \u03c6 \u03c7 \u03c8 \u03c9 \u03ca \u00a3 \u00a4 \u00a5 \u00a7 \u0409 \u040a \u040b \u040c \u040d \u040e \u040f \u0411 \u0413 \u0414 \u0416 \u0418 \u0419 \u041a \u041b \u0459 \u045a \u047d \u047c \u20a1 \u20a2 \u20a3 \u20a4 \u20a5 \u20a6 \u20a7 \u20a8 \u20ab \u20ad \u20ae \u20af \u20b0 \u20b1 \u20b2 \u20b3 \u20b4 \u20b5 \u2105 \uffe5 \uffe6 \u0e3f \uff91 \u4e43 \u4e47 \uff77 \u3093 \uff89 \uff8c \u30ba \uff9a \u5200 \uff71 \uff72 \u5c3a \u0426 \u0429 \uff92 \uff98 \u4e59".split(" ");
        ArrayList<String> symbols = new ArrayList<String>();
        for(int i=0;i<symbolItems.length;i++) {
            // split never yields null elements; the trim test drops the empty pieces that two
            // spaces in a row produce, e.g. "x  y" splits into x, "", y and only x and y are
            // added.
            if (symbolItems[i] == null || symbolItems[i].trim().equals(""))continue;
            symbols.add(symbolItems[i]);
        }
        return symbols;
    }
    private void initViewsActions() {
        // With no orientation argument, LinearLayoutManager lays items out vertically.
        rvEmojis.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Items come from Decorations.happy wrapped by Arrays.asList, a fixed-size list backed by
        // that array.
        DecorationsAdapter decorationsAdapter=new DecorationsAdapter(getActivity(), Arrays.asList(Decorations.happy), new DecorationsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextView view, int position) {
                // The target field is looked up in the host activity's layout on every click, so
                // the host must contain a view with id etEnterValue.
                EditText editText=getActivity().findViewById(R.id.etEnterValue);
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();

                // getSelectionStart returns -1 when the field has no cursor or selection, so the
                // text goes to the end.
                if(start < 0){
                    editText.append(view.getText());
                } else {
                    // min and max order the bounds because a selection dragged backwards has start
                    // after end; e.g. start 5, end 2 replaces characters 2 to 5 with the tapped
                    // text, and start equal to end inserts at the cursor.
                    editText.getText().replace(Math.min(start, end), Math.max(start, end),
                            view.getText(), 0, view.getText().length());
                }

            }
        });
        rvEmojis.setAdapter(decorationsAdapter);
    }

    /**
     * The position travels in the arguments bundle because the framework restores arguments when
     * it re-creates the fragment through the no-argument constructor.
     */
    public static SymnbolFragment newInstance(int position){
        SymnbolFragment fragment=new SymnbolFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("pos",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the value that newInstance stored under "pos".
        position=getArguments().getInt("pos",0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView=inflater.inflate(R.layout.fragment_emojis,container,false);
        // findViews must run before initViewsActions, which uses rvEmojis and would otherwise meet
        // a null field.
        findViews();
        initViewsActions();



        return rootView;
    }
}
