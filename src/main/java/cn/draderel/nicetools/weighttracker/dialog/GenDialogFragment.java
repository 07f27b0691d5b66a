/*
 * A reusable two-button confirm dialog. The builder copies the title, message and listener into a
 * new fragment's public fields. When the base dialog's view is ready, initView puts the text into
 * the bound views. Each button click hands the fragment to the listener, so the caller chooses
 * whether to dismiss it or act on it.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.BaseDialogFragment;

/**
 * Confirm dialog with a title, a message and cancel/ok buttons. Clicks go to the listener, which
 * decides when to dismiss.
 */
public class GenDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_msg)
    public TextView mTvMsg;

    /**
     * Read once in initView, so these must be set before the view is built; later changes do not
     * update the visible text.
     */
    public String title;
    public String message;
    public GenDialogButtonListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gendialog_fragment;
    }

    @Override
    public void initView() {
        mTvTitle.setText(title);
        mTvMsg.setText(message);
    }

    /**
     * If no listener is set, a click does nothing.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both buttons share this one handler, so the view id tells them apart; any other id
        // matches no case and does nothing.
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

    /**
     * Both callbacks get the dialog itself.
     */
    public interface GenDialogButtonListener {
        void onCancel(BaseDialogFragment fragment);

        void onOk(BaseDialogFragment fragment);
    }

    public static class GenDialogFragmentBuilder {
        private String title;
        private String message;
        private GenDialogButtonListener listener;

        public GenDialogFragmentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GenDialogFragmentBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public GenDialogFragmentBuilder setOnBtnClickListener(GenDialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new fragment, and the builder can be reused. Fields left unset on the
         * builder stay null on the fragment.
         */
        public GenDialogFragment build() {
            GenDialogFragment fragment = new GenDialogFragment();
            fragment.title = title;
            fragment.message = message;
            fragment.listener = listener;
            return fragment;
        }
    }
}
