/*
 * Runs one of three small coroutine bodies, selected by mode. Mode 0 forwards a stored exception
 * to an ErrorListener. Mode 1 decodes artwork from a byte array. Mode 2 reads an image from a
 * content Uri, enforcing a size cap, and then decodes it. invoke builds a fresh copy through
 * create and runs its invokeSuspend, and failures thrown there reach the caller unwrapped.
 */
package app.device;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body shared by three modes. Per mode, the constructor, create and invokeSuspend
 * must agree on what target and argument hold: 0 error report, 1 byte wrap, 2 image read from a
 * Uri.
 */
public final class DeferredLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public Object target;
    public final Object argument;

    public DeferredLoadTask(Object target, Object argument, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                {
                    DeferredLoadTask task = (DeferredLoadTask) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((DeferredLoadTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DeferredLoadTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeferredLoadTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh task with the same mode and argument.
        switch (mode) {
            case 0:
                return new DeferredLoadTask((ErrorListener) target, (Exception) argument, continuation, 0);
            case 1:
                return new DeferredLoadTask((ControlViewModel) target, (byte[]) argument, continuation, 1);
            default:
                return new DeferredLoadTask((ControlViewModel) target, (Uri) argument, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (mode) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        ((ErrorListener) target).onError((Exception) argument);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        // Decodes the stored bytes directly, with no size check and no I/O.
                        return androidx.lifecycle.AppData.decodeArtwork((byte[]) argument);
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        androidx.lifecycle.AppData images = ((ControlViewModel) target).appData;
                        Uri uri = (Uri) argument;
                        // The Context comes from the AppData field S, so this branch needs that
                        // field to hold a Context.
                        InputStream input = ((Context) images.S).getContentResolver().openInputStream(uri);
                        // A null stream from the content resolver is reported as an
                        // SetupException rather than returned as empty bytes.
                        if (input == null) {
                            throw new SetupException("Could not open the image.", 0, null, 6);
                        }
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            // The stream is read in 8 KiB chunks until read returns -1.
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = input.read(buffer);
                                if (read >= 0) {
                                    // Images are limited to 12 MiB
                                    if (output.size() + read > 12582912) {
                                        throw new SetupException("The file is too large.", 0, null, 6);
                                    }
                                    output.write(buffer, 0, read);
                                    continue;
                                }
                                bytes = output.toByteArray();
                                break;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(input, e);
                            }
                        }
                        // On the success path the stream is closed before decoding, so decoding
                        // works only on the copied bytes.
                        input.close();
                        return androidx.lifecycle.AppData.decodeArtwork(bytes);
                    }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, is rethrown as the same object through the
            // generic cast in rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of type erasure, the cast to T never actually checks anything, so the original
     * exception is thrown unchanged without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
