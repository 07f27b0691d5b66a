package app.weighttracker.core;

/**
 * Marker view type that adds no members beyond View2.
 */
public interface ProfileView extends View2{
}
