package com.miritro.fpo.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view; the drawing is done by de.hdodenhof's CircleImageView, which the build
 * already has.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
