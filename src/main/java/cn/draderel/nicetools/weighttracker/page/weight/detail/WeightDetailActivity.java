/*
 * Detail screen for one weight record passed in the launch intent. initData reads the record, sets
 * up the toolbar, and fills in the date, time, weight and note. The weight is kept in kg and is
 * shown with one decimal in the unit from the app-wide user profile. The menu offers only delete:
 * the presenter deletes by id, the first callback closes the screen and the second shows a
 * snackbar.
 */
package cn.draderel.nicetools.weighttracker.page.weight.detail;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.DateUtils;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.RecordEditViewContract;
import app.weighttracker.core.WeightRecordDeletePresenter;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows one weight record in the user's weight unit; its menu deletes the record.
 */
public class WeightDetailActivity extends BaseActivity<WeightRecordDeletePresenter>
        implements Toolbar.OnMenuItemClickListener, RecordEditViewContract {
    private Toolbar mToolbar;

    private WeightRecord weightRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_detail;
    }

    @Override
    public void initData() {
        // The launching screen puts the record under this key.
        weightRecord = getIntent().getParcelableExtra("WEIGHT_DETAIL");
        mToolbar = findViewById(R.id.toolbar);
        setupToolbar(mToolbar, getString(R.string.txt_weight));
        mToolbar.setOnMenuItemClickListener(this);

        // The profile's unit code picks the display unit, and an unknown code falls back to kg. A
        // stored 70.0 kg shown in pounds is 70 × 2.2046226, displayed as 154.3.
        WeightUnitTool.WeightUnit unit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        ((TextView) findViewById(R.id.tv_date)).setText(DateUtils.format(weightRecord.getTime(), DateUtils.DATE_FORMAT));
        ((TextView) findViewById(R.id.tv_time)).setText(DateUtils.format(weightRecord.getTime(), DateUtils.TIME_FORMAT));
        ((TextView) findViewById(R.id.tv_weight_value)).setText(String.format("%.1f",
                WeightUnitTool.convertWeight(weightRecord.getWeight(), unit)));
        ((TextView) findViewById(R.id.tv_weight_unit)).setText(unit.unitStringResId);
        TextView tvLog = findViewById(R.id.tv_log);
        // An empty or null note shows a placeholder string instead of a blank field.
        if (TextUtils.isEmpty(weightRecord.getLog())) {
            tvLog.setText(R.string.txt_empty);
        } else {
            tvLog.setText(weightRecord.getLog());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_del, menu);
        // A weight record is only deleted here, not edited.
        menu.findItem(R.id.action_edit).setVisible(false);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other items, including the hidden edit entry, are consumed with no action because true
        // is returned either way.
        if (item.getItemId() == R.id.action_del) {
            presenter.deleteRecordById(weightRecord.getId(), new OnFailureListener() {
                @Override
                public void onFailure() {
                    // Deleted: the presenter has posted the change for the lists.
                    finish();
                }
            }, new OnFailureListener() {
                @Override
                public void onFailure() {
                    Snackbar.make(mToolbar, R.string.hint_del_fail, Snackbar.LENGTH_LONG).show();
                }
            });
        }
        return true;
    }
}
