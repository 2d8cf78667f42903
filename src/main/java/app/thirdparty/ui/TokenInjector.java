/*
 * Assigns the tokens field of ThirdPartyPaymentsFragment from within the same package.
 */
package app.thirdparty.ui;

import app.auth.SecretStrings;

public abstract class TokenInjector {
	public static void injectTokens(ThirdPartyPaymentsFragment fragment, SecretStrings t) {
		fragment.tokens = t;
	}
}
