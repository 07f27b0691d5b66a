/*
 * Reads weight records from WeightRecordModel, either for recent days or for one date. Each query
 * runs in an RxJava Single passed through RxSchedulers and reports to caller callbacks. Each call
 * registers its own subscription with addDisposable. Nothing is written here, and no bus events
 * are posted or observed.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WeightTrendPresenter extends BasePresenter<WeightTrendView> implements WeightTrendContract {

    /**
     * Only read here, through getDailyRecords and getRecordsOnDate.
     */
    private WeightRecordModel weightRecordModel;

    @Inject
    public WeightTrendPresenter(WeightRecordModel weightRecordModel){
        this.weightRecordModel = weightRecordModel;
    }

    /**
     * Calls getDailyRecords with the fixed argument 3 and gives the dated list to success. Any
     * exception goes to failure, with no details and no log.
     */
    public void loadRecentWeightRecords(
            final OnSuccessListener<List<DatedValue<Date, WeightRecord>>> success,
            final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<DatedValue<Date, WeightRecord>>>() {
                    @Override
                    public List<DatedValue<Date, WeightRecord>> call() throws Exception {
                        return weightRecordModel.getDailyRecords(3);
                    }
                })
                        .compose(RxSchedulers.<List<DatedValue<Date, WeightRecord>>>ioMainSingle())
                        .subscribe(new Consumer<List<DatedValue<Date, WeightRecord>>>() {
                            @Override
                            public void accept(List<DatedValue<Date, WeightRecord>> o) throws Exception {
                                handleRecords(o);
                            }

                            private void handleRecords(List<DatedValue<Date, WeightRecord>> records) throws Exception {
                                success.onSuccess(records);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                failure.onFailure();
                            }
                        })
        );
    }

    /**
     * Same flow for a single date, via getRecordsOnDate. date is captured by reference, so the
     * value it holds when the callable runs is the one queried.
     */
    public void loadWeightRecordsByDate(
            final Date date,
            final OnSuccessListener<List<WeightRecord>> success,
            final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<WeightRecord>>() {
                    @Override
                    public List<WeightRecord> call() throws Exception {
                        return weightRecordModel.getRecordsOnDate(date);
                    }
                })
                .compose(RxSchedulers.<List<WeightRecord>>ioMainSingle())
                .subscribe(new Consumer<List<WeightRecord>>() {
                    @Override
                    public void accept(List<WeightRecord> o) throws Exception {
                        handleRecords(o);
                    }

                    private void handleRecords(List<WeightRecord> records) throws Exception {
                        // The list is passed on as returned, without logging or filtering.
                        success.onSuccess(records);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failure.onFailure();
                    }
                })
        );
    }


}
