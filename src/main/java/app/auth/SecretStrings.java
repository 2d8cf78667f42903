/*
 * Loads the bundled properties resource once, in the private constructor, through a lazily created
 * singleton guarded by the class lock; Companion.getInstance returns that same instance. Every
 * accessor is a one-line lookup through value, which fills in placeholders on each call rather
 * than at load time, so a bank.port system property set after loading still takes effect. list and
 * certificatePins split raw settings into a list and a map keyed by host. When the resource is
 * absent, the settings stay empty, and every accessor returns "" or an empty collection.
 */
package app.auth;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Endpoint paths, keys and pins of the bank's services. Every value comes from the settings file
 * that the app ships, app/auth/bank.properties; "${bank.port}" in it takes the system property
 * bank.port when that is set, and "${base}" the loopback base url built from it. A key that the
 * file lacks gives "".
 */
public class SecretStrings {

    /**
     * A static field named Companion, so code written as SecretStrings.Companion.getInstance()
     * reaches the same singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set by the first getInstance call and kept from then on; both its read and its write happen
     * inside the synchronized getInstance.
     */
    private static SecretStrings instance;

    private final Properties settings = new Properties();

    private SecretStrings() {
        try (InputStream in = SecretStrings.class.getResourceAsStream("/app/auth/bank.properties")) {
            // A resource that is not found gives a null stream rather than an exception, and the
            // settings then stay empty.
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException ex) {
            // A read error is printed and swallowed, so construction never throws; any keys parsed
            // before the error stay loaded.
            ex.printStackTrace();
        }
    }

