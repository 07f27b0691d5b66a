// Stand-in for BooheeRuler (not served here): a ruler the user drags to a value.
package yanzhikai.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler. Its scale is a whole count of steps between minScale and maxScale; the
 * value it stands for is scale times factor. Dragging moves the marks under the centre line one
 * step per step width, and each change is reported to the callback. factor is 0.1, minScale 0
 * and maxScale 10000.
 */
public class BooheeRuler extends View {
    private final float factor = 0.1f;
    private final int minScale = 0;
    private final int maxScale = 10000;
    private int currentScale;
    private RulerValueListener callback;

    private final float stepWidth;
    private float lastX;
    private float dragDistance;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentScale = minScale;
        stepWidth = dp(10);
        markPaint.setColor(0xFF9E9E9E);
        markPaint.setStrokeWidth(dp(1));
        indicatorPaint.setColor(0xFF2E7D32);
        indicatorPaint.setStrokeWidth(dp(3));
        textPaint.setColor(0xFF424242);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public float getFactor() {
        return factor;
    }

    /** The one callback that is told each change; a new one replaces the old. */
    public void setCallback(RulerValueListener callback) {
        this.callback = callback;
    }

    /** Moves to the nearest whole scale, kept between minScale and maxScale. */
    public void setCurrentScale(float scale) {
        currentScale = bounded(Math.round(scale));
        invalidate();
    }

    /** Redraws the ruler and reports its current scale to the callback. */
    public void hm() {
        invalidate();
        report();
    }

    private int bounded(int scale) {
        return Math.max(minScale, Math.min(maxScale, scale));
    }

    private void report() {
        if (callback != null) {
            callback.onValueChanged(currentScale);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragDistance = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging to the left brings higher scales under the centre line.
                dragDistance += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (dragDistance / stepWidth);
                if (steps != 0) {
                    dragDistance -= steps * stepWidth;
                    int scale = bounded(currentScale + steps);
                    if (scale != currentScale) {
                        currentScale = scale;
                        invalidate();
                        report();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Marks hang from the top edge: a long one with its value every 10 steps, a middle one every
     * 5, a short one otherwise. The centre line marks the current scale.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        int height = getHeight();
        canvas.drawLine(0, 0, getWidth(), 0, markPaint);
        int stepsToEdge = (int) Math.ceil(centerX / stepWidth);
        int first = Math.max(minScale, currentScale - stepsToEdge);
        int last = Math.min(maxScale, currentScale + stepsToEdge);
        for (int scale = first; scale <= last; scale++) {
            float x = centerX + (scale - currentScale) * stepWidth;
            float length;
            if (scale % 10 == 0) {
                length = height * 0.4f;
                canvas.drawText(RulerValueText.format(scale, factor), x,
                        length + textPaint.getTextSize() * 1.2f, textPaint);
            } else if (scale % 5 == 0) {
                length = height * 0.28f;
            } else {
                length = height * 0.18f;
            }
            canvas.drawLine(x, 0, x, length, markPaint);
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.5f, indicatorPaint);
    }
}
