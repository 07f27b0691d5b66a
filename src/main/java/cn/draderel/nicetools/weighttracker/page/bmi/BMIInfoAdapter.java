/*
 * Lists the BMI bands as legend rows, each with a colour swatch, a translated name and its numeric
 * span. onCreateViewHolder inflates one row layout, CommonViewHolder binds its views through
 * ButterKnife, and onBindViewHolder hands the BMIItem at that position to the holder's bind.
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

import app.weighttracker.core.BaseRecyclerAdapter;

import java.util.List;

public class BMIInfoAdapter extends BaseRecyclerAdapter<BMIItem> {
    public BMIInfoAdapter(Context mContext, List<BMIItem> items) {
        super(mContext, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout params from the row's XML root, so full width
        // and wrapped height are set here instead.
        View view = inflater.inflate(R.layout.item_bmi_info_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder viewHolder = (CommonViewHolder) holder;
            // Holders of any other type are left unbound.
            viewHolder.bind(mContext, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_state_color)
        View mViewStateColor;
        @BindView(R.id.tv_state_title)
        TextView mTvStateTitle;
        @BindView(R.id.tv_state_value)
        TextView mTvStateValue;

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Context mContext, BMIItem item) {
            mViewStateColor.setBackgroundColor(mContext.getResources().getColor(item.tintRes));
            mTvStateTitle.setText(mContext.getResources().getString(item.desRes));
            // Float concatenation prints a trailing decimal, so HEALTHY_WEIGHT shows as 18.5~25.0
            // and the last row as 40.0~80.0.
            mTvStateValue.setText(item.minBMI + "~" + item.maxBMI);
        }


    }
}
