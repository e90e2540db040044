/*
 * Opens one of a fixed set of web pages through the Compose UriHandler when invoked, with the page
 * chosen by the kind given at construction.
 */
package account.ui;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;

public final class LinkClickAction implements Function0 {
    public final int kind;
    public final UriHandler urlOpener;

    public LinkClickAction(UriHandler urlOpener, int kind) {
        this.kind = kind;
        this.urlOpener = urlOpener;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 open the account settings, privacy, terms and extension pages. Any other
        // kind opens the privacy page, as kind 1 does.
        switch (kind) {
            case 0:
                urlOpener.openUri("https://larkspur.example/AccountSettings");
                break;
            case 1:
                urlOpener.openUri("https://larkspur.example/privacy");
                break;
            case 2:
                urlOpener.openUri("https://larkspur.example/terms");
                break;
            case 3:
                urlOpener.openUri("https://larkspur.example/extension");
                break;
            default:
                urlOpener.openUri("https://larkspur.example/privacy");
                break;
        }
        return Unit.INSTANCE;
    }
}
