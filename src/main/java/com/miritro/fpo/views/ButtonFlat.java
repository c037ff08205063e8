package com.miritro.fpo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Flat (borderless) text button, used for the secondary actions of a screen such as "resend".
 */
public class ButtonFlat extends AppCompatButton {

    public ButtonFlat(Context context) {
        this(context, null);
    }

    public ButtonFlat(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.borderlessButtonStyle);
    }

    public ButtonFlat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
