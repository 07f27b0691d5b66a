/*
 * Shows a list of Tag objects in a RecyclerView and reports taps on each row's delete icon.
 * onCreateViewHolder inflates a row and makes it span the list's width. onBindViewHolder fills the
 * row from the data list and wires the delete icon. handleItemClick then passes the position and
 * tag to the listener set through setOnItemClickListener. The data, context and inflater fields
 * come from BaseListAdapter.
 */
package cn.draderel.nicetools.weighttracker.page.tag;

import android.annotation.SuppressLint;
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

import shared.core.BaseListAdapter;

import java.util.List;

public class TagListAdapter extends BaseListAdapter<Tag> {
    public OnItemClickListener onItemClickListener;

    public TagListAdapter(Context context, List<Tag> mData) {
        super(context, mData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root layout params, so full-width,
        // wrap-height params are set by hand below.
        View view = inflater.inflate(R.layout.item_tag_list, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only CommonViewHolder rows are filled, and any other holder type is left unchanged.
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder ch = (CommonViewHolder) holder;
            ch.bindTag(context, data.get(position));
            //del
            ch.mIvDel.setOnClickListener(v-> handleItemClick(position, v));
        }
    }

    private void handleItemClick(int pos, View v) {
        // If no listener is set, a delete tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(pos, data.get(pos));
        }
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty, giving zero rows.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, Tag tag);
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_tag_name)
        public TextView mTvTagName;
        @BindView(R.id.iv_del)
        public ImageView mIvDel;

        public CommonViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields from the row right away, so bindTag can use them on
            // every bind.
            ButterKnife.bind(this, itemView);
        }

        public void bindTag(Context context, Tag tag) {
            // A color of -1 clears the tint a recycled icon may still carry. Any other value
            // replaces the tint.
            if (tag.getColor() != -1) {
                mIvIcon.setImageTintList(ColorStateList.valueOf(tag.getColor()));
            } else {
                mIvIcon.setImageTintList(null);
            }
            mTvTagName.setText(tag.getName());
        }
    }
}
