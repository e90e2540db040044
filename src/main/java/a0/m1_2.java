/*
 * Holds one shared l1_2 instance, built once from k1_2(0).
 */
package a0;

public abstract class m1_2 {
    public static final l1_2 DEFAULT_INSTANCE;

    static {
        k1_2 options = new k1_2(0);
        DEFAULT_INSTANCE = new l1_2(0, options);
    }
}
