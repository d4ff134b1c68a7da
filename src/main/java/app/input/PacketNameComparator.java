/*
 * Orders d2_2 objects by the natural order of their p() values; arguments of any other type fail
 * at the casts.
 */
package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.d2_2;

import java.util.Comparator;

public final class PacketNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        d2_2 left = (d2_2) first;
        d2_2 right = (d2_2) second;
        int i = InputGraph.state;
        return left.p().compareTo(right.p());
    }
}
