/*
 * Shows a dialog listing in-app purchase options from the billing library in a RecyclerView.
 * initView binds an adapter to a list the two share, then passes BillingHelper two callbacks: one
 * queries SKUs and one reports a setup failure. The SKU query then calls updateOptions with the
 * items or showEmptyState, and each outcome hides the progress bar.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;

import com.android.billingclient.api.SkuDetails;

import app.weighttracker.core.BaseDialogFragment;
import common.core.BillingHelper;

import java.util.ArrayList;
import java.util.List;

public class BillingDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.pb_process)
    public ProgressBar mPbProcess;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.rv_remove_ads_options)
    public RecyclerView mRvRemoveAdsOptions;


    /**
     * Created in initView before the adapter, which is built on this same list, so it must be
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    public List<SkuDetails> skuDetails;
    public BillingOptionsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing;
    }

    @Override
    public void initView() {
        skuDetails = new ArrayList<>();
        mRvRemoveAdsOptions.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillingOptionsAdapter(mContext, skuDetails);
        mRvRemoveAdsOptions.setAdapter(adapter);
        // The options are queried only once the billing connection is ready
        BillingHelper.connect(()->loadSkuDetails(),()->showInitialError());

    }

    private void loadSkuDetails() {
        BillingHelper.queryInAppSkus(items ->updateOptions(items),()->showEmptyState());
    }

    private void showInitialError() {
        mPbProcess.setVisibility(View.GONE);
        mTvContent.setText(R.string.billing_init_fail);
    }
    private void showEmptyState() {
        mPbProcess.setVisibility(View.GONE);
        mTvContent.setText(R.string.billing_empty_state);
    }

    private void updateOptions(List<SkuDetails> items){
        mPbProcess.setVisibility(View.GONE);
        mTvContent.setVisibility(View.GONE);
        // Clearing first keeps a repeated callback from adding duplicates, and copying into the
        // shared list lets notifyDataSetChanged redraw every row.
        skuDetails.clear();
        for (SkuDetails item : items) {
            skuDetails.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
