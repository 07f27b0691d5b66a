/*
 * Reads the user profile on the io scheduler, retrying failed reads, and reports the result on the
 * main thread through the two listeners. filter turns the Single into a Maybe, so the subscribe
 * below takes only a success consumer and an error consumer.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class UserProfileLoaderPresenter extends BasePresenter<UserProfileViewContract> implements UserProfilePresenterContract {
    private UserProfileService userProfileModel;
    private SportsTypeService sportsTypeModel;

    @Inject
    public UserProfileLoaderPresenter(UserProfileService userProfileModel, SportsTypeService sportsTypeModel) {
        this.userProfileModel = userProfileModel;
        this.sportsTypeModel = sportsTypeModel;
    }

    public void loadUserProfile(final OnSuccessListener<UserProfile> onSuccess, final OnFailureListener onFailure) {
        addDisposable(
            Single.fromCallable(new Callable<UserProfile>() {
                @Override
                public UserProfile call() throws Exception {
                    // If getProfile returns null, fromCallable signals an error rather than a
                    // value, so that case reaches retry, not the filter.
                    return loadProfile();
                }

                private UserProfile loadProfile() throws Exception {
                    return userProfileModel.getProfile();
                }
            }).filter(new Predicate<UserProfile>() {
                @Override
                public boolean test(UserProfile userProfile) throws Exception {
                    return isValid(userProfile);
                }

                private boolean isValid(UserProfile profile) throws Exception {
                    return profile != null;
                }
            })
                .retry(3L)
                .compose(RxSchedulers.<UserProfile>ioMainMaybe())
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile userProfile) throws Exception {
                        onProfileLoaded(userProfile);
                    }

                    private void onProfileLoaded(UserProfile profile) throws Exception {
                        if (profile != null) {
                            onSuccess.onSuccess(profile);
                        } else {
                            onFailure.onFailure();
                        }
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
