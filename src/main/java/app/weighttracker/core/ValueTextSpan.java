/*
 * Draws a short text string centered across a line, with its own size and optional color, as a
 * LineBackgroundSpan.
 */
package app.weighttracker.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class ValueTextSpan implements LineBackgroundSpan {
    private float  textSize;
    private int    textColor;
    private String text;

    public ValueTextSpan(float textSize, int color, String text) {
        this.textSize = textSize;
        this.textColor = color;
        this.text = text;
    }

    @Override
    public void drawBackground(
        Canvas canvas,
        Paint paint,
        int left,
        int right,
        int top,
        int baseline,
        int bottom,
        CharSequence charSequence,
        int start,
        int end,
        int lineNum) {
        // Paint's copy constructor gives a separate object, so the size, color and alignment
        // changes below leave the caller's paint untouched.
        Paint p = new Paint(paint);
        int   c = paint.getColor();
        // A color of 0 keeps the color copied from the original paint.
        if (textColor != 0) p.setColor(textColor);
        p.setTextSize(textSize);
        p.setTextAlign(Paint.Align.CENTER);

        // Integer division picks the horizontal center, for example left 0 and right 101 give 50,
        // and CENTER alignment centers the text on that x.
        canvas.drawText(text, (left + right) / 2, (left + right) / 2, p);
        paint.setColor(c);
    }
}
