/*
 * Deletes or saves sports records off the main thread and announces each change on RxBus as a
 * SportsRecordEvent. Both methods run the repository call on the io scheduler, deliver the result
 * on the main thread and hand the subscription to addDisposable. A successful save posts an event
 * carrying the record. A delete posts one carrying null, so subscribers can't tell which record
 * was removed. The listeners run after the post.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class RecordEditPresenter extends BasePresenter<SportsRecordViewContract> implements SportsRecordPresenterContract {
    private SportsRecordRepository recordModel;

    @Inject
    public RecordEditPresenter(SportsRecordRepository recordModel) {
        this.recordModel = recordModel;
    }

    /**
     * Both listeners are OnFailureListener, so success is signalled by calling
     * onSuccess.onFailure(). Callers must treat that call as the deletion having finished.
     */
    public void deleteRecordById(final long recordId, final OnFailureListener onSuccess, final OnFailureListener onFailure) {
        addDisposable(Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                recordModel.delete(recordId);
                // call only ever returns true, so onDeleted takes its first branch. A delete that
                // throws goes to the Throwable consumer instead.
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
                        RxBus.getInstance().post(new SportsRecordEvent(null));
                        onSuccess.onFailure();
                    } else {
                        onSuccess.onFailure();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Delete errors are not logged, unlike save errors below.
                    onFailure.onFailure();
                }
            }));
    }

    public void saveRecord(final SportsRecord record, final OnSuccessListener<SportsRecord> onSuccess, final OnFailureListener onFailure) {
        addDisposable(Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                recordModel.save(record);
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
                        // The event carries the same record instance that is then passed to
                        // onSuccess.
                        RxBus.getInstance().post(new SportsRecordEvent(record));
                        onSuccess.onSuccess(record);
                    } else {
                        onFailure.onFailure();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Output appears only when LogUtil.enabled is set.
                    LogUtil.logException(throwable);
                    onFailure.onFailure();
                }
            }));
    }
}
