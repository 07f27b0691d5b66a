/*
 * Presenter for the weight screen. On attach it loads weight records through the model and shows
 * them, then reloads on every WeightRecordEvent posted to RxBus. Both the load and the bus
 * subscription are registered with addDisposable. attachView must run first, because each load
 * reports its result to view.showRecords.
 */
package app.weighttracker.core;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WeightPresenter extends BasePresenter<WeightContract.WeightContractView>
        implements WeightContract.WeightContractPresenter {

    private WeightRecordModel model;

    @Inject
    public WeightPresenter(WeightRecordModel model) {
        this.model = model;
    }

    @Override
    public void attachView(WeightContract.WeightContractView view) {
        super.attachView(view);
        // The first load starts before the bus subscription is made, so the screen fills even if
        // no event is ever posted.
        loadWeightRecords();
        // reload whenever a weight record event is posted
        addDisposable(RxBus.getInstance().observe(WeightRecordEvent.class)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(new Consumer<WeightRecordEvent>() {
                    @Override
                    public void accept(WeightRecordEvent record) throws Exception {
                        loadWeightRecords();
                    }
                }, new Consumer<Throwable>() {
                    // An error from the bus ends this subscription; the consumer does nothing with
                    // it, so nothing is logged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    private void loadWeightRecords() {
        // The model is queried inside fromCallable, so the query runs only on subscription and on
        // the scheduler set by RxSchedulers.ioMainSingle.
        addDisposable(Single.fromCallable(new Callable<List<WeightRecord>>() {

            @Override
            public List<WeightRecord> call() throws Exception {
                // 1000 is passed unchanged to the model.
                return model.getRecords(1000);
            }
        }).compose(RxSchedulers.ioMainSingle())
                .subscribe(new Consumer<List<WeightRecord>>() {
                    @Override
                    public void accept(List<WeightRecord> weightRecords) throws Exception {
                        // Each successful load replaces what the view shows with the full list
                        // returned by the model.
                        view.showRecords(weightRecords);
                    }
                }, new Consumer<Throwable>() {
                    // A failed load is logged and leaves the view showing its previous records.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                    }
                }));
    }
}
