/*
 * Fills the three view fields of BodyFatRecordsAdapter.CommonViewHolder from a row view and clears
 * them again on unbind. The holder's constructor runs this through ButterKnife.bind before
 * bindRecord uses the fields.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BodyFatRecordsAdapter$CommonViewHolder_ViewBinding implements Unbinder {
    private BodyFatRecordsAdapter.CommonViewHolder target;

    public BodyFatRecordsAdapter$CommonViewHolder_ViewBinding(BodyFatRecordsAdapter.CommonViewHolder source, View view) {
        this.target = source;

        // The lookups are required: a missing id or a wrong view type throws, naming the field.
        source.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        source.mTvBodyFatValue = Utils.findRequiredViewAsType(view, R.id.tv_body_fat_value, "field 'mTvBodyFatValue'", TextView.class);
        source.mIvDel = Utils.findRequiredViewAsType(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        BodyFatRecordsAdapter.CommonViewHolder target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvBodyFatValue = null;
        target.mIvDel = null;
    }
}
