/*
 * Contract with one method that takes a NotificationListActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.NotificationListActivity;

public interface NotificationListActivityInjector {
    void injectNotificationList(NotificationListActivity activity);
}
