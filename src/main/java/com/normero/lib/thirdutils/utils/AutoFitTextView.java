package com.normero.lib.thirdutils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 根据内容自动调整字号
 */
public class AutoFitTextView extends TextView {

    private Paint mTextPaint;
    private float mTextSize;

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shrinks the size one pixel at a time until the text fits the view width minus horizontal
     * padding, then applies it in px. A null text or a width no wider than the padding leaves the
     * size as is.
     */
    private void refitText(String text, int textWidth) {
        if (text == null || textWidth <= this.getPaddingLeft() + this.getPaddingRight()) {
            return;
        }
        mTextPaint = new Paint();
        mTextPaint.set(this.getPaint());
        int newTextSize;
        int availableWidth = textWidth - this.getPaddingLeft()
                - this.getPaddingRight();
        Rect bounds = new Rect();
        // The first width comes from glyph bounds. Later widths come from measureText at each
        // smaller size.
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        newTextSize = bounds.width();
        mTextSize = this.getTextSize();
        while (newTextSize > availableWidth) {
            mTextSize -= 1;
            mTextPaint.setTextSize(mTextSize);
            newTextSize = (int) mTextPaint.measureText(text);
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Refits on every draw, using the current width. Before layout the width is 0, so nothing
        // changes.
        refitText(this.getText().toString(), this.getWidth());
    }
}
