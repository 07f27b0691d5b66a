/*
 * Two export targets, a folder path and the shared Downloads collection from Android Q on, each
 * build a Callable that names the file, writes the backup and returns its location. export runs
 * that Callable. writeBackup reads every record from the DAO at write time. GSON is shared with
 * ImportPresenter, so files written here read back there.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.model.backup.BackupData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.RxSchedulers;
import app.weighttracker.core.BaseView;
import app.weighttracker.core.WeightTrackerDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Writes every stored record into one .bp backup file: BackupData as UTF-8 JSON. The work runs on
 * the io scheduler and the callbacks on the main thread.
 */
public class BackupPresenter extends BasePresenter<BaseView> {

    /**
     * The backup file's format; dates keep their milliseconds and time zone.
     */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    private WeightTrackerDao dao;

    @Inject
    public BackupPresenter(WeightTrackerDao dao) {
        this.dao = dao;
    }

    /**
     * Writes the backup into the folder dir (created if needed); success gets the file's path.
     */
    public void exportToPath(final String dir, final ResultCallback<String> success,
                             final ResultCallback<Throwable> failure) {
        export(new Callable<String>() {
            @Override
            public String call() throws Exception {
                File folder = new File(dir);
                // The mkdirs result is not checked. If the folder cannot be made, FileOutputStream
                // throws and failure receives the exception.
                folder.mkdirs();
                // Names have one-second resolution, so two exports within the same second to one
                // folder give the same name, and the second overwrites the first.
                File file = new File(folder, newFileName());
                writeBackup(new FileOutputStream(file));
                return file.getAbsolutePath();
            }
        }, success, failure);
    }

    /**
     * Writes the backup into Downloads/weight_tracker/backup through the MediaStore; success gets
     * the new file's content Uri.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public void exportToDownloads(final ResultCallback<Uri> success, final ResultCallback<Throwable> failure) {
        export(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                ContentResolver resolver = MyApp.getInstance().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + "/weight_tracker/backup/");
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // The stream from openOutputStream is closed by writeBackup.
                writeBackup(resolver.openOutputStream(uri));
                return uri;
            }
        }, success, failure);
    }

    /**
     * Used by both exports. The task runs on the io scheduler, and its result or exception arrives
     * on the main thread at success or failure.
     */
    private <T> void export(Callable<T> task, final ResultCallback<T> success,
                            final ResultCallback<Throwable> failure) {
        addDisposable(Single.fromCallable(task)
                .compose(RxSchedulers.<T>ioMainSingle())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        success.onResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        failure.onResult(e);
                    }
                }));
    }

    private static String newFileName() {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return "weight_tracker_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".bp";
    }

    /**
     * Weight records are read over the whole time range; the stream is closed afterwards.
     */
    private void writeBackup(OutputStream out) throws IOException {
        // new Date(0) to new Date(Long.MAX_VALUE) covers every stored date. The last argument is
        // the export time in milliseconds.
        BackupData data = new BackupData(dao.getUserProfile(),
                dao.listWeightRecordsBetween(new Date(0), new Date(Long.MAX_VALUE)),
                dao.listSportsTypes(),
                dao.listAllSportsRecords(),
                dao.listAllBodyFatRecords(),
                System.currentTimeMillis());
        // Closing the writer flushes and closes the underlying stream, so the file is complete
        // only after close. finally closes it even when serializing throws.
        Writer writer = new OutputStreamWriter(out, "UTF-8");
        try {
            GSON.toJson(data, writer);
        } finally {
            writer.close();
        }
    }
}
