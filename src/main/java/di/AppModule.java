package di;

/**
 * The app module that DaggerAppComponent.Builder creates; the remittance API factory receives it.
 */
public final class AppModule {
}
