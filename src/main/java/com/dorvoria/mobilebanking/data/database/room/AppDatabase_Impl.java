/*
 * Room calls createOpenHelper when the database is built. Its delegate creates the notifications
 * table when the database is first created, and on every open it records the database handle and
 * starts the invalidation tracker. The Dao is created lazily and then shared, and each of its
 * statements goes through getOpenHelper(), so Room's open and version checks run before any SQL.
 * Inserts replace rows by id, and reads build newest-first lists of Notification objects column by
 * column from a cursor.
 */
package com.dorvoria.mobilebanking.data.database.room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.model.Notification;

import dao.Dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What Room's annotation processor makes of AppDatabase (the build runs none): the schema of the
 * one table, notifications, and the Dao's queries over it. Room.databaseBuilder finds this class
 * by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * id is the primary key, so inserting an existing id replaces that row; imageUrl is the only
     * nullable column, and read holds the 1 or 0 written by insertNotification and setRead.
     */
    private static final String CREATE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, "
            + "`type` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, "
            + "`imageUrl` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    /**
     * volatile, so the double-checked lazy init in getDao hands a fully built object to other
     * threads.
     */
    private volatile Dao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; RoomOpenHelper compares it with the version stored in the file to
        // decide whether a migration is needed.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_NOTIFICATIONS);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle for RoomDatabase and starts change tracking on it, on
                // every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "notifications-1"))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the notifications table, with no shadow tables or views, so observers hear
        // of changes to it alone.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "notifications");
    }

    @Override
    public void clearAllTables() {
        // Empties the table but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `notifications`");
    }

    @Override
    public Dao getDao() {
        // The first call creates the Dao under the lock; later calls return the same instance
        // without locking.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new NotificationQueries();
                }
            }
        }
        return dao;
    }

    private final class NotificationQueries implements Dao {

        @Override
        public long insertNotification(Notification notification) {
            ContentValues values = new ContentValues();
            values.put("id", notification.getId());
            values.put("type", notification.getType());
            values.put("date", notification.getDate());
            values.put("title", notification.getTitle());
            values.put("body", notification.getBody());
            values.put("imageUrl", notification.getImageUrl());
            values.put("read", notification.isRead() ? 1 : 0);
            // CONFLICT_REPLACE turns a duplicate id into an overwrite; the result is the new row
            // id, or -1 if the insert failed.
            return getOpenHelper().getWritableDatabase().insert("notifications", SQLiteDatabase.CONFLICT_REPLACE, values);
        }

        @Override
        public List<Notification> getNotifications(long since) {
            // since is inclusive: with since 1000, rows dated 1000 and later come back, newest
            // first.
            return query("SELECT * FROM notifications WHERE date >= ? ORDER BY date DESC", new Object[]{since});
        }

        @Override
        public List<Notification> getNotificationsByRead(boolean read, long since) {
            // read is bound as 1 or 0, to match how it is stored.
            return query("SELECT * FROM notifications WHERE read = ? AND date >= ? ORDER BY date DESC", new Object[]{read ? 1 : 0, since});
        }

        @Override
        public int setRead(int id, boolean read) {
            ContentValues values = new ContentValues();
            values.put("read", read ? 1 : 0);
            // Returns the number of rows changed: 1 when the id exists, 0 when it does not.
            return getOpenHelper().getWritableDatabase().update("notifications", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", new Object[]{id});
        }

        private List<Notification> query(String sql, Object[] args) {
            List<Notification> list = new ArrayList<>();
            // try-with-resources closes the cursor even if a row fails to map;
            // getColumnIndexOrThrow fails at once if a column is missing.
            try (Cursor cursor = getOpenHelper().getReadableDatabase().query(sql, args)) {
                while (cursor.moveToNext()) {
                    list.add(new Notification(
                            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                            cursor.getString(cursor.getColumnIndexOrThrow("title")),
                            cursor.getString(cursor.getColumnIndexOrThrow("body")),
                            cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0));
                }
            }
            // An empty list, not null, when nothing matches.
            return list;
        }
    }
}
