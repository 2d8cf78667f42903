package fb;

/**
 * Minified name of dagger's internal Provider.
 */
public interface d_2<T> extends dagger.internal.Provider<T> {
}
