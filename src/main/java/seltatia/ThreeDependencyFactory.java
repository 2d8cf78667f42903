/*
 * Dagger factory that builds a CustomFormView from a context and two Dependency values. create
 * wraps three providers. Each get call asks every provider for a value and passes the three, in
 * order, to newInstance, which constructs a fresh CustomFormView each time, so nothing is cached
 * here. newInstance can also be called directly when the arguments are already at hand.
 */
package seltatia;

import android.content.Context;

import dagger.internal.Factory;

import dependencies.Dependency;

import javax.inject.Provider;

public final class ThreeDependencyFactory implements Factory<CustomFormView> {
    private final Provider<Context> contextProvider;
    private final Provider<Dependency> firstDependencyProvider;
    private final Provider<Dependency> secondDependencyProvider;

    public ThreeDependencyFactory(
            Provider<Context> contextProvider,
            Provider<Dependency> firstDependencyProvider,
            Provider<Dependency> secondDependencyProvider) {
        this.contextProvider = contextProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    public static ThreeDependencyFactory create(
            Provider<Context> contextProvider,
            Provider<Dependency> firstDependencyProvider,
            Provider<Dependency> secondDependencyProvider) {
        return new ThreeDependencyFactory(contextProvider, firstDependencyProvider, secondDependencyProvider);
    }
    public static CustomFormView newInstance(Context context,
                                             Dependency firstDependency, Dependency secondDependency) {
        return new CustomFormView(context, firstDependency, secondDependency);
    }
    @Override
    public CustomFormView get() {
        // Argument order matters: the first Dependency provider feeds the second constructor
        // parameter, and the second provider feeds the third.
        return newInstance(contextProvider.get(),
                firstDependencyProvider.get(), secondDependencyProvider.get());
    }
}
