/*
 * Builds the composite DAO by resolving its three dependencies through their providers and passing
 * them to the module's provides method. Nothing is cached here, so each get() calls all three
 * providers and the module again.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for the CompositeWeightTrackerDao on each get(), from the repository, the DAO and
 * the settings store.
 */
public final class ProvideCompositeWeightTrackerDaoFactory implements Factory<CompositeWeightTrackerDao> {
    /**
     * The module instance whose provides method builds the result.
     */
    private final AppModule module;

    /**
     * The providers are read in argument order: repository, then DAO, then settings store.
     */
    private final Provider<WeightRecordRepository> repositoryProvider;

    private final Provider<WeightTrackerDao> daoProvider;

    private final Provider<SettingsStore> settingsStoreProvider;

    public ProvideCompositeWeightTrackerDaoFactory(AppModule module,
            Provider<WeightRecordRepository> repositoryProvider, Provider<WeightTrackerDao> daoProvider,
            Provider<SettingsStore> settingsStoreProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.daoProvider = daoProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public CompositeWeightTrackerDao get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a caller never receives null.
        return Preconditions.checkNotNull(module.provideCompositeWeightTrackerDao(repositoryProvider.get(),
                daoProvider.get(), settingsStoreProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry that does the same as calling the constructor.
     */
    public static ProvideCompositeWeightTrackerDaoFactory create(AppModule module,
            Provider<WeightRecordRepository> repositoryProvider, Provider<WeightTrackerDao> daoProvider,
            Provider<SettingsStore> settingsStoreProvider) {
        return new ProvideCompositeWeightTrackerDaoFactory(module, repositoryProvider, daoProvider,
                settingsStoreProvider);
    }
}
