/*
 * Makes sure the owner's D is set and reads its value; both kinds take the same steps and return
 * k9.i0_2.a.
 */
package app.zenrono.ui;

public final class FontStateCheck implements z9.a_2 {
    public final int kind;
    public final a0.g1_2 owner;

    public FontStateCheck(a0.g1_2 selectionableState, int kind) {
        this.kind = kind;
        this.owner = selectionableState;
    }

    @Override
    public final Object h() {
        a0.g1_2 selectionableState = this.owner;
        switch (this.kind) {
            case 0:
                s0.u2_2 fontState = selectionableState.D;
                // A null D is passed with the message to t.a_2.b and then cd.r_2(0) is thrown, so
                // D must be set before h runs.
                if (fontState == null) {
                    t.a_2.b("Font resolution state is not set.");
                    throw new cd.r_2(0);
                }
                // The value that is read is thrown away; only the read itself happens.
                fontState.getValue();
                break;
            default:
                s0.u2_2 fontState2 = selectionableState.D;
                if (fontState2 == null) {
                    t.a_2.b("Font resolution state is not set.");
                    throw new cd.r_2(0);
                }
                fontState2.getValue();
                break;
        }
        return k9.i0_2.a;
    }
}
