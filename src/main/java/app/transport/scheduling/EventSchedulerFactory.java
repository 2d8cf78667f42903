/*
 * Dagger factory for EventScheduler. It holds one Provider per constructor dependency, and each
 * get pulls a fresh value from every provider and passes them to newInstance in constructor order.
 * create is a static route to the constructor, and newInstance lets callers build a scheduler from
 * values they already hold. Nothing is cached, so each get builds a new EventScheduler, and
 * whether two schedulers share a dependency depends only on what the providers return.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory
        implements Factory<EventScheduler> {

    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;
    /**
     * This provider supplies the WorkScheduler, matching the EventScheduler field of the same
     * name.
     */
    private final Provider<WorkScheduler> eventStoreProvider;
    /**
     * This provider supplies the EventStore that EventScheduler uses to persist events.
     */
    private final Provider<EventStore> eventWriterProvider;
    private final Provider<SynchronizationGuard> runnerProvider;

    public EventSchedulerFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> eventStoreProvider,
            Provider<EventStore> eventWriterProvider,
            Provider<SynchronizationGuard> runnerProvider)
    {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.eventWriterProvider = eventWriterProvider;
        this.runnerProvider = runnerProvider;
    }

    public static EventSchedulerFactory create(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> eventStoreProvider,
            Provider<EventStore> eventWriterProvider,
            Provider<SynchronizationGuard> runnerProvider)
    {
        return new EventSchedulerFactory(
                executorProvider,
                backendRegistryProvider,
                eventStoreProvider,
                eventWriterProvider,
                runnerProvider);
    }

    /**
     * Passes the values straight to the constructor with no null checks.
     */
    public static EventScheduler newInstance(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler eventStore,
            EventStore eventWriter,
            SynchronizationGuard runner)
    {
        return new EventScheduler(
                executor,
                backendRegistry,
                eventStore,
                eventWriter,
                runner);
    }

    @Override
    public EventScheduler get() {
        // The providers are read in the order the EventScheduler constructor expects: executor,
        // backend registry, work scheduler, event store, guard.
        return newInstance(
                executorProvider.get(),
                backendRegistryProvider.get(),
                eventStoreProvider.get(),
                eventWriterProvider.get(),
                runnerProvider.get());
    }
}
