/*
 * Defers attaching a FailureObserver to the given LiveData until run, passing along the retry
 * state it holds.
 */
package app.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

public final class ObserverRegistrar implements Runnable {
    public final TaskScheduler scheduler;
    public final LiveData liveData;
    public final ArrayList requests;
    public final int attempts;
    public final ArrayList events;

    public ObserverRegistrar(TaskScheduler scheduler, LiveData liveData, ArrayList requests, int attempts, ArrayList events) {
        this.scheduler = scheduler;
        this.liveData = liveData;
        this.requests = requests;
        this.attempts = attempts;
        this.events = events;
    }

    @Override
    public final void run() {
        final FailureObserver failureObserver = new FailureObserver(this.scheduler, this.requests, this.attempts, this.events);
        // Bound to the process lifecycle, so updates arrive while the app as a whole is at least
        // started; LiveData.observe requires the main thread, so this must run there.
        this.liveData.observe(ProcessLifecycleOwner.get(), failureObserver);
    }
}
