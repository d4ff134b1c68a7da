/*
 * Watches StateEvents and, when one reports FAILED, posts a kind-0 DispatchRunnable built from the
 * scheduler, attempt count and events it was created with to the scheduler's executor; null events
 * and other states are ignored.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import work.LoadState;
import work.StateEvent;

import java.util.ArrayList;

public final class FailureObserver implements Observer {
    public final TaskScheduler scheduler;
    public final ArrayList requests;
    public final int attempts;
    public final ArrayList events;

    public FailureObserver(TaskScheduler scheduler, ArrayList requests, int attempts, ArrayList events) {
        this.scheduler = scheduler;
        this.requests = requests;
        this.attempts = attempts;
        this.events = events;
    }

    @Override
    public final void onChanged(final Object value) {
        final StateEvent stateEvent = (StateEvent) value;
        if (stateEvent != null) {
            final LoadState state = stateEvent.state;
            this.requests.toString();
            String.valueOf(state);
            // Schedule a retry once the observed work has failed
            if (state == LoadState.FAILED) {
                final TaskScheduler scheduler = this.scheduler;
                // Each FAILED emission posts a new job, moving the log rewrite off the observer's
                // callback thread.
                scheduler.executor.execute(new DispatchRunnable(scheduler, this.attempts, this.events));
            }
        }
    }
}
