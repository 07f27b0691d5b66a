/*
 * Lists tags in a RecyclerView, each row showing an icon tinted with the tag's color and the tag's
 * name. onCreateViewHolder inflates a row and wraps it in a CommonViewHolder, whose fields
 * ButterKnife fills, and onBindViewHolder passes each tag to bindTag.
 */
package cn.draderel.nicetools.weighttracker.page.weight.add;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.Tag;

import app.common.BaseRecyclerAdapter;

import java.util.List;

public class TagShowAdapter extends BaseRecyclerAdapter<Tag> {

    public TagShowAdapter(Context context, List<Tag> items) {
        super(context,items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left unbound.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bindTag(context, items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout params from the XML are not
        // applied and wrap_content params are set by hand.
        View view = inflater.inflate(R.layout.list_item_tag_grid, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(layoutParams);
        return new CommonViewHolder(view);
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_tag_name)
        public TextView mTvTagName;

        public CommonViewHolder(View view) {
            super(view);
            // This runs the generated binding, which fills mIvIcon and mTvTagName from the row
            // view.
            ButterKnife.bind(this, view);
        }

        public void bindTag(Context context, Tag tag) {
            // -1 means the tag has no color of its own, so a recycled icon loses the earlier tint
            if (tag.getColor() != -1) {
                mIvIcon.setImageTintList(ColorStateList.valueOf(tag.getColor()));
            } else {
                mIvIcon.setImageTintList(null);
            }
            mTvTagName.setText(tag.getName());
        }
    }
}
