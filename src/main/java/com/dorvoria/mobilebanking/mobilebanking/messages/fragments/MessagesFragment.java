/*
 * Builds the messages screen in code, with Inbox, Sent and create buttons above an empty-state
 * text and a vertical list. Each resume and each folder tap fetches the current folder through
 * getMessages. A reply is applied only if the fragment is still attached and the folder has not
 * changed since the request. A successful reply fills the list through MessageAdapter, and for the
 * inbox it also stores the unread count in CardConstants.zeroValue and calls
 * HomeActivity.refreshBadges. Every other outcome puts a message in the empty text and clears the
 * list.
 */
package com.dorvoria.mobilebanking.mobilebanking.messages.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetMessagesRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetMessagesResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.messages.activities.CreateMessageActivity;
import com.dorvoria.mobilebanking.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

import app.accounts.ui.MessageAdapter;
import app.auth.CardConstants;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The dashboard's message folders: the inbox or the sent messages, newest first, read again each
 * time the screen shows (so a message read, deleted or sent on the screens above is reflected).
 * A tap opens the message through HomeActivity; the inbox sets the dashboard's unread count.
 */
public class MessagesFragment extends Fragment {

    /**
     * The folder name sent in the request and checked against each reply; only showFolder changes
     * it after its initial "INBOX".
     */
    private String folder = "INBOX";
    private RecyclerView list;
    private TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button("Inbox", v -> showFolder("INBOX")));
        buttons.addView(button("Sent", v -> showFolder("SENT")));
        buttons.addView(button(getString(R.string.create_message), v -> {
            Intent intent = new Intent(requireContext(), CreateMessageActivity.class);
            intent.putExtra(BankingApp.replyMessageKey, "NEW");
            startActivity(intent);
        }));
        root.addView(buttons);
        emptyText = new TextView(requireContext());
        // Hidden until showEmpty reveals it; showMessages hides it again when the folder has
        // items.
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // MATCH_PARENT in a vertical LinearLayout gives the list the space left below the buttons
        // and the empty text.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView is possible because list and emptyText, which
        // the callbacks write to, already exist by resume.
        loadMessages();
    }

    private void showFolder(String name) {
        folder = name;
        loadMessages();
    }

    private void loadMessages() {
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        final HomeActivity activity = (HomeActivity) requireActivity();
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        // With no Retrofit instance nothing is requested, and the screen keeps whatever it showed
        // before.
        if (retrofit == null) {
            return;
        }
        // Captured at request time. If Sent is tapped while an Inbox request is in flight, folder
        // becomes "SENT", and the late Inbox reply fails the equals check in the callback and is
        // dropped.
        final String shown = folder;
        MobileBankingAPIService service = retrofit.create(MobileBankingAPIService.class);
        Call<GetMessagesResponse> call = service.getMessages(SecretStrings.getInstance().value("getMessagesEndpoint"),
                new GetMessagesRequest(activity, shown));
        call.enqueue(new Callback<GetMessagesResponse>() {
            @Override
            public void onResponse(Call<GetMessagesResponse> call, Response<GetMessagesResponse> response) {
                // After detach, getString would throw, so a reply arriving then is ignored, as is
                // a reply for a folder no longer shown.
                if (!isAdded() || !shown.equals(folder)) {
                    return;
                }
                GetMessagesResponse result = response.body();
                // Retrofit leaves the body null for non-2xx replies and empty bodies, so those
                // show the generic error text.
                if (result == null) {
                    showEmpty(getString(R.string.unhandled_exception));
                } else if (result.getCode() == 0) {
                    showMessages(activity, shown, result.getMessageList());
                } else if (result.getCode() == -140) {
                    activity.showTimeoutDialogAndLogout();
                } else {
                    // A result code other than 0 or -140 shows the server's text, or the generic
                    // error text when that text is blank.
                    showEmpty(TextFormatter.isBlank(result.message) ? getString(R.string.unhandled_exception) : result.message);
                }
            }

            @Override
            public void onFailure(Call<GetMessagesResponse> call, Throwable t) {
                // The same two guards as onResponse, so a late failure cannot overwrite the newer
                // folder's list.
                if (isAdded() && shown.equals(folder)) {
                    showEmpty(getString(R.string.connection_required));
                }
            }
        });
    }

    private void showMessages(HomeActivity activity, String shown, List<MessageItem> messages) {
        // A null list becomes empty, and the copy gives the adapter a list that the response
        // object does not share.
        List<MessageItem> items = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        if (shown.equals("INBOX")) {
            int unread = 0;
            for (MessageItem item : items) {
                // Every status except "R" counts, in any case and including null. For statuses
                // "r", "U" and null, unread is 2.
                if (!"R".equalsIgnoreCase(item.getStatus())) {
                    unread++;
                }
            }
            CardConstants.zeroValue = String.valueOf(unread);
            activity.refreshBadges();
        }
        if (items.isEmpty()) {
            showEmpty(shown.equals("INBOX") ? "No messages." : "No sent messages.");
        } else {
            emptyText.setVisibility(View.GONE);
        }
        // A new adapter is built on each load and is given the folder name together with the
        // items.
        list.setAdapter(new MessageAdapter(activity, items, shown));
    }

    private void showEmpty(String text) {
        emptyText.setText(text);
        emptyText.setVisibility(View.VISIBLE);
        // Removing the adapter drops the rows of the previous load, so old messages do not stay
        // visible under the error text.
        list.setAdapter(null);
    }
}
