/*
 * Deletes or adds weight records through WeightRecordModel off the main thread and announces each
 * change on RxBus as a WeightRecordEvent. WeightHomePresenter answers that event by reloading its
 * list. Work runs on the io scheduler, results arrive on the main thread, and subscriptions go
 * through addDisposable. Both methods follow the same pattern as RecordEditPresenter, applied to
 * weight records.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WeightRecordDeletePresenter extends BasePresenter<RecordEditViewContract> implements RecordEditPresenterContract {
    private WeightRecordModel weightRecordModel;

    @Inject
    public WeightRecordDeletePresenter(WeightRecordModel weightRecordModel) {
        this.weightRecordModel = weightRecordModel;
    }

    /**
     * Both listeners are OnFailureListener; completion of the delete is reported by calling
     * onSuccess.onFailure().
     */
    public void deleteRecordById(final long recordId, final OnFailureListener onSuccess, final OnFailureListener onFailure) {
        addDisposable(Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                weightRecordModel.deleteRecord(recordId);
                // Always true, so onDeleted posts a WeightRecordEvent with null and then calls
                // onSuccess. An exception from deleteRecord goes to onFailure without being
                // logged.
                return true;
            }
        }).compose(RxSchedulers.<Boolean>ioMainSingle())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    onDeleted(result);
                }

                private void onDeleted(Boolean deleted) throws Exception {
                    if (deleted) {
                        RxBus.getInstance().post(new WeightRecordEvent(null));
                        onSuccess.onFailure();
                    } else {
                        onSuccess.onFailure();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    onFailure.onFailure();
                }
            }));
    }

    public void saveRecord(final WeightRecord record, final OnSuccessListener<WeightRecord> onSuccess, final OnFailureListener onFailure) {
        addDisposable(Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Saving goes through addRecord. The same record object is then put in the event
                // and passed to onSuccess.
                weightRecordModel.addRecord(record);
                return true;
            }
        }).compose(RxSchedulers.<Boolean>ioMainSingle())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    onSaved(result);
                }

                private void onSaved(Boolean saved) throws Exception {
                    if (saved) {
                        // Because the event is posted before onSuccess, bus subscribers such as
                        // WeightHomePresenter are told even if the listener throws.
                        RxBus.getInstance().post(new WeightRecordEvent(record));
                        onSuccess.onSuccess(record);
                    } else {
                        onFailure.onFailure();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Save errors are logged, when LogUtil is enabled, before onFailure runs.
                    LogUtil.logException(throwable);
                    onFailure.onFailure();
                }
            }));
    }
}
