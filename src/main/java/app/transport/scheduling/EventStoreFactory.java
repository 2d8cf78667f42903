/*
 * Dagger factory that supplies the WorkScheduler, not an EventStore. get pulls a Context, an
 * EventStore, a SchedulerConfig and a Clock from its providers and passes them to provideStore.
 * provideStore delegates to the library's SchedulingModule_WorkSchedulerFactory.workScheduler and
 * rejects a null result, so get never returns null.
 */
package app.transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class EventStoreFactory
        implements Factory<WorkScheduler> {

    private final Provider<Context> contextProvider;
    /**
     * Despite its name, this provider supplies the EventStore passed to the work scheduler.
     */
    private final Provider<EventStore> configProvider;
    /**
     * Despite its name, this provider supplies the SchedulerConfig.
     */
    private final Provider<SchedulerConfig> repositoryProvider;
    private final Provider<Clock> clockProvider;

    public EventStoreFactory(
            Provider<Context> contextProvider,
            Provider<EventStore> configProvider,
            Provider<SchedulerConfig> repositoryProvider,
            Provider<Clock> clockProvider)
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static EventStoreFactory create(
            Provider<Context> contextProvider,
            Provider<EventStore> configProvider,
            Provider<SchedulerConfig> repositoryProvider,
            Provider<Clock> clockProvider)
    {
        return new EventStoreFactory(
                contextProvider,
                configProvider,
                repositoryProvider,
                clockProvider);
    }

    public static WorkScheduler provideStore(
            Context context,
            EventStore config,
            SchedulerConfig repository,
            Clock clock)
    {
        // A null result throws NullPointerException with the message below rather than reaching
        // callers.
        return Preconditions.checkNotNull(
                com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory.workScheduler(context, config, repository, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // Each call reads every provider again and builds through provideStore, so no
        // WorkScheduler is cached here.
        return provideStore(
                contextProvider.get(), configProvider.get(), repositoryProvider.get(), clockProvider.get());
    }
}
