/*
 * Process-wide event bus with one lazily created instance wrapping a PublishSubject. post pushes
 * each argument to current subscribers in order, and observe narrows the stream to a single event
 * class.
 */
package app.weighttracker.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    private static volatile RxBus instance;

    private PublishSubject<Object> subject;

    private RxBus() {
        subject = PublishSubject.create();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object... o) {
        for (Object oo : o) {
            subject.onNext(oo);
        }
    }


    /**
     * Only events posted after subscribing arrive, because a PublishSubject does not replay
     * earlier ones.
     */
    public <T> Observable<T> observe(Class<T> eventType) {

        return subject.ofType(eventType);
    }
}
