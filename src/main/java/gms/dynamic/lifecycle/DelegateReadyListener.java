package gms.dynamic.lifecycle;

/**
 * Told by the host once the lifecycle callbacks exist, so the queued actions can run on them.
 */
public interface DelegateReadyListener {
    void onDelegateReady(LifecycleCallbacks lifecycleCallbacks);
}
