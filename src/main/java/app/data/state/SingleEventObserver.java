/*
 * Wraps an observer so that a value reaches it only while the owning event's pending flag is set.
 */
package app.data.state;

import androidx.lifecycle.Observer;

/**
 * Observer для работы с LiveEvent, которые должны получить только одно обновление
 */
public final class SingleEventObserver implements Observer {

    public final SingleLiveEvent owner;
    public final Observer observer;


    public SingleEventObserver(SingleLiveEvent owner,
                               Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }


    @Override
    public final void onChanged(final Object t) {

        // The atomic swap clears the flag as it reads it, so one pending value is delivered once
        // even with several wrappers.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
