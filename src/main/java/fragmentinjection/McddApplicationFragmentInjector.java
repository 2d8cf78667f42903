package fragmentinjection;

import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddApplicationFragment;

/**
 * Implemented by the generated component; McddApplicationFragmentBase calls it once to inject the screen.
 */
public interface McddApplicationFragmentInjector {
    void injectMcddApplicationFragment(McddApplicationFragment mcddApplicationFragment);
}
