/*
 * Backs the single-record screen. attachView loads the latest weight record on the io scheduler,
 * stores it in currentRecord and shows it on the main thread. updateRecord writes a record through
 * addRecord and reports completion with listeners, posting no bus event. getCurrentRecord and
 * getUserProfile are synchronous reads for the screen.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WeightRecordPresenter extends BasePresenter<WeightRecordContracts.View> implements WeightRecordContracts.Presenter {
    private WeightRecordModel weightRecordModel;
    private UserProfileService userProfileModel;
    /**
     * Set only by the load in attachView, on the main thread. It is null until that load succeeds
     * and is left unchanged by updateRecord.
     */
    private WeightRecord currentRecord;

    @Inject
    public WeightRecordPresenter(WeightRecordModel weightRecordModel, UserProfileService userProfileModel) {
        this.weightRecordModel = weightRecordModel;
        this.userProfileModel = userProfileModel;
    }

    @Override
    public void attachView(WeightRecordContracts.View view) {
        super.attachView(view);
        addDisposable(
            Single.fromCallable(new Callable<WeightRecord>() {
                @Override
                public WeightRecord call() throws Exception {
                    // fromCallable turns a null from getLatestRecord into an error. That error is
                    // only logged, so currentRecord stays as it was and the view is not updated.
                    return loadLatestRecord();
                }

                private WeightRecord loadLatestRecord() throws Exception {
                    return weightRecordModel.getLatestRecord();
                }
            }).compose(RxSchedulers.<WeightRecord>ioMainSingle())
                .subscribe(new Consumer<WeightRecord>() {
                    @Override
                    public void accept(WeightRecord weightRecord) throws Exception {
                        onRecordLoaded(weightRecord);
                    }

                    private void onRecordLoaded(WeightRecord record) throws Exception {
                        // Stored before showing, so a view that calls getCurrentRecord from
                        // showWeightRecord already sees the new record.
                        currentRecord = record;
                        WeightRecordPresenter.this.view.showWeightRecord(record);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                    }
                })
        );
    }

    /**
     * Both listeners are OnFailureListener. onSuccess.onFailure() runs whenever addRecord returns
     * without throwing, whatever the Boolean value.
     */
    public void updateRecord(final WeightRecord record, final OnFailureListener onSuccess, final OnFailureListener onFailure) {
        addDisposable(Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                weightRecordModel.addRecord(record);
                return true;
            }
        }).compose(RxSchedulers.<Boolean>ioMainSingle())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean result) throws Exception {
                    onUpdated(result);
                }

                private void onUpdated(Boolean updated) throws Exception {
                    onSuccess.onFailure();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    onFailure.onFailure();
                }
            }));
    }

    public WeightRecord getCurrentRecord() {
        return currentRecord;
    }

    /**
     * Runs getProfile on the caller's thread, not on the io scheduler.
     * WeightHomePresenter.getUserProfile, by contrast, reads the MyApp cache.
     */
    public UserProfile getUserProfile() {
        return userProfileModel.getProfile();
    }
}
