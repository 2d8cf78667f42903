/*
 * Holds two notification streams from the repository, both limited to a cutoff time, and marks
 * notifications read. Both streams are requested once in the constructor, so the getters return
 * the same objects for the view model's whole life.
 */
package notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import streams.NotificationStream;

import repository.NotificationsRepository;

import java.util.Calendar;
import java.util.Locale;

public final class NotificationsViewModel extends ViewModel {
    public static final Companion companion = new Companion(null);
    /**
     * Read only when the class loads, so the cutoff stays fixed for the process and does not move
     * forward as time passes.
     */
    private static Calendar calendar = Calendar.getInstance(Locale.getDefault());
    // 92 days before the time the class is loaded
    private static final long cutoffTime = calendar.getTime().getTime() - 7948800000L;
    private final NotificationsRepository notificationsRepository;
    private final NotificationStream notifications;
    private final NotificationStream recentNotifications;

    public NotificationsViewModel(NotificationsRepository notificationsRepository) {
        super();
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        this.notificationsRepository = notificationsRepository;
        long since = cutoffTime;
        this.notifications = notificationsRepository.observeNotifications(since);
        // Both streams use the same since value, so they cover the same time window.
        this.recentNotifications = notificationsRepository.observeRecent(false, since);
    }

    public final NotificationStream getNotifications() {
        return this.notifications;
    }

    public final NotificationStream getRecentNotifications() {
        return this.recentNotifications;
    }

    public final void markRead(int id) {
        this.notificationsRepository.setRead(id, true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
