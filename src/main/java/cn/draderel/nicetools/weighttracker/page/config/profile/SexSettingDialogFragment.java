/*
 * Lets the user choose man or woman, preselected from the app-wide profile, and saves the choice
 * through the presenter when OK is tapped. On success it posts a UserProfileEvent on RxBus, stores
 * the saved profile in MyApp and closes. On failure it shows a toast and stays open.
 */
package cn.draderel.nicetools.weighttracker.page.config.profile;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import app.weighttracker.core.MvpDialogFragment;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.UserProfileSavePresenter;
import app.weighttracker.core.UserProfileView;

public class SexSettingDialogFragment extends MvpDialogFragment<UserProfileSavePresenter> implements UserProfileView {
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sex_setting_dialog;
    }

    @Override
    public void initView() {
        // Sex code 1 selects man, and any other stored value, such as 0 or 2, selects woman.
        if (MyApp.getUserProfile().getSex() == 1) {
            mRgSex.check(R.id.rb_man);
        } else {
            mRgSex.check(R.id.rb_woman);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        UserProfile userProfile = MyApp.getUserProfile();
        // Only two codes are written: 1 when the man button is checked, otherwise 2. A profile
        // that held 0 therefore saves as 2 if OK is tapped without changing anything.
        userProfile.setSex(mRbMan.isChecked() ? 1 : 2);
        // The shared profile object is updated before the save, so a failed save still leaves the
        // new sex in it.
        presenter.saveUserProfile(userProfile
                , new OnSuccessListener<UserProfile>() {
                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        // The event goes out before MyApp is updated and before the dialog closes,
                        // so listeners get the profile the presenter returned.
                        RxBus.getInstance().post(new UserProfileEvent(userProfile));
                        LogUtil.logInfo("4--user profile===> " + userProfile);
                        MyApp.getInstance().setUserProfile(userProfile);
                        SexSettingDialogFragment.this.dismiss();
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
