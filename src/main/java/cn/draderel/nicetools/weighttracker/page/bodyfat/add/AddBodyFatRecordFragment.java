/*
 * Dialog for entering a waist measurement whose input follows the user's length unit: either one
 * centimetre field, or separate feet and inches fields. initView reads the unit from the user
 * profile and shows the matching input row. The confirm click parses that row, converts feet and
 * inches to centimetres, and passes the value to the registered ClickListener. Empty or
 * unparseable input is reported inside the dialog, and setError lets a caller report its own
 * rejection through the same channel the active unit uses.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat.add;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.weighttracker.core.BaseDialogFragment;

public class AddBodyFatRecordFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_waistline_input)
    TextInputEditText mEtWaistlineInput;
    @BindView(R.id.il_waistline_input)
    TextInputLayout mIlWaistlineInput;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_length_cm)
    LinearLayout mLlLengthCm;
    @BindView(R.id.et_input_ft)
    EditText mEtInputFt;
    @BindView(R.id.et_input_in)
    EditText mEtInputIn;
    @BindView(R.id.ll_height_in)
    LinearLayout mLlHeightIn;
    /**
     * Optional; when null, cancel and confirm clicks do nothing beyond validation.
     */
    private AddBodyFatRecordFragment.ClickListener clickListener;
    /**
     * Stays null until initView runs, so before then setError and the confirm branch both fall
     * through to the feet/inches path.
     */
    private LengthUnitTool.LengthUnit unit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_body_fat_record;
    }

    @Override
    public void initView() {
        unit = LengthUnitTool.LengthUnit.fromCode(MyApp.getUserProfile().getLengthUnitCode());
        if (unit == LengthUnitTool.LengthUnit.CM) {
            mLlLengthCm.setVisibility(View.VISIBLE);
            mLlHeightIn.setVisibility(View.GONE);
        } else {
            mLlLengthCm.setVisibility(View.GONE);
            mLlHeightIn.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickListener(AddBodyFatRecordFragment.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows the message where the active unit's input lives: as error text under the centimetre
     * field, or as a long Snackbar anchored to the feet field, since the feet/inches row has no
     * TextInputLayout bound.
     */
    public void setError(CharSequence charSequence) {
        if (unit == LengthUnitTool.LengthUnit.CM) {
            mIlWaistlineInput.setError(charSequence);
        } else {
            Snackbar.make(mEtInputFt, charSequence, Snackbar.LENGTH_LONG).show();
        }
    }

    public interface ClickListener {
        void onCancel(AddBodyFatRecordFragment fragment);

        void onConfirm(AddBodyFatRecordFragment fragment, float waistline);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onCancel(this);
                }
                break;
            case R.id.tv_confirm:
                // Starts at 0 only to satisfy definite assignment; every path that reaches the
                // listener overwrites it or returns first.
                float waistline = 0.0F;
                if (unit == LengthUnitTool.LengthUnit.CM) {
                    String input = mEtWaistlineInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        mIlWaistlineInput.setError(getResources().getString(R.string.hint_waistline_not_input));
                        return;
                    }
                    try {
                        // Accepts decimals such as "82.5"; anything Float cannot parse, such as
                        // "82,5", lands in the catch and keeps the dialog open.
                        waistline = Float.valueOf(input);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        mIlWaistlineInput.setError(getResources().getString(R.string.hint_input_error));
                        return;
                    }
                } else {
                    String ft = mEtInputFt.getText().toString().trim();
                    String in = mEtInputIn.getText().toString().trim();
                    int feet = 0;
                    int inches = 0;
                    // Feet is required. A blank inches field is treated as 0, so "6" and "" become
                    // ftInToCm(6, 0).
                    if (TextUtils.isEmpty(ft)) {
                        Snackbar.make(mEtInputFt, R.string.hint_waistline_not_input, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        // Integer.parseInt rejects decimals, so "5.5" feet fails; a bad inches
                        // value such as "x" fails too, even after feet parsed successfully.
                        feet = Integer.parseInt(ft);
                        // the inches field is optional
                        if (!TextUtils.isEmpty(in)) {
                            inches = Integer.parseInt(in);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Snackbar.make(mEtInputFt, R.string.hint_input_error, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    // For "5" and "11" this calls ftInToCm(5, 11), so the listener always receives
                    // centimetres whichever unit was shown.
                    waistline = LengthUnitTool.ftInToCm(feet, inches);
                }
                if (clickListener != null) {
                    clickListener.onConfirm(this, waistline);
                }
                break;
        }
    }
}
