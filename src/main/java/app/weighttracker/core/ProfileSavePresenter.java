/*
 * Saves a user profile and then records the profile's start weight as a weight record, in one
 * RxJava chain passed through RxSchedulers and registered with addDisposable. The weight record is
 * written only after saveProfile returns, so a throw from saveProfile skips it. Both end states
 * report through the same OnFailureListener.
 */
package app.weighttracker.core;

import io.reactivex.functions.Consumer;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ProfileSavePresenter extends BasePresenter<ProfileSaveView> implements ProfileSaveContract {

    /**
     * Used only to save the profile.
     */
    private UserProfileService userProfileRepository;
    private WeightRecordModel weightRecordModel;

    @Inject
    public ProfileSavePresenter(UserProfileService service,
                                WeightRecordModel weightRecordModel) {
        this.userProfileRepository = service;
        this.weightRecordModel = weightRecordModel;
    }


    /**
     * Every outcome ends in failure.onFailure, whether the save succeeds or fails.
     */
    public void saveProfileAndRecord(final UserProfile profile, final OnFailureListener failure) {
        addDisposable(
                Single.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception{
                        // If this throws, the chain goes straight to the error consumer and no
                        // weight record is added.
                        userProfileRepository.saveProfile(profile);
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Single<? extends Boolean>>() {
                    @Override
                    public Single<? extends Boolean> apply(Boolean saved) throws Exception{
                        // call either returns true or throws, so on this path the branch always
                        // runs.
                        if(saved) {
                            // The record uses the profile's start weight and height, a null third
                            // argument, the current time and the ORIGINAL type code. If addRecord
                            // throws, the profile is already saved but the error path runs.
                            weightRecordModel.addRecord(new WeightRecord(
                                    profile.getStartWeight(), profile.getHeight(), null,
                                    new Date(), WeightRecordModel.WeightType.ORIGINAL.code));
                        }
                        return RxSchedulers.justSingle(saved);
                    }
                })
                .compose(RxSchedulers.<Boolean>ioMainSingle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Exception {
                        handleSaveResult(o);
                    }

                    // The Boolean is ignored. Only the error path logs, so the two outcomes differ
                    // only in the log.
                    private void handleSaveResult(Boolean result) throws Exception {
                        failure.onFailure();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception{
                        LogUtil.logException(throwable);
                        failure.onFailure();
                    }
                })
        );
    }
}
