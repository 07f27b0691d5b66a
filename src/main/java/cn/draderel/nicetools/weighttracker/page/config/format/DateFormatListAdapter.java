/*
 * Shows each format string as today's date formatted with that pattern, one text row per item, and
 * reports clicks with the row position and the format string. onBindViewHolder fills the row
 * through CommonViewHolder and attaches a click listener that captures the position. onItemClicked
 * then looks up the string in items and passes both to the listener. Setting the listener is
 * optional; with none, clicks do nothing.
 */
package cn.draderel.nicetools.weighttracker.page.config.format;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.BaseRecyclerAdapter;
import app.weighttracker.core.DateUtils;

import java.util.Date;
import java.util.List;

public class DateFormatListAdapter extends BaseRecyclerAdapter<String> {
    public interface OnItemClickListener {
        void onItemClick(int pos, String s);
    }

    public OnItemClickListener itemClickListener;

    public DateFormatListAdapter(Context context, List<String> data) {
        super(context, data);
    }

    private void onItemClicked(int pos, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos, items.get(pos));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CommonViewHolder, so this check passes for every
        // row built by this adapter.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bindFormat(mContext, items.get(position));
            // Each bind replaces the row's listener, so a recycled row reports the position it was
            // last bound to.
            holder.itemView.setOnClickListener(v -> {
                onItemClicked(position, v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML layout params. They are set below:
        // MATCH_PARENT width and WRAP_CONTENT height.
        View view = inflater.inflate(R.layout.item_simple_text, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_format)
        public TextView tvFormat;

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindFormat(Context context, String format) {
            // Formats new Date() on each bind, so the sample reflects the moment of binding; for
            // example, the pattern yyyy-MM-dd shows the current year, month and day joined by
            // dashes.
            tvFormat.setText(DateUtils.format(new Date(), format));
        }
    }
}
