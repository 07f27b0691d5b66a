/*
 * Draws a horizontal row of preset color swatches sized to fit the measured width, with a color
 * picker button in the last slot. onMeasure works out how many slots fit and adds the child views
 * on the first pass only. Tapping a swatch reports its index and preset color, and the picker
 * dialog reports the picker slot's index with the chosen color. Both go through the one
 * OnColorClickListener set with setOnItemClick.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.draderel.nicetools.weighttracker.R;

import app.common.DensityUtil;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public class ColorSelectView extends LinearLayout {
    /**
     * Sixteen presets, and the slot count computed in onMeasure is capped at this length.
     */
    public int[] presetColors = new int[]{
            Color.parseColor("#4CAF50"),
            Color.parseColor("#009688"),
            Color.parseColor("#F44336"),
            Color.parseColor("#E91E63"),

            Color.parseColor("#3F51B5"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#673AB7"),

            Color.parseColor("#03A9F4"),
            Color.parseColor("#00BCD4"),
            Color.parseColor("#FFEB3B"),
            Color.parseColor("#FFC107"),

            Color.parseColor("#8BC34A"),
            Color.parseColor("#CDDC39"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#CF5D05"),
    };

    /**
     * Stays zero until the first measure pass and is then recomputed on every pass.
     */
    public int itemCount = 0;
    public boolean itemsAdded = false;
    public OnColorClickListener onItemClickListener;

    public ColorSelectView(Context context) {
        this(context, null);
    }

    public ColorSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ColorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The shorter constructors all chain here, so orientation and centering are set once.
     */
    public ColorSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childWidth = 30;
        int childMargin = 8;
        // Each slot is a 30 dp view plus an 8 dp margin on each side, 46 dp in all, matching
        // createColorView and createPickerButton.
        int itemWidth = childWidth + childMargin * 2;
        // Integer division floors the count; if dp2px(46) returns 138, a 1080 px width gives 7
        // slots.
        itemCount = getMeasuredWidth() / DensityUtil.dp2px(itemWidth);
        itemCount = Math.min(itemCount, presetColors.length);
        // The flag stops later passes from adding the views again, but itemCount keeps changing,
        // and showColorPicker reads its latest value.
        if (!itemsAdded) {
            addColorViews();
        }
    }

    public final void addColorViews() {
        if (itemCount < 0)
            return;
        // One slot is kept for the picker button, so 7 slots give swatches 0 to 5 and a count of 0
        // or 1 gives the button alone.
        if (itemCount - 1 > 0) {
            for (int index = 0; index < itemCount - 1; index++) {
                // The loop index is copied to a final local so each click lambda keeps its own
                // position.
                final int i = index;
                View view = createColorView(presetColors[i]);
                view.setOnClickListener(v -> onColorClick(i, v));
                addView(view);
            }
        }
        // 添加颜色选择按钮
        View viewPicker = createPickerButton();
        viewPicker.setOnClickListener(this::showColorPicker);
        addView(viewPicker);

        itemsAdded = true;
    }

    private void onColorClick(int position, View v) {
        // The position is the swatch's index, so it also indexes presetColors directly.
        if (onItemClickListener != null)
            onItemClickListener.onColorSelected(position, presetColors[position]);
    }

    private void showColorPicker(View view) {
        // The dialog is built fresh on each tap and offers alpha and brightness sliders.
        ColorPickerDialog.Builder dialog = new ColorPickerDialog.Builder(getContext())
                .setTitle(R.string.color_picker_default_title)
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getContext().getString(R.string.option_ok),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope dialog, boolean allowCustom) {
                                if (onItemClickListener != null) {
                                    // 这里的-1 是减去颜色选择按钮
                                    onItemClickListener.onColorSelected(itemCount - 1, dialog.getColor());
                                }
                            }
                        })
                .setNegativeButton(
                        getContext().getString(R.string.option_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancel only closes the dialog and reports nothing.
                                dialog.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12);
        dialog.show();
    }

    public final View createPickerButton() {
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.drawable.ic_color_picker);
        image.setBackgroundResource(R.drawable.button_transparent);
        // The button uses the same 30 dp size and margins as a swatch, so it fills one slot.
        LayoutParams params = new LayoutParams(DensityUtil.dp2px(30), DensityUtil.dp2px(30));
        params.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(4), DensityUtil.dp2px(8), DensityUtil.dp2px(4));
        image.setLayoutParams(params);
        return image;
    }

    public final View createColorView(int color) {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.color_item_background);
        // The background drawable gives the shape, and the tint list colors it with the swatch's
        // color.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
        LayoutParams params = new LayoutParams(DensityUtil.dp2px(30), DensityUtil.dp2px(30));
        params.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(4), DensityUtil.dp2px(8), DensityUtil.dp2px(4));
        view.setLayoutParams(params);
        return view;
    }

    public int[] getDefColor() {
        // Returns the live array, so a caller's changes show up in later clicks.
        return presetColors;
    }

    public int getItemCount() {
        return itemCount;
    }

    public OnColorClickListener getOnItemClick() {
        return onItemClickListener;
    }

    public void setOnItemClick(OnColorClickListener itemClick) {
        this.onItemClickListener = itemClick;
    }

    public interface OnColorClickListener {
        public void onColorSelected(int index, int color);
    }
}
