/*
 * Constructs a WeightRecordRepositoryImpl with the ApiService taken from its provider.
 */
package app.weighttracker.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WeightRecordRepositoryImpl on each get().
 */
public final class WeightRecordRepositoryImplFactory implements Factory<WeightRecordRepositoryImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public WeightRecordRepositoryImplFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public WeightRecordRepositoryImpl get() {
        // The provider is queried on every call, and each call builds a separate repository whose
        // sync time starts at zero.
        return new WeightRecordRepositoryImpl(apiServiceProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the single shared instance used for stateless
     * factories.
     */
    public static WeightRecordRepositoryImplFactory create(Provider<ApiService> apiServiceProvider) {
        return new WeightRecordRepositoryImplFactory(apiServiceProvider);
    }
}
