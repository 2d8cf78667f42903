package delegate;

/** The service instance that di.ServiceHolder keeps. */
public interface Service {
}
