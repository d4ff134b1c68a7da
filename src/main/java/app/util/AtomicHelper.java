/*
 * Declares an abstract class with no members of its own.
 */
package app.util;

public abstract class AtomicHelper {
}
