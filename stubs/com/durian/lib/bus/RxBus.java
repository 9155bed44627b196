/* Stand-in for the private com.durian.lib base library (not on any registry): an event bus on RxJava subjects; an owner
 * with a lifecycle (an activity or fragment) gets its events until it is destroyed. */
package com.durian.lib.bus;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservable(Object owner, Class<T> eventType) {
        return untilDestroyed(owner, bus.ofType(eventType));
    }

    public <T> Observable<T> toObservableSticky(Object owner, Class<T> eventType) {
        Object sticky = stickyEvents.get(eventType);
        Observable<T> events = bus.ofType(eventType);
        return untilDestroyed(owner, sticky == null ? events : events.startWith(eventType.cast(sticky)));
    }

    private static <T> Observable<T> untilDestroyed(Object owner, Observable<T> events) {
        if (!(owner instanceof LifecycleOwner)) {
            return events;
        }
        final Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        final Subject<Object> destroyed = BehaviorSubject.create();
        lifecycle.addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        return events.takeUntil(destroyed);
    }
}
