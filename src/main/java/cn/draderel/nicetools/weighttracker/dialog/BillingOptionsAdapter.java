/*
 * Turns a list of billing SkuDetails into clickable RecyclerView rows. Each row inflates the
 * billing-option layout, its holder shows the title and price, and a tap passes the row position
 * and item to an optional listener. The item list and the inflater come from the shared base
 * adapter.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.draderel.nicetools.weighttracker.R;

import com.android.billingclient.api.SkuDetails;

import app.weighttracker.core.BaseRecyclerAdapter;

import java.util.List;

/**
 * One row per purchase option: its title and its price.
 */
public class BillingOptionsAdapter extends BaseRecyclerAdapter<SkuDetails> {
    public interface OnItemClickListener {
        void onItemClick(int position, SkuDetails skuDetail);
    }

    /**
     * Null means taps are ignored. The click handler reads this field at tap time, so a listener
     * set after binding still receives clicks.
     */
    public OnItemClickListener itemClickListener;

    public BillingOptionsAdapter(Context context, List<SkuDetails> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_billing_option, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the holder type created above is bound; any other holder is left untouched.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bind(items.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, items.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public CommonViewHolder(View view) {
            super(view);
            // Fills the annotated TextViews from the row view; without it bind would dereference
            // null fields.
            ButterKnife.bind(this, view);
        }

        public void bind(SkuDetails skuDetails) {
            tvTitle.setText(skuDetails.getTitle());
            tvPrice.setText(skuDetails.getPrice());
        }
    }
}
