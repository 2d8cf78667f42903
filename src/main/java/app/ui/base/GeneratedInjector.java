package app.ui.base;

/**
 * Implemented by the generated component; app.ui.base.HiltBaseFragment calls it once to inject the screen.
 */
public interface GeneratedInjector {
    void inject(BaseFragment baseFragment);
}
