/*
 * Lists MessageItem entries with subject, timestamp, content and an unread marker, and opens a
 * message through the hosting HomeActivity when its row is tapped. The same title string given to
 * the constructor is passed with every opened message. removeMessage drops an item from the shared
 * list and redraws the whole list.
 */
package app.accounts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.MessageItem;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter
{

    private final Context context;
    private final List messages;
    String title;
    private final HomeActivity homeActivity;

    public MessageAdapter(Context context, List messages, String title)
    {
        this.context = context;
        this.messages = messages;
        // The context must be a HomeActivity, otherwise this cast throws ClassCastException.
        this.homeActivity = (HomeActivity) context;
        this.title = title;
    }

    public void bindMessage(MessageViewHolder holder, int position)
    {
        MessageItem message = (MessageItem) messages.get(position);
        holder.subjectText.setText(message.getSubject());
        holder.timeText.setText(message.getTimeStamp());
        holder.contentText.setText(message.getContent());
        // Status "R", in any letter case, hides the marker with INVISIBLE, so the row keeps its
        // layout space; any other status shows it. A null status throws NullPointerException.
        if (message.getStatus().equalsIgnoreCase("R"))
            holder.unreadIndicator.setVisibility(View.INVISIBLE);
        else
            holder.unreadIndicator.setVisibility(View.VISIBLE);
        // The lambda captures this row's message and replaces the listener a recycled row had
        // before.
        holder.layout.setOnClickListener(v -> homeActivity.openMessage(message, title));
    }

    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MessageItemBinding binding = MessageItemBinding.inflate(inflater, parent, false);
        return new MessageViewHolder(binding);
    }

    public void removeMessage(MessageItem message)
    {
        // List.remove(Object) matches by equals and drops only the first match; if the message is
        // absent the list is unchanged, yet every row is still rebound.
        messages.remove(message);
        notifyDataSetChanged();
    }

    public int getItemCount()
    {
        return messages.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindMessage((MessageViewHolder) holder, position);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout layout;
        public TextView subjectText;
        public TextView timeText;
        public TextView contentText;
        public View unreadIndicator;

        public MessageViewHolder(MessageItemBinding binding)
        {
            super(binding.getRoot());
            this.layout = binding.messageLayout;
            this.subjectText = binding.subjectText;
            this.timeText = binding.timeText;
            this.contentText = binding.contentText;
            this.unreadIndicator = binding.unreadIndicator;
        }
    }
}
