/*
 * Member-less service component that also carries the push-messaging service injector.
 */
package com.dorvoria.mobilebanking;

import com.dorvoria.mobilebanking.ServiceComponent;

import internal.GeneratedComponent;

public abstract class AppServiceComponent implements MyHmsMessagingServiceComponent, ServiceComponent, GeneratedComponent {
}
