package dao;

import app.model.Notification;

import java.util.List;

/**
 * The app database's queries: the notifications that the push service stored, newest first.
 */
public interface Dao {

    /** Stores the notification, replacing one of the same id; the row id. */
    long insertNotification(Notification notification);

    /** Notifications dated at or after {@code since} (epoch milliseconds). */
    List<Notification> getNotifications(long since);

    /** Notifications dated at or after {@code since} whose read flag equals {@code read}. */
    List<Notification> getNotificationsByRead(boolean read, long since);

    /** The number of rows changed: 0 when no notification has this id. */
    int setRead(int id, boolean read);
}
