/*
 * Binds one tag row's icon, name label and delete icon into a TagListAdapter.CommonViewHolder,
 * which ButterKnife.bind reaches from the holder's constructor, and clears them on unbind.
 */
package cn.draderel.nicetools.weighttracker.page.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class TagListAdapter$CommonViewHolder_ViewBinding implements Unbinder {
    public TagListAdapter.CommonViewHolder target;

    public TagListAdapter$CommonViewHolder_ViewBinding(TagListAdapter.CommonViewHolder target, View source) {
        this.target = target;

        // The row layout must contain all three ids. Otherwise creating the holder throws.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'mTvTagName'", TextView.class);
        target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        TagListAdapter.CommonViewHolder target = this.target;
        // Unbinding twice throws here, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvTagName = null;
        target.mIvDel = null;
    }
}
