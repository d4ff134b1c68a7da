/*
 * Describes one product by its id, model, kind, an rgb flag, a columns-by-rows size, its list of
 * modes and its effects, with equality and hashing over all eight fields. effects is stored as a
 * plain Object and handed back as a List by getEffects.
 */
package app.device;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public final int columns;
    public final Object effects;
    public final String kind;
    public final String model;
    public final List<String> modes;
    public final boolean rgb;
    public final int rows;
    public final String id;

    /**
     * Only id and modes are null-checked. model, kind and effects are dereferenced by equals and
     * hashCode, so they must be non-null too.
     */
    public Product(String id, String model, String kind, boolean rgb, int columns, int rows, List<String> modes, List<String> effects) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modes, "modes");
        this.id = id;
        this.model = model;
        this.kind = kind;
        this.rgb = rgb;
        this.columns = columns;
        this.rows = rows;
        this.modes = modes;
        this.effects = effects;
    }

    /**
     * The constructor only stores a List (or null) in effects, so this unchecked cast does not
     * fail.
     */
    public final List getEffects() {
        return (List) this.effects;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a Product agreeing
        // on every field, with strings compared by content and both lists element by element in
        // order.
        if (this != other) {
            if (other instanceof Product) {
                Product product = (Product) other;
                if (Intrinsics.areEqual(this.id, product.id) && this.model.equals(product.model) && this.kind.equals(product.kind) && this.rgb == product.rgb && this.columns == product.columns && this.rows == product.rows
                        && Intrinsics.areEqual(this.modes, product.modes) && this.effects.equals(product.effects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.model.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + Boolean.hashCode(this.rgb);
        result = result * 31 + Integer.hashCode(this.columns);
        result = result * 31 + Integer.hashCode(this.rows);
        result = result * 31 + this.modes.hashCode();
        return result * 31 + this.effects.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(id=" + this.id + ", model=" + this.model + ", kind=" + this.kind + ", rgb=" + this.rgb + ", columns=" + this.columns + ", rows=" + this.rows + ", modes=" + this.modes + ", effects=" + this.effects + ")";
    }
}
