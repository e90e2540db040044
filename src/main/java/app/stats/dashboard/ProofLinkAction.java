package app.stats.dashboard;

import k9.i0_2;

import z9.k_2;

/**
 * Variant 0 and any unlisted variant pass casinoId unchanged; only variant 1 passes a proof URL
 * built around casinoId instead.
 */
public final class ProofLinkAction implements z9.a_2 {
    public final String casinoId;
    public final k_2 onClick;
    public final int variant;

    public ProofLinkAction(k_2 onClick, String casinoId, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.casinoId = casinoId;
    }

    @Override
    public final Object h() {
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.casinoId);
                return i0_2.a;
            case 1:
                this.onClick.invoke("https://proofs.example/casino/" + this.casinoId + "/proof");
                return i0_2.a;
            default:
                this.onClick.invoke(this.casinoId);
                return i0_2.a;
        }
    }
}
