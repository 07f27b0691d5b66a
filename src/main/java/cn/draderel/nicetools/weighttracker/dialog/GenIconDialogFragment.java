/*
 * Builds a confirmation dialog with an optional icon, an optional message and two buttons whose
 * text and visibility can be set. Callers fill a Builder, and build copies each setting onto a new
 * fragment; initView applies them to the bound views once the layout exists. Clicks on either
 * button go through onViewClicked to one Listener, which receives the fragment so it can act on
 * it.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.BaseDialogFragment;

public class GenIconDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_msg)
    public TextView mTvMsg;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    /**
     * -1 means no icon, and initView then leaves the layout's image as it is.
     */
    public int iconRes = -1;

    public String message;

    public boolean showCancel = true;

    public boolean showOk = true;
    public String cancelText;
    public String okText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_genicondialog_fragment;
    }

    @Override
    public void initView() {
        if (iconRes != -1) {
            mIvIcon.setImageResource(iconRes);
        }
        // A null or empty string keeps the text the layout defines, so the message, cancel text
        // and ok text are each optional.
        if (!TextUtils.isEmpty(message)) {
            mTvMsg.setText(message);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
        // Visibility is set in both cases, so false hides a button with GONE, and the button takes
        // up no space.
        if (showCancel) {
            mTvCancel.setVisibility(View.VISIBLE);
        } else {
            mTvCancel.setVisibility(View.GONE);
        }
        if (showOk) {
            mTvOk.setVisibility(View.VISIBLE);
        } else {
            mTvOk.setVisibility(View.GONE);
        }
    }


    public interface Listener {
        void onCancel(BaseDialogFragment fragment);

        void onOk(BaseDialogFragment fragment);
    }

    public Listener listener;


    public void setOnBtnClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only listener, icon and message have chained setters; cancelText, okText, showCancel and
     * showOk are public fields set directly, defaulting to null and true.
     */
    public static class Builder {
        public String message;
        public int iconRes = -1;
        public Listener listener;
        public boolean showCancel = true;
        public boolean showOk = true;

        public String cancelText;
        public String okText;

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public GenIconDialogFragment build() {
            GenIconDialogFragment fragment = new GenIconDialogFragment();
            fragment.iconRes = iconRes;
            fragment.message = message;
            fragment.cancelText = cancelText;
            fragment.okText = okText;
            fragment.showCancel = showCancel;
            fragment.showOk = showOk;
            fragment.listener = listener;
            return fragment;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Without a listener a click does nothing, and nothing here dismisses the dialog; that is
        // left to the listener.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (null != listener) {
                    listener.onCancel(this);
                }
                break;
            case R.id.tv_ok:
                if (null != listener) {
                    listener.onOk(this);
                }
                break;
        }
    }
}
