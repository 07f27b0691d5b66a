/*
 * Collects reusable transformers, one for each RxJava 2 type (Single, Maybe, Observable and
 * Completable), that run upstream work on the io scheduler and deliver results on the Android main
 * thread. Callers apply them with compose, as the presenters here do, so the subscribeOn/observeOn
 * pair is written once. justSingle wraps a ready value in a Single that emits it on each
 * subscription.
 */
package app.weighttracker.core;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public class RxSchedulers {

    public static <T> SingleTransformer<T, T> ioMainSingle() {

        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> single) {
                // subscribeOn moves the subscription, and with it the work inside fromCallable,
                // onto the io pool. observeOn then switches only the downstream callbacks to the
                // main thread, so listeners may touch views.
                return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> MaybeTransformer<T, T> ioMainMaybe() {
        return new MaybeTransformer<T, T>() {
            @Override
            public MaybeSource<T> apply(Maybe<T> maybe) {
                return maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioMainObservable() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static CompletableTransformer ioMainCompletable() {
        return new CompletableTransformer() {
            @Override
            public CompletableSource apply(Completable completable) {
                return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Single<T> justSingle(final T t) {
        // The value is captured when justSingle is called and emitted to each subscriber. RxJava 2
        // emitters reject null, so a null t ends in an error.
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> e) throws Exception {
                e.onSuccess(t);
            }
        });
    }
}
