/*
 * Member-less component class that adds AppComponent's application injection to entry points for
 * the fragment context flag and for building retained and service components.
 */
package com.dorvoria.mobilebanking;

import flags.FragmentGetContextFix;

import internal.GeneratedComponent;

import managers.ActivityRetainedComponentManager;
import managers.ServiceComponentManager;

public abstract class AppComponent2 implements AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
