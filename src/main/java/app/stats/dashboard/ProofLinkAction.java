/*
 * Zero-argument click action that forwards a stored casino id to a one-argument callback, with the
 * variant choosing what is passed.
 */
package app.stats.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProofLinkAction implements kotlin.jvm.functions.Function0 {
    public final String casinoId;
    public final Function1 onClick;
    public final int variant;

    public ProofLinkAction(Function1 onClick, String casinoId, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.casinoId = casinoId;
    }

    @Override
    public final Object invoke() {
        // Variant 1 passes a proof-page address built around casinoId, and variant 0 or any other
        // value passes casinoId unchanged.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.casinoId);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke("https://proofs.example/casino/" + this.casinoId + "/proof");
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.casinoId);
                return Unit.INSTANCE;
        }
    }
}
