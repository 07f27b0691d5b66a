/*
 * Dagger factory that gives every caller a new DAO. The factory holds no state, so one shared
 * instance is enough.
 */
package app.weighttracker.core;

import dagger.internal.Factory;

/**
 * Builds a new ObjectBoxWeightTrackerDao on each get().
 */
public final class WeightTrackerDaoImplFactory implements Factory<ObjectBoxWeightTrackerDao> {
    private static final WeightTrackerDaoImplFactory INSTANCE = new WeightTrackerDaoImplFactory();

    @Override
    public ObjectBoxWeightTrackerDao get() {
        return new ObjectBoxWeightTrackerDao();
    }

    public static WeightTrackerDaoImplFactory create() {
        return INSTANCE;
    }
}
