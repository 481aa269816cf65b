package app.util2;

import h.a.g0;
import h.a.r0.e_2;

import java.util.concurrent.TimeUnit;

public class RxTimers {
    public static h.a.s0.b disposable;

    public static h.a.s0.b setDisposable(h.a.s0.b newDisposable) {
        disposable = newDisposable;
        return newDisposable;
    }

    public static void disposeTimer() {
        h.a.s0.b current = disposable;
        if (current != null && !current.isDisposed()) {
            disposable.dispose();
        }
    }

    static class OnceObserver implements g0<Long> {
        final TickListener listener;

        OnceObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@e_2 h.a.s0.b newDisposable) {
            setDisposable(newDisposable);
        }

        @Override
        public void onNext(@e_2 Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@e_2 Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    public static void scheduleOnce(long period, TickListener listener) {
        h.a.z.c3(period, TimeUnit.MILLISECONDS).X3(h.a.q0.d.a_2.c()).subscribe(new OnceObserver(listener));
    }

    static class MillisCountdownObserver implements g0<Long> {
        final TickListener listener;

        MillisCountdownObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@e_2 h.a.s0.b newDisposable) {
            setDisposable(newDisposable);
        }

        @Override
        public void onNext(@e_2 Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@e_2 Throwable t) {
            disposeTimer();
        }

        @Override
        public void onComplete() {
            disposeTimer();
        }
    }

    public static void countdownMillis(long count, TickListener listener) {
        h.a.z.L6(count, TimeUnit.MILLISECONDS).F5(h.a.d1.b.c()).X3(h.a.q0.d.a_2.c()).subscribe(new MillisCountdownObserver(listener));
    }

    static class SecondsCountdownObserver implements g0<Long> {
        final TickListener listener;

        SecondsCountdownObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(@e_2 h.a.s0.b newDisposable) {
            setDisposable(newDisposable);
        }

        @Override
        public void onNext(@e_2 Long l) {
            TickListener tickListener = listener;
            if (tickListener != null) {
                tickListener.doNext(l);
            }
        }

        @Override
        public void onError(@e_2 Throwable t) {
            disposeTimer();
        }

        @Override
        public void onComplete() {
            disposeTimer();
        }
    }

    public static void countdownSeconds(long count, TickListener listener) {
        h.a.z.L6(count, TimeUnit.SECONDS).F5(h.a.d1.b.c()).X3(h.a.q0.d.a_2.c()).subscribe(new SecondsCountdownObserver(listener));
    }

    static class CountedObserver implements g0<Long> {
        final TickListener listener;

        CountedObserver(final TickListener tickListener) {
            listener = tickListener;
        }

        @Override
        public void onSubscribe(h.a.s0.b newDisposable) {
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

    public static void scheduleCounted(int count, TickListener listener) {
        h.a.z.c3(count, TimeUnit.MILLISECONDS).j6(RxTimers::shouldStop).F5(h.a.d1.b.c()).F5(h.a.d1.b.f()).subscribe(new CountedObserver(listener));
    }

    public interface TickListener {
        void doNext(Object obj);
    }
}
