/*
 * Shows a wheel of ages 0 to 119 with the current profile age preselected; on OK it writes the
 * chosen position into the app-wide profile and asks the presenter to save it. On success the
 * saved profile is posted on RxBus as a UserProfileEvent, stored back in MyApp and the dialog
 * closes. On failure a short toast appears and the dialog stays open so the user can retry.
 * initView touches the bound wheel, so it relies on the view fields being bound first.
 */
package cn.draderel.nicetools.weighttracker.page.config.profile;

import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.widget.WheelView;

import app.weighttracker.core.MvpDialogFragment;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.UserProfileSavePresenter;
import app.weighttracker.core.UserProfileView;

import java.util.ArrayList;
import java.util.List;

public class AgeSettingDialogFragment extends MvpDialogFragment<UserProfileSavePresenter> implements UserProfileView {
    @BindView(R.id.wv_age)
    WheelView mWvAge;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Shared by every instance of the dialog; it ends up holding 120 entries and grows past its
     * starting capacity as needed.
     */
    private static List<String> ageOptions = new ArrayList<>(100);


    @Override
    public void initView() {
        // The list is static, so it is refilled from scratch each time the dialog opens
        ageOptions.clear();
        // Entry i holds the text of i, so list position and age are the same number: position 35
        // is "35".
        for (int i = 0; i < 120; i++) {
            ageOptions.add(i + "");
        }
        mWvAge.setOffset(1);
        mWvAge.setItems(ageOptions);
        // Because position equals age, the stored age can be passed straight in as the wheel
        // position, for example age 42 selects the entry "42".
        mWvAge.setSeletion(MyApp.getUserProfile().getAge());
        mWvAge.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_age_setting_dialog;
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        UserProfile userProfile = MyApp.getUserProfile();
        // The selected index is saved as the age, which depends on the 0-based list built in
        // initView.
        userProfile.setAge(mWvAge.getSeletedIndex());
        // The profile is changed before the save is attempted, and neither callback restores the
        // old age on failure.
        presenter.saveUserProfile(userProfile
                , new OnSuccessListener<UserProfile>() {
                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        // Other screens learn about the change through this event; MyApp is then
                        // updated and the dialog is dismissed only after a confirmed save.
                        RxBus.getInstance().post(new UserProfileEvent(userProfile));
                        LogUtil.logInfo("1--user profile===> " + userProfile);
                        MyApp.getInstance().setUserProfile(userProfile);
                        AgeSettingDialogFragment.this.dismiss();
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
