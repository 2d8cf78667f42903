/*
 * Callback contract taking an EventSource.Event through its single onEvent method.
 */
package di;

public interface Listener {

    void onEvent(EventSource.Event event);

}
