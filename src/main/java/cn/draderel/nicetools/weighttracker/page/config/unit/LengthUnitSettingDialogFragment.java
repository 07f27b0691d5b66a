/*
 * Dialog that switches the stored length unit between centimetres and inches. initView()
 * preselects a radio button from the current profile's length unit code. Pressing OK writes the
 * chosen code into the profile taken from MyApp and hands that profile to the presenter for
 * saving. On success the saved profile is posted on RxBus, logged and stored back into MyApp, and
 * then the dialog closes. Failure goes to a LengthUnitDismissCallback holding this fragment, which
 * can call onSetError to show a toast.
 */
package cn.draderel.nicetools.weighttracker.page.config.unit;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;

import app.weighttracker.core.LengthUnitDismissCallback;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.MvpDialogFragment;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.UserProfileSavePresenter;
import app.weighttracker.core.UserProfileView;

/**
 * 长度单位设置对话框
 */
public class LengthUnitSettingDialogFragment extends MvpDialogFragment<UserProfileSavePresenter> implements UserProfileView {
    @BindView(R.id.rb_cm)
    RadioButton mRbCm;
    @BindView(R.id.rb_in)
    RadioButton mRbIn;
    @BindView(R.id.rg_length_unit)
    RadioGroup mRgLengthUnit;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_length_unit_setting_dialog;
    }

    @Override
    public void initView() {
        // Only CM checks the centimetre button; any other unit that fromCode returns, IN included,
        // checks inches.
        if (LengthUnitTool.LengthUnit.fromCode(MyApp.getUserProfile().getLengthUnitCode()) == LengthUnitTool.LengthUnit.CM) {
            mRbCm.setChecked(true);
        } else {
            mRbIn.setChecked(true);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        UserProfile userProfile = MyApp.getUserProfile();
        // Inches is chosen whenever the centimetre button is not checked.
        int lengthUnitCode = (mRbCm.isChecked() ? LengthUnitTool.LengthUnit.CM : LengthUnitTool.LengthUnit.IN).code;
        userProfile.setLengthUnitCode(lengthUnitCode);
        presenter.saveUserProfile(userProfile, new OnSuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // The presenter must deliver a UserProfile to onSuccess, or this cast throws.
                handleSaved((UserProfile) object);
            }

            // dismiss() comes last, after the saved profile has been broadcast and stored in
            // MyApp.
            public void handleSaved(UserProfile profile) {
            RxBus.getInstance().post(new UserProfileEvent(profile));
            LogUtil.logInfo("5--user profile===> " + profile);
            MyApp.getInstance().setUserProfile(profile);
            dismiss();
            }
        }, new LengthUnitDismissCallback(this));
    }
    /**
     * Uses mActivity as the Toast context, so the fragment must still hold that reference when the
     * failure arrives.
     */
    private void showSetError() {
        Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();
    }

    // Lets the save-failure callback show the error toast
    public static void onSetError(LengthUnitSettingDialogFragment fragment) {
        fragment.showSetError();
    }
}
