/*
 * A dialog that shows how a weight goal ended, either reached or timed out, as a logo, a title and
 * a button label taken from a WeightState. Callers set the state and an OnGoalClickListener before
 * the views are built. initView then copies the state's resources into the views. A tap on the
 * button hands this dialog to the listener.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.BaseDialogFragment;

public class WeightStateFragment extends BaseDialogFragment {

    /**
     * Each constant holds a numeric code plus string resources for the title and button text and a
     * drawable resource for the logo.
     */
    public enum WeightState {
        FINISH(1, R.string.title_weight_state_success, R.string.txt_btn_weight_state_success, R.drawable.ic_goal_finish),
        TIMEOUT(2, R.string.title_weight_state_timeout, R.string.txt_btn_weight_state_timeout, R.drawable.ic_goal_timeout);
        int code;
        int titleRes;
        int btnStrRes;
        int logoRes;

        WeightState(int code, int titleRes, int btnStrRes, int logoRes) {
            this.code = code;
            this.titleRes = titleRes;
            this.btnStrRes = btnStrRes;
            this.logoRes = logoRes;
        }

        /**
         * Searches the constants in order. A code that matches none, e.g. 3, returns null, so
         * callers must check before passing the result on.
         */
        public static WeightState fromCode(int code) {
            for (WeightState state : WeightState.values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }
    }

    /**
     * FINISH is shown when setState is never called.
     */
    private WeightState state = WeightState.FINISH;

    @BindView(R.id.iv_state_logo)
    ImageView mIvStateLogo;
    @BindView(R.id.tv_state_title)
    TextView mTvStateTitle;
    @BindView(R.id.btn_set_new_goal)
    Button mBtnSetNewGoal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_state;
    }

    @Override
    public void initView() {
        // The views are filled only here, so setState must be called before initView to take
        // effect.
        updateState();
    }

    public void setState(WeightState state) {
        this.state = state;
    }

    private void updateState() {
        mTvStateTitle.setText(state.titleRes);
        mBtnSetNewGoal.setText(state.btnStrRes);
        mIvStateLogo.setImageResource(state.logoRes);
    }

    @OnClick({R.id.iv_state_logo, R.id.btn_set_new_goal})
    public void onViewClicked(View view) {
        // Logo taps also reach this handler but match no case, so only the button calls the
        // listener.
        switch (view.getId()) {
            case R.id.btn_set_new_goal:
                if (listener != null) {
                    listener.onGoalClick(this);
                }
                break;
        }
    }

    public interface OnGoalClickListener {
        void onGoalClick(BaseDialogFragment fragment);
    }

    private OnGoalClickListener listener;

    public void setOnClickListener(OnGoalClickListener listener) {
        this.listener = listener;
    }
}
