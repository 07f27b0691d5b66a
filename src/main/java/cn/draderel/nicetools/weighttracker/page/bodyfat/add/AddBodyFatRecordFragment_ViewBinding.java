/*
 * ButterKnife binder that fills the dialog's view fields from the inflated layout and routes
 * clicks on the cancel and confirm labels to onViewClicked. The constructor needs a view
 * containing every listed id. unbind reverses the binding once, clearing the fields and detaching
 * both listeners.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddBodyFatRecordFragment_ViewBinding implements Unbinder {
    private AddBodyFatRecordFragment target;

    /**
     * Kept so unbind can detach the listener after the target's own field has been nulled.
     */
    private View viewTvCancel;

    private View viewTvConfirm;

    public AddBodyFatRecordFragment_ViewBinding(final AddBodyFatRecordFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout change fails at bind time rather than
        // later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtWaistlineInput = Utils.findRequiredViewAsType(source, R.id.et_waistline_input, "field 'mEtWaistlineInput'", TextInputEditText.class);
        target.mIlWaistlineInput = Utils.findRequiredViewAsType(source, R.id.il_waistline_input, "field 'mIlWaistlineInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewTvCancel = view;
        // Debouncing filters rapid repeat taps before forwarding; the clicked view is passed on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlLengthCm = Utils.findRequiredViewAsType(source, R.id.ll_length_cm, "field 'mLlLengthCm'", LinearLayout.class);
        target.mEtInputFt = Utils.findRequiredViewAsType(source, R.id.et_input_ft, "field 'mEtInputFt'", EditText.class);
        target.mEtInputIn = Utils.findRequiredViewAsType(source, R.id.et_input_in, "field 'mEtInputIn'", EditText.class);
        target.mLlHeightIn = Utils.findRequiredViewAsType(source, R.id.ll_height_in, "field 'mLlHeightIn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddBodyFatRecordFragment target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtWaistlineInput = null;
        target.mIlWaistlineInput = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mLlLengthCm = null;
        target.mEtInputFt = null;
        target.mEtInputIn = null;
        target.mLlHeightIn = null;

        // Removing the listeners drops the anonymous classes' hold on the dialog, so the view tree
        // no longer references it.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
