/*
 * Turns a WeightRecordRepositoryImpl provider into the WeightRecordRepository interface by passing
 * what the provider returns through AppModule on each request.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for the WeightRecordRepository on each get().
 */
public final class ProvideWeightRecordRepositoryFactory implements Factory<WeightRecordRepository> {
    private final AppModule module;

    /**
     * Its get() runs again on each get() of this factory.
     */
    private final Provider<WeightRecordRepositoryImpl> repositoryProvider;

    public ProvideWeightRecordRepositoryFactory(AppModule module,
            Provider<WeightRecordRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WeightRecordRepository get() {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never see null.
        return Preconditions.checkNotNull(module.provideWeightRecordRepository(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry that does the same as calling the constructor.
     */
    public static ProvideWeightRecordRepositoryFactory create(AppModule module,
            Provider<WeightRecordRepositoryImpl> repositoryProvider) {
        return new ProvideWeightRecordRepositoryFactory(module, repositoryProvider);
    }
}
