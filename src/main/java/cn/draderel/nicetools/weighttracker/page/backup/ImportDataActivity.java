/*
 * Shows the import screen: sets up the toolbar, places an ImportDataFragment into the
 * fl_import_data container, then asks for storage write permission if it is not yet granted.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ImportDataActivity extends SimpleActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.fl_import_data)
    public FrameLayout mFlImportData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_import_data;
    }

    @Override
    public void initData() {
        setupToolbar(mToolbar, getResources().getString(2131689594));

        // replace rather than add keeps a single fragment in the container; commit is
        // asynchronous, so the fragment is attached after initData returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_import_data, new ImportDataFragment()).commit();
        requestStoragePermission();
    }

    /**
     * Unlike the export fragment's version, this one passes the activity itself, so the permission
     * result comes back to this activity.
     */
    public final void requestStoragePermission(){
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasStoragePermission){
            ActivityCompat.requestPermissions(this,new String[]{WRITE_EXTERNAL_STORAGE}, 100);
        }
    }
}
