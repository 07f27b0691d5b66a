/*
 * Stateless factory for SettingsStoreImpl, shared as a single instance.
 */
package app.weighttracker.core;

import dagger.internal.Factory;

/**
 * Builds a new SettingsStoreImpl on each get().
 */
public final class SettingsStoreImplFactory implements Factory<SettingsStoreImpl> {
    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    private static final SettingsStoreImplFactory INSTANCE = new SettingsStoreImplFactory();

    @Override
    public SettingsStoreImpl get() {
        // Each call returns a separate object.
        return new SettingsStoreImpl();
    }

    public static SettingsStoreImplFactory create() {
        return INSTANCE;
    }
}
