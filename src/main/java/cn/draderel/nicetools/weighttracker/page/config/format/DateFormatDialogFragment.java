/*
 * Lists the available date formats, each rendered with the current date, and saves the user's
 * choice into the profile. initViews takes the profile from MyApp, builds the adapter over
 * DateFormatOptions.getFormats and wires row clicks to onFormatSelected. That sets the format on
 * the profile and asks the presenter to update it. On success, the profile is passed to
 * ProfileNotifier with the host activity and the dialog closes. On failure, a short toast appears
 * and the dialog stays open.
 */
package cn.draderel.nicetools.weighttracker.page.config.format;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import shared.core.BasePresenterDialogFragment;
import shared.core.BaseView;
import shared.core.DateFormatOptions;
import shared.core.ListDividerDecoration;
import shared.core.ProfileNotifier;
import shared.core.ProfilePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 日期格式对话框
 */
public class DateFormatDialogFragment extends BasePresenterDialogFragment<ProfilePresenter> implements BaseView {

    @BindView(R.id.rv_data_list)
    public RecyclerView mRvDataList;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    public List<String> formats;
    public DateFormatListAdapter adapter;

    private void showSetError() {
        Toast.makeText(context, "set error", Toast.LENGTH_SHORT).show();
    }

    /**
     * The position i is not used; only the chosen format string is stored.
     */
    private void onFormatSelected(UserProfile profile, int i, String format) {
        profile.setDateFormat(format);
        presenter.updateProfile(profile, this::saveProfile, this::showSetError);
    }

    private void saveProfile(UserProfile profile) {
        ProfileNotifier.notifyProfileChanged(getHostContext(), profile);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_formatter;
    }

    @Override
    public void initViews() {
        // This one profile object is captured by the click lambda and changed in place by
        // setDateFormat before the presenter is asked to save it.
        final UserProfile profile = MyApp.getUserProfile();
        formats = Arrays.asList(DateFormatOptions.getFormats());

        adapter = new DateFormatListAdapter(context, formats);
        adapter.setOnItemClickListener((i, s) -> {
            onFormatSelected(profile, i, s);
        });

        // When the stored format is not among the known options, the in-memory profile falls back
        // to yyyy-MM-dd; nothing is saved until a row is clicked.
        if (TextUtils.isEmpty(DateFormatOptions.findFormat(profile.getDateFormat()))) {
            profile.setDateFormat("yyyy-MM-dd");
        }

        mRvDataList.addItemDecoration(new ListDividerDecoration(context, 1));
        mRvDataList.setLayoutManager(new LinearLayoutManager(context));
        mRvDataList.setAdapter(adapter);


        mIvClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        // dismissAllowingStateLoss lets the close button work even after the activity has saved
        // its state, unlike the plain dismiss used in saveProfile.
        dismissAllowingStateLoss();
    }

    /**
     * getActivity returns null while the fragment is detached, and that null is then what
     * ProfileNotifier receives.
     */
    public Context getHostContext() {
        return getActivity();
    }
}
