package seltatia;

import android.content.Context;

/**
 * Built by TwoDependencyFactory from a context and the CustomFormView it serves, which it keeps.
 */
public class Logger2 {
    private final Context context;
    private final CustomFormView formView;

    public Logger2(Context context, CustomFormView formView) {
        this.context = context;
        this.formView = formView;
    }
}
