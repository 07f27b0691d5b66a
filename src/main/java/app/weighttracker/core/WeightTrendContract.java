/*
 * Presenter type with no members of its own, implemented by WeightTrendPresenter.
 */
package app.weighttracker.core;

public interface WeightTrendContract extends Presenter {
}
