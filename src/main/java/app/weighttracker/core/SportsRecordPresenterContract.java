/*
 * Presenter contract for RecordEditPresenter; it adds nothing to Presenter.
 */
package app.weighttracker.core;

public interface SportsRecordPresenterContract extends Presenter {


}
