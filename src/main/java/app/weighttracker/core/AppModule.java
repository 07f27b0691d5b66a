package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the storage of the app: the record DAO, the settings store, the repository and the
 * composite DAO that joins them.
 */
@Module
public class AppModule {

    public AppModule(MyApp app) {
    }

    @Provides
    @Singleton
    WeightRecordRepository provideWeightRecordRepository(WeightRecordRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    WeightTrackerDao provideWeightTrackerDao(ObjectBoxWeightTrackerDao dao) {
        return dao;
    }

    @Provides
    @Singleton
    SettingsStore provideSettingsStore(SettingsStoreImpl settingsStore) {
        return settingsStore;
    }

    @Provides
    @Singleton
    CompositeWeightTrackerDao provideCompositeWeightTrackerDao(WeightRecordRepository repository,
            WeightTrackerDao dao, SettingsStore settingsStore) {
        return new CompositeWeightTrackerDao(repository, dao, settingsStore);
    }
}
