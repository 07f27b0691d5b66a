package app.weighttracker.core;

/**
 * Marker for the views that presenters attach to.
 */
public interface BaseView {
}
