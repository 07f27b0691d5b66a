package app.weighttracker.core;

/**
 * Marker view type that adds no members beyond BaseView.
 */
public interface ProfileSaveView extends BaseView {

}
