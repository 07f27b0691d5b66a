/*
 * Lets the user change the stored height in a dialog, either on a centimetre ruler or in feet and
 * inches. initView reads the current profile from MyApp, picks the input that matches its length
 * unit and preloads it with the saved height. onViewClicked runs on the OK button: it turns the
 * input into centimetres, sets that on the profile and asks the presenter to save it. On success
 * the saved profile is posted on RxBus and set back on MyApp, and the dialog closes; on failure a
 * short toast appears and the dialog stays open.
 */
package cn.draderel.nicetools.weighttracker.page.config.height;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;

import com.google.android.material.snackbar.Snackbar;

import app.weighttracker.core.EnglishLength;
import app.weighttracker.core.MvpDialogFragment;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RulerListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.UserProfileSavePresenter;
import app.weighttracker.core.UserProfileView;
import app.weighttracker.core.LogUtil;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class HeightSetDialogFragment extends MvpDialogFragment<UserProfileSavePresenter> implements UserProfileView {

    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @BindView(R.id.knl_bottom_head_height)
    KgNumberLayout mKnlBottomHeadHeight;
    @BindView(R.id.br_top_head_height)
    BooheeRuler mBrTopHeadHeight;
    @BindView(R.id.ll_height_cm)
    LinearLayout mLlHeightCm;
    @BindView(R.id.et_input_ft)
    EditText mEtInputFt;
    @BindView(R.id.et_input_in)
    EditText mEtInputIn;
    @BindView(R.id.ll_height_in)
    LinearLayout mLlHeightIn;

    /**
     * Set by the ruler callback in centimetre mode or by the feet/inch conversion on OK; it starts
     * at 0.
     */
    private float heightCm = 0;
    /**
     * Chosen once in initView and reused by onViewClicked, so both agree on which input is live.
     */
    private LengthUnitTool.LengthUnit lengthUnit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_height_set_dialog;
    }


    @Override
    public void initView() {
        lengthUnit = LengthUnitTool.LengthUnit.fromCode(MyApp.getUserProfile().getLengthUnitCode());
        if (lengthUnit == LengthUnitTool.LengthUnit.CM) {
            mLlHeightCm.setVisibility(View.VISIBLE);
            mLlHeightIn.setVisibility(View.GONE);

            // Unlike the setup activity, this dialog wires the ruler only in centimetre mode.
            mKnlBottomHeadHeight.a(mBrTopHeadHeight);
            mBrTopHeadHeight.setCallback(new RulerListener() {
                @Override
                public void onScaleChanged(float scale) {
                    heightCm = mBrTopHeadHeight.getFactor() * scale;
                    mKnlBottomHeadHeight.B(scale);
                }
            });

            // The saved height is divided by the ruler factor to get a scale, the inverse of
            // factor × scale in the callback; e.g. 170 cm with a factor of 0.1 gives scale 1700.
            mBrTopHeadHeight.setCurrentScale(MyApp.getUserProfile().getHeight() / mBrTopHeadHeight.getFactor());
            mBrTopHeadHeight.hm();
        } else {
            mLlHeightCm.setVisibility(View.GONE);
            mLlHeightIn.setVisibility(View.VISIBLE);

            // The saved centimetres are split into feet and inches for the fields, so pressing OK
            // without edits converts them back.
            EnglishLength ene = LengthUnitTool.cmToEnglishLength(MyApp.getUserProfile().getHeight());
            mEtInputFt.setText(String.valueOf(ene.getFeet()));
            mEtInputIn.setText(String.valueOf(ene.getInch()));
        }
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        final UserProfile userProfile = MyApp.getUserProfile();

        if (lengthUnit != LengthUnitTool.LengthUnit.CM) {
            String ftStr = mEtInputFt.getText().toString().trim();
            String inStr = mEtInputIn.getText().toString().trim();
            // Feet is required and inches default to 0 when blank; returning here keeps the dialog
            // open, with the hint anchored to the feet field.
            if (TextUtils.isEmpty(ftStr)) {
                Snackbar.make(mEtInputFt, R.string.hint_input_height_ft, Snackbar.LENGTH_LONG).show();
                return;
            }

            int in = 0;
            if (!TextUtils.isEmpty(inStr)) {
                in = Integer.valueOf(inStr);
            }

            heightCm = LengthUnitTool.ftInToCm(Integer.valueOf(ftStr), in);
        }

        // The height is set on the profile before the save; the profile the presenter returns is
        // the one that gets posted and stored.
        userProfile.setHeight(heightCm);
        presenter.saveUserProfile(userProfile, new OnSuccessListener<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                // Listeners on RxBus get the saved profile. The same object then replaces the
                // app's profile before dismiss closes the dialog.
                RxBus.getInstance().post(new UserProfileEvent(userProfile));
                LogUtil.logInfo("3--user profile===> " + userProfile);
                MyApp.getInstance().setUserProfile(userProfile);
                dismiss();
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {
                // The dialog stays open on failure so the user can try again.
                Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
