package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.d2_2;

import java.util.Comparator;

public final class PacketNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Orders d2_2 items by their p() values with compareTo; other element types throw
        // ClassCastException.
        d2_2 p1 = (d2_2) o1;
        d2_2 p2 = (d2_2) o2;
        int i = InputGraph.state;
        return p1.p().compareTo(p2.p());
    }
}
