/*
 * Builds its twelve keys once in the constructor and sends every click through one settable
 * callback.
 */
package com.telrobex.android.library_base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Numeric keypad shared by the OTP and amount screens: digits 0-9 and a back key. Each press hands
 * its key to onKeyPadClick: the digit itself, or "back".
 */
public class CustomKeyboardView extends GridLayout {
    /**
     * Read in order into three columns, these make four rows: 1 2 3, 4 5 6, 7 8 9, then a blank
     * cell, 0 and back.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "back"};

    private Function1<? super String, Unit> onKeyPadClick;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : KEYS) {
            TextView button = new TextView(context);
            // The back key shows a symbol, but the callback still receives the text back.
            button.setText(key.equals("back") ? "\u232B" : key);
            button.setTextSize(24f);
            button.setGravity(Gravity.CENTER);
            // 56 dp converted to pixels: at density 2.0 that is 112 px.
            button.setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
            // The blank cell only fills its place in the grid and gets no click listener.
            if (!key.isEmpty()) {
                button.setOnClickListener(v -> {
                    // The callback is read at click time, so it may be set after construction;
                    // clicks before then do nothing.
                    if (onKeyPadClick != null) onKeyPadClick.invoke(key);
                });
            }
            // Weight 1 on both axes with width 0 makes the three columns share the width equally.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    public Function1<? super String, Unit> getOnKeyPadClick() {
        return onKeyPadClick;
    }

    public void setOnKeyPadClick(Function1<? super String, Unit> onKeyPadClick) {
        this.onKeyPadClick = onKeyPadClick;
    }
}
