/*
 * Holds no state of its own. Construction passes the fragment to the parent manager, and every
 * static helper forwards its arguments to one parent method. The four inflater helpers have
 * identical bodies, so callers get the same kind of wrapper whichever of the four they use.
 */
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The app's name for Hilt's FragmentComponentManager as the injecting fragments call it: the
 * context wrappers are createContextWrapper, findActivity and unwrapActivity are findActivity.
 */
public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /**
     * The same parent method as the inflater helpers, in its overload for a plain Context.
     */
    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    public static ContextWrapper createInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    public static ContextWrapper getInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    public static ContextWrapper wrapInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    /**
     * Despite the name, the result is whatever findActivity returns for the context, typed here as
     * a plain Context.
     */
    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
