/*
 * Asks WeightRecordModel for the records between a range's start date and now, for the statistics
 * screen. loadRecords runs the query on the io scheduler. It hands the list to onSuccess on the
 * main thread, or on error calls onFailure with no details.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;
import cn.draderel.nicetools.weighttracker.page.statistics.DateRange;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class StatisticsPresenter extends BasePresenter<StatisticsViewContract> implements StatisticsPresenterContract {
    private WeightRecordModel weightRecordModel;

    @Inject
    public StatisticsPresenter(WeightRecordModel weightRecordModel) {
        this.weightRecordModel = weightRecordModel;
    }

    public void loadRecords(final DateRange range, final OnSuccessListener<List<WeightRecord>> onSuccess,
                            final OnFailureListener onFailure) {
        // range is dereferenced here before the logging flag is checked. A null range therefore
        // throws on the caller's thread before anything is subscribed.
        LogUtil.logDebug("range-->" + range + ", date-->" + range.getStartDate());
        addDisposable(
            Single.fromCallable(new Callable<List<WeightRecord>>() {
                @Override
                public List<WeightRecord> call() throws Exception {
                    // The end date is created when the callable runs on the io thread, so it is
                    // the moment of subscription, not the moment loadRecords was called.
                    return weightRecordModel.getRecordsBetween(range.getStartDate(), new Date());
                }
            }).compose(RxSchedulers.<List<WeightRecord>>ioMainSingle())
                .subscribe(new Consumer<List<WeightRecord>>() {
                    @Override
                    public void accept(List<WeightRecord> weightRecords) throws Exception {
                        onLoaded(weightRecords);
                    }

                    private void onLoaded(List<WeightRecord> records) throws Exception {
                        onSuccess.onSuccess(records);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onFailure.onFailure();
                    }
                })
        );
    }
}
