package alternate;

/**
 * The alternate bank service that ServiceFactory.alternateService() creates; no screen calls an
 * operation on it.
 */
public interface AlternateApi {
}
