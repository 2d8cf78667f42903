/*
 * Dagger factory that builds a Logger2 from a context and a CustomFormView, asking both providers
 * anew on each get call and constructing a new Logger2 every time.
 */
package seltatia;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoDependencyFactory implements Factory<Logger2> {
    private final Provider<Context> contextProvider;
    private final Provider<CustomFormView> dependencyProvider;
    public TwoDependencyFactory(
            Provider<Context> contextProvider,
            Provider<CustomFormView> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TwoDependencyFactory create(
            Provider<Context> contextProvider,
            Provider<CustomFormView> dependencyProvider) {
        return new TwoDependencyFactory(contextProvider, dependencyProvider);
    }
    /**
     * Accepts an Object and casts it, so passing anything other than a CustomFormView fails with
     * ClassCastException.
     */
    public static Logger2 newInstance(Context context, Object dependency) {
        return new Logger2(context, (CustomFormView) dependency);
    }
    @Override
    public Logger2 get() {
        return newInstance(contextProvider.get(), dependencyProvider.get());
    }
}
