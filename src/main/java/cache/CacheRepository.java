/*
 * Passes notification reads and writes straight to the injected Dao. Each method returns the Dao's
 * result unchanged, with no filtering, caching or checks added in between.
 */
package cache;

import app.model.Notification;

import dao.Dao;

import java.util.List;

/**
 * The app database's cached records, read and written through its Dao.
 */
public final class CacheRepository {
    private final Dao dao;

    public CacheRepository(Dao dao) {
        this.dao = dao;
    }

    public long saveNotification(Notification notification) {
        return dao.insertNotification(notification);
    }

    public List<Notification> getNotifications(long since) {
        return dao.getNotifications(since);
    }

    /**
     * Same since filter as the one-argument overload, narrowed by read state.
     */
    public List<Notification> getNotifications(boolean read, long since) {
        return dao.getNotificationsByRead(read, since);
    }

    /**
     * Returns the Dao's int result unchanged.
     */
    public int setNotificationRead(int id, boolean read) {
        return dao.setRead(id, read);
    }
}
