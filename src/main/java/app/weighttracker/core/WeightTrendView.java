package app.weighttracker.core;

/**
 * Marker view type that adds no members beyond View2.
 */
public interface WeightTrendView extends View2 {

}
