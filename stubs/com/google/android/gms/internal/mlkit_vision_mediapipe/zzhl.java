// Stand-in for com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl (MediaPipe PacketCreator inside ML Kit pose detection, served by no registry here): a type only, for app.input.InputSource.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class zzhl {
}
