/*
 * Field writer used by injection: it stores the notifications repository in the service's notifier
 * field.
 */
package com.dorvoria.mobilebanking;

import repository.NotificationsRepository;

public abstract class MyHmsMessagingServiceInjector {
   public static void setNotifier(MyHmsMessagingService service, NotificationsRepository notifier) {
      service.notifier = notifier;
   }
}
