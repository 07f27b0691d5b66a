/*
 * Saves a user profile in an RxJava Single passed through RxSchedulers and reports the outcome to
 * two callbacks. The subscription is registered with addDisposable.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class UserProfileSavePresenter extends BasePresenter<UserProfileView>
        implements UserProfileContract {

    /**
     * Used only to call saveProfile.
     */
    private UserProfileService userProfileRepository;

    @Inject
    public UserProfileSavePresenter(UserProfileService repository) {
        this.userProfileRepository = repository;
    }


    /**
     * The callable either returns true after saveProfile or throws. So success always gets the
     * original profile object, while any exception from saveProfile goes to failure without being
     * logged or passed on.
     */
    public void saveUserProfile(final UserProfile profile,
                                final OnSuccessListener<UserProfile> success,
                                final OnFailureListener failure){
        addDisposable(
                Single.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception{
                        userProfileRepository.saveProfile(profile);
                        return true;
                    }
                }).compose(RxSchedulers.<Boolean>ioMainSingle())
                .subscribe(new Consumer<Boolean>(){
                    @Override
                    public void accept(Boolean result) throws Exception{
                        handleSaved(result);
                    }

                    private void handleSaved(Boolean result) throws Exception{
                        success.onSuccess(profile);
                    }
                }, new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable e) throws Exception{
                        failure.onFailure();
                    }
                })
        );

    }
}
