/*
 * Maps one float to another through a single method, so a lambda fits.
 */
package app.ui.lights;

public interface FloatMapper {
    float map(float value);
}
