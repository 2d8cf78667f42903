/*
 * Wraps one SavedStateHandleHolder and forwards every call to it unchanged.
 * ActivityComponentManager builds a new handle around its holder on each getComponentHandle call,
 * so all those handles act on the same holder's state.
 */
package app.di.manager;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The app's name (here) for Hilt's SavedStateHandleHolder: needsExtras is isInvalid.
 */
public final class ComponentHandle {
    private final SavedStateHandleHolder holder;

    public ComponentHandle(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    public boolean needsExtras() {
        return this.holder.isInvalid();
    }

    public void setExtras(CreationExtras extras) {
        this.holder.setExtras(extras);
    }

    public void clear() {
        this.holder.clear();
    }
}
