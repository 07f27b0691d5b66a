/*
 * Binds sports records to list rows and reports row taps to at most one listener.
 * onCreateViewHolder inflates the same row layout for every view type. onBindViewHolder fills the
 * row through CommonViewHolder.bindRecord and attaches a tap handler. getItemCount reads the item
 * list set up through the BaseRecyclerAdapter constructor.
 */
package cn.draderel.nicetools.weighttracker.page.sports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import app.weighttracker.core.BaseRecyclerAdapter;
import app.weighttracker.core.DateUtils;

import java.util.List;

public class SportsRecordAdapter extends BaseRecyclerAdapter<SportsRecord> {
    /**
     * Receives both the tapped position and the record at that position, so callers need not index
     * the list themselves.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, SportsRecord record);
    }

    private OnItemClickListener listener;


    public SportsRecordAdapter(Context context, List<SportsRecord> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, which drops its root layout parameters. They are
        // set here so each row fills the list's width and wraps its height.
        View itemView = inflater.inflate(R.layout.item_sports_record_list, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        return new CommonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Guards the cast. Every holder made above is a CommonViewHolder, so in practice all rows
        // are bound.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bindRecord(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Until setOnItemClickListener is called, taps on rows do nothing.
                    if (listener != null) {
                        listener.onItemClick(position, items.get(position));
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sports_name)
        TextView mTvSportsName;
        @BindView(R.id.tv_sports_date)
        TextView mTvSportsDate;
        @BindView(R.id.tv_sports_time)
        TextView mTvSportsTime;
        @BindView(R.id.tv_sports_time_unit)
        TextView mTvSportsTimeUnit;

        public CommonViewHolder(View itemView) {
            super(itemView);
            // Fills the four text fields from the row view, so bindRecord can use them straight
            // away.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Writes the name, the time formatted with DateUtils.DATE_FORMAT, and the sports time as
         * plain digits (30 becomes "30"). The unit label keeps whatever text the layout supplies.
         */
        void bindRecord(SportsRecord record) {
            mTvSportsName.setText(record.getSportsName());
            mTvSportsDate.setText(DateUtils.format(record.getTime(), DateUtils.DATE_FORMAT));
            mTvSportsTime.setText(String.valueOf(record.getSportsTime()));
        }
    }
}
