/*
 * Callback contract with one no-argument, void method for implementers to supply.
 */
package com.fenlatra.font.fancy.text.word.art.bubble;

public interface OnInitializedCallback {
    public void onInitialized();
}
