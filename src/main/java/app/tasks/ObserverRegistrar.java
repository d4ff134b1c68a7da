package app.tasks;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.m0_2;

import java.util.ArrayList;

public final class ObserverRegistrar implements Runnable {
    public final TaskScheduler scheduler;
    public final f0_2 liveData;
    public final ArrayList requests;
    public final int attempts;
    public final ArrayList events;

    public ObserverRegistrar(TaskScheduler scheduler, f0_2 liveData, ArrayList requests, int attempts, ArrayList events) {
        this.scheduler = scheduler;
        this.liveData = liveData;
        this.requests = requests;
        this.attempts = attempts;
        this.events = events;
    }

    @Override
    public final void run() {
        // Hands the same scheduler, requests, attempt count and events to the observer, so a
        // failed state can start another retry.
        final FailureObserver failureObserver = new FailureObserver(this.scheduler, this.requests, this.attempts, this.events);
        this.liveData.e(m0_2.a0, failureObserver);
    }
}
