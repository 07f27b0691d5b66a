/*
 * Draws separator lines between RecyclerView items using the theme's listDivider drawable. The
 * constructor rejects any orientation other than the two LinearLayoutManager constants and reads
 * the drawable once. getItemOffsets reserves mDividerHeight pixels beside every item, and onDraw
 * chooses drawVertical or drawHorizontal by the same orientation. In VERTICAL mode the lines run
 * top to bottom to the right of each child; otherwise they run left to right below each child. The
 * drawable's bounds are set to a strip mDividerHeight thick, whatever its own size.
 */
package app.weighttracker.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置间隔的class
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A single-attribute array, so obtainStyledAttributes returns the listDivider value at index
     * 0.
     */
    private static final int[] ATTRS = new int[]{
        android.R.attr.listDivider
    };

    private Paint paint;
    private Drawable mDivider;
    /**
     * Thickness in pixels of both the reserved gap and the drawn strip.
     */
    private int mDividerHeight = 2;// 默认是2px
    private int mOrientation;

    /**
     * 参数
     * context
     * orientation 具体可以为LinearLayoutManager.VERTICAL或者LinearLayoutManager.HORIZONTAL
     */
    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // Resolved against the context's theme. getDrawable(0) returns null if the theme defines
        // no listDivider, and the draw loops then skip the drawable.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);// 获取系统的listDivider
        // The TypedArray must be recycled after reading; the drawable obtained from it stays
        // usable.
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets mDividerHeight pixels of space where onDraw puts
        // its line: right of it for VERTICAL, below it otherwise.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        // Stops at childSize - 1, so no line is drawn below the last attached child even though
        // its offset was reserved. With one or zero children the loop body never runs.
        for (int i = 0; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }

        }
    }

    /**
     * 绘制竖向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        if (childSize < 1) return;

        for (int i = 0; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's right margin. For example, right 300, margin 8 and
            // height 2 give a strip from x 308 to 310.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
