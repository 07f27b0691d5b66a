/*
 * Loads sports records for one date or for recent days. Each repository query runs in an RxJava
 * Single passed through RxSchedulers, and the resulting list goes to caller callbacks. attachView
 * subscribes to SportsRecordEvent on RxBus and, for each event, reloads the records for the view's
 * selected date and shows them. All subscriptions go through addDisposable, and the repository is
 * only read here.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SportsRecordPresenter extends BasePresenter<SportsRecordContract.SportsRecordView> implements SportsRecordContract.SportsRecordPresenterApi {

    /**
     * The only data source: every load goes through findByDate or getDailyRecords.
     */
    private SportsRecordRepository sportsRecordRepository;

    @Inject
    public SportsRecordPresenter(SportsRecordRepository repository){
        sportsRecordRepository = repository;
    }

    @Override
    public void attachView(SportsRecordContract.SportsRecordView view){
        // Call this first: the event handler below reads view when an event arrives.
        super.attachView(view);

        // The error consumer is empty, so a bus error or an exception from the handler ends the
        // subscription, and no later event triggers a reload.
        addDisposable(
                RxBus.getInstance()
                .observe(SportsRecordEvent.class)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleSportsRecordEvent((SportsRecordEvent) o);
                    }

                    // The event itself is not inspected. Every event leads to a fresh query using
                    // the captured view's selected date at that moment.
                    private void handleSportsRecordEvent(
                            SportsRecordEvent event) throws Exception {
                        LogUtil.logDebug("运动记录修改事件收到-->");
                        // Failures are logged by loadSportsRecordsByDate and then ignored here,
                        // leaving the view's list as it was.
                        loadSportsRecordsByDate(view.getSelectedDate(), new OnSuccessListener<List<SportsRecord>>() {
                            @Override
                            public void onSuccess(List<SportsRecord> sportsRecords) {
                                handleRecords(sportsRecords);
                            }

                            private void handleRecords(List<SportsRecord> records) {
                                view.showRecords(records);
                            }
                        }, new OnFailureListener() {
                            @Override
                            public void onFailure() {}
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {}
                })
        );
    }

    /**
     * On success, the list goes to success after a debug log. On error, the throwable is logged
     * and failure is called without it. Each call registers a new disposable.
     */
    public void loadSportsRecordsByDate(Date date, final OnSuccessListener<List<SportsRecord>> success, final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<SportsRecord>>() {
                    @Override
                    public List<SportsRecord> call() throws Exception {
                        // date is captured by reference and read only when the callable runs.
                        return sportsRecordRepository.findByDate(date);
                    }
                })
                .compose(RxSchedulers.<List<SportsRecord>>ioMainSingle())
                .subscribe(new Consumer<List<SportsRecord>>() {
                    @Override
                    public void accept(List<SportsRecord> o) throws Exception {
                        handleRecords(o);
                    }

                    private void handleRecords(List<SportsRecord> records) throws Exception {
                        LogUtil.logDebug("sports record ---> " + records);
                        success.onSuccess(records);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                        failure.onFailure();
                    }
                })
        );
    }

    /**
     * Works like loadSportsRecordsByDate, but calls getDailyRecords with the fixed argument 3.
     * Errors are not logged before failure is called.
     */
    public void loadRecentSportsRecords(
            final OnSuccessListener<List<DatedValue<Date, SportsRecord>>> success,
            final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<DatedValue<Date, SportsRecord>>>() {
                    @Override
                    public List<DatedValue<Date, SportsRecord>> call() throws Exception {
                        return sportsRecordRepository.getDailyRecords(3);
                    }
                })
                .compose(RxSchedulers.<List<DatedValue<Date, SportsRecord>>>ioMainSingle())
                .subscribe(new Consumer<List<DatedValue<Date, SportsRecord>>>() {
                    @Override
                    public void accept(List<DatedValue<Date, SportsRecord>> o) throws Exception {
                        handleRecords(o);
                    }

                    private void handleRecords(List<DatedValue<Date, SportsRecord>> records) throws Exception {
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
