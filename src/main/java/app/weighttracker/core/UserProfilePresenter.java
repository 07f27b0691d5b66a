/*
 * Saves the user profile through UserProfileService and reads the target weight from the app-wide
 * profile held by MyApp. Saving runs in an RxJava Single passed through RxSchedulers and
 * registered with addDisposable. Reading the target weight is synchronous and runs on the caller's
 * thread.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class UserProfilePresenter extends BasePresenter<ProfileView>
        implements ProfileContract {

    private WeightRecordModel weightRecordModel;
    private UserProfileService userProfileRepository;

    @Inject
    public UserProfilePresenter(WeightRecordModel weightRecordModel, UserProfileService userProfileRepository) {
        this.weightRecordModel = weightRecordModel;
        this.userProfileRepository = userProfileRepository;
    }

    /**
     * success receives the same profile object that was passed in, not a reloaded copy, and the
     * Boolean result is ignored. failure gets no details, and nothing is logged.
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

    public void loadTargetWeight(final OnSuccessListener<Float> successCallback,
                           final OnFailureListener failureCallback){
        // Runs immediately, with no Rx chain. When MyApp holds no profile, failureCallback is
        // called and successCallback never runs. Otherwise the profile's target weight goes to
        // successCallback.
        if(MyApp.getUserProfile() != null) {
            successCallback.onSuccess(MyApp.getUserProfile().getTargetWeight());
        } else {
            failureCallback.onFailure();
        }
    }

}
