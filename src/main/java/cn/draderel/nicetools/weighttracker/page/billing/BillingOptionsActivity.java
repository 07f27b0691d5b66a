/*
 * Shows subscription and one-time purchase options in two lists, seeded from the SKU details
 * cached on MyApp and then refreshed from the billing service. initData builds both adapters and
 * connects through BillingHelper; on success it sends message 10, and the handler then runs both
 * SKU queries. Their results come back as messages 1 and 2, which refill the lists, update the
 * cache and redraw the adapters. mTvContent is the single status line: connection problems, empty
 * results and VIP status all write to it, so the last writer wins. Tapping an option starts a
 * purchase for that SKU.
 */
package cn.draderel.nicetools.weighttracker.page.billing;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.dialog.BillingOptionsAdapter;

import com.android.billingclient.api.SkuDetails;

import app.weighttracker.core.BaseView;
import common.core.BillingHelper;
import common.core.BillingOptionsPresenter;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.LogUtil;
import common.core.PurchaseManager;

import java.util.ArrayList;
import java.util.List;

public class BillingOptionsActivity extends BaseActivity<BillingOptionsPresenter> implements BaseView {
    /**
     * Backing list for the subscription adapter. It is created once in initData and refilled in
     * place by message 1, so the object the adapter was built with never changes.
     */
    public List<SkuDetails> subsSkus;
    public BillingOptionsAdapter subsAdapter;
    public List<SkuDetails> inAppSkus;
    public BillingOptionsAdapter inAppAdapter;
    @BindView(R.id.tv_content)
    public TextView mTvContent;

    @BindView(R.id.cl_content)
    public LinearLayout mLlContent;

    @BindView(R.id.tv_subs_title)
    public TextView mTvSubsTitle;

    @BindView(R.id.tv_inner_title)
    public TextView mTvInnerTitle;

    @BindView(R.id.rv_remove_ads_subs_options)
    public RecyclerView mRvRemoveAdsSubsOptions;

    @BindView(R.id.rv_remove_ads_always_options)
    public RecyclerView mRvRemoveAdsAlwaysOptions;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Dispatches on msg.what: 10 starts both queries, while 1 and 2 carry their results in msg.obj
     * as a List of SkuDetails. Messages 1 and 2 must not arrive before initData has created the
     * lists and adapters.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    List<SkuDetails> subsSkus1 = (List<SkuDetails>) msg.obj;
                    // Clearing and then copying keeps the list instance the adapter was given. An
                    // empty result leaves the list empty but keeps the previous cache, because the
                    // cache is written only for a non-empty list.
                    subsSkus.clear();
                    for (SkuDetails subsSkusItem : subsSkus1)
                        subsSkus.add(subsSkusItem);
                    // 缓存订阅信息
                    if(!CollectionUtils.isEmpty(subsSkus1))
                        MyApp.subsSkuDetails = subsSkus;
                    subsAdapter.notifyDataSetChanged();
                    LogUtil.log("subs data -> " + subsSkus);
                    break;
                case 2:
                    // Same refill as message 1, applied to one-time products; here the cache is
                    // set to the received list itself.
                    List<SkuDetails> inAppSkus1 = (List<SkuDetails>) msg.obj;
                    inAppSkus.clear();
                    for(SkuDetails inAppSkusItem : inAppSkus1)
                        inAppSkus.add(inAppSkusItem);
                    // 缓存商品信息
                    if(!CollectionUtils.isEmpty(inAppSkus1))
                        MyApp.inAppSkuDetails = inAppSkus1;
                    inAppAdapter.notifyDataSetChanged();
                    LogUtil.log("inapp data -> " + inAppSkus);
                    break;
                // 加载商品信息
                case 10:
                    // 先查订阅信息
                    BillingHelper.querySubsSkus(data -> {
                        // The query result is wrapped in message 1 rather than applied here, so
                        // the list and adapter change only inside handleMessage.
                        messageHandler.sendMessage(Message.obtain(messageHandler, 1 , data));
                    }, () -> {
                        // This sets the text but not its visibility, so it shows only if initData
                        // left mTvContent visible.
                        showNoSubsHint();
                    });
                    // 再查商品信息
                    BillingHelper.queryInAppSkus(data -> {
                        messageHandler.sendMessage(Message.obtain(messageHandler, 2, data));
                    }, () -> {
                        showNoInAppHint();
                    });
                    break;
            }
        }

    };

    private void showNoSubsHint() {
        mTvContent.setText(R.string.empty_subs_hint);
    }

    private void showNoInAppHint() {
        mTvContent.setText(R.string.empty_subs_hint);
    }

    @Override
    public void onDestroy() {
        // Drops queued messages 1, 2 and 10 so none of them touches views after the activity is
        // gone; this runs before super.onDestroy.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    /**
     * Both the back press and the toolbar arrow leave through here, so the screen always exits
     * with the slide-down transition; overridePendingTransition comes after finish so it applies
     * to this exit.
     */
    public final void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void initData() {
        setupToolbar(mToolbar, getResources().getString(R.string.iap_toolbar_title));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
        // 订阅
        subsSkus = new ArrayList<SkuDetails>();
        // Seeding from the cache lets options from an earlier visit appear before the new query
        // returns; with no cache the list starts empty.
        if(!CollectionUtils.isEmpty(MyApp.subsSkuDetails))
            subsSkus.addAll(MyApp.subsSkuDetails);

        mRvRemoveAdsSubsOptions.setLayoutManager(new LinearLayoutManager(mContext));
        subsAdapter = new BillingOptionsAdapter(mContext, subsSkus);
        subsAdapter.setOnItemClickListener(new BillingOptionsAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position, SkuDetails skuDetail) {
                // Both lists launch a purchase the same way, and neither uses the item position.
                BillingHelper.launchPurchase(BillingOptionsActivity.this, skuDetail);
            }
        });
        mRvRemoveAdsSubsOptions.setAdapter(subsAdapter);
        // 内购
        inAppSkus = new ArrayList<SkuDetails>();
        if(!CollectionUtils.isEmpty(MyApp.inAppSkuDetails))
            inAppSkus.addAll(MyApp.inAppSkuDetails);

        mRvRemoveAdsAlwaysOptions.setLayoutManager(new LinearLayoutManager(mContext));
        inAppAdapter = new BillingOptionsAdapter(mContext, inAppSkus);
        inAppAdapter.setOnItemClickListener(new BillingOptionsAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position, SkuDetails skuDetail) {
                BillingHelper.launchPurchase(BillingOptionsActivity.this, skuDetail);
            }
        });
        mRvRemoveAdsAlwaysOptions.setAdapter(inAppAdapter);


        // 计费状态为 2 时提示无法连接
        if(PurchaseManager.getInstance().getBillingState() == 2){
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(R.string.can_not_connect_to_gg_play);
        } else{
            mTvContent.setVisibility(View.GONE);
        }

        // The connection result decides what happens next: success posts message 10 to load both
        // SKU lists, and failure shows the cannot-connect text.
        BillingHelper.connect(() -> {
            messageHandler.sendEmptyMessage(10);
        },
        () -> {
            showEmptyState();
        });

        // This check runs after the billing-state branch, so for a VIP user its text replaces the
        // connection message set just above. A connect failure callback that runs later would
        // replace it again.
        if(PurchaseManager.getInstance().isVip()){
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(R.string.purchase_vip_has_complete);
        }
    }

    /**
     * Produces the same output as the billing-state check in initData, but is reached through the
     * connect failure callback.
     */
    private void showEmptyState() {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(R.string.can_not_connect_to_gg_play);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_options;
    }
}
