/*
 * Backs the import screen with two separate steps. importBackup parses the picked document and
 * hands the BackupData to success without storing anything. restoreData writes a given BackupData
 * through the DAO. Each call returns at once and registers its subscription with addDisposable.
 */
package app.base;

import android.content.ContentResolver;
import android.net.Uri;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsType;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.backup.BackupData;

import common.core.Callback;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.common.BackupPresenter;
import app.common.ResultCallback;
import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.RxSchedulers;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.WeightRecordEvent;
import app.weighttracker.core.WeightTrackerDao;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Reads a picked .bp backup document (BackupData as JSON, see BackupPresenter) and adds its records to the store. The work
 * runs on the io scheduler and the callbacks on the main thread.
 */
public class ImportPresenter extends BasePresenter<ImportView> {

    private WeightTrackerDao dao;

    @Inject
    public ImportPresenter(WeightTrackerDao dao) {
        this.dao = dao;
    }

    /**
     * Any exception thrown while opening or parsing the document reaches failure instead of
     * success.
     */
    public void importBackup(final ContentResolver resolver, final Uri uri,
                             final ResultCallback<BackupData> success,
                             final ResultCallback<Throwable> failure) {
        addDisposable(Single.fromCallable(new Callable<BackupData>() {
                    @Override
                    public BackupData call() throws Exception {
                        // UTF-8 matches the encoding BackupPresenter writes. The reader is closed
                        // in finally even when parsing throws.
                        Reader reader = new InputStreamReader(resolver.openInputStream(uri), "UTF-8");
                        try {
                            // The same Gson as export is used, so dates parse with the pattern
                            // they were written in.
                            return BackupPresenter.GSON.fromJson(reader, BackupData.class);
                        } finally {
                            reader.close();
                        }
                    }
                }).compose(RxSchedulers.<BackupData>ioMainSingle())
                .subscribe(new Consumer<BackupData>() {
                    @Override
                    public void accept(BackupData backup) throws Exception {
                        success.onResult(backup);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        failure.onResult(e);
                    }
                }));
    }

    /**
     * Records are stored as new ones (id 0), so they are added next to the existing records; the
     * backup's profile replaces the stored one, and sport types whose name is already stored are
     * skipped. Afterwards the app takes the restored profile and the screens reload, as after the
     * other saves.
     */
    public void restoreData(final BackupData backup, final Callback done,
                            final ResultCallback<Throwable> failure) {
        // All saves run in one action. If one save throws, the records saved before it stay stored
        // and failure is called.
        addDisposable(Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        UserProfile profile = backup.getUserProfile();
                        if (profile != null) {
                            profile.setId(0);
                            dao.saveUserProfile(profile);
                        }
                        // The lists are iterated without a null check, so a backup lacking one
                        // ends in failure after the earlier saves.
                        for (WeightRecord record : backup.getWeightRecords()) {
                            record.setId(0);
                            dao.saveWeightRecord(record);
                        }
                        // Names match exactly: a stored "Run" skips a backup "Run" but not "run".
                        // typeNames is not updated in the loop, so two same-named types within the
                        // backup are both saved.
                        List<String> typeNames = new ArrayList<>();
                        for (SportsType type : dao.listSportsTypes()) {
                            typeNames.add(type.getSportsName());
                        }
                        for (SportsType type : backup.getSportsTypes()) {
                            if (!typeNames.contains(type.getSportsName())) {
                                type.setId(0);
                                dao.saveSportsType(type);
                            }
                        }
                        for (SportsRecord record : backup.getSportsRecords()) {
                            record.setId(0);
                            dao.saveSportsRecord(record);
                        }
                        for (BodyFatRecord record : backup.getBodyFatRecords()) {
                            record.setId(0);
                            dao.saveBodyFatRecord(record);
                        }
                    }
                }).compose(RxSchedulers.ioMainCompletable())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread only after every save. It passes the backup's
                        // profile as is, even when it is null.
                        MyApp.setUserProfile(backup.getUserProfile());
                        RxBus.getInstance().post(new UserProfileEvent(backup.getUserProfile()));
                        RxBus.getInstance().post(new WeightRecordEvent(null));
                        // done is invoked only after both events are posted.
                        done.invoke();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        failure.onResult(e);
                    }
                }));
    }
}
