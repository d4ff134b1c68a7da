// Stand-in for com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz (ML Kit pose detection's MediaPipe output-packet callback, served by no registry here): only what DispatchHolder overrides.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.List;

public interface zzhz {

    void zza(List list);
}
