/*
 * Turns an ObjectBoxWeightTrackerDao provider into the WeightTrackerDao interface by passing what
 * the provider returns through AppModule on each request.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for the WeightTrackerDao on each get().
 */
public final class ProvideWeightTrackerDaoFactory implements Factory<WeightTrackerDao> {
    private final AppModule module;

    /**
     * Supplies the concrete DAO that the module returns as the interface.
     */
    private final Provider<ObjectBoxWeightTrackerDao> daoProvider;

    public ProvideWeightTrackerDaoFactory(AppModule module, Provider<ObjectBoxWeightTrackerDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public WeightTrackerDao get() {
        // A null from the module becomes a NullPointerException instead of a null result.
        return Preconditions.checkNotNull(module.provideWeightTrackerDao(daoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry that does the same as calling the constructor.
     */
    public static ProvideWeightTrackerDaoFactory create(AppModule module,
            Provider<ObjectBoxWeightTrackerDao> daoProvider) {
        return new ProvideWeightTrackerDaoFactory(module, daoProvider);
    }
}
