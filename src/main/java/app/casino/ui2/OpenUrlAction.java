package app.casino.ui2;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;

/**
 * Click handler that opens a link: variant 0 the casino's payout report page, variant 1 its
 * complaint page (both built from the casino slug), any other variant the given address as is.
 */
public final class OpenUrlAction implements Function0 {
    public final int variant;
    public final UriHandler uriHandler;
    public final String action;

    public OpenUrlAction(UriHandler uriHandler, String action, int variant) {
        this.variant = variant;
        this.uriHandler = uriHandler;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // action holds the slug here and is placed between two fixed parts; for example,
                // slug "abc" gives a path ending in /casino/abc/report.
                String url = "https://larkspur.example/casino/" + this.action + "/report";
                this.uriHandler.openUri(url);
                break;
            }
            case 1: {
                String url = "https://larkspur.example/casino/" + this.action + "/complaint";
                this.uriHandler.openUri(url);
                break;
            }
            default: {
                // For any variant other than 0 and 1, action must already be a full address. It is
                // passed on unchanged.
                String url = this.action;
                this.uriHandler.openUri(url);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
