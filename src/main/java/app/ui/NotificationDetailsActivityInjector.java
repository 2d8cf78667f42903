/*
 * Contract with one method that takes a NotificationDetailsActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.NotificationDetailsActivity;

public interface NotificationDetailsActivityInjector {
    void injectNotificationDetails(NotificationDetailsActivity activity);
}
