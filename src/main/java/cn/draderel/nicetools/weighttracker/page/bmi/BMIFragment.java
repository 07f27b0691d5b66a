/*
 * Shows the BMI page: a gauge of the current BMI, a fixed legend of the eight BMI bands, and a
 * list of weight records. initViews wires both RecyclerViews once the views are bound. Later,
 * showRecords, the WeightContractView callback, sends the first record to the gauge and refills
 * the record list with every record it receives. The legend never changes after setup, while
 * recordItems is cleared and refilled in place on each call.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import app.weighttracker.core.BaseFragment;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.DividerItemDecoration;
import app.weighttracker.core.WeightContract;
import app.weighttracker.core.WeightPresenter;

import java.util.ArrayList;
import java.util.List;

public class BMIFragment extends BaseFragment<WeightPresenter> implements WeightContract.WeightContractView {
    @BindView(R.id.view_bmi)
    BMIView mViewBmi;
    @BindView(R.id.rv_bmi_records)
    RecyclerView mRvBmiRecords;
    @BindView(R.id.rv_bmi_info)
    RecyclerView mRvBmiInfo;
    @BindView(R.id.cv_curr_state)
    CardView mCvCurrState;
    private BMIInfoAdapter infoAdapter;
    private BMIRecordAdapter recordAdapter;
    private List<WeightRecord> recordItems;
    private List<BMIItem> infoItems;

    @Override
    public void initViews() {
        // Legend rows come from the enum in declaration order, so they read from the lowest band
        // to the highest.
        infoItems = BMIItem.getOrderItems();
        infoAdapter = new BMIInfoAdapter(mContext, infoItems);
        mRvBmiInfo.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBmiInfo.setAdapter(infoAdapter);

        // recordItems starts empty and is the list showRecords later refills, so it must not be
        // reassigned after the adapter is built on it.
        recordItems = new ArrayList<>();
        recordAdapter = new BMIRecordAdapter(mContext, recordItems);
        mRvBmiRecords.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBmiRecords.setAdapter(recordAdapter);
        mRvBmiRecords.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bmi;
    }

    @Override
    public void showRecords(List<WeightRecord> items) {
        // When CollectionUtils.isEmpty reports true, the gauge keeps its previous value and the
        // record list is left unchanged.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        //current bmi state
        float currBMI = BMIItem.calcBMI(items.get(0));
        mViewBmi.setCurrBMIValue(currBMI);


        //current bmi records
        recordItems.clear();
        recordItems.addAll(items);
        recordAdapter.notifyDataSetChanged();
    }


}
