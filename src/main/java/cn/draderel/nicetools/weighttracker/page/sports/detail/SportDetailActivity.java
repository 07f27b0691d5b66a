/*
 * Shows one sports record passed in the intent and lets the user edit or delete it from the
 * toolbar menu. initData reads the record under "SPORTS_DETAIL" and fills the labels through
 * showRecord, which the edit path calls again after a save. Editing opens
 * SportsRecordEditDialogFragment with the record and saves the result through the presenter.
 * Deleting asks for confirmation first, then calls the presenter with the record's id. Each
 * presenter call reports back through listeners that show a Snackbar or refresh the labels, and
 * that dismiss the dialog.
 */
package cn.draderel.nicetools.weighttracker.page.sports.detail;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.dialog.GenDialogFragment;

import app.weighttracker.core.BaseDialogFragment;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RecordEditPresenter;
import app.weighttracker.core.SportsRecordViewContract;

import com.google.android.material.snackbar.Snackbar;

public class SportDetailActivity extends BaseActivity<RecordEditPresenter>
        implements Toolbar.OnMenuItemClickListener, SportsRecordViewContract {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_sports_name)
    TextView mTvSportsName;
    @BindView(R.id.tv_sports_time)
    TextView mTvSportsTime;
    @BindView(R.id.tv_sports_time_unit)
    TextView mTvSportsTimeUnit;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Set from the intent in initData and used by both menu actions. The edit dialog writes its
     * changes into this same object.
     */
    private SportsRecord sportsRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_detail;
    }

    @Override
    public void initData() {
        // The record must be present, because showRecord reads its fields directly.
        sportsRecord = getIntent().getParcelableExtra("SPORTS_DETAIL");
        setupToolbar(mToolbar, getString(R.string.title_sports_detail));
        mToolbar.setNavigationOnClickListener(v -> closeActivity());
        mToolbar.setOnMenuItemClickListener(this);

        showRecord(sportsRecord);
    }

    private void showRecord(SportsRecord record) {
        // The date label and the time label are both formatted from the one stored time.
        mTvDate.setText(DateUtils.format(record.getTime(), DateUtils.DATE_FORMAT));
        mTvTime.setText(DateUtils.format(record.getTime(), DateUtils.TIME_FORMAT));
        mTvSportsName.setText(record.getSportsName());
        // TextUtils.isEmpty is true for both null and an empty string, so a missing remark shows
        // the txt_empty text rather than a blank label.
        if (TextUtils.isEmpty(record.getLog())) {
            mTvRemark.setText(R.string.txt_empty);
        } else {
            mTvRemark.setText(record.getLog());
        }
        mTvSportsTime.setText(String.valueOf(record.getSportsTime()));
    }

    /**
     * 点击返回键时，关闭页面
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_del, menu);
        return true;
    }

    /**
     * 编辑或删除
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                // The dialog receives this page's own record and, on OK, writes the new duration
                // and remark into it before onConfirm runs. Here, editedRecord and sportsRecord
                // are therefore the same object.
                new SportsRecordEditDialogFragment.Builder().setSportsRecord(sportsRecord)
                        .setListener(new SportsRecordEditDialogFragment.Listener() {
                            @Override
                            public void onConfirm(final BaseDialogFragment dialog,
                                                  final SportsRecord editedRecord) {
                                presenter.saveRecord(editedRecord, new OnSuccessListener<SportsRecord>() {
                                            @Override
                                            public void onSuccess(SportsRecord data) {
                                                showRecord(editedRecord);
                                                // dismissAllowingStateLoss is used because the
                                                // callback may arrive after the activity has saved
                                                // its state, when a plain dismiss would throw.
                                                dialog.dismissAllowingStateLoss();
                                            }
                                        },
                                        new OnFailureListener() {
                                            @Override
                                            public void onFailure() {
                                                Snackbar.make(mToolbar, R.string.hint_edit_fail, Snackbar.LENGTH_LONG)
                                                        .show();
                                                dialog.dismissAllowingStateLoss();
                                            }
                                        });
                            }

                            @Override
                            public void onCancel(BaseDialogFragment dialog) {
                                dialog.dismiss();
                            }

                        })
                        .build()
                        .show(getSupportFragmentManager(), "edit_sports");
                break;
            case R.id.action_del:
                //弹出确认对话框
                GenDialogFragment fragment = new GenDialogFragment.GenDialogFragmentBuilder().setTitle(getResources().getString(
                        R.string.title_del_record_confirm))
                        .setMessage(getResources().getString(R.string.msg_del_record_confirm))
                        .setOnBtnClickListener(new GenDialogFragment.GenDialogButtonListener() {
                            @Override
                            public void onCancel(BaseDialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOk(final BaseDialogFragment dialog) {
                                // The record's id selects what to delete. The first listener shows
                                // the success hint, dismisses the dialog and closes the page. The
                                // second shows the failure hint and leaves the page open.
                                presenter.deleteRecordById(sportsRecord.getId(), new OnFailureListener() {
                                            @Override
                                            public void onFailure() {
                                                Snackbar.make(mToolbar, R.string.hint_del_success, Snackbar.LENGTH_LONG).show();
                                                dialog.dismissAllowingStateLoss();
                                                closeActivity();
                                            }
                                        },
                                        new OnFailureListener() {
                                            @Override
                                            public void onFailure() {
                                                Snackbar.make(mToolbar, R.string.hint_del_fail, Snackbar.LENGTH_LONG).show();
                                                dialog.dismissAllowingStateLoss();
                                            }
                                        });

                            }
                        }).build();
                fragment.show(getSupportFragmentManager(), "del_confirm");
                break;
            default:
                break;
        }
        // Returns true for every item, unknown ids included.
        return true;
    }


}
