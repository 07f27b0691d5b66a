/*
 * Saves a sports record off the main thread and reports the outcome through listeners the caller
 * passes in. addRecord wraps recordModel.save in a Single, runs it on the io scheduler and
 * delivers the result on the main thread. There, onSuccess receives the same record object, or
 * onFailure runs with no details. Unlike RecordEditPresenter.saveRecord, no event is posted on
 * RxBus. attachView only delegates to the base class.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Presenter for the add-sports screen. attachView adds nothing beyond the base class, and addRecord
 * reports only through the listeners it is given.
 */
public class AddSportsRecordPresenter extends BasePresenter<HistoryContract.HistoryView> implements HistoryContract.HistoryPresenterApi {
    private SportsRecordRepository recordModel;
    private SportsTypeService sportsModel;

    @Inject
    public AddSportsRecordPresenter(SportsRecordRepository recordModel, SportsTypeService sportsModel) {
        this.recordModel = recordModel;
        this.sportsModel = sportsModel;
    }

    @Override
    public void attachView(HistoryContract.HistoryView view) {
        super.attachView(view);
    }

    public void addRecord(final SportsRecord record,
                           final OnSuccessListener<SportsRecord> onSuccess,
                           final OnFailureListener onFailure) {
        // fromCallable defers the save until subscription, so nothing is written until subscribe
        // runs below. An exception thrown by save reaches the Throwable consumer instead of the
        // caller.
        addDisposable(Single.fromCallable(new Callable<SportsRecord>() {
            @Override
            public SportsRecord call() throws Exception {
                recordModel.save(record);
                return record;
            }
        }).compose(RxSchedulers.<SportsRecord>ioMainSingle())
            .subscribe(new Consumer<SportsRecord>() {
                @Override
                public void accept(SportsRecord record) throws Exception {
                    onRecordSaved(record);
                }

                private void onRecordSaved(SportsRecord record) throws Exception {
                    onSuccess.onSuccess(record);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    onFailure.onFailure();
                }
            }));
    }
}
