/*
 * Shows notifications in a RecyclerView. Each row's background depends on the read flag. The row
 * also shows the date formatted from its milliseconds, the title and the body. A row click passes
 * the Notification at the bound position to onNotificationClicked.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationItemBinding;

import app.model.Notification;

import app.util2.DateUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List notifList;
    /**
     * Receives the Notification object itself, not its index.
     */
    private final Function1 onNotificationClicked;

    public NotificationAdapter(Context context, List notifList, Function1 onNotificationClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notifList, "notifList");
        Intrinsics.checkNotNullParameter(onNotificationClicked, "onNotificationClicked");
        this.context = context;
        this.notifList = notifList;
        this.onNotificationClicked = onNotificationClicked;
    }

    /**
     * The position is the one captured at bind time. If the list changes without a rebind, it can
     * point at a different element or go past the end.
     */
    private static final void handleNotificationClick(NotificationAdapter notificationAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
        notificationAdapter.onNotificationClicked.invoke(notificationAdapter.notifList.get(position));
    }

    public void bindNotification(NotificationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both branches set a background because holders are recycled between read and unread
        // items.
        if (((Notification) this.notifList.get(position)).isRead()) {
            holder.getBinding().getRoot().setBackground(ContextCompat.getDrawable(this.context, 2131099854));
        } else {
            holder.getBinding().getRoot().setBackground(ContextCompat.getDrawable(this.context, 2131099698));
        }

        // The lambda captures the bind-time position, which handleNotificationClick uses to look
        // up the item.
        holder.getBinding().getRoot().setOnClickListener((v) -> handleNotificationClick(NotificationAdapter.this, position, v));
        // The pattern gives the full month name, a two-digit day, a four-digit year and 12-hour
        // time with an AM/PM marker.
        holder.getBinding().dateText.setText(DateUtils.formatDate(DateUtils.dateFromMillis(((Notification) this.notifList.get(position)).getDate()), "MMMM dd, yyyy h:mm a"));
        holder.getBinding().titleText.setText(((Notification) this.notifList.get(position)).getTitle());
        holder.getBinding().bodyText.setText(((Notification) this.notifList.get(position)).getBody());
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return this.new NotificationViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.notifList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.
        bindNotification((NotificationViewHolder)holder, position);
    }

   public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final NotificationItemBinding binding;

        public NotificationViewHolder( NotificationItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final NotificationItemBinding getBinding() {
            return this.binding;
        }
    }
}
