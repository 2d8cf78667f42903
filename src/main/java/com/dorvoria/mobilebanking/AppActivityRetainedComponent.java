/*
 * Member-less component class that combines the activity-retained component with the entry points
 * for building activity components and for the retained lifecycle.
 */
package com.dorvoria.mobilebanking;

import com.dorvoria.mobilebanking.ActivityRetainedComponent;

import internal.GeneratedComponent;

import managers.ActivityComponentManager;
import managers.ActivityRetainedComponentManager;

public abstract class AppActivityRetainedComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
