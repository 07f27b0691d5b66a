/*
 * Bus event carrying a user profile; unlike the record events it has no eventType field.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;

public class UserProfileEvent {
    public UserProfile profile;

    public UserProfileEvent(UserProfile profile) {
        this.profile = profile;
    }
}
