package app.theme;

public abstract class SpacingTokens {
    public static final z.d_2 spacingXs = z.e_2.a(2);
    public static final z.d_2 spacingSm = z.e_2.a(4);
    public static final z.d_2 spacingLg = z.e_2.a(20);
    public static final z.d_2 spacingXl = z.e_2.a(24);

    static {
        // Range check on a 50 percent value
        float it = 50;
        // With it fixed at 50 this branch never runs; only values outside 0 to 100 reach it.
        if (it < 0.0F || it > 100.0F) {
            t.a_2.a("The percent should be in the range of [0, 100]");
        }
    }
}
