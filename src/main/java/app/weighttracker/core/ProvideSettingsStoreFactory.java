/*
 * Turns a SettingsStoreImpl provider into a SettingsStore by passing what the provider returns
 * through AppModule on each request.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for the SettingsStore on each get().
 */
public final class ProvideSettingsStoreFactory implements Factory<SettingsStore> {
    private final AppModule module;

    /**
     * Supplies the concrete store that the module exposes as the interface.
     */
    private final Provider<SettingsStoreImpl> settingsStoreProvider;

    public ProvideSettingsStoreFactory(AppModule module, Provider<SettingsStoreImpl> settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public SettingsStore get() {
        // A null from the module becomes a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNull(module.provideSettingsStore(settingsStoreProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry that does the same as calling the constructor.
     */
    public static ProvideSettingsStoreFactory create(AppModule module,
            Provider<SettingsStoreImpl> settingsStoreProvider) {
        return new ProvideSettingsStoreFactory(module, settingsStoreProvider);
    }
}
