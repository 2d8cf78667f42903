package app.ui.base;

import app.auth.SecretStrings;

public abstract class FragmentBindings {
    /**
     * Sets the protected binding field and its other names. This works because both classes are in the same package.
     */
    public static void setBinding(
            BaseFragment fragment, SecretStrings binding) {
        fragment.binding = binding;
        fragment.session = binding;
        fragment.headerProvider = binding;
    }

}
