/*
 * Starts RxJava timers whose ticks go to a TickListener. Each new subscription is stored in the
 * shared static field disposable, which holds the latest one, and added to the timers set.
 * disposeTimer stops them all. The two countdowns emit once and then drop themselves from the set.
 * The interval-based timers keep running and stay in the set until disposeTimer runs.
 */
package app.util2;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxTimers {
    /**
     * Holds only the most recent subscription; each new timer overwrites it.
     */
    public static Disposable disposable;
    /** Every timer still running, so that a later one does not hide an earlier from disposeTimer. */
    public static final CompositeDisposable timers = new CompositeDisposable();

    public static Disposable setDisposable(Disposable newDisposable) {
        disposable = newDisposable;
        timers.add(newDisposable);
        return newDisposable;
    }

    /**
     * Disposes the latest subscription and then every timer in the set, because
     * CompositeDisposable.clear disposes what it holds. The set stays usable for new timers
     * afterwards.
     */
    public static void disposeTimer() {
        Disposable current = disposable;
        if (current != null && !current.isDisposed()) {
            disposable.dispose();
        }
        timers.clear();
    }

    static class OnceObserver implements Observer<Long> {
        final TickListener listener;

        OnceObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@NonNull Disposable newDisposable) {
            setDisposable(newDisposable);
        }

        @Override
        public void onNext(@NonNull Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@NonNull Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Observable.interval emits 0, 1, 2, … every period milliseconds and does not stop by itself.
     * The listener is called on the main thread until disposeTimer runs.
     */
    public static void scheduleOnce(long period, TickListener listener) {
        Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnceObserver(listener));
    }

    static class MillisCountdownObserver implements Observer<Long> {
        final TickListener listener;
        /** This countdown's own subscription: its end releases only it, not a newer timer. */
        Disposable own;

        MillisCountdownObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@NonNull Disposable newDisposable) {
            own = setDisposable(newDisposable);
        }

        @Override
        public void onNext(@NonNull Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@NonNull Throwable t) {
            timers.remove(own);
        }

        @Override
        public void onComplete() {
            timers.remove(own);
        }
    }

    /**
     * Observable.timer emits a single 0L after count milliseconds and then completes. The listener
     * gets that value on the main thread.
     */
    public static void countdownMillis(long count, TickListener listener) {
        Observable.timer(count, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MillisCountdownObserver(listener));
    }

    static class SecondsCountdownObserver implements Observer<Long> {
        final TickListener listener;
        /** This countdown's own subscription: its end releases only it, not a newer timer. */
        Disposable own;

        SecondsCountdownObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@NonNull Disposable newDisposable) {
            own = setDisposable(newDisposable);
        }

        @Override
        public void onNext(@NonNull Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@NonNull Throwable t) {
            timers.remove(own);
        }

        @Override
        public void onComplete() {
            timers.remove(own);
        }
    }

    /**
     * Same as countdownMillis, but count is in seconds; for example, 3 calls doNext(0L) after
     * three seconds.
     */
    public static void countdownSeconds(long count, TickListener listener) {
        Observable.timer(count, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SecondsCountdownObserver(listener));
    }

    static class CountedObserver implements Observer<Long> {
        final TickListener listener;

        CountedObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(Disposable newDisposable) {
            setDisposable(newDisposable);
        }

        @Override
        public void onNext(Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    // Predicate used by scheduleCounted; always false
    public static boolean shouldStop(Long l) throws Exception {
        return false;
    }

    /**
     * shouldStop never returns true, so takeUntil lets every tick through and the interval runs
     * until disposeTimer. Only the first subscribeOn takes effect. Interval emits on its own
     * computation scheduler, and there is no observeOn, so doNext does not run on the main thread.
     */
    public static void scheduleCounted(int count, TickListener listener) {
        Observable.interval(count, TimeUnit.MILLISECONDS).takeUntil(RxTimers::shouldStop).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.single()).subscribe(new CountedObserver(listener));
    }

    public interface TickListener {
        void doNext(Object obj);
    }
}
