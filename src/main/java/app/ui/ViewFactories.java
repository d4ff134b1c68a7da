package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** AndroidView factories over a view made by the caller. Kind 7 hands out the camera preview view. */
public final class ViewFactories implements Function1 {
    public final int kind;
    public final Object view;

    public ViewFactories(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        Context context = (Context) argument;
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                return this.view;
        }
    }
}
