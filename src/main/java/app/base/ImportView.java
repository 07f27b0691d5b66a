package app.base;

import app.weighttracker.core.View2;

/**
 * View of the import screen; it adds no members beyond View2.
 */
public interface ImportView extends View2 {
}
