/*
 * Builds a ViewModel by reflection through the given class's no-argument constructor, which must
 * exist and be public. Lookup, access and instantiation failures become a RuntimeException naming
 * the class, while an error thrown inside the constructor leaves as the InvocationTargetException
 * itself, unwrapped.
 */
package app.instance;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstanceCreator {
    public static ViewModel create(Class cls) {
        Constructor declaredConstructor;
        try {
            declaredConstructor = cls.getDeclaredConstructor(null);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }

        // A constructor that exists but is not public is refused here, not made accessible.
        if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
            throw new RuntimeException("Cannot create an instance of " + cls);
        }

        try {
            Object newInstance = declaredConstructor.newInstance(null);
            Intrinsics.checkNotNull(newInstance);
            return (ViewModel) newInstance;
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + cls, e2);
        } catch (InvocationTargetException e3) {
            // Rethrown as the same InvocationTargetException object, not wrapped in a
            // RuntimeException like the other failures.
            throw sneakyThrow(e3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
