package notifications;

/**
 * Marks NotificationsViewModel as one of the view models that the injected view-model factory
 * may create.
 */
public final class NotificationsViewModelKeyModule {
    private NotificationsViewModelKeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
