package app.ui.lights;

public final class LightsCaptureState extends t2.q_2 implements s3.a2_2
{
    public static final h9.a_2 KEY = new h9.a_2(6);

    public boolean isActive;

    @Override
    public final Object t()
    {
        // Every instance returns the same shared KEY, so instances cannot be told apart by it.
        return KEY;
    }
}
