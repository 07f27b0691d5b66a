/*
 * Loads and saves sports types through SportsTypeService, off the main thread. attachView binds
 * the view, then queries every type on the io scheduler and pushes the list to
 * view.showSportsTypes on the main thread. A failed query is only logged, which leaves the view
 * unchanged. saveSportsType writes one type, posts a SportsTypeEvent carrying it on RxBus, then
 * calls onSuccess with the same object. Both subscriptions go through addDisposable.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.SportsType;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SportsTypePresenter extends BasePresenter<SportsTypeContracts.View> implements SportsTypeContracts.Presenter {

    private SportsTypeService sportsTypeModel;

    @Inject
    public SportsTypePresenter(SportsTypeService sportsTypeModel) {
        this.sportsTypeModel = sportsTypeModel;
    }

    @Override
    public void attachView(SportsTypeContracts.View view) {
        super.attachView(view);
        addDisposable(
            Single.fromCallable(new Callable<List<SportsType>>() {
                @Override
                public List<SportsType> call() throws Exception {
                    // fromCallable turns a null return from getAll into an error, so the view is
                    // never handed null. An empty list is shown as is.
                    return sportsTypeModel.getAll();
                }
            }).compose(RxSchedulers.<List<SportsType>>ioMainSingle())
                .subscribe(new Consumer<List<SportsType>>() {
                    @Override
                    public void accept(List<SportsType> sportsTypes) throws Exception {
                        showTypes(sportsTypes);
                    }

                    private void showTypes(List<SportsType> types) throws Exception {
                        SportsTypePresenter.this.view.showSportsTypes(types);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                    }
                })
        );
    }

    public void saveSportsType(final SportsType sportsType,
                               final OnSuccessListener<SportsType> onSuccess,
                               final OnFailureListener onFailure) {
        addDisposable(
            Single.fromCallable(new Callable<SportsType>() {
                @Override
                public SportsType call() throws Exception {
                    sportsTypeModel.save(sportsType);
                    return sportsType;
                }
            }).compose(RxSchedulers.<SportsType>ioMainSingle())
                .subscribe(new Consumer<SportsType>() {
                    @Override
                    public void accept(SportsType sportsType) throws Exception {
                        onSaved(sportsType);
                    }

                    private void onSaved(SportsType type) throws Exception {
                        // The event is posted before onSuccess runs, so bus subscribers are
                        // notified even if the listener throws.
                        RxBus.getInstance().post(new SportsTypeEvent(type));
                        onSuccess.onSuccess(type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Save errors are logged, then reported to onFailure without the
                        // Throwable.
                        LogUtil.logException(throwable);
                        onFailure.onFailure();
                    }
                })
        );
    }
}
