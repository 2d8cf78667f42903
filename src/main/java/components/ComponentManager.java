package components;

import androidx.fragment.app.Fragment;

/**
 * The app's name (here) for Hilt's FragmentComponentManager; see managers.ComponentManager.
 */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
