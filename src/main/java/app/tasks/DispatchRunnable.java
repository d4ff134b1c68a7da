/*
 * Runs one of six small jobs, chosen by kind, using the untyped slots first, second and number,
 * whose meaning depends on kind. Kind 0 takes the store's lock, copies the stored log into a new
 * builder with every event whose result is 0 given result 2, writes it back, and then schedules a
 * retry with one attempt fewer. Kind 1 records one input future's value in a shared callback's
 * list and completes the aggregate when its counter reaches zero. The other kinds pass their slots
 * straight to a TextView, a TextUpdater, a ResultDispatcher or a notification manager.
 */
package app.tasks;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.mlkit_acceleration.u0_2;

import async.FutureHolder;
import checks.StateChecks;
import dispatch.ResultDispatcher;
import futures.FutureCallback;
import futures.ScreenState;
import ui.TextUpdater;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 through 4 pick specific jobs and any other value falls to the
     * notification branch.
     */
    public final int kind;
    public final Object first;
    public final int number;
    public final Object second;

    /**
     * Builds the kind-0 job: first holds the scheduler, second the event list, and number the
     * remaining retry count.
     */
    public DispatchRunnable(TaskScheduler scheduler, int attempts, ArrayList events) {
        this.kind = 0;
        this.first = scheduler;
        this.number = attempts;
        this.second = events;
    }

    /**
     * Takes second before first, unlike the other general constructor, so callers must match this
     * argument order.
     */
    public DispatchRunnable(Object second, int number, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.number = number;
        this.first = first;
    }

    public DispatchRunnable(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TaskScheduler scheduler = (TaskScheduler) this.first;
                final ArrayList events = (ArrayList) this.second;
                final TaskStore store = scheduler.store;
                final TaskLock lock = store.lock;
                // Reading and rewriting the log happen while the store's lock is held; the finally
                // block releases it even if reading or writing throws.
                lock.acquire();
                try {
                    final PoseAccelerationLog log = store.readLog();
                    // With no stored log or no builder nothing is written, but the retry below
                    // still runs.
                    if (log != null) {
                        final PoseAccelerationLogBuilder builder = store.newLogBuilder();
                        if (builder != null) {
                            for (final PoseEvent poseEvent : log.getEventsList()) {
                                if (poseEvent.getResultValue() == 0) {
                                    // Rewrite events with an unknown result before storing them again
                                    final u0_2 eventBuilder = (PoseEventBuilder) poseEvent.m();
                                    eventBuilder.c();
                                    // The copy built from the event gets result 2; events with any
                                    // other result are added to the new log unchanged.
                                    PoseEvent.setResult((PoseEvent) eventBuilder.T, 2);
                                    builder.c();
                                    PoseAccelerationLog.addEvent((PoseAccelerationLog) builder.T, (PoseEvent) eventBuilder.a());
                                    "Mark UNKNOWN result as UNSTABLE: ".concat(String.valueOf(poseEvent.getLabel()));
                                }
                                else {
                                    builder.addEvent(poseEvent);
                                }
                            }
                            // Writing inside the try keeps the serialized rewrite under the same
                            // lock hold as the read.
                            lock.write(((PoseAccelerationLog) builder.a()).b());
                        }
                    }
                }
                finally {
                    lock.release();
                }
                final int attempts = this.number;
                // Retry with one attempt fewer
                if (attempts > 0) {
                    scheduler.schedule(attempts - 1, events);
                }
                break;
            }
            case 1: {
                final FutureCallback callback = (FutureCallback) this.second;
                final int index = this.number;
                final Future future = (FutureHolder) this.first;
                final boolean allMustSucceed = callback.allMustSucceed;
                final AtomicInteger remaining = callback.remaining;
                final ArrayList values = callback.values;
                // Skips this input once the aggregate is done or its value list is gone; the
                // counter is then not decremented.
                if (!callback.isDone() && values != null) {
                    try {
                        StateChecks.check("Tried to set value from future which is not done", future.isDone());
                        values.set(index, ScreenState.getDone(future));
                    }
                    catch (CancellationException e) {
                        if (allMustSucceed) {
                            callback.cancel(false);
                        }
                    }
                    catch (ExecutionException e) {
                        if (allMustSucceed) {
                            callback.completer.setException(e.getCause());
                        }
                    }
                    catch (RuntimeException e) {
                        if (allMustSucceed) {
                            callback.completer.setException(e);
                        }
                    }
                    catch (Error e) {
                        callback.completer.setException(e);
                    }
                    finally {
                        // Runs on success and failure alike, so each input counts once: with three
                        // inputs the counter goes 3, 2, 1, 0 and only the last arrival completes
                        // the aggregate with a copy of the list.
                        final int left = remaining.decrementAndGet();
                        StateChecks.check("Less than 0 remaining futures", left >= 0);
                        if (left == 0) {
                            final ArrayList current = callback.values;
                            if (current != null) {
                                callback.completer.set(new ArrayList<>(current));
                            }
                            else {
                                // A null list at zero is accepted only if the aggregate has
                                // already finished.
                                StateChecks.check(null, callback.isDone());
                            }
                        }
                    }
                }
                else {
                    // Reaching here is valid only in all-must-succeed mode, where an earlier
                    // failure can finish the aggregate before every input reports.
                    StateChecks.check("Future was done before all dependencies completed", allMustSucceed);
                }
                break;
            }
            case 2: {
                ((TextView) this.first).setTypeface((Typeface) this.second, this.number);
                break;
            }
            case 3: {
                final TextUpdater textUpdater = (TextUpdater) this.second;
                final CharSequence charSequence = (CharSequence) this.first;
                final int id = this.number;
                // number carries the id given to the updater.
                textUpdater.setText(id, charSequence);
                break;
            }
            case 4: {
                ((ResultDispatcher) this.first).dispatch((Intent) this.second, this.number);
                break;
            }
            default: {
                ((SystemForegroundService) this.second).mNotificationManager.notify(this.number, (Notification) this.first);
                break;
            }
        }
    }
}
