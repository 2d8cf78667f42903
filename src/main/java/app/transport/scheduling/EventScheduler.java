/*
 * Schedules transport events off the caller's thread. schedule hands the work to the executor,
 * which looks up the backend named by the TransportContext and lets that backend decorate the
 * event. Inside the SynchronizationGuard critical section it then persists the event in the
 * EventStore and asks the WorkScheduler to schedule it. The outcome is reported through the
 * callback: null on success, or the exception raised along the way.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements Scheduler {
  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final BackendRegistry backendRegistry;
  /**
   * Despite the name, this is the WorkScheduler that schedules work for a context; eventWriter
   * below is the EventStore that persists events.
   */
  private final WorkScheduler eventStore;
  private final EventStore eventWriter;
  private final SynchronizationGuard runner;

  public EventScheduler(
          Executor executor,
          BackendRegistry backendRegistry,
          WorkScheduler eventStore,
          EventStore eventWriter,
          SynchronizationGuard runner) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.eventWriter = eventWriter;
    this.runner = runner;
  }

  /**
   * The event is persisted before work is scheduled, so the scheduled work can find it in the
   * store; the null return only satisfies the critical section's value-returning unit of work.
   */
  private Object persistAndSchedule(TransportContext transportContext, EventInternal eventInternal) {
    this.eventWriter.persist(transportContext, eventInternal);
    this.eventStore.schedule(transportContext, 1);
    return null;
  }

  private void scheduleEvent(TransportContext transportContext, TransportScheduleCallback callback, EventInternal eventInternal) {
    try {
      TransportBackend transportBackend = this.backendRegistry.get(transportContext.getBackendName());
      // An unregistered backend is logged, reported to the callback as IllegalArgumentException,
      // and nothing is persisted.
      if (transportBackend == null) {
        String string = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
        logger.warning(string);
        callback.onSchedule(new IllegalArgumentException(string));
        return;
      }
      // Decoration runs before the critical section, so only the store and schedule steps hold the
      // guard.
      EventInternal eventInternal2 = transportBackend.decorate(eventInternal);
      this.runner.runCriticalSection(
              () -> {
                return persistAndSchedule(transportContext, eventInternal2);
              }
      );
      callback.onSchedule(null);
    } catch (Exception exception) {
      logger.warning("Error scheduling event " + exception.getMessage());
      callback.onSchedule(exception);
    }
  }

  @Override
  public void schedule(TransportContext transportContext, EventInternal eventInternal, TransportScheduleCallback callback) {
    // Returns at once; the lookup, storing and callback all run later on whatever thread the
    // executor uses.
    this.executor.execute(() -> scheduleEvent(transportContext, callback, eventInternal));
  }
}
