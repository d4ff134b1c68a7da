// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, served by no registry here): binds use cases to a lifecycle and hands them the frames it is given.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One provider per process. Each lifecycle owner has one binding: the camera chosen for it and its
 * use cases. A binding is active while its owner is at least STARTED; only active bindings receive
 * frames. ON_DESTROY unbinds the owner's use cases.
 */
public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final Object lock = new Object();

    private final Map<LifecycleOwner, Binding> bindings = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    /**
     * Completes at once with one shared instance and ignores the context, unlike CameraX, whose
     * getInstance initialises the camera system asynchronously before its future completes.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        final ProcessCameraProvider provider;
        synchronized (ProcessCameraProvider.class) {
            if (instance == null) {
                instance = new ProcessCameraProvider();
            }
            provider = instance;
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(provider);
            return "ProcessCameraProvider";
        });
    }

    /**
     * bindToLifecycle(owner, selector, preview, imageAnalysis). A use case bound to another owner,
     * or a second camera for the same owner, is refused. A destroyed owner binds nothing.
     */
    public final void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, Preview preview, ImageAnalysis imageAnalysis) {
        // Has no main-thread check, unlike CameraX, whose bindToLifecycle throws when called off
        // the main thread; this stub also takes exactly one Preview and one ImageAnalysis and
        // returns nothing instead of a Camera.
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding;
        synchronized (this.lock) {
            for (Map.Entry<LifecycleOwner, Binding> entry : this.bindings.entrySet()) {
                if (entry.getKey() != owner && (entry.getValue().useCases.contains(preview) || entry.getValue().useCases.contains(imageAnalysis))) {
                    throw new IllegalStateException("Use case already bound to a different lifecycle.");
                }
            }
            binding = this.bindings.get(owner);
            if (binding != null && binding.cameraSelector != cameraSelector && !binding.useCases.isEmpty()) {
                throw new IllegalArgumentException("Use cases of this lifecycle owner are bound to another camera.");
            }
            if (binding == null) {
                binding = new Binding(owner, cameraSelector);
                this.bindings.put(owner, binding);
            }
            binding.cameraSelector = cameraSelector;
            if (!binding.useCases.contains(preview)) {
                binding.useCases.add(preview);
            }
            if (!binding.useCases.contains(imageAnalysis)) {
                binding.useCases.add(imageAnalysis);
            }
            binding.active = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
        if (!binding.observing) {
            binding.observing = true;
            lifecycle.addObserver(binding);
        }
    }

    public final boolean isBound(Object useCase) {
        synchronized (this.lock) {
            for (Binding binding : this.bindings.values()) {
                if (binding.useCases.contains(useCase)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void unbindAll() {
        synchronized (this.lock) {
            for (Binding binding : this.bindings.values()) {
                binding.useCases.clear();
            }
        }
    }

    /**
     * The camera sees bitmap: every active binding's Preview gets it and every active
     * ImageAnalysis gets its own ImageProxy of it.
     */
    public final void deliverFrame(Bitmap bitmap, int rotationDegrees) {
        // Has no CameraX counterpart, since there frames come from the camera device; in this stub
        // a frame reaches the bound use cases only when a caller passes it here.
        List<Object> targets = new ArrayList<>();
        synchronized (this.lock) {
            for (Binding binding : this.bindings.values()) {
                if (binding.active) {
                    targets.addAll(binding.useCases);
                }
            }
        }
        for (Object useCase : targets) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).deliver(bitmap);
            } else if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(new ImageProxy(bitmap, rotationDegrees));
            }
        }
    }

    private final class Binding implements LifecycleEventObserver {
        public final LifecycleOwner owner;
        public final List<Object> useCases = new ArrayList<>();
        public CameraSelector cameraSelector;
        public boolean active;
        public boolean observing;

        Binding(LifecycleOwner owner, CameraSelector cameraSelector) {
            this.owner = owner;
            this.cameraSelector = cameraSelector;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            synchronized (ProcessCameraProvider.this.lock) {
                switch (event) {
                    case ON_START:
                        this.active = true;
                        return;
                    case ON_STOP:
                        this.active = false;
                        return;
                    case ON_DESTROY:
                        this.active = false;
                        this.useCases.clear();
                        ProcessCameraProvider.this.bindings.remove(this.owner);
                        break;
                    default:
                        return;
                }
            }
            source.getLifecycle().removeObserver(this);
        }
    }
}
