package app.creditcard.apply;

/**
 * Injects the members of an {@link ApplyCreditCardFragment}.
 */
public interface FragmentComponentInjector {
  /**
   * Implemented by the object returned from generatedComponent(); HiltFragment casts to it to inject.
   */
  void inject(ApplyCreditCardFragment fragment);
}
