/*
 * Callback that receives an int code and an arbitrary object for each event.
 */
package startup;

public interface EventListener {
    void onEvent(int i, java.lang.Object obj);
}
