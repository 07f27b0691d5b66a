/*
 * Loads, adds and deletes body-fat records for a view. Each repository call runs inside an RxJava
 * Single or Completable that passes through an RxSchedulers transformer before reaching
 * caller-supplied callbacks, and every subscription is handed to addDisposable. Add and delete
 * post a BodyFatEvent on RxBus once the store call succeeds. attachView listens for that event and
 * reloads the records for the view's selected date, so a change made through this presenter
 * refreshes an attached view. Add reads the latest weight record and the app's user profile to
 * build the new record.
 */
package app.weighttracker.core;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class BodyFatPresenter extends BasePresenter<BodyFatContract.BodyFatContractView> implements BodyFatContract.BodyFatContractPresenter {

    /**
     * Source for every read, save and delete of body-fat records in this class.
     */
    private BodyFatRepository bodyFatRepository;
    /**
     * Used only by addBodyFatRecord, to take the weight of the latest weight record.
     */
    private WeightRecordModel weightRecordModel;
    /**
     * Both dependencies come from injection, and nothing here checks them for null.
     */
    @Inject
    public BodyFatPresenter(BodyFatRepository bodyFatRepository, WeightRecordModel weightRecordModel){
        this.bodyFatRepository = bodyFatRepository;
        this.weightRecordModel = weightRecordModel;
    }

    @Override
    public void attachView(BodyFatContract.BodyFatContractView view){
        // Call this first: the event handler below dereferences view when an event arrives.
        super.attachView(view);

        // The handler captures the view parameter, not a field, so it keeps calling this view
        // object. Because the onError consumer is empty, a bus error or an exception thrown in the
        // handler ends this subscription silently, and no later events are received.
        addDisposable(
                RxBus.getInstance()
                .observe(BodyFatEvent.class)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleBodyFatEvent((BodyFatEvent) o);
                    }

                    // The event's contents are never read. Any BodyFatEvent, including one
                    // carrying a null record, triggers a full reload for the currently selected
                    // date.
                    private void handleBodyFatEvent(BodyFatEvent event) throws Exception {
                        LogUtil.logDebug("运动记录修改事件收到-->");
                        // Load failures are already logged inside loadBodyFatRecords and are
                        // dropped here, so the view keeps its previous list.
                        loadBodyFatRecords(view.getSelectedDate(), new OnSuccessListener<List<BodyFatRecord>>() {
                            @Override
                            public void onSuccess(List<BodyFatRecord> bodyFatRecords) {
                                handleRecords(bodyFatRecords);
                            }

                            private void handleRecords(List<BodyFatRecord> records) {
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
     * Queries the repository for one date and hands the list to success. On error it logs the
     * throwable and calls failure without passing it on. Each call adds its own disposable.
     */
    public void loadBodyFatRecords(Date date, final OnSuccessListener<List<BodyFatRecord>> success, final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<BodyFatRecord>>() {
                    @Override
                    public List<BodyFatRecord> call() throws Exception {
                        // The Date object is captured by reference, so any change the caller makes
                        // to it before the callable runs is seen here.
                        return bodyFatRepository.findByDate(date);
                    }
                })
                .compose(RxSchedulers.<List<BodyFatRecord>>ioMainSingle())
                .subscribe(new Consumer<List<BodyFatRecord>>() {
                    @Override
                    public void accept(List<BodyFatRecord> o) throws Exception {
                        handleRecords(o);
                    }

                    private void handleRecords(List<BodyFatRecord> records) throws Exception {
                        // The string concatenation calls the list's toString, which includes each
                        // record.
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
     * Works like loadBodyFatRecords, but calls getDailyRecords with the fixed argument 3 and gives
     * the dated list to success. Errors are not logged before failure is called.
     */
    public void loadRecentBodyFatRecords(
            final OnSuccessListener<List<DatedValue<Date, BodyFatRecord>>> success,
            final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<List<DatedValue<Date, BodyFatRecord>>>() {
                    @Override
                    public List<DatedValue<Date, BodyFatRecord>> call() throws Exception {
                        return bodyFatRepository.getDailyRecords(3);
                    }
                })
                .compose(RxSchedulers.<List<DatedValue<Date, BodyFatRecord>>>ioMainSingle())
                .subscribe(new Consumer<List<DatedValue<Date, BodyFatRecord>>>() {
                    @Override
                    public void accept(List<DatedValue<Date, BodyFatRecord>> o) throws Exception {
                        handleRecords(o);
                    }

                    private void handleRecords(List<DatedValue<Date, BodyFatRecord>> records) throws Exception {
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
     * Builds a record from the waistline plus current weight, height and sex, checks its computed
     * ratio, saves it, then notifies the bus and success. failure receives the Throwable through
     * its onSuccess method.
     */
    public void addBodyFatRecord(final float waistline,
                                 final OnSuccessListener<BodyFatRecord> success,
                                 final OnSuccessListener<Throwable> failure){

        addDisposable(
                Single.create(new SingleOnSubscribe<BodyFatRecord>() {
                    @Override
                    public void subscribe(SingleEmitter<BodyFatRecord> emitter) throws Exception {
                        // A null result here, or a null user profile below, throws a
                        // NullPointerException inside subscribe. Single.create routes that
                        // exception to failure, just like the range errors.
                        WeightRecord recent = weightRecordModel.getLatestRecord();
                        BodyFatRecord newRecord =
                                new BodyFatRecord(
                                        new java.util.Date(),
                                        recent.getWeight(),
                                        MyApp.getUserProfile().getHeight(),
                                        waistline,
                                        "",
                                        MyApp.getUserProfile().getSex());
                        // The ratio is computed before saving, so a rejected waistline leaves the
                        // repository unchanged. Example: a ratio of 0.23 passes, while -0.05 or
                        // 1.2 throws and the save is skipped.
                        double checkPass = BodyFatCalculator.getBodyFatRatio(newRecord);

                        // only values within [0, 1] are accepted
                        if(checkPass < 0){
                            // Single.create passes exceptions thrown inside subscribe to the error
                            // consumer, so this exception reaches failure.
                            throw new IllegalArgumentException("waistline is to low");
                        } if(checkPass > 1){
                            throw new IllegalArgumentException("waistline is to high");
                        }

                        // Saving before onSuccess means listeners that reload after the event
                        // already find the new record.
                        bodyFatRepository.save(newRecord);
                        emitter.onSuccess(newRecord);
                    }
                })
                .compose(RxSchedulers.<BodyFatRecord>ioMainSingle())
                .subscribe(new Consumer<BodyFatRecord>() {
                    @Override
                    public void accept(BodyFatRecord o) throws Exception {
                        handleSavedRecord(o);
                    }

                    public void handleSavedRecord(BodyFatRecord record) throws Exception {
                        // Posting before success.onSuccess means attached views are asked to
                        // reload before the caller's own callback runs.
                        RxBus.getInstance()
                                .post(new BodyFatEvent(record));
                        success.onSuccess(record);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failure.onSuccess(throwable);
                    }
                })
        );
    }

    /**
     * Both callbacks are OnFailureListener; success is signalled through onFailure as well.
     */
    public void deleteBodyFatRecord(final long id,
                                    final OnFailureListener success,
                                    final OnFailureListener failure){

        // Deletes by id. On completion it posts a BodyFatEvent with a null record, so listeners
        // must not expect a record in it, then calls success. A failing delete posts nothing and
        // calls failure only.
        addDisposable(
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        bodyFatRepository.delete(id);
                    }
                })
                .compose(RxSchedulers.ioMainCompletable())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        RxBus.getInstance()
                                .post(new BodyFatEvent(null));
                        success.onFailure();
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
