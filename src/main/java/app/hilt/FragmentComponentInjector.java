package app.hilt;

/**
 * HiltBaseFragment casts the result of generatedComponent() to this type before injecting.
 */
public interface FragmentComponentInjector {
    void injectComponent(UitfBaseFragment injectableFragment);
}
