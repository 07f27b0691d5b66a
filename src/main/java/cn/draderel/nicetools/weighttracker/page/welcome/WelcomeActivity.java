/*
 * Entry screen that decides where the app starts. It asks the presenter for the stored user
 * profile. If one is found, it becomes the app-wide profile and the main screen opens. Otherwise
 * the unit setup screen opens with a blank profile to fill. In both cases this screen finishes, so
 * pressing back does not return to it.
 */
package cn.draderel.nicetools.weighttracker.page.welcome;

import android.content.Intent;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.unit.UnitSettingActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.UserProfileLoaderPresenter;
import app.weighttracker.core.UserProfileViewContract;

/**
 * Launcher: opens the main screen when a profile is stored, otherwise the first-run setup.
 */
public class WelcomeActivity extends BaseActivity<UserProfileLoaderPresenter> implements UserProfileViewContract {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        presenter.loadUserProfile(new OnSuccessListener<UserProfile>() {
            @Override
            public void onSuccess(UserProfile profile) {
                // Stored app-wide before launching, since other screens read the profile through
                // the app, as the detail screen does for its unit.
                MyApp.setUserProfile(profile);
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {
                // No stored profile: the setup screens fill a new one, starting with the units.
                Intent intent = new Intent(activity, UnitSettingActivity.class);
                // The setup screen must read the profile under this same key.
                intent.putExtra("USER_PROFILE", new UserProfile());
                startActivity(intent);
                finish();
            }
        });
    }
}
