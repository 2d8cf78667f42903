package seltatia;

import android.content.Context;

import dependencies.Dependency;

/**
 * Built by ThreeDependencyFactory from a context and its two dependencies, which it keeps.
 */
public class CustomFormView {
    private final Context context;
    private final Dependency firstDependency;
    private final Dependency secondDependency;

    public CustomFormView(Context context, Dependency firstDependency, Dependency secondDependency) {
        this.context = context;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
}
