/*
 * Push-message service: on creation it registers the advisory and promo notification channels.
 * Each message's data string is parsed as JSON and passed to
 * NotificationHelper.enqueueNotification with the injected repository, and each new token
 * re-applies the user's topic choices.
 */
package com.dorvoria.mobilebanking;

import com.huawei.hms.push.RemoteMessage;

import app.util2.DebugLog;
import app.util2.HmsServiceHelper;
import app.util2.PreferenceUtils;

import app.notification.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import repository.NotificationsRepository;

public class MyHmsMessagingService extends InjectingMessagingService {
   /**
    * Package-private so that MyHmsMessagingServiceInjector.setNotifier can write it during
    * injection; it is null until then.
    */
   NotificationsRepository notifier;

   public void onCreate() {
      // super.onCreate runs injection first, so notifier is set before the channels are created.
      super.onCreate();
      NotificationHelper.createNotificationChannel(this, this.getString(R.string.notif_id_advisory), this.getString(R.string.notif_name_advisory));
      NotificationHelper.createNotificationChannel(this, this.getString(R.string.notif_id_promo), this.getString(R.string.notif_name_promo));
   }

   public void onMessageReceived(RemoteMessage message) {
      super.onMessageReceived(message);
      DebugLog.logKeyValue("onMessageReceived", "from=" + message.getFrom());
      DebugLog.logKeyValue("onMessageReceived", "data=" + message.getData());
      // A data string that is not valid JSON is logged, and the message is dropped.
      String data = message.getData();

      JSONObject json;
      try {
         json = new JSONObject(data);
      } catch (JSONException e) {
         StringBuilder logMessage = new StringBuilder();
         logMessage.append("JSONObject exception=");
         logMessage.append(e);
         DebugLog.logKeyValue("onMessageReceived", logMessage.toString());
         json = null;
      }

      if (json != null) {
         // image_url is optional: if the key is missing, getString throws, the error is logged and
         // imageUrl stays null.
         String imageUrl = null;

         try {
            imageUrl = json.getString("image_url");
         } catch (JSONException e) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("exception=");
            logMessage.append(e);
            DebugLog.logKeyValue("onMessageReceived", logMessage.toString());
         }

         try {
            // id and type are parsed as int and date as long from strings, so an id of "7" becomes
            // 7; a missing key or a value such as "x" is caught, and the notification is skipped
            // with only a log line.
            NotificationHelper.enqueueNotification(this, Integer.parseInt(json.getString("id")), Integer.parseInt(json.getString("type")), Long.parseLong(json.getString("date")), json.getString("title"), json.getString("body"), imageUrl, this.notifier);
         } catch (JSONException | NumberFormatException e) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("exception=");
            logMessage.append(e);
            DebugLog.logKeyValue("onMessageReceived", logMessage.toString());
         }
      }

   }

   public void onNewToken(String token) {
      super.onNewToken(token);
      DebugLog.logKeyValue("onNewToken", "token=" + token);
      // Both preferences default to true, so with nothing saved the service subscribes to both
      // topics; a false value unsubscribes from that topic instead.
      if (PreferenceUtils.getBooleanPref(this, "allow_advisory_notif", true)) {
         HmsServiceHelper.subscribeTopic(this, this.getString(R.string.notif_id_advisory));
      } else {
         HmsServiceHelper.unsubscribeTopic(this, this.getString(R.string.notif_id_advisory));
      }

      if (PreferenceUtils.getBooleanPref(this, "allow_promo_notif", true)) {
         HmsServiceHelper.subscribeTopic(this, this.getString(R.string.notif_id_promo));
      } else {
         HmsServiceHelper.unsubscribeTopic(this, this.getString(R.string.notif_id_promo));
      }

   }
}
