package app.weighttracker.core;

/**
 * 编辑体重记录
 */

public interface RecordEditPresenterContract extends Presenter {


}
