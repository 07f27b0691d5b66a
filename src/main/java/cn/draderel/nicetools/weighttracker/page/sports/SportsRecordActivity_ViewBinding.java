/*
 * Fills SportsRecordActivity's five view fields from its layout and sends taps on the add button
 * to onViewClicked together with the tapped view, which the activity switches on by id. The
 * constructor does every lookup up front, and a missing id or a wrong view type throws with the
 * field's name. unbind reverses this: it may run only once, it nulls every field and it detaches
 * the click listener, so the views no longer refer to the activity.
 */
package cn.draderel.nicetools.weighttracker.page.sports;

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

public class SportsRecordActivity_ViewBinding implements Unbinder {
  private SportsRecordActivity target;

  /**
   * A separate reference to the add button, needed because unbind nulls the activity's mFabAdd
   * before it detaches the listener.
   */
  private View fabAddView;

  public SportsRecordActivity_ViewBinding(final SportsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'mFabAdd' and method 'onViewClicked'");
    target.mFabAdd = Utils.castView(view, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Debounced so a rapid double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, because onViewClicked picks its action from
        // view.getId().
        target.onViewClicked(v);
      }
    });
    target.mRvSportsRecord = Utils.findRequiredViewAsType(source, R.id.rv_sports_record, "field 'mRvSportsRecord'", RecyclerView.class);
    target.mViewCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendarView, "field 'mViewCalendarView'", MaterialCalendarView.class);
    target.mFlRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.fl_records_empty, "field 'mFlRecordsEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SportsRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFabAdd = null;
    target.mRvSportsRecord = null;
    target.mViewCalendarView = null;
    target.mFlRecordsEmpty = null;

    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
