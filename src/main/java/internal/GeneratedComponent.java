package internal;

/**
 * The app's name for Hilt's marker of a generated component.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
