package camera.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import view.ViewRecord;

/**
 * Selector 0 updates a DeferredCloseable; selector 1 completes the record's job.
 */
final public class RunnableAdapter implements Function0 {

    public final int selector;

    public final boolean enabled;

    public final Object owner;

    public RunnableAdapter(DeferredCloseable deferredCloseable, boolean enabled) {
        this.selector = 0;
        this.owner = deferredCloseable;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    DeferredCloseable deferredCloseable = (DeferredCloseable) this.owner;
                    boolean enabled = this.enabled;
                    deferredCloseable.setEnabled(enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewRecord viewRecord = (ViewRecord) this.owner;
                    boolean enabled = this.enabled;
                    Unit unit = Unit.INSTANCE;
                    // The job is completed only when enabled is true and the record has a job.
                    if (enabled) {
                        Job job = viewRecord.job();
                        if (job != null) {
                            ((CompletableDeferred) job).complete(unit);
                        }
                    }
                    return unit;
                }
        }
    }

    public RunnableAdapter(boolean enabled, ViewRecord viewRecord) {
        this.selector = 1;
        this.enabled = enabled;
        this.owner = viewRecord;
    }
}
