package delegate;

/** Makes the components that di.ComponentRegistry keeps. */
public interface ComponentFactory {
}