    /**
     * Synchronized on the class, so two threads calling at the same time cannot build two
     * instances and load the file twice.
     */
    public static synchronized SecretStrings getInstance() {
        if (instance == null) {
            instance = new SecretStrings();
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public SecretStrings getInstance() {
            return SecretStrings.getInstance();
        }
    }

    /**
     * The setting under key, with ${bank.port} and ${base} filled in.
     */
    public String value(String key) {
        // The system property wins over the file's own bank.port; with neither set, port is "" and
        // ${bank.port} is simply removed.
        String port = System.getProperty("bank.port", settings.getProperty("bank.port", ""));
        // base gets its port filled in first, so that ${base} inside another setting expands to a
        // complete value; with port 8080, base A${bank.port} and a setting ${base}B, the result is
        // A8080B.
        String base = settings.getProperty("base", "").replace("${bank.port}", port);
        // Expansion goes one level deep: ${bank.port} is replaced before ${base}, so a ${base}
        // written inside base itself stays as it is. A key that the settings lack starts as "" and
        // stays "".
        return settings.getProperty(key, "").replace("${bank.port}", port).replace("${base}", base);
    }

    /**
     * Splits on commas without trimming, so "a, b," gives ["a", " b"] (split drops the trailing
     * empty item). The empty check makes an empty setting give an empty list rather than one
     * holding "".
     */
    private List<String> list(String key) {
        List<String> items = new ArrayList<>();
        String text = value(key);
        if (!text.isEmpty()) {
            items.addAll(Arrays.asList(text.split(",")));
        }
        return items;
    }

    /**
     * Each call reads and splits the setting again and returns a new ArrayList that the caller may
     * change freely.
     */
    public List<String> getFridaPaths() {
        return list("fridaPaths");
    }

    public List<String> getSuspiciousPackages() {
        return list("suspiciousPackages");
    }

    /**
     * Pins by host, written in the settings as host|pin,pin;host|pin.
     */
    public Map<String, List<String>> certificatePins() {
        // LinkedHashMap keeps hosts in the order they are written; a host listed twice keeps only
        // its last pin list, but in the position of its first entry.
        Map<String, List<String>> pins = new LinkedHashMap<>();
        // For example, a|p1,p2;b|p3 gives {a=[p1, p2], b=[p3]}.
        for (String entry : value("certificatePins").split(";")) {
            int bar = entry.indexOf('|');
            // bar > 0 skips entries with no bar or with an empty host, including the single empty
            // entry that an empty setting produces.
            if (bar > 0) {
                // Arrays.asList gives a fixed-size list, and an entry such as host| gives a list
                // holding one empty pin.
                pins.put(entry.substring(0, bar), Arrays.asList(entry.substring(bar + 1).split(",")));
            }
        }
        return pins;
    }

    public String accountDisableToken() {
        return value("accountDisableToken");
    }

    public String accountEnableToken() {
        return value("accountEnableToken");
    }

    public String accountServicesToken() {
        return value("accountServicesToken");
    }

    public String acquirerBankListSecret() {
        return value("acquirerBankListSecret");
    }

    /**
     * Reads the same apiKey setting as getApiKey, so the two always return the same value.
     */
    public String apiKey() {
        return value("apiKey");
    }

    public String appId() {
        return value("appId");
    }

    public String applicationDetailsMethod() {
        return value("applicationDetailsMethod");
    }

    public String applicationStatusEndpoint() {
        return value("applicationStatusEndpoint");
    }

    /**
     * Reads the same authToken setting as getAuthToken.
     */
    public String authToken() {
        return value("authToken");
    }

    public String authenticateTokenSecret() {
        return value("authenticateTokenSecret");
    }

    public String banksSecret() {
        return value("banksSecret");
    }

    public String blockCardPath() {
        return value("blockCardPath");
    }

    public String cancelAppSecret() {
        return value("cancelAppSecret");
    }

    public String changePinPath() {
        return value("changePinPath");
    }

    /**
     * Reads the same channelId setting as getChannelId.
     */
    public String channelId() {
        return value("channelId");
    }

    public String chargesKey() {
        return value("chargesKey");
    }

    public String checkAcctNoUsernameSecret() {
        return value("checkAcctNoUsernameSecret");
    }

    public String complaintListSecret() {
        return value("complaintListSecret");
    }

    public String confirmEnrollmentSecret() {
        return value("confirmEnrollmentSecret");
    }

    public String creditCardsSoapAction() {
        return value("creditCardsSoapAction");
    }

    public String customerInfoUpdateKey() {
        return value("customerInfoUpdateKey");
    }

    public String dataPrivacyPdfUrl() {
        return value("dataPrivacyPdfUrl");
    }

    public String deleteFavoritesHeader() {
        return value("deleteFavoritesHeader");
    }

    /**
     * Reads the same deviceId setting as getDeviceId.
     */
    public String deviceId() {
        return value("deviceId");
    }

    public String disableToken() {
        return value("disableToken");
    }

    public String documentListMethod() {
        return value("documentListMethod");
    }

    public String documentMethod() {
        return value("documentMethod");
    }

    public String enableToken() {
        return value("enableToken");
    }

    public String enrollKey() {
        return value("enrollKey");
    }

    public String enrollPin() {
        return value("enrollPin");
    }

    public String enrollSecret() {
        return value("enrollSecret");
    }

    public String enrollUserSecret() {
        return value("enrollUserSecret");
    }

    /**
     * The result goes through value, so a ${base} in this setting becomes the base url filled in
     * with the current port.
     */
    public String fallbackUrl() {
        return value("fallbackUrl");
    }

    public String fileDisputeSecret() {
        return value("fileDisputeSecret");
    }

    public String forceChangePasswordSecret() {
        return value("forceChangePasswordSecret");
    }

    public String generateAuthTokenKey() {
        return value("generateAuthTokenKey");
    }

    public String getAccountsSecret() {
        return value("getAccountsSecret");
    }

    /**
     * A host that the settings lack comes back as "", never null, so callers have to test for an
     * empty string; the same holds for each Target key below.
     */
    public String hostFour() {
        return value("hostFour");
    }

    public String hostFourTarget() {
        return value("hostFourTarget");
    }

    public String hostOne() {
        return value("hostOne");
    }

    public String hostOneTarget() {
        return value("hostOneTarget");
    }

    public String hostThree() {
        return value("hostThree");
    }

    public String hostThreeTarget() {
        return value("hostThreeTarget");
    }

    public String hostTwo() {
        return value("hostTwo");
    }

    public String hostTwoTarget() {
        return value("hostTwoTarget");
    }

    public String hrApplicationListMethod() {
        return value("hrApplicationListMethod");
    }

    public String hrLoginEndpoint() {
        return value("hrLoginEndpoint");
    }

    public String loanDetailsEndpoint() {
        return value("loanDetailsEndpoint");
    }

    public String loansApiKey() {
        return value("loansApiKey");
    }

    public String loansApplicationServiceSecret() {
        return value("loansApplicationServiceSecret");
    }

    public String loansClientServiceSecret() {
        return value("loansClientServiceSecret");
    }

    public String loginSecret() {
        return value("loginSecret");
    }

    public String maintainCheckKey() {
        return value("maintainCheckKey");
    }

    public String newApplyCCKey() {
        return value("newApplyCCKey");
    }

    public String openValidationKey() {
        return value("openValidationKey");
    }

    /**
     * getSessionId reads this same password key, so both methods return one value.
     */
    public String password() {
        return value("password");
    }

    public String pendingListSecret() {
        return value("pendingListSecret");
    }

    public String pridaTecToken() {
        return value("pridaTecToken");
    }

    public String primaryHost() {
        return value("primaryHost");
    }

    /**
     * Read as a single setting, separate from the certificatePins map; nothing here combines the
     * two.
     */
    public String primaryPinA() {
        return value("primaryPinA");
    }

    public String primaryPinB() {
        return value("primaryPinB");
    }

    public String purposeListSecret() {
        return value("purposeListSecret");
    }

    public String registerSecret() {
        return value("registerSecret");
    }

    public String registerWithTokenSecret() {
        return value("registerWithTokenSecret");
    }

    /**
     * Reads the key s2, not a key named after the method.
     */
    public String checkImagePath() {
        return value("s2");
    }

    public String secondaryHost() {
        return value("secondaryHost");
    }

    public String secondaryPinA() {
        return value("secondaryPinA");
    }

    public String secondaryPinB() {
        return value("secondaryPinB");
    }

    public String serviceDisableToken() {
        return value("serviceDisableToken");
    }

    public String serviceEnableToken() {
        return value("serviceEnableToken");
    }

    public String serviceListToken() {
        return value("serviceListToken");
    }

    /**
     * Reads the same sessionToken setting as getSessionToken.
     */
    public String sessionToken() {
        return value("sessionToken");
    }

    public String submitAppSecret() {
        return value("submitAppSecret");
    }

    public String submitKey() {
        return value("submitKey");
    }

    public String swiftPassUserAgent() {
        return value("swiftPassUserAgent");
    }

    public String termsUrl() {
        return value("termsUrl");
    }

    public String token() {
        return value("token");
    }

    public String totalChargesSecret() {
        return value("totalChargesSecret");
    }

    public String uitfOpenKey() {
        return value("uitfOpenKey");
    }

    public String unblockCardPath() {
        return value("unblockCardPath");
    }

    /**
     * unreadMessagesCountEndpoint reads this same key, so both methods return one value.
     */
    public String unreadMessagesCountSecret() {
        return value("unreadMessagesCountSecret");
    }

    public String uploadDocumentsKey() {
        return value("uploadDocumentsKey");
    }

    public String uploadImageSecret() {
        return value("uploadImageSecret");
    }

    /**
     * Reads the same userId setting as getUserId.
     */
    public String userId() {
        return value("userId");
    }

    public String userSignature() {
        return value("userSignature");
    }

    public String username() {
        return value("username");
    }

    public String viewCheckImageKey() {
        return value("viewCheckImageKey");
    }

    public String getAccessToken() {
        return value("accessToken");
    }

    public String getApiKey() {
        return value("apiKey");
    }

    public String getAppKey() {
        return value("appKey");
    }

    public String getAuthHeader() {
        return value("authHeader");
    }

    public String getAuthToken() {
        return value("authToken");
    }

    public String getAutoListMethodName() {
        return value("autoListMethodName");
    }

    public String getCardsAuthToken() {
        return value("cardsAuthToken");
    }

    public String getCardsPath() {
        return value("getCardsPath");
    }

    public String getChannelId() {
        return value("channelId");
    }

    public String getChecksListUrl() {
        return value("getChecksListUrl");
    }

    public String getClientId() {
        return value("clientId");
    }

    public String getClientSecret() {
        return value("clientSecret");
    }

    public String getCompanyCodeApiKey() {
        return value("companyCodeApiKey");
    }

    public String getCreditCardClientId() {
        return value("creditCardClientId");
    }

    public String getCreditCardClientKey() {
        return value("creditCardClientKey");
    }

    public String getCreditCardHeader() {
        return value("creditCardHeader");
    }

    public String getDealerListMethodName() {
        return value("dealerListMethodName");
    }

    public String getDeveloperProjectsMethodName() {
        return value("developerProjectsMethodName");
    }

    public String getDeviceId() {
        return value("deviceId");
    }

    public String getEndpoint() {
        return value("endpoint");
    }

    public String getEverifyUrl() {
        return value("everifyUrl");
    }

    public String getFavoritesHeader() {
        return value("getFavoritesHeader");
    }

    public String getHelpUrl() {
        return value("helpUrl");
    }

    public String getKeysetName() {
        return value("keysetName");
    }

    public String getKeysetPreferenceName() {
        return value("keysetPreferenceName");
    }

    public String getLoanCode() {
        return value("loanCode");
    }

    public String getLoanDetailsPath() {
        return value("getLoanDetailsPath");
    }

    public String getLoanFormUrl() {
        return value("loanFormUrl");
    }

    public String getLoanHistoryPath() {
        return value("getLoanHistoryPath");
    }

    public String getLoanScheduleEndpoint() {
        return value("loanScheduleEndpoint");
    }

    public String getLoanServiceKey() {
        return value("loanServiceKey");
    }

    public String getLoanSubType() {
        return value("loanSubType");
    }

    public String getLoanType() {
        return value("loanType");
    }

    public String getLoanUploadUrl() {
        return value("loanUploadUrl");
    }

    public String getLoansBaseUrl() {
        return value("loansBaseUrl");
    }

    public String getMasterKeyUri() {
        return value("masterKeyUri");
    }

    public String getMobileBankingHeader() {
        return value("mobileBankingHeader");
    }

    public String getPrivacyPdfUrl() {
        return value("privacyPdfUrl");
    }

    public String getRestructureApiKey() {
        return value("restructureApiKey");
    }

    public String getRestructureDetailsEndpoint() {
        return value("restructureDetailsEndpoint");
    }

    public String getSessionKey() {
        return value("sessionKey");
    }

    public String getSessionToken() {
        return value("sessionToken");
    }

    public String getSoftTokenActivationUrl() {
        return value("softTokenActivationUrl");
    }

    public String getSystemId() {
        return value("systemId");
    }

    public String getUpdateServiceKey() {
        return value("updateServiceKey");
    }

    public String getUploadChannel() {
        return value("uploadChannel");
    }

    public String getUploadPassword() {
        return value("uploadPassword");
    }

    public String getUploadUser() {
        return value("uploadUser");
    }

    public String getValidateCompanyCodeUrl() {
        return value("validateCompanyCodeUrl");
    }

    public String addAccountSecret() {
        return value("addAccountSecret");
    }

    /**
     * Like fallbackUrl, any ${base} or ${bank.port} in this setting is filled in on each call.
     */
    public String defaultUrl() {
        return value("defaultUrl");
    }

    public String deleteMessageEndpoint() {
        return value("deleteMessageEndpoint");
    }

    public String dpUrl() {
        return value("dpUrl");
    }

    public String editAliasSecret() {
        return value("editAliasSecret");
    }

    public String readMessageEndpoint() {
        return value("readMessageEndpoint");
    }

    public String sendMessageEndpoint() {
        return value("sendMessageEndpoint");
    }

    public String tcUrl() {
        return value("tcUrl");
    }

    /**
     * Reads the unreadMessagesCountSecret key, the same one unreadMessagesCountSecret() uses.
     */
    public String unreadMessagesCountEndpoint() {
        return value("unreadMessagesCountSecret");
    }

    public String getAccountOpenToken() {
        return value("accountOpenToken");
    }

    /**
     * Reads the key vtkAuthorization.
     */
    public String getAuthorization() {
        return value("vtkAuthorization");
    }

    public String getBranchListToken() {
        return value("branchListToken");
    }

    public String getCancelAdaUrl() {
        return value("cancelAdaUrl");
    }

    public String getContactsToken() {
        return value("contactsToken");
    }

    public String getIsTokenRequiredUrl() {
        return value("isTokenRequiredUrl");
    }

    /**
     * Reads softTokenPasswordUrl, a key whose name differs from the method's.
     */
    public String getPasswordCredential() {
        return value("softTokenPasswordUrl");
    }

    public String getProductTypeToken() {
        return value("productTypeToken");
    }

    /**
     * Reads the password key, the same setting password() returns.
     */
    public String getSessionId() {
        return value("password");
    }

    /**
     * Reads softTokenStatusUrl, a key whose name differs from the method's.
     */
    public String getStatusCredential() {
        return value("softTokenStatusUrl");
    }

    /**
     * Reads pickupCentersToken, the one setting behind this generally named method.
     */
    public String getToken() {
        return value("pickupCentersToken");
    }

    public String getUpdatesToken() {
        return value("updatesToken");
    }

    public String getUserId() {
        return value("userId");
    }

    /**
     * Reads forexRatesToken, a key whose name differs from the method's.
     */
    public String getRatesToken() {
        return value("forexRatesToken");
    }

    /**
     * Reads forexPurposesToken, a key whose name differs from the method's.
     */
    public String getPurposesToken() {
        return value("forexPurposesToken");
    }

    public String getSubmitForexToken() {
        return value("submitForexToken");
    }

    /**
     * Reads approveCheckbookRequestKey; the method name drops the Key suffix.
     */
    public String approveCheckbookRequest() {
        return value("approveCheckbookRequestKey");
    }

    /**
     * Reads checkbookRequestsKey; the method name drops the Key suffix.
     */
    public String checkbookRequests() {
        return value("checkbookRequestsKey");
    }

    public String contributeUrl() {
        return value("contributeUrl");
    }

    public String convertWithdrawUrl() {
        return value("convertWithdrawUrl");
    }

    public String possibleLossUrl() {
        return value("possibleLossUrl");
    }

    public String withdrawUrl() {
        return value("withdrawUrl");
    }

    public String eloadingSkuListHeader() {
        return value("eloadingSkuListHeader");
    }

    public String buyLoadHeader() {
        return value("buyLoadHeader");
    }

    public String billersHeader() {
        return value("billersHeader");
    }

    public String previousCollectionsHeader() {
        return value("previousCollectionsHeader");
    }

    public String previousTransactionsHeader() {
        return value("previousTransactionsHeader");
    }

    public String payBillerHeader() {
        return value("payBillerHeader");
    }

    /**
     * Reads renveTiaRequestsKey, a key whose name differs from the method's.
     */
    public String forGetRenveTiaRequests() {
        return value("renveTiaRequestsKey");
    }

    /**
     * Reads approveRenveTiaKey, a key whose name differs from the method's.
     */
    public String forApproveRenveTia() {
        return value("approveRenveTiaKey");
    }

    public String getEnrollAdaHeader() {
        return value("enrollAdaHeader");
    }

    public String getMerchantsHeader() {
        return value("merchantsHeader");
    }

    public String getLoginToken() {
        return value("loginToken");
    }

    public String getResendOnboardingEmailPath() {
        return value("resendOnboardingEmailPath");
    }

    public String getReplaceSoftTokenPath() {
        return value("replaceSoftTokenPath");
    }

    /**
     * Reads the singular key pesonetBanksHeader, though the method name is plural.
     */
    public String getPesonetBanksHeaders() {
        return value("pesonetBanksHeader");
    }

    /**
     * Reads transferHistoryHeader, not the previousTransactionsHeader key that
     * previousTransactionsHeader() uses.
     */
    public String getPreviousTransactionsHeaders() {
        return value("transferHistoryHeader");
    }

    /**
     * Reads submitTransferHeader, a key whose name differs from the method's.
     */
    public String getSubmitHeaders() {
        return value("submitTransferHeader");
    }
}
