package cards;

/**
 * Hears the outcome of a block, unblock or change-PIN call (a null status when the call failed at
 * the HTTP level).
 */
public interface CardStatusListener {

	void onBlockCardResult(Integer status, String message);

	void onUnblockCardResult(Integer status, String message);

	void onChangePinResult(Integer status, String message);
}
