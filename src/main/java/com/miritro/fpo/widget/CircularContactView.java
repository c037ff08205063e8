package com.miritro.fpo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Round avatar holding a letter: a filled circle in the given colour with the text centred on
 * it, as used for the initial of each list row.
 */
public class CircularContactView extends FrameLayout {

    private TextView mTextView;
    private ShapeDrawable mCircle;

    public CircularContactView(Context context) {
        super(context);
        init(context);
    }

    public CircularContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mCircle = new ShapeDrawable(new OvalShape());
        mCircle.getPaint().setColor(Color.GRAY);
        setBackground(mCircle);

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTextView.setSingleLine(true);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Shows the text on a circle filled with backgroundColor (a colour value, not a resource
     * id).
     */
    public void setTextAndBackgroundColor(CharSequence text, int backgroundColor) {
        mTextView.setText(text);
        mCircle.getPaint().setColor(backgroundColor);
        mCircle.invalidateSelf();
        invalidate();
    }

    public TextView getTextView() {
        return mTextView;
    }
}
