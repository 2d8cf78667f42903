/*
 * Dagger factory for the SchedulerConfig. get takes a Clock from its single provider and passes it
 * to provideRepository. provideRepository builds the config through the library's
 * SchedulingConfigModule_ConfigFactory.config and rejects a null result through
 * Preconditions.checkNotNull.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class RepositoryModuleFactory
        implements Factory<SchedulerConfig> {

    /**
     * The name speaks of an uptime clock, but the code only requires a Clock.
     */
    private final Provider<Clock> uptimeClockProvider;

    public RepositoryModuleFactory(Provider<Clock> uptimeClockProvider) {
        this.uptimeClockProvider = uptimeClockProvider;
    }

    public static SchedulerConfig provideRepository(Clock uptimeClock) {
        return Preconditions.checkNotNull(
                com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory.config(uptimeClock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModuleFactory create(Provider<Clock> uptimeClockProvider) {
        return new RepositoryModuleFactory(uptimeClockProvider);
    }

    @Override
    public SchedulerConfig get() {
        // Each call builds a new config; nothing is cached.
        return provideRepository(uptimeClockProvider.get());
    }
}
