/*
 * Connects the tag list row's icon and name views to a CommonViewHolder's fields, and clears them
 * again on unbind. A missing id or a view of the wrong type throws an exception that names the
 * field. unbind can run only once.
 */
package cn.draderel.nicetools.weighttracker.page.weight.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class TagShowAdapter$CommonViewHolder_ViewBinding implements Unbinder {
    public TagShowAdapter.CommonViewHolder target;

    public TagShowAdapter$CommonViewHolder_ViewBinding(TagShowAdapter.CommonViewHolder target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'mTvTagName'", TextView.class);
    }

    @Override
    public void unbind() {
        TagShowAdapter.CommonViewHolder target = this.target;
        // A second unbind throws because the holder was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvTagName = null;
    }
}
