/*
 * Lets the user pick a backup document, then imports and restores it through the presenter.
 * openFilePicker starts a chooser, and onActivityResult stores the returned content URI and its
 * path, then shows the path in the label. The import button checks that a path exists and ends in
 * ".bp" before asking the presenter to parse the URI through the content resolver. A parsed backup
 * opens a confirmation dialog. Its OK button shows a progress dialog and asks the presenter to
 * restore, and both the success and the failure callback dismiss that dialog and report in a
 * Snackbar.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.weighttracker.core.BaseDialogFragment;
import app.weighttracker.core.BaseFragment;
import app.base.ImportPresenter;
import app.base.ImportView;
import app.common.ResultCallback;
import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.dialog.GenDialogFragment;
import cn.draderel.nicetools.weighttracker.model.backup.BackupData;

import com.google.android.material.snackbar.Snackbar;

import common.core.Callback;

public class ImportDataFragment extends BaseFragment<ImportPresenter> implements ImportView {

    @BindView(R.id.tv_file_path)
    TextView mTvFilePath;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.btn_choose_file)
    Button mBtnChooseFile;
    @BindView(R.id.btn_import)
    Button mBtnImport;

    /**
     * Created in initViews and shown only while restoreData runs; both restore callbacks dismiss
     * it.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until a pick returns a file, so import is refused until then.
     */
    private String filePath = null;
    /**
     * The picked document; the picker hands back a content URI, which is read through the content
     * resolver, not as a file path.
     */
    private Uri fileUri = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_import_data;
    }

    @Override
    public void initViews() {
        // The restore path in onOk uses this field, so initViews must have run before the OK
        // button can be pressed.
        progressDialog = new ProgressDialog(mContext);
    }


    /**
     * The path label and the choose button both open the picker; only the import button runs the
     * checks and the import chain.
     */
    @OnClick({R.id.tv_file_path,R.id.btn_choose_file, R.id.btn_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_file_path:
            case R.id.btn_choose_file:
                openFilePicker();
                break;
            case R.id.btn_import:
                // Catches both null, meaning nothing has been picked yet, and an empty path.
                if (TextUtils.isEmpty(filePath)){
                    Snackbar.make(mTvFilePath, R.string.hint_select_file, Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (!filePath.endsWith(".bp")){
                    Snackbar.make(mTvFilePath, R.string.hint_select_bp_file, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The first consumer receives the parsed BackupData and the second a Throwable;
                // the callbacks' type arguments carry that split.
                presenter.importBackup(mContext.getContentResolver(), fileUri, new ResultCallback<BackupData>() {
                            @Override
                            public void onResult(BackupData o) {
                                // Nothing is restored at this point; restoring waits for the user
                                // to confirm in the dialog built below.
                                showSyncConfirm(o);
                            }

                            // Shows a dialog under the tag sync_confirm; cancel only dismisses it,
                            // while OK dismisses it and starts the restore.
                            public void showSyncConfirm(BackupData backup) {
                                new GenDialogFragment.GenDialogFragmentBuilder()
                                        .setTitle(getResources().getString(R.string.txt_sync_now))
                                        .setMessage(getResources().getString(R.string.hint_sync_now))
                                        .setOnBtnClickListener(new GenDialogFragment.GenDialogButtonListener() {
                                            @Override
                                            public void onCancel(BaseDialogFragment dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onOk(BaseDialogFragment dialog) {

                                                dialog.dismiss();
                                                // The confirmation is closed first, so only the
                                                // progress dialog is on screen until restoreData
                                                // calls back.
                                                progressDialog.show();

                                                // Takes a plain Callback for success and a Throwable
                                                // consumer for failure, and each of them dismisses
                                                // the progress dialog.
                                                presenter.restoreData(backup, new Callback() {
                                                    @Override
                                                    public void invoke() {
                                                        Snackbar.make(mTvFilePath,R.string.hint_sync_success, Snackbar.LENGTH_LONG).show();
                                                        progressDialog.dismiss();
                                                    }
                                                }, new ResultCallback<Throwable>() {
                                                    @Override
                                                    public void onResult(Throwable o) {
                                                        onError(o);
                                                    }

                                                    public void onError(Throwable e){
                                                        // Dismissing first means the progress dialog does
                                                        // not stay open after a failed restore.
                                                        progressDialog.dismiss();
                                                        Snackbar.make(mTvFilePath, e.getMessage(), Snackbar.LENGTH_LONG).show();
                                                    }
                                                });
                                            }
                                        })
                                        .build().show(getFragmentManager(), "sync_confirm");
                            }
                        }, new ResultCallback<Throwable>() {
                            @Override
                            public void onResult(Throwable o) {
                                onError(o);
                            }

                            public void onError(Throwable e){
                                // No progress dialog has been shown at the import stage, so only
                                // the message is reported.
                                Snackbar.make(mTvFilePath, e.getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                );
                break;
        }
    }


    /**
     * Starts a chooser with request code 0, which onActivityResult matches before reading the
     * result.
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // No MIME type names a .bp file, so any document may be picked, which is why import checks
        // the ".bp" suffix.
        intent.setType("*/*");

        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);  // only allow one file at a time

        // Limits the picker to documents that can be opened as a stream, which the content
        // resolver read during import needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
        } catch (ActivityNotFoundException e) {
            // Thrown when no app can handle the chooser intent; the user sees a short toast and
            // any earlier selection is kept.
            Toast.makeText(mContext, "Please install a File Manager.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 from openFilePicker is handled, and a cancelled pick leaves the
        // previous selection in place.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                //for fetching multiple files
                if (intent.getClipData() != null) {

                    //for tracking number of files
                    int count = intent.getClipData().getItemCount();
                    // Some pickers hand back the one chosen file as clip data; its first item is
                    // taken.
                    if (count > 0) {
                        // Each branch sets fileUri and filePath together, so the path check and
                        // the import always refer to the same document.
                        fileUri = intent.getClipData().getItemAt(0).getUri();
                        filePath = fileUri.getPath().trim();
                        mTvFilePath.setText(filePath);
                    }
                } else {
                    // A single data URI sets filePath, trimmed, to the URI's path.
                    if (intent.getData() != null) {
                        fileUri = intent.getData();
                        filePath = fileUri.getPath().trim();
                        // The label shows the path of the document that import will read.
                        mTvFilePath.setText(filePath);

                    }
                }
            }
        }
    }


}
