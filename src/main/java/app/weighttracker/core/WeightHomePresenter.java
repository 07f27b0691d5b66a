/*
 * Drives the weight home screen. It shows the user profile and the recent weight records, keeps
 * both current from bus events and classifies the latest record against the profile's goal.
 * attachView either shows the profile already cached in MyApp or loads it on the io scheduler and
 * caches it; in both cases records are loaded only after the profile has been shown. It also
 * subscribes to UserProfileEvent and WeightRecordEvent on RxBus, and each of these triggers a
 * reload of the records. checkGoalStatus reads the cached profile, so it needs that cache to be
 * filled first.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WeightHomePresenter extends BasePresenter<WeightHomeContracts.View> implements WeightHomeContracts.Presenter {
    private UserProfileService userProfileModel;
    private WeightRecordModel weightRecordModel;

    @Inject
    public WeightHomePresenter(UserProfileService userProfileModel, WeightRecordModel weightRecordModel) {
        this.userProfileModel = userProfileModel;
        this.weightRecordModel = weightRecordModel;
    }

    @Override
    public void attachView(WeightHomeContracts.View view) {
        super.attachView(view);
        // The profile is cached in MyApp, so when the cache is already set the database read is
        // skipped and the cached copy is shown.
        if (MyApp.getUserProfile() == null) {// 访问不到UserProfile
            addDisposable(
                Single.fromCallable(new Callable<UserProfile>() {
                    @Override
                    public UserProfile call() throws Exception {
                        return loadProfile();
                    }

                    private UserProfile loadProfile() throws Exception {
                        return userProfileModel.getProfile();
                    }
                }).compose(RxSchedulers.<UserProfile>ioMainSingle())
                    .subscribe(new Consumer<UserProfile>() {
                        @Override
                        public void accept(UserProfile profile) throws Exception {
                            onProfileLoaded(profile);
                        }

                        private void onProfileLoaded(UserProfile profile) throws Exception {
                            MyApp.setUserProfile(profile);
                            WeightHomePresenter.this.view.showUserProfile(profile);
                            // Records are loaded only after the profile arrives. If the profile
                            // read fails, the error is logged and neither the profile nor the
                            // records reach the view.
                            loadRecentRecords();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.logException(throwable);
                        }
                    })
            );
        } else {
            this.view.showUserProfile(MyApp.getUserProfile());
            loadRecentRecords();
        }

        // Bus handlers run on the main thread through ioMainObservable, and both error consumers
        // do nothing.
        addDisposable(
            RxBus.getInstance().observe(UserProfileEvent.class)
                .compose(RxSchedulers.<UserProfileEvent>ioMainObservable())
                .subscribe(new Consumer<UserProfileEvent>() {
                    @Override
                    public void accept(UserProfileEvent userProfileEvent) throws Exception {
                        onUserProfileEvent(userProfileEvent);
                    }

                    private void onUserProfileEvent(UserProfileEvent event) throws Exception {
                        // An event without a profile is ignored, so this handler never overwrites
                        // the cache with null.
                        if (event.profile == null) {
                            return;
                        }
                        MyApp.setUserProfile(event.profile);
                        WeightHomePresenter.this.view.showUserProfile(event.profile);
                        loadRecentRecords();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );

        addDisposable(
            RxBus.getInstance().observe(WeightRecordEvent.class)
                .compose(RxSchedulers.<WeightRecordEvent>ioMainObservable())
                .subscribe(new Consumer<WeightRecordEvent>() {
                    @Override
                    public void accept(WeightRecordEvent weightRecordEvent) throws Exception {
                        onWeightRecordEvent(weightRecordEvent);
                    }

                    // The event's payload is ignored. WeightRecordDeletePresenter posts one with
                    // null after a delete and one with the record after a save, and either way the
                    // whole list is reloaded.
                    private void onWeightRecordEvent(WeightRecordEvent event) throws Exception {
                        loadRecentRecords();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );
    }

    /**
     * Load errors are logged, and the view is not updated in that case.
     */
    private void loadRecentRecords() {
        addDisposable(
            Single.fromCallable(new Callable<List<WeightRecord>>() {
                @Override
                public List<WeightRecord> call() throws Exception {
                    // Passes the fixed count 1000 to getRecords; the returned list is shown as is.
                    return weightRecordModel.getRecords(1000);
                }
            }).compose(RxSchedulers.<List<WeightRecord>>ioMainSingle())
                .subscribe(new Consumer<List<WeightRecord>>() {
                    @Override
                    public void accept(List<WeightRecord> weightRecords) throws Exception {
                        onRecordsLoaded(weightRecords);
                    }

                    private void onRecordsLoaded(List<WeightRecord> records) throws Exception {
                        view.showWeightRecords(records);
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
     * Reads the MyApp cache without touching the database. The value is whatever attachView, the
     * bus handler or other code last stored there.
     */
    public UserProfile getUserProfile() {
        return MyApp.getUserProfile();
    }

    /**
     * All three listeners are OnFailureListener, each signalled through onFailure(). Once the
     * latest record loads, exactly one of them runs.
     */
    public void checkGoalStatus(final OnFailureListener onAfterTarget,
                       final OnFailureListener onTrack,
                       final OnFailureListener onBeforeTarget) {
        addDisposable(
            Single.fromCallable(new Callable<WeightRecord>() {
                @Override
                public WeightRecord call() throws Exception {
                    return loadLatestRecord();
                }

                private WeightRecord loadLatestRecord() throws Exception {
                    return weightRecordModel.getLatestRecord();
                }
            }).compose(RxSchedulers.<WeightRecord>ioMainSingle())
                .subscribe(new Consumer<WeightRecord>() {
                    @Override
                    public void accept(WeightRecord weightRecord) throws Exception {
                        checkRecord(weightRecord);
                    }

                    private void checkRecord(WeightRecord record) throws Exception {
                        UserProfile profile = MyApp.getUserProfile();
                        LogUtil.logInfo("weight-presenter====> " + profile);
                        // Milliseconds from the target date to now, held as a float; a negative
                        // value means the target date is still ahead. Only the sign is used, so
                        // float rounding of large values does not change the branch.
                        final float timeAfterTarget = new Date().getTime() - profile.getTargetDate().getTime();
                        final float recordMinusTarget = record.getWeight() - profile.getTargetWeight();
                        // The sign gives the goal's direction. Positive means gaining toward a
                        // higher target. Zero or negative, including equal start and target, takes
                        // the losing branch.
                        final float targetMinusStart = profile.getTargetWeight() - profile.getStartWeight();
                        // Worked example: start 80 and target 70 give targetMinusStart -10. A
                        // latest record of 72 gives recordMinusTarget 2, which is above zero, so
                        // onBeforeTarget runs while the date is still ahead and onAfterTarget runs
                        // once it has passed. A record of 69 gives -1, and onTrack runs in either
                        // case.
                        if (timeAfterTarget < 0) {// 还没有过终点
                            if (targetMinusStart > 0) {
                                if (recordMinusTarget >= 0) {
                                    onTrack.onFailure();
                                } else {
                                    onBeforeTarget.onFailure();
                                }
                            } else {
                                if (recordMinusTarget <= 0) {
                                    onTrack.onFailure();
                                } else {
                                    onBeforeTarget.onFailure();
                                }
                            }
                        } else {
                            // Past the target date the checks mirror the branch above, except that
                            // a miss is reported through onAfterTarget instead of onBeforeTarget.
                            if (targetMinusStart > 0) {
                                if (recordMinusTarget >= 0) {
                                    onTrack.onFailure();
                                } else {
                                    onAfterTarget.onFailure();
                                }
                            } else {
                                if (recordMinusTarget <= 0) {
                                    onTrack.onFailure();
                                } else {
                                    onAfterTarget.onFailure();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // If loading fails, none of the three callbacks runs and the error is logged.
                    // This includes getLatestRecord returning null, which fromCallable turns into
                    // an error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                    }
                })
        );
    }
}
