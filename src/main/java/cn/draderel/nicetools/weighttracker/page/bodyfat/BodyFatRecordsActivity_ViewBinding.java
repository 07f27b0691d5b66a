/*
 * Links BodyFatRecordsActivity's annotated view fields to views found under a source view and
 * sends the add button's clicks to onViewClicked. The constructor has to run before the activity's
 * initData reads those fields. unbind nulls the fields and detaches the click listener.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BodyFatRecordsActivity_ViewBinding implements Unbinder {
    private BodyFatRecordsActivity target;

    private View fabView;

    public BodyFatRecordsActivity_ViewBinding(final BodyFatRecordsActivity activity, View source) {
        this.target = activity;

        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // field name appears in the message.
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mViewCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendarView, "field 'mViewCalendarView'", MaterialCalendarView.class);
        activity.mFlRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.fl_records_empty, "field 'mFlRecordsEmpty'", FrameLayout.class);
        // The add button is looked up once and serves both as the field and as the click source;
        // fabView keeps it so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.fab_add, "field 'mFabAdd' and method 'onViewClicked'");
        activity.mFabAdd = Utils.castView(view, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
        fabView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a burst of taps
        // opens a single add dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked();
            }
        });
        activity.mRvBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.rv_body_fat_record, "field 'mRvBodyFatRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BodyFatRecordsActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mViewCalendarView = null;
        target.mFlRecordsEmpty = null;
        target.mFabAdd = null;
        target.mRvBodyFatRecord = null;

        // Detaching the listener stops a later tap from calling into an activity whose fields are
        // already null.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
