package app.weighttracker.core;

/**
 * Marker view type that adds no members beyond View2.
 */
public interface UnitSettingView extends View2 {

}
