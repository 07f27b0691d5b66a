/*
 * Exports the app's data as a backup and lets the user share the result, choosing the path by
 * Android version. Below Android 10 it exports to a folder on external storage through
 * presenter.exportToPath and keeps the returned path. From Android 10 on it calls
 * presenter.exportToDownloads and keeps the returned Uri. The export callbacks set exportPath or
 * exportUri, and the share button reads whichever one the same version check selects, so sharing
 * works only after a successful export in this fragment instance.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.gms.ads.AdSize;

import app.common.AdBannerHelper;
import app.weighttracker.core.AdManager;
import app.common.BackupPresenter;
import app.weighttracker.core.BaseFragment;
import app.weighttracker.core.BaseView;
import app.common.ResultCallback;
import app.weighttracker.core.ShareUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;

public class ExportDataFragment extends BaseFragment<BackupPresenter> implements BaseView {
    @BindView(R.id.tv_file_path)
    public TextView mTvFilePath;


    @BindView(R.id.btn_export)
    public Button mBtnExport;

    @BindView(R.id.tv_result)
    public TextView mTvResult;

    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    @BindView(R.id.fl_ad)
    public FrameLayout mFlAd;

    public AdBannerHelper adHelper;
    /**
     * filePath is the folder shown in mTvFilePath; exportPath and exportUri hold the last
     * successful export, and are null before one or after a failure.
     */
    public String filePath = null;
    public String exportPath = null;
    public Uri exportUri = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_export_data;
    }

    @Override
    public void initViews() {
        // The request does not block: initViews goes on at once, and the result is not checked
        // here.
        requestStoragePermission();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Example: with a storage root of /storage/emulated/0, filePath becomes
            // /storage/emulated/0/weight_tracker/backup.
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "weight_tracker" + File.separator + "backup";
        } else {
            // From Android 10 on, export goes to the public Downloads folder
            filePath = Environment.DIRECTORY_DOWNLOADS + "/weight_tracker/backup/";
        }

        // On Android 10 and later this text is only shown; the export in onViewClicked does not
        // pass it on.
        mTvFilePath.setText(filePath);

        // The ad is loaded here, ahead of the showAd call made on export; AdBannerHelper
        // separately fills mFlAd with a banner.
        AdManager.getInstance().loadAd(mContext);

        adHelper = new AdBannerHelper(mContext);
        adHelper.loadBanner(mFlAd, AdSize.SMART_BANNER);
    }
    public final void requestStoragePermission(){
        // The check uses the fragment's context, but the request goes through the host activity,
        // so the permission result is delivered to that activity.
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasStoragePermission){
            ActivityCompat.requestPermissions(getActivity(),new String[]{WRITE_EXTERNAL_STORAGE}, 100);
        }
    }
    @OnClick({R.id.btn_export, R.id.tv_result, R.id.iv_share})
    public void onViewClicked(View view) {
        // All three clickable views are routed here and told apart by id.
        switch (view.getId()) {
            case R.id.btn_export:
                mTvResult.setText("state: export...");
                // The button is disabled and share is hidden while an export runs, so a second tap
                // cannot start another export; both callbacks re-enable the button.
                mBtnExport.setEnabled(false);
                mIvShare.setVisibility(View.GONE);
                // The folder is read back from the displayed text, trimmed; only the
                // pre-Android-10 branch uses it.
                String content = mTvFilePath.getText().toString().trim();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    presenter.exportToPath(content, new ResultCallback<String>() {
                        @Override
                        public void onResult(String arg) {
                            // On success the returned string is shown and kept as exportPath,
                            // which the share branch needs.
                            mTvResult.setText("state: success\n" + arg);
                            mBtnExport.setEnabled(true);
                            exportPath = arg;
                            mIvShare.setVisibility(View.VISIBLE);
                        }
                    }, new ResultCallback<Throwable>() {
                        @Override
                        public void onResult(Throwable arg) {
                            // On error exportPath is cleared, so a later share tap asks the user
                            // to export first.
                            mTvResult.setText("state: error\n" + arg.getMessage());
                            mBtnExport.setEnabled(true);
                            exportPath = null;
                            mIvShare.setVisibility(View.GONE);
                        }
                    });
                }else {
                    // The Downloads export takes no path; its success callback hands back a Uri,
                    // which is kept for sharing.
                    presenter.exportToDownloads(new ResultCallback<Uri>() {
                        @Override
                        public void onResult(Uri  arg) {
                            mTvResult.setText("state: success\n" + arg);
                            mBtnExport.setEnabled(true);
                            exportUri = arg;
                            mIvShare.setVisibility(View.VISIBLE);
                        }
                    }, new ResultCallback<Throwable>() {
                        @Override
                        public void onResult(Throwable arg) {
                            mTvResult.setText("state: error\n" + arg.getMessage());
                            mBtnExport.setEnabled(true);
                            exportUri = null;
                            mIvShare.setVisibility(View.GONE);
                        }
                    });
                }

                // showAd is called as soon as the export has been started, without waiting for
                // either callback.
                AdManager.getInstance().showAd(requireActivity());
                break;
            // Clicks on the result text are bound but do nothing.
            case R.id.tv_result:

                break;

            case R.id.iv_share:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // An empty or null exportPath means no successful export yet, so a toast is
                    // shown and nothing is shared.
                    if (TextUtils.isEmpty(exportPath)) {
                        Toast.makeText(mActivity, "Please export first", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        // A FileNotFoundException from shareFile, such as when the exported file
                        // has been removed, ends in a toast rather than a crash.
                        ShareUtils.shareFile(getActivity(), exportPath, getResources().getString(R.string.tab_share));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "File is not found", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (exportUri == null){
                        Toast.makeText(mActivity, "Please export first", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The Uri is sent with ACTION_SEND and a wildcard type;
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
                    Intent  shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("*/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, exportUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.tab_share)));
                }

                break;
        }
    }
}
