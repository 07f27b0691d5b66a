package app.weighttracker.core;

/**
 * 个人属性
 */

public interface UserProfilePresenterContract extends Presenter {


}
