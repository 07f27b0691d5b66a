package app.weighttracker.core;

/**
 * Marker view type that adds no members beyond BaseView.
 */
public interface WeightTrendView extends BaseView {

}
