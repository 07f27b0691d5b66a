/*
 * Pushes profile changes to the view. On attach it subscribes to UserProfileEvent on RxBus through
 * an RxSchedulers transformer and passes each event's profile to showHeight.
 */
package app.weighttracker.core;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HeightSettingPresenter extends BasePresenter<HeightSettingContract.HeightSettingView> implements HeightSettingContract.HeightSettingPresenterApi {
    @Inject
    public HeightSettingPresenter(){
    }

    @Override
    public void attachView(HeightSettingContract.HeightSettingView view){
        super.attachView(view);

        // With an empty error consumer, a bus error or a throw from the handler ends this
        // subscription without notice, and later profile events are then not shown.
        addDisposable(
                RxBus.getInstance()
                .observe(UserProfileEvent.class)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleEvent((UserProfileEvent) o);
                    }

                    private void handleEvent(UserProfileEvent event) throws Exception {
                        // event.profile is passed as is, so a null profile reaches showHeight
                        // unchanged.
                        view.showHeight(event.profile);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );
    }

}
