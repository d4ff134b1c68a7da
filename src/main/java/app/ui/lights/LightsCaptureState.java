/*
 * A Compose modifier node holding an isActive flag; all instances share one traverse key.
 */
package app.ui.lights;

public final class LightsCaptureState extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode
{
    public static final h9.a_2 KEY = new h9.a_2(6);

    public boolean isActive;

    @Override
    public final Object getTraverseKey()
    {
        return KEY;
    }
}
