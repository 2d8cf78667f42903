package xb;

/**
 * Minified name of javax.inject's Provider.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
