package app.device;

/**
 * Opens a fixed link key by kind: 0 support, 1 privacy, 2 terms, 3 licenses. Any other kind,
 * including negative values, opens "contact".
 */
public final class OpenLinkAction implements fa.a_2 {
    public final int kind;
    public final fa.c_2 openLink;

    public OpenLinkAction(fa.c_2 openLink, int kind) {
        this.kind = kind;
        this.openLink = openLink;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    openLink.g("support");
                    break;
                }
            case 1:
                {
                    openLink.g("privacy");
                    break;
                }
            case 2:
                {
                    openLink.g("terms");
                    break;
                }
            case 3:
                {
                    openLink.g("licenses");
                    break;
                }
            default:
                {
                    openLink.g("contact");
                    break;
                }
        }
        return s9.n_2.a;
    }
}
