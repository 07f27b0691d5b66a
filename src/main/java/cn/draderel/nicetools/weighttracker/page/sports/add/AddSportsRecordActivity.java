/*
 * Collects a new sports record and hands it to the presenter to save: name and duration come from
 * text fields, date and time from picker dialogs, and the remark is optional. initData must run
 * first, because it creates selectedDateTime and pageTracker, which the click and menu handlers
 * both use. The date and time pickers write into that one Calendar and refresh their labels. The
 * add menu item checks the inputs and builds a SportsRecord from the Calendar and the fields. On a
 * successful save it posts the record on RxBus and closes the page.
 */
package cn.draderel.nicetools.weighttracker.page.sports.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import app.weighttracker.core.AddSportsRecordPresenter;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.HistoryContract;
import app.weighttracker.core.InterstitialAdController;
import app.weighttracker.core.InterstitialAdManager;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.SportsRecordEvent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;

public class AddSportsRecordActivity extends BaseActivity<AddSportsRecordPresenter>
        implements Toolbar.OnMenuItemClickListener, HistoryContract.HistoryView {
    @BindView(R.id.et_sports_time)
    EditText mEtSportsTime;
    @BindView(R.id.et_sports_remark)
    TextInputEditText mEtSportsRemark;
    @BindView(R.id.il_sports_remark)
    TextInputLayout mIlSportsRemark;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.tv_time_select)
    TextView mTvTimeSelect;
    @BindView(R.id.et_sports_name)
    EditText mEtSportsName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Holds the record's moment. Each picker changes only its own fields, so seconds and
     * milliseconds keep the values they had when the page opened.
     */
    private Calendar selectedDateTime;
    /**
     * Loaded under the "add_sports_record" key in initData and shown under the same key just
     * before a save starts.
     */
    private InterstitialAdController pageTracker;

    @Override
    public void initData() {
        setupToolbar(mToolbar, getString(R.string.txt_add_sports_record));
        mToolbar.setNavigationOnClickListener(v -> closeActivity());
        mToolbar.setOnMenuItemClickListener(this);
        selectedDateTime = Calendar.getInstance();
        selectedDateTime.setTime(new Date());
        // Until the user picks other values, both labels show the moment the page opened.
        mTvDateSelect.setText(DateUtils.format(selectedDateTime, DateUtils.DATE_FORMAT));
        mTvTimeSelect.setText(DateUtils.format(selectedDateTime, DateUtils.TIME_FORMAT));
        pageTracker = new InterstitialAdManager(activity);
        pageTracker.load("add_sports_record");
    }

    @OnClick({R.id.tv_date_select, R.id.tv_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_select:
                // The month going into and coming out of the dialog is zero-based like
                // Calendar.MONTH, so March arrives as 2 and is stored unchanged. Hour and minute
                // are left as they are.
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        selectedDateTime.set(Calendar.YEAR, year);
                        selectedDateTime.set(Calendar.MONTH, month);
                        selectedDateTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mTvDateSelect.setText(DateUtils.format(selectedDateTime, DateUtils.DATE_FORMAT));
                    }
                }, selectedDateTime.get(Calendar.YEAR),
                        selectedDateTime.get(Calendar.MONTH),
                        selectedDateTime.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_time_select:
                // The final true gives a 24-hour clock, so hourOfDay runs from 0 to 23 and maps
                // straight onto HOUR_OF_DAY. The date fields are left as they are.
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selectedDateTime.set(Calendar.MINUTE, minute);
                        mTvTimeSelect.setText(DateUtils.format(selectedDateTime, DateUtils.TIME_FORMAT));
                    }
                }, selectedDateTime.get(Calendar.HOUR_OF_DAY),
                        selectedDateTime.get(Calendar.MINUTE), true).show();

                break;
        }
    }

    /**
     * 点击返回键时，关闭页面
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * The transition override must come right after finish so that it applies to this closing.
     * Both the back key and the toolbar arrow come here.
     */
    private void closeActivity() {
        finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Other item ids fall through to the final return true, so every click is reported as
        // handled.
        if (id == R.id.action_add) {
            // The checks run in a fixed order: empty name, then empty duration, then an unparsable
            // duration. The first one that fails shows its hint and returns, and nothing is saved.
            if (TextUtils.isEmpty(mEtSportsName.getText().toString())) {
                Snackbar.make(mToolbar, R.string.hint_pls_input_sports_name, Snackbar.LENGTH_LONG).show();
                return true;
            }

            if (TextUtils.isEmpty(mEtSportsTime.getText().toString())) {
                Snackbar.make(mToolbar, R.string.hint_pls_input_sports_time, Snackbar.LENGTH_LONG).show();
                return true;
            }
            // Surrounding spaces are removed from the duration before it is parsed; blanks alone
            // or a number beyond int get the same hint as an empty field.
            int sportsTime;
            try {
                sportsTime = Integer.valueOf(mEtSportsTime.getText().toString().trim());
            } catch (NumberFormatException e) {
                Snackbar.make(mToolbar, R.string.hint_pls_input_sports_time, Snackbar.LENGTH_LONG).show();
                return true;
            }

            // This is called before the save starts, so it runs whether the save later succeeds or
            // fails.
            pageTracker.show("add_sports_record");
            // Surrounding spaces are removed from the remark. The name is kept exactly as typed.
            SportsRecord record = new SportsRecord(selectedDateTime.getTime(),
                    mEtSportsName.getText().toString(),
                    sportsTime,
                    mEtSportsRemark.getText().toString().trim());
            // The result of the save comes back through the two listeners. On failure the page
            // stays open with the inputs intact.
            presenter.addRecord(record, new OnSuccessListener<SportsRecord>() {
                        @Override
                        public void onSuccess(SportsRecord data) {
                            // The event carries the record the presenter returned and is posted
                            // before finish. The 0 means the page underneath gets no enter
                            // animation while this one slides down.
                            RxBus.getInstance().post(new SportsRecordEvent(data));
                            finish();
                            overridePendingTransition(0, R.anim.slide_out_down);
                        }
                    },
                    new OnFailureListener() {
                        @Override
                        public void onFailure() {
                            Snackbar.make(mToolbar, R.string.hint_save_fail, Snackbar.LENGTH_LONG).show();
                        }
                    });
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sports_record;
    }

}
