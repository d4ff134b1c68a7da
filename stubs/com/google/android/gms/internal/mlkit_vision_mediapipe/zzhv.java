// Stand-in for com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv (MediaPipe Packet inside ML Kit pose detection, served by no registry here): a type only, for app.input.InputSource.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class zzhv {
}
