/*
 * Thin service over WeightTrackerDao that saves the user profile and reads it back, passing each
 * call straight through.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import javax.inject.Inject;

public class UserProfileService extends BaseService{
    private WeightTrackerDao store;

    @Inject
    public UserProfileService(WeightTrackerDao store){
        this.store = store;
    }

    public void saveProfile(UserProfile profile){
        store.saveUserProfile(profile);
    }
    public UserProfile getProfile(){
        return store.getUserProfile();
    }
}
