/*
 * A click handler that passes one fixed link key to the openLink callback, chosen by kind. Kinds 0
 * to 3 map to support, privacy, terms and licenses, and any other value maps to contact.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final Function1 openLink;

    public OpenLinkAction(Function1 openLink, int kind) {
        this.kind = kind;
        this.openLink = openLink;
    }

    @Override
    public final Object invoke() {
        // Whichever key is chosen, the handler returns Unit afterwards.
        switch (kind) {
            case 0:
                {
                    openLink.invoke("support");
                    break;
                }
            case 1:
                {
                    openLink.invoke("privacy");
                    break;
                }
            case 2:
                {
                    openLink.invoke("terms");
                    break;
                }
            case 3:
                {
                    openLink.invoke("licenses");
                    break;
                }
            // Any kind outside 0 to 3, negative values included, opens the contact link.
            default:
                {
                    openLink.invoke("contact");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
