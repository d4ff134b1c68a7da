/*
 * Holds a stream's id, boot value and revision together with mutable uptime, measurement and
 * counter fields, and gives value equality, hashing and a readable string over all seven fields.
 * Only id is null-checked.
 */
package app.device;

import app.ui.dispatch.Errors;
import kotlin.jvm.internal.Intrinsics;

public final class Stream {
    public final String id;
    public final String boot;
    public final long revision;
    public long uptime;
    public long measured;
    public long sequence;
    public int drops;

    public Stream(String id, String boot, long revision, long uptime, long measured) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.boot = boot;
        this.revision = revision;
        this.uptime = uptime;
        this.measured = measured;
        // sequence and drops always start at zero, whatever the other arguments.
        this.sequence = 0;
        this.drops = 0;
    }

    /**
     * Compares every field, the mutable ones included, so a stream stops being equal to a former
     * copy as soon as sequence or drops changes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stream)) {
            return false;
        }
        Stream stream = (Stream) obj;
        if (!Intrinsics.areEqual(this.id, stream.id) || !Intrinsics.areEqual(this.boot, stream.boot) || this.revision != stream.revision || this.uptime != stream.uptime || this.measured != stream.measured || this.sequence != stream.sequence || this.drops != stream.drops) {
            return false;
        }
        return true;
    }

    /**
     * Folds id, boot, revision, uptime, measured and sequence in that order through Errors helpers
     * with factor 31, then adds drops. Changing a mutable field while the stream is in a hash set
     * or used as a map key changes its hash.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.drops) + Errors.hashLong(Errors.hashLong(Errors.hashLong(Errors.hashLong(Errors.hashString(this.id.hashCode() * 31, 31, this.boot), 31, this.revision), 31, this.uptime), 31, this.measured), 31, this.sequence);
    }

    @Override
    public final String toString() {
        long uptime = this.uptime;
        long measured = this.measured;
        long sequence = this.sequence;
        int drops = this.drops;
        StringBuilder sb = new StringBuilder("Stream(id=");
        sb.append(this.id);
        sb.append(", boot=");
        sb.append(this.boot);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", uptime=");
        sb.append(uptime);
        sb.append(", measured=");
        sb.append(measured);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", drops=");
        sb.append(drops);
        sb.append(")");
        return sb.toString();
    }
}
