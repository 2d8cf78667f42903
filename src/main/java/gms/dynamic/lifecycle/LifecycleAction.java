/*
 * A queued lifecycle step with a stage number, used to trim the queue from its tail.
 */
package gms.dynamic.lifecycle;

interface LifecycleAction {
    int getStage();

    void run(LifecycleCallbacks lifecycleCallbacks);
}
