package app.ui.base2;

// Interface for handling activity dependency injection
public interface ActivityInjector {
    /**
     * InjectingActivity calls this at most once per activity instance.
     */
    void inject(BaseAccountActivity activity);
}
