package app.ui.lights;

import app.ui.lights.a_2;

public final class LightsDefaults {
    public static final LightsDefaults INSTANCE = new LightsDefaults();
    /**
     * Created once when the class loads, then shared by every caller.
     */
    public static final b1.u0_2 SPEC = b1.e_2.m(0.0F, 0.0F, null, 7);
    public static final a_2 DEFAULT = new a_2();
}
