package di;

/**
 * A source of the events that a Listener receives.
 */
public interface EventSource {

    /**
     * An event handed to Listener.onEvent.
     */
    interface Event {
    }

}
