package cn.draderel.nicetools.weighttracker.page.sports.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import app.weighttracker.core.BaseDialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog for changing a record's duration and remark. The result goes to the listener, which also
 * decides when to dismiss.
 */
public class SportsRecordEditDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sp_sports_item)
    Spinner mSpSportsItem;
    @BindView(R.id.iv_add_sports_item)
    ImageView mIvAddSportsItem;
    @BindView(R.id.et_sports_time)
    EditText mEtSportsTime;
    @BindView(R.id.et_sports_remark)
    TextInputEditText mEtSportsRemark;
    @BindView(R.id.il_sports_remark)
    TextInputLayout mIlSportsRemark;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Both fields are set through the Builder. The record is also kept in the arguments, so a
     * dialog that the system recreates still shows it; the listener is not, and stays null then.
     */
    private SportsRecord sportsRecord;
    private Listener listener;

    @Override
    public void initView() {
        if (sportsRecord == null) {
            sportsRecord = getArguments().getParcelable("SPORTS_RECORD");
        }
        // Fills the inputs from the record.
        mEtSportsTime.setText(String.valueOf(sportsRecord.getSportsTime()));
        mEtSportsRemark.setText(sportsRecord.getLog());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sports_record_edit_dialog;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Without a listener, cancel leaves the dialog open.
                if (listener != null) {
                    listener.onCancel(this);
                }
                break;
            case R.id.tv_ok:
                // An empty duration is rejected here; the remark may be empty.
                if (TextUtils.isEmpty(mEtSportsTime.getText().toString())) {
                    Snackbar.make(mEtSportsTime, R.string.hint_pls_input_sports_time, Snackbar.LENGTH_LONG).show();
                    return;
                }

                // Writes into the record passed in by the Builder, so the caller's object changes
                // before onConfirm runs. A number beyond long gets the same hint as an empty field.
                try {
                    sportsRecord.setSportsTime(Long.valueOf(mEtSportsTime.getText().toString()));
                } catch (NumberFormatException e) {
                    Snackbar.make(mEtSportsTime, R.string.hint_pls_input_sports_time, Snackbar.LENGTH_LONG).show();
                    return;
                }
                sportsRecord.setLog(mEtSportsRemark.getText().toString());

                if (listener != null) {
                    listener.onConfirm(this, sportsRecord);
                }
                break;
        }
    }


    /**
     * Copies the record reference and the listener onto the new fragment, and the record into its
     * arguments.
     */
    public static class Builder {

        private SportsRecord sportsRecord;
        private Listener listener;

        public Builder setSportsRecord(SportsRecord record) {
            this.sportsRecord = record;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public SportsRecordEditDialogFragment build() {
            SportsRecordEditDialogFragment fragment = new SportsRecordEditDialogFragment();
            fragment.sportsRecord = sportsRecord;
            fragment.listener = listener;
            Bundle args = new Bundle();
            args.putParcelable("SPORTS_RECORD", sportsRecord);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Both callbacks receive the dialog so the caller can dismiss it after its own work.
     */
    public interface Listener {
        void onConfirm(BaseDialogFragment dialog, SportsRecord record);

        void onCancel(BaseDialogFragment dialog);
    }

}
