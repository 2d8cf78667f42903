package fragmentinjection;

import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddListFragment;

/**
 * Implemented by the generated component; McddListFragmentBase calls it once to inject the screen.
 */
public interface McddListFragmentInjector {
    void injectMcddListFragment(McddListFragment mcddListFragment);
}
