/*
 * Shows the body fat records of one calendar day and lets the user add or delete records through
 * the presenter. initData sets everything up and so needs the view fields that
 * BodyFatRecordsActivity_ViewBinding fills in. It wires the list, the toolbar and the calendar,
 * then loads today's records and the recent records used to mark calendar days. Picking a day
 * reloads the list for that day. The floating button opens an add dialog, and each row's delete
 * icon opens a confirm dialog. showRecords refills the shared records list and then notifies the
 * adapter built on it.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.dialog.GenDialogFragment;
import cn.draderel.nicetools.weighttracker.page.bodyfat.add.AddBodyFatRecordFragment;

import app.weighttracker.core.BaseDialogFragment;
import app.weighttracker.core.BodyFatContract;
import app.weighttracker.core.BodyFatPresenter;
import app.weighttracker.core.CalendarDayDecorator;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.CalendarDayUtils;
import app.weighttracker.core.DatedValue;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.weighttracker.core.InterstitialAdController;
import app.weighttracker.core.InterstitialAdManager;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BodyFatRecordsActivity extends BaseActivity<BodyFatPresenter> implements BodyFatContract.BodyFatContractView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_calendarView)
    MaterialCalendarView mViewCalendarView;
    @BindView(R.id.fl_records_empty)
    FrameLayout mFlRecordsEmpty;
    @BindView(R.id.fab_add)
    FloatingActionButton mFabAdd;
    @BindView(R.id.rv_body_fat_record)
    RecyclerView mRvBodyFatRecord;

    /**
     * Loaded at the end of initData and shown in onConfirm, both under the key "add_body_fat", so
     * the add flow relies on initData having run first.
     */
    InterstitialAdController interstitialAd;

    /**
     * The adapter is built with this list, and showRecords clears and refills this same list
     * before notifying the adapter; it is never reassigned after initData.
     */
    private List<BodyFatRecord> records;
    private BodyFatRecordsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_fat_records;
    }

    @Override
    public void initData() {
        mRvBodyFatRecord.setLayoutManager(new LinearLayoutManager(activity));

        setupToolbar(mToolbar, getResources().getString(R.string.title_body_fat));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        records = new ArrayList<>();
        adapter = new BodyFatRecordsAdapter(activity, records);
        // Tapping a row's delete icon opens a confirm dialog for that record; Cancel only closes
        // it, and OK asks the presenter to delete by the record's id.
        adapter.setOnItemClickListener(new BodyFatRecordsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, final BodyFatRecord record) {
                final GenDialogFragment dialog = new GenDialogFragment.GenDialogFragmentBuilder()
                        .setTitle(getResources().getString(R.string.title_del_record_confirm))
                        .setMessage(getResources().getString(R.string.msg_del_record_confirm))
                        .setOnBtnClickListener(new GenDialogFragment.GenDialogButtonListener() {

                            @Override
                            public void onCancel(BaseDialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOk(final BaseDialogFragment dialog) {
                                // The first listener shows the success snackbar and the second
                                // shows the failure one; both close the dialog.
                                presenter.deleteBodyFatRecord(record.getId(), new OnFailureListener() {
                                    @Override
                                    public void onFailure() {
                                        Snackbar.make(mFabAdd, R.string.hint_del_success, Snackbar.LENGTH_LONG).show();
                                        // dismissAllowingStateLoss lets the dismissal go through
                                        // even if the result arrives after the activity has saved
                                        // its state.
                                        dialog.dismissAllowingStateLoss();
                                    }
                                }, new OnFailureListener() {
                                    @Override
                                    public void onFailure() {
                                        Snackbar.make(mFabAdd, R.string.hint_del_fail, Snackbar.LENGTH_LONG).show();
                                        dialog.dismissAllowingStateLoss();
                                    }
                                });
                            }
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "del_confirm");
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Replaces the default divider look with the shape_divider drawable.
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
        mRvBodyFatRecord.addItemDecoration(divider);
        mRvBodyFatRecord.setAdapter(adapter);

        // Scrolls the calendar to today's month and preselects today, so the view matches the
        // initial load of today's records below.
        mViewCalendarView.setCurrentDate(CalendarDay.today());
        mViewCalendarView.setSelectedDate(CalendarDay.today());
        mViewCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The listener also fires on deselection with selected false; only a new selection
                // loads records for that day.
                if (selected) {
                    presenter.loadBodyFatRecords(CalendarDayUtils.toDate(date), new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object data) {
                            // The presenter hands back an untyped Object, which is treated here as
                            // the day's list of records.
                            handleRecords((List<BodyFatRecord>) data);
                        }

                        public void handleRecords(List<BodyFatRecord> data) {
                            showRecords(data);
                        }
                    }, new OnFailureListener() {
                        @Override
                        public void onFailure() {

                        }
                    });
                }
            }
        });

        // Loads the current day's records directly at start-up, so the list matches the
        // preselected day before the user taps anything.
        presenter.loadBodyFatRecords(new Date(), new OnSuccessListener() {
            @Override
            public void onSuccess(Object data) {
                handleRecords((List<BodyFatRecord>) data);
            }

            public void handleRecords(List<BodyFatRecord> data) {
                showRecords(data);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });

        // Fetches recent records with their dates so that days with data can be marked on the
        // calendar.
        presenter.loadRecentBodyFatRecords(new OnSuccessListener() {
            @Override
            public void onSuccess(Object data) {
                markDates((List<DatedValue<Date, BodyFatRecord>>) data);
            }

            // Decorates every calendar day that has a record
            public void markDates(List<DatedValue<Date, BodyFatRecord>> data) {
                // Clears old decorators first so that loading again does not stack duplicate marks
                // on the same day.
                mViewCalendarView.removeDecorators();
                for (DatedValue<Date, BodyFatRecord> entry : data) {
                    Date date = entry.getKey();
                    BodyFatRecord record = entry.getValue();
                    // Entries with a missing date or a missing record are skipped and their day
                    // stays unmarked.
                    if (date != null && record != null) {
                        mViewCalendarView.addDecorator(new CalendarDayDecorator(activity, CalendarDayUtils.toCalendarDay(date)));
                    }
                }
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });

        // Preloads the interstitial ad so it can be shown as soon as a valid record is confirmed.
        interstitialAd = new InterstitialAdManager(activity);
        interstitialAd.load("add_body_fat");
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Shared by the toolbar's back arrow and the system back button, so both finish with the same
     * slide-out animation.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public Date getSelectedDate() {
        return CalendarDayUtils.toDate(mViewCalendarView.getSelectedDate());
    }

    @Override
    public void showRecords(List<BodyFatRecord> result) {
        // An empty result (as judged by CollectionUtils) shows the placeholder and hides the list;
        // in that branch the records list and the adapter are left as they were.
        if (CollectionUtils.isEmpty(result)) {
            mFlRecordsEmpty.setVisibility(View.VISIBLE);
            mRvBodyFatRecord.setVisibility(View.GONE);
        } else {
            mFlRecordsEmpty.setVisibility(View.GONE);
            mRvBodyFatRecord.setVisibility(View.VISIBLE);
            records.clear();
            records.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked() {
        AddBodyFatRecordFragment fragment = new AddBodyFatRecordFragment();
        fragment.setOnClickListener(new AddBodyFatRecordFragment.ClickListener() {

            @Override
            public void onConfirm(final AddBodyFatRecordFragment fragment, float value) {
                // A value of zero or below is rejected locally: the dialog stays open with an
                // error, and neither the ad nor a request happens.
                if (value <= 0) {
                    fragment.setError(getString(R.string.hint_waistline_not_right));
                    return;
                }
                // The ad is shown on every valid confirm, before the add request is made and
                // whatever its outcome.
                interstitialAd.show("add_body_fat");
                presenter.addBodyFatRecord(value, record -> fragment.dismissAllowingStateLoss(), e -> handleError(fragment, e));
            }

            private void handleError(AddBodyFatRecordFragment fragment, Throwable e) {
                // An IllegalArgumentException from the presenter keeps the dialog open with the
                // same hint so the user can correct the value; any other error just closes it.
                if (e instanceof IllegalArgumentException) {
                    fragment.setError(getString(R.string.hint_waistline_not_right));
                } else {
                    fragment.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel(AddBodyFatRecordFragment fragment) {
                fragment.dismissAllowingStateLoss();
            }

        });
        fragment.show(getSupportFragmentManager(), "add_body_fat");
    }

}
