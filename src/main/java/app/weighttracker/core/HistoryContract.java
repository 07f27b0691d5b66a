/*
 * Declares a presenter type and a view type, neither adding any members.
 */
package app.weighttracker.core;

public interface HistoryContract {

    interface HistoryPresenterApi extends Presenter {
    }

    interface HistoryView extends BaseView { }
}
