/*
 * Holds one shared Joiner instance, created when the class first loads.
 */
package postgrest.query;

public abstract class Defaults {
    public static final Joiner Companion = new Joiner();
}
