/*
 * Connects a DataCollationActivity to the views in its layout. The constructor finds the toolbar,
 * the start and end time labels, the data list and the empty-state image in the source view and
 * stores them in the activity's fields, and unbind sets them back to null. The constructor must
 * run before the activity reads those fields.
 */
package cn.draderel.nicetools.weighttracker.page.datacollation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DataCollationActivity_ViewBinding implements Unbinder {
    public DataCollationActivity target;

    public DataCollationActivity_ViewBinding(DataCollationActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from the source view, or the view has
        // another class, it throws, and the quoted field name appears in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_view, "field 'mIvEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        DataCollationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call fails at the check above.
        this.target = null;

        target.mToolbar = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mRvData = null;
        target.mIvEmpty = null;
    }
}
