/*
 * Displays body fat records as rows that show the time and a percentage value, with a delete icon
 * on each row. onCreateViewHolder inflates a row, onBindViewHolder fills it through
 * CommonViewHolder.bindRecord, and the delete icon passes the position and record to an optional
 * listener. The items come from BaseRecyclerAdapter, and a null list counts as zero rows.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

import app.weighttracker.core.BaseRecyclerAdapter;
import app.weighttracker.core.BodyFatCalculator;
import app.weighttracker.core.DateUtils;

import java.util.List;

public class BodyFatRecordsAdapter extends BaseRecyclerAdapter<BodyFatRecord> {

    /**
     * Optional listener; while it is null, taps on the delete icon do nothing.
     */
    private OnItemClickListener listener;

    public BodyFatRecordsAdapter(Context context, List<BodyFatRecord> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout params of its XML root are not
        // applied; the next line sets full width and wrap-content height instead.
        View view = inflater.inflate(R.layout.item_body_fat_records_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder commonHolder = (CommonViewHolder) holder;
            commonHolder.bindRecord(mContext, items.get(position));
            // A new listener is set on every bind, replacing the one left on the recycled holder
            // by the row it showed before.
            commonHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position captured when the row was bound is used to look up the
                        // record at click time.
                        listener.onItemClick(position, items.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BodyFatRecord record);
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_body_fat_value)
        TextView mTvBodyFatValue;
        @BindView(R.id.iv_del)
        ImageView mIvDel;

        public CommonViewHolder(View view) {
            super(view);
            // Fills mTvTime, mTvBodyFatValue and mIvDel before bindRecord can use them.
            ButterKnife.bind(this, view);
        }

        void bindRecord(Context context, BodyFatRecord record) {
            // The record's time is shown using the date-and-time pattern from DateUtils.
            mTvTime.setText(DateUtils.format(record.getTime(), DateUtils.PATTERN_DATE_TIME));
            // The body fat ratio is a fraction shown as a percentage, and %% prints a literal
            // percent sign. For example, 0.2345 becomes "23.45%".
            mTvBodyFatValue.setText(String.format("%.2f%%", BodyFatCalculator.getBodyFatRatio(record) * 100.0));
        }
    }

}
