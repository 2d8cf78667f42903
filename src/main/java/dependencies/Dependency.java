package dependencies;

/**
 * A collaborator that seltatia's CustomFormView is built with (two of them, through
 * ThreeDependencyFactory).
 */
public interface Dependency {
}
