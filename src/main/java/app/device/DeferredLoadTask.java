package app.device;

import android.content.Context;
import android.net.Uri;

import app.util.StreamSupport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import m8.gb_2;

/**
 * One coroutine body shared by four modes. Per mode, the constructor, m and p must agree on what
 * target and argument hold: 0 error report, 1 byte wrap, 2 image read from a Uri, 3 job
 * replacement.
 */
public final class DeferredLoadTask extends y9.i implements fa.e_2 {
    public final int mode;
    public Object target;
    public final Object argument;

    public DeferredLoadTask(Object target, Object argument, w9.c_2 continuation, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        super(2, continuation);
    }

    @Override
    public final Object e(Object o, Object o1) {
        qa.x_2 scope = (qa.x_2) o;
        w9.c_2 continuation = (w9.c_2) o1;
        switch (mode) {
            case 0:
                {
                    DeferredLoadTask task = (DeferredLoadTask) m(scope, continuation);
                    s9.n_2 unit = s9.n_2.a;
                    task.p(unit);
                    return unit;
                }
            case 1:
                return ((DeferredLoadTask) m(scope, continuation)).p(s9.n_2.a);
            case 2:
                return ((DeferredLoadTask) m(scope, continuation)).p(s9.n_2.a);
            default:
                return ((DeferredLoadTask) m(scope, continuation)).p(s9.n_2.a);
        }
    }

    @Override
    public final w9.c_2 m(Object o, w9.c_2 continuation) {
        // Each call builds a fresh task with the same mode and argument. For mode 3 the scope
        // passed in is stored as target, which p later casts to qa.x_2.
        switch (mode) {
            case 0:
                return new DeferredLoadTask((ErrorListener) target, (Exception) argument, continuation, 0);
            case 1:
                return new DeferredLoadTask((ControlViewModel) target, (byte[]) argument, continuation, 1);
            case 2:
                return new DeferredLoadTask((ControlViewModel) target, (Uri) argument, continuation, 2);
            default:
                {
                    DeferredLoadTask task = new DeferredLoadTask((y1.f_2) argument, continuation);
                    task.target = o;
                    return task;
                }
        }
    }

    @Override
    public final Object p(Object o) {
        try {
            switch (mode) {
                case 0:
                    {
                        gb_2.b(o);
                        ((ErrorListener) target).onError((Exception) argument);
                        return s9.n_2.a;
                    }
                case 1:
                    {
                        gb_2.b(o);
                        return androidx.lifecycle.c1_2.i((byte[]) argument);
                    }
                case 2:
                    {
                        gb_2.b(o);
                        androidx.lifecycle.c1_2 images = ((ControlViewModel) target).images;
                        Uri uri = (Uri) argument;
                        InputStream input = ((Context) images.S).getContentResolver().openInputStream(uri);
                        // A null stream from the content resolver is reported as an
                        // ImageLoadException rather than returned as empty bytes.
                        if (input == null) {
                            throw new ImageLoadException("Could not open the image.", 0, null, 6);
                        }
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = input.read(buffer);
                                if (read >= 0) {
                                    // Images are limited to 12 MiB
                                    if (output.size() + read > 12582912) {
                                        throw new ImageLoadException("The file is too large.", 0, null, 6);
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
                                StreamSupport.closeFinally(input, e);
                            }
                        }
                        input.close();
                        return androidx.lifecycle.c1_2.i(bytes);
                    }
                default:
                    {
                        gb_2.b(o);
                        qa.x_2 scope = (qa.x_2) target;
                        y1.f_2 holder = (y1.f_2) argument;
                        // The previous job is taken and cleared, then handed to the new job. The
                        // new job is stored only if the slot is still null. The method returns
                        // false if another job got there first, and retries only when the compare
                        // fails but the slot reads null again.
                        qa.z0_2 previous = (qa.z0_2) holder.b.getAndSet(null);
                        AtomicReference current = holder.b;
                        qa.n1_2 job = qa.z_2.u(scope, null, new a2.w_2(previous, holder, null, 24), 3);
                        while (true) {
                            boolean stored;
                            if (current.compareAndSet(null, job)) {
                                stored = true;
                            } else {
                                if (current.get() == null) {
                                    continue;
                                }
                                stored = false;
                            }
                            return stored;
                        }
                    }
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from opening or reading the stream pass through unchanged without
            // being declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mode 3 leaves target unset here; m fills it with the scope.
     */
    public DeferredLoadTask(y1.f_2 holder, w9.c_2 continuation) {
        mode = 3;
        argument = holder;
        super(2, continuation);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
