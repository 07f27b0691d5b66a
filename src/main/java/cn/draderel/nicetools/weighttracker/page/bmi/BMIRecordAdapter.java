/*
 * Shows each WeightRecord as a row with its BMI value, date, time and band name, with the name
 * coloured by band. onCreateViewHolder inflates the row, CommonViewHolder binds its views with
 * ButterKnife, and bind computes the BMI with BMIItem.calcBMI and classifies it with fromBMI on
 * every bind. No BMI value is stored with the record.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import app.weighttracker.core.BaseRecyclerAdapter;
import app.weighttracker.core.DateUtils;

import java.util.List;

public class BMIRecordAdapter extends BaseRecyclerAdapter<WeightRecord> {
    public BMIRecordAdapter(Context mContext, List<WeightRecord> items) {
        super(mContext, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the root's XML layout params are dropped, so width and height are
        // set by hand.
        View view = inflater.inflate(R.layout.item_bmi_record_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder viewHolder = (CommonViewHolder) holder;
            viewHolder.bind(mContext, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bmi_value)
        TextView mTvBmiValue;
        @BindView(R.id.tv_data)
        TextView mTvData;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_state)
        TextView mTvState;

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Context mContext, WeightRecord record) {
            float bmiValue = BMIItem.calcBMI(record);
            BMIItem bmiItem = BMIItem.fromBMI(bmiValue);
            // Rounds to one decimal in the default locale, so 22.857 shows as 22.9.
            mTvBmiValue.setText(String.format("%.1f", bmiValue));
            // Date and time are two formats of the same timestamp.
            mTvData.setText(DateUtils.format(record.getTime(), DateUtils.DATE_FORMAT));
            mTvTime.setText(DateUtils.format(record.getTime(), DateUtils.TIME_FORMAT));
            // setText with an int treats desRes as a string resource id, not as text.
            mTvState.setText(bmiItem.desRes);
            mTvState.setTextColor(mContext.getResources().getColor(bmiItem.tintRes));
        }


    }
}
