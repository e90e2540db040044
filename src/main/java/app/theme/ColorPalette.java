package app.theme;

import q1.l0_2;

/**
 * All fields are static final, so each call runs once when the class loads.
 */
public abstract class ColorPalette {
    /**
     * primaryLight's argument recurs twice in the static block below.
     */
    public static final long primaryLight = l0_2.d(4282722272L);
    public static final long primaryDark = l0_2.d(4285229931L);
    public static final long secondaryLight = l0_2.d(4280949388L);
    public static final long secondaryDark = l0_2.d(4292664022L);
    public static final long tertiaryLight = l0_2.d(4279440147L);
    /**
     * tertiaryDark, errorLight and outlineDark get the same argument; editing one leaves the
     * others unchanged.
     */
    public static final long tertiaryDark = l0_2.d(4294967295L);
    public static final long errorLight = l0_2.d(4294967295L);
    public static final long errorDark = l0_2.d(4294440692L);
    public static final long surfaceLight = l0_2.d(4293534305L);
    public static final long surfaceDark = l0_2.d(4283644669L);
    public static final long outlineLight = l0_2.d(4287593983L);
    public static final long outlineDark = l0_2.d(4294967295L);
    public static final long backgroundLight = l0_2.d(4287927444L);
    public static final long backgroundDark = l0_2.d(4281413937L);
    /**
     * onPrimaryLight and onPrimaryDark repeat tertiaryLight's argument, so all three start equal.
     */
    public static final long onPrimaryLight = l0_2.d(4279440147L);
    public static final long onPrimaryDark = l0_2.d(4279440147L);
    public static final long onSurfaceLight = l0_2.d(4279966491L);
    public static final long onSurfaceDark = l0_2.d(4293534305L);

    static {
        // Further palette colors are created but not kept
        l0_2.d(4281150765L);

        l0_2.d(4293321952L);

        l0_2.d(4293519849L);

        l0_2.d(4281413937L);

        l0_2.d(4279339608L);

        l0_2.d(4282722272L);

        l0_2.d(4290017817L);

        l0_2.d(4293534305L);

        l0_2.d(4289728559L);

        l0_2.d(4287593983L);

        l0_2.d(4287927444L);

        l0_2.d(4282722272L);

        l0_2.d(4285229931L);
    }
}
