/*
 * Shows weight records as list rows, each with the day of the month, the month name, the weight in
 * the user's current unit and the change from the next record. onCreateViewHolder inflates one row
 * layout and wraps it in a CommonViewHolder, whose fields ButterKnife fills. onBindViewHolder
 * calls bindRecord and then bindChange on that holder. The order matters because bindChange
 * formats with the unit that bindRecord stores. A tap on a row passes that row's record to the
 * listener set through setOnItemClickListener, if there is one.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.util.date.Month;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.BaseRecyclerAdapter;

import java.util.Calendar;
import java.util.List;

public class WeightRecordAdapter extends BaseRecyclerAdapter<WeightRecord> {

    public WeightRecordAdapter(Context c, List<WeightRecord> data) {
        super(c, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's layout params from the XML are dropped, so the next line
        // sets full width and content height to keep rows spanning the list.
        View rootView = inflater.inflate(R.layout.item_weight_record_list, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder vh = (CommonViewHolder) holder;
            // This must run before bindChange, which reads the unit that bindRecord stores.
            vh.bindRecord(mContext, items.get(position));
            // The change is measured against the following record in the list
            if (position >= items.size() - 1) {
                vh.bindChange(mContext, 0);
            } else {
                vh.bindChange(mContext, items.get(position).getWeight() - items.get(position + 1).getWeight());
            }
            // The listener field is read at tap time, so a listener set after binding still gets
            // taps. The record is looked up by the position captured here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (WeightRecordAdapter.this.itemClickListener != null) {
                        WeightRecordAdapter.this.itemClickListener.onItemClick(items.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 :items.size();
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_day)
        TextView mTvDateDay;
        @BindView(R.id.tv_date_month)
        TextView mTvDateMonth;
        @BindView(R.id.tv_weight_value)
        TextView mTvWeightValue;
        @BindView(R.id.tv_weight_unit)
        TextView mTvWeightUnit;
        @BindView(R.id.tv_log)
        TextView mTvLog;
        @BindView(R.id.tv_change)
        TextView mTvChange;

        /**
         * Stored by bindRecord and used by bindChange, so it is null until the first bindRecord
         * call.
         */
        private WeightUnitTool.WeightUnit unit;

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindRecord(Context context, WeightRecord record) {
            // The unit is read on each bind, so rows follow the profile's current unit.
            unit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
            // String.format uses the default locale, so the decimal separator follows the device,
            // e.g. "70.5" or "70,5".
            mTvWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(record.getWeight(), unit)));
            mTvWeightUnit.setText(context.getResources().getString(unit.unitStringResId));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(record.getTime());
            mTvDateDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // Calendar.MONTH is zero-based, so adding 1 passes 1 to 12 to Month.fromMonth.
            Month month = Month.fromMonth(calendar.get(Calendar.MONTH) + 1);
            mTvDateMonth.setText(Month.getLocalName(context, month));
        }

        void bindChange(Context context, float val) {
            // Negligible changes are hidden
            if (val == 0 || Math.abs(val) < 0.00001) {
                mTvChange.setVisibility(View.GONE);
            } else if (val > 0) {
                mTvChange.setVisibility(View.VISIBLE);
                mTvChange.setText(String.format("%.1f", WeightUnitTool.convertWeight(val, unit))
                        + context.getResources().getString(unit.unitStringResId));
                // The threshold is compared with the unconverted value: 1.5 shows the double-up
                // icon and 0.4 the single one.
                if (val > 1) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_upup);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are set
                    // first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvChange.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvChange.setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                mTvChange.setVisibility(View.VISIBLE);
                // The formatted value keeps its minus sign, so -0.3 shows as "-0.3" followed by
                // the unit name.
                mTvChange.setText(String.format("%.1f", WeightUnitTool.convertWeight(val, unit))
                        + context.getResources().getString(unit.unitStringResId));
                // Below -1, e.g. -1.2, shows the double-down icon; between -1 and 0 shows the
                // single one.
                if (val < -1) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_downdown);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvChange.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvChange.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
    }

    /**
     * May stay null, and each tap checks it before calling.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(WeightRecord record);
    }
}
