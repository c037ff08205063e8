/*
 * Draws one timeline marker per row and sizes itself to that marker. The constructor reads the
 * marker, its size, centring, line colour and line width from the timeline_style attributes,
 * falling back to defaults. An adapter computes the row's type with getTimeLineViewType and passes
 * it to initLine or setStartLine, which record which lines to show and request a redraw. onMeasure
 * asks for the marker size plus padding. onDraw fits the marker into the content area and draws
 * each visible line from the view edge to the marker.
 */
package com.miritro.fpo.timeline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.miritro.farmerproducerorg.R;

/**
 * Marker of a vertical timeline: a marker drawable with a line above it (start line) joining the
 * previous row and a line below it (end line) joining the next one. The row's LineType decides
 * which lines show: BEGIN has no start line, END no end line, ONLYONE neither.
 */
public class TimelineView extends View {

    /**
     * After construction a grey circle stands in for a missing attribute, but setMarker can later
     * store null, which onDraw then skips.
     */
    private Drawable mMarker;
    /**
     * Requested size in pixels, 25dp by default; onDraw shrinks it to fit a smaller content area.
     */
    private int mMarkerSize;
    /**
     * When false the marker sits at the top of the content area, so a start line is drawn only
     * through any top padding.
     */
    private boolean mMarkerInCenter;
    /**
     * Both line colours start from the line attribute, grey by default.
     */
    private int mStartLineColor;
    private int mEndLineColor;
    private int mLineSize;
    /**
     * Both start true, so a view that is never given a LineType draws both lines.
     */
    private boolean mShowStartLine = true;
    private boolean mShowEndLine = true;
    /**
     * Reused by every onDraw; the width and colour are set again before each line is drawn.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.timeline_style);
        mMarker = typedArray.getDrawable(R.styleable.timeline_style_marker);
        mMarkerSize = typedArray.getDimensionPixelSize(R.styleable.timeline_style_markerSize, dp(25));
        mMarkerInCenter = typedArray.getBoolean(R.styleable.timeline_style_markerInCenter, true);
        mStartLineColor = typedArray.getColor(R.styleable.timeline_style_line, Color.GRAY);
        mEndLineColor = mStartLineColor;
        mLineSize = typedArray.getDimensionPixelSize(R.styleable.timeline_style_lineSize, dp(2));
        typedArray.recycle();

        // A view declared without a marker attribute still shows a grey circle.
        if (mMarker == null) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(Color.GRAY);
            mMarker = circle;
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen and truncates, e.g. 25dp at density 2.0 gives 50
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * LineType of the row at position in a list of totalSize rows.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        // Checked first so that a single row, position 0 of 1, gets ONLYONE rather than BEGIN;
        // with 5 rows, 0 is BEGIN, 4 is END and 1 to 3 are NORMAL.
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.BEGIN;
        } else if (position == totalSize - 1) {
            return LineType.END;
        } else {
            return LineType.NORMAL;
        }
    }

    /**
     * Shows or hides the start and end lines for the row's LineType.
     */
    public void initLine(int viewType) {
        // Every other type, NORMAL included, keeps the start line, while END hides only the end
        // line.
        mShowStartLine = viewType != LineType.BEGIN && viewType != LineType.ONLYONE;
        mShowEndLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        // Only a redraw is needed, since the measured size does not depend on the lines.
        invalidate();
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        requestLayout();
        invalidate();
    }

    /**
     * Sets the marker drawn in the given colour.
     */
    public void setMarker(Drawable marker, int color) {
        // mutate gives this view its own drawable state, so the colour filter does not tint other
        // users of the same drawable.
        mMarker = marker.mutate();
        // SRC_IN keeps the marker's shape and alpha and replaces its colours with the given one.
        mMarker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        requestLayout();
        invalidate();
    }

    public void setMarkerColor(int color) {
        mMarker.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        invalidate();
    }

    /**
     * Colour of the line above the marker, and the row's LineType.
     */
    public void setStartLine(int color, int viewType) {
        mStartLineColor = color;
        // initLine also requests the redraw that shows the new colour.
        initLine(viewType);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Marker plus padding is only the preferred size; resolveSizeAndState lets an exact or
        // at-most size from the parent override it.
        int width = mMarkerSize + getPaddingLeft() + getPaddingRight();
        int height = mMarkerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentWidth = getWidth() - left - getPaddingRight();
        int contentHeight = getHeight() - top - getPaddingBottom();
        // The marker stays square and never exceeds the content area, e.g. a size of 50 in a
        // 40x120 content area is drawn at 40.
        int size = Math.min(mMarkerSize, Math.min(contentWidth, contentHeight));
        int markerLeft = left + (contentWidth - size) / 2;
        // With centring, the remaining height is split evenly between the lines above and below:
        // content 120 and size 40 puts the marker 40 below the top padding.
        int markerTop = mMarkerInCenter ? top + (contentHeight - size) / 2 : top;
        int centerX = markerLeft + size / 2;

        mLinePaint.setStrokeWidth(mLineSize);
        // Lines run to the view's own edges, padding included, so neighbouring rows' lines meet; a
        // marker at the very top (markerTop 0) leaves no room for a start line.
        if (mShowStartLine && markerTop > 0) {
            mLinePaint.setColor(mStartLineColor);
            canvas.drawLine(centerX, 0, centerX, markerTop, mLinePaint);
        }
        // Skipped when the marker reaches the bottom edge of the view.
        if (mShowEndLine && markerTop + size < getHeight()) {
            mLinePaint.setColor(mEndLineColor);
            canvas.drawLine(centerX, markerTop + size, centerX, getHeight(), mLinePaint);
        }
        if (mMarker != null) {
            // Bounds are set on each draw because the fitted size and position follow the current
            // view size.
            mMarker.setBounds(markerLeft, markerTop, markerLeft + size, markerTop + size);
            mMarker.draw(canvas);
        }
    }
}
