package app.ui.lights;

public abstract class ColorPalette {
    public static final h2.b0_2 DEFAULT_HANDLER;
    public static final AngularAngleCalculator AngularAngleCalculator;

    static {
        e2.m1_2 factory = new e2.m1_2(4);
        DEFAULT_HANDLER = new h2.b0_2(factory);
        AngularAngleCalculator = new AngularAngleCalculator();
    }
}
