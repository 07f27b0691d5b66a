package app.base;

import app.weighttracker.core.BaseView;

/**
 * View of the import screen; it adds no members beyond BaseView.
 */
public interface ImportView extends BaseView {
}
