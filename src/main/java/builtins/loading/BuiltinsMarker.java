/*
 * Empty final class that only provides a type implementing na.c_2.
 */
package builtins.loading;

public final class BuiltinsMarker implements na.c_2 {
}
