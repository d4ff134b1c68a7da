/*
 * Abstract base for tasks that report a Status. canHandle accepts every request and target unless
 * a subclass overrides it.
 */
package app.task;

import kotlin.LazyKt;

import requests.RequestInfo;

import status.ActiveMarker;
import status.IdleMarker;
import status.PausedMarker;
import status.Status;
import status.StoppedMarker;

import targets.TargetInfo;

public abstract class TaskBase {
    static {
        new IdleMarker();
        new ActiveMarker();
        new PausedMarker();
        new StoppedMarker();
    }

    public TaskBase() {
        // The lazy holder wraps a kind-0 dispatcher, but no reference to it is kept.
        LazyKt.lazy(new TaskDispatcher(0, this));
    }

    public abstract Status getState();

    public boolean canHandle(RequestInfo request, TargetInfo target) {
        return true;
    }
}
