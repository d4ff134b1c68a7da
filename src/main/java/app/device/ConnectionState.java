/*
 * Device connection states, each paired with the label shown to the user for it.
 */
package app.device;

public enum ConnectionState {
    CHECKING("Connecting…"),
    LOCAL("Local"),
    CLOUD("Remote"),
    OFFLINE("Offline");

    public final String label;

    ConnectionState(String str) {
        this.label = str;
    }
}
