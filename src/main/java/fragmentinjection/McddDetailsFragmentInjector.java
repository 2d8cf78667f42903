package fragmentinjection;

import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddDetailsFragment;

/**
 * Implemented by the generated component; McddDetailsFragmentBase calls it once to inject the screen.
 */
public interface McddDetailsFragmentInjector {
    void injectMcddDetailsFragment(McddDetailsFragment mcddDetailsFragment);
}
