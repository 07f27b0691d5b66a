/*
 * Draws the hamburger-to-arrow icon: three horizontal bars that morph into an arrow as progress
 * goes from 0 to 1. The constructor reads colour, thickness and sizes from the AppCompat
 * drawerArrowStyle theme attributes. Each setter invalidates only when its value actually changes.
 * draw() rebuilds one path from the current fields on every call, then centres and rotates the
 * canvas according to progress, direction and flip state.
 */
package app.weighttracker.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawerArrowDrawable extends Drawable {

    /**
     * 45° in radians; the tilt of each head bar at full progress, also used to derive arrowOffset.
     */
    private final static float ARROW_HEAD_ANGLE = (float) Math.toRadians(45);
    /**
     * Intrinsic width and height in pixels, taken from the theme's drawableSize.
     */
    private final int mSize;
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float barLength;
    private float gapBetweenBars;
    private float arrowHeadLength;
    private float arrowShaftLength;
    private float arrowOffset;
    private boolean flipped = false;
    /**
     * When true the whole icon rotates with progress; when false it only turns a fixed half circle
     * for right-to-left.
     */
    private boolean spinBars;
    /**
     * Starts at 2, so draw() takes the branch that follows the drawable's layout direction.
     */
    private int direction = 2;
    /**
     * 0 draws three bars and 1 the full arrow; values in between interpolate every length, offset
     * and angle.
     */
    private float progress;

    public DrawerArrowDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // Falls back to the AppCompat base DrawerArrowToggle style when the theme sets no
        // drawerArrowStyle; missing attributes default to 0, or to true for spinBars.
        TypedArray ta = context
                .getTheme()
                .obtainStyledAttributes(null,
                        R.styleable.DrawerArrowToggle,
                        R.attr.drawerArrowStyle,
                        R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(ta.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setThickness(ta.getDimension(R.styleable.DrawerArrowToggle_thickness, 0));
        setSpinBars(ta.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        // Gap, bar length and head length are rounded to whole pixels; the shaft length is kept
        // fractional.
        setGap(Math.round(ta.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0)));
        mSize = ta.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        barLength = Math.round(ta.getDimension(R.styleable.DrawerArrowToggle_barLength, 0));
        arrowHeadLength = Math.round(ta.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0));
        arrowShaftLength = ta.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0);
        // Every attribute must be read before recycling, since the TypedArray may not be used
        // afterwards.
        ta.recycle();
    }

    public void setColor(int color) {
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    public void setThickness(float thickness) {
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);

            // Half the stroke width projected at 45°: thickness 4 gives 2 × cos 45° ≈ 1.41. At
            // full progress this pulls in the shaft ends and the head bars.
            arrowOffset = (float) ((thickness / 2) * Math.cos(ARROW_HEAD_ANGLE));
            invalidateSelf();
        }
    }

    public void setGap(float gap) {
        if (gap != this.gapBetweenBars) {
            this.gapBetweenBars = gap;
            invalidateSelf();
        }
    }

    public void setSpinBars(boolean spin) {
        if (this.spinBars != spin) {
            this.spinBars = spin;
            invalidateSelf();
        }
    }


    public void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.flipped = flipped;
            invalidateSelf();
        }
    }


    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        boolean rtl = false;
        // 0 and 1 fix the side; 2 follows the layout direction, 3 follows it inverted
        switch (this.direction) {
            case 0:
                break;
            case 1:
                rtl = true;
                break;
            case 3:
                rtl = DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR;
                break;
            default:
                rtl = DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
                break;
        }

        // Interpolated widths
        final float arrowHeadBarLength = (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2);
        final float arrowWidth = lerp(barLength, arrowHeadBarLength, progress);
        final float arrowShaftLength = lerp(barLength, this.arrowShaftLength, progress);
        final float arrowHeadOffset = Math.round(lerp(0, arrowOffset, progress));
        final float arrowHeadAngle = lerp(0, ARROW_HEAD_ANGLE, progress);

        // Interpolated Arrow progress
        final float canvasRotate = lerp(rtl ? 0 : -180, rtl ? 180 : 0, progress);
        // At progress 0 the angle is 0, so the outer bars lie flat at full bar length. At 1 the
        // end point rounds to (arrowHeadLength, arrowHeadLength).
        final float arrowHeadX = Math.round(arrowWidth * Math.cos(arrowHeadAngle));
        final float arrowHeadY = Math.round(arrowWidth * Math.sin(arrowHeadAngle));

        // The path object is reused across frames, so it is rewound before each rebuild.
        path.rewind();
        // Vertical offset of the outer bars, which turn into the arrow head
        final float topBarYOffset = lerp(paint.getStrokeWidth() + gapBetweenBars, -arrowOffset,
                progress);
        // The shaft is centred on x = 0, so translating to bounds.centerX() centres the whole icon
        // horizontally.
        final float arrowShaftOffset = -arrowShaftLength / 2f;
        path.moveTo(arrowShaftOffset + arrowHeadOffset, 0);
        path.rLineTo(arrowShaftLength - arrowHeadOffset * 2, 0);
        // The two outer bars mirror each other across y = 0. Both start at the shaft's left end,
        // which becomes the arrow tip.
        path.moveTo(arrowShaftOffset, topBarYOffset);
        path.rLineTo(arrowHeadX, arrowHeadY);
        path.moveTo(arrowShaftOffset, -topBarYOffset);
        path.rLineTo(arrowHeadX, -arrowHeadY);


        path.close();

        canvas.save();
        // Center the bars vertically before rotating
        final float translateY = (int) (bounds.height()
                - 3 * paint.getStrokeWidth()
                - gapBetweenBars * 2) / 4 * 2
                + (paint.getStrokeWidth() * 1.5f
                + gapBetweenBars);
        canvas.translate(bounds.centerX(), translateY);


        // The rotation is negated when exactly one of flipped and rtl is set. Left-to-right and
        // unflipped goes from −180° to 0°, so the bars turn half a circle as the arrow forms.
        if (spinBars) {
            canvas.rotate(canvasRotate * ((flipped ^ rtl) ? -1 : 1));
        } else if (rtl) {
            canvas.rotate(180f);
        }
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {

        // Only the stroked bars are painted, so the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    /**
     * Not clamped. At 0.5, bar length 18 and head bar 11.3 give an arrow width of about 14.7.
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    /**
     * t = 0 gives a and t = 1 gives b; t outside 0..1 extrapolates.
     */
    private static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

}
