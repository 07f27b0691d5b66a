package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.weight.goal.GoalSetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for GoalSetDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class GoalSetDialogFragmentModule {

    public interface Injector extends AndroidInjector<GoalSetDialogFragment> {

        abstract class Builder extends AndroidInjector.Builder<GoalSetDialogFragment> {
        }
    }
}
