/*
 * The url fields read SecretStrings through settings() while the class loads and keep those values
 * afterward. The getters at the bottom ask SecretStrings again on each call. setBaseUrl moves the
 * seven apiUrl aliases together, and buildUrlQuaternary reads apiUrl at call time, so it follows
 * that change. All other fields start as literals, as empty collections or as the Java defaults
 * null, 0 and false.
 */
package app.util2;

import android.content.Context;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.mobilebanking.general.network.models.AccountInfoItem;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsObject;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.GetSecurityQuestionsResponse;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.dorvoria.mobilebanking.model.CheckbookRequisitions;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Process-wide state shared between screens: the service base urls, the session and profile of
 * the user logged in, and the account maps and card lists filled at login. Any class can reassign
 * these values, and they persist until the process ends. The urls come from the settings that
 * SecretStrings reads.
 */
public abstract class BankingApp {

    // region service urls (the callers add "MobileBankingWs/")
    public static String apiUrl = settings().value("apiUrl");
    /**
     * This copies apiUrl's value at this point of class initialization, so it must stay below
     * apiUrl's declaration, where apiUrl would still be null. Assigning apiUrl alone later does
     * not reach the aliases; setBaseUrl updates all seven.
     */
    public static String API_URL = apiUrl;
    public static String BASE_URL_PREFIX = apiUrl;
    public static String apiBaseUrl = apiUrl;
    public static String baseUrl = apiUrl;
    public static String serviceUrl = apiUrl;
    public static String serverUrl = apiUrl;
    /**
     * WS_PREFIX_AUB and WS_PREFIX_AUB_ALT read the same "altUrl" setting but are separate fields,
     * so assigning one leaves the other unchanged.
     */
    public static String WS_PREFIX_AUB = settings().value("altUrl");
    public static String WS_PREFIX_AUB_ALT = settings().value("altUrl");
    public static String WS_PREFIX_AUB_CREDIT = settings().value("cardsUrl");
    public static String WS_PREFIX_AUB_LOANS = settings().value("loansUrl");
    public static String rewardsPathCreditCard = settings().value("rewardsPathCreditCard");
    public static String rewardsPathDebit = settings().value("rewardsPathDebit");
    public static String rewardsPathLoan = settings().value("rewardsPathLoan");
    public static String rewardsPathSavings = settings().value("rewardsPathSavings");
    /**
     * cardNumber and language hold the "deviceTermsUrl" and "cardApplyTermsUrl" settings read at
     * class load. getCardNumber and getLanguage return other settings, not these fields.
     */
    public static String cardNumber = settings().value("deviceTermsUrl");
    public static String language = settings().value("cardApplyTermsUrl");
    // endregion

    // region session and profile
    public static String emptyValueA = "";
    public static String emptyValueB = "";
    public static String emptyValueC = "";
    public static String emptyValueD = "";
    public static String emptyValueE = "";
    public static String EMPTY_VALUE_F = "";
    public static String sessionId = "";
    public static String sessionID = "";
    public static String sessionToken = "";
    public static String sessionStatus = "";
    public static String loginStatus = "";
    public static String tokenStatus = "";
    /**
     * Fields in this region with no initializer start as null, among them tokenType, withToken,
     * userType, userName, serverDate, mobileNumber and deviceId, so reading one before it is
     * assigned gives null.
     */
    public static String tokenType;
    public static String tokenFlag = "";
    public static String tokenResyncExtra = "";
    public static String mobileTokenEnabled = "";
    public static String withToken;
    public static String userType;
    public static String userId = "";
    public static String userName;
    public static String cachedSessionKey = "";
    public static String cachedToken = "";
    public static String cachedUserId = "";
    public static String defaultUsername = "";
    public static String selectedTab = "";
    public static String languageCode = "";
    public static String serverDate;
    public static String serverTime;
    public static String lastSyncTime;
    public static String emailAddress = "";
    public static String mobileNumber;
    public static String currencyCode;
    public static String deviceId;
    public static String accessLevel = "";
    public static String enabledFlag = "";
    public static String FIRSTNAME = "";
    public static String MIDDLENAME = "";
    public static String LASTNAME = "";
    public static String answer1 = "";
    public static String answer2 = "";
    public static String answer3 = "";
    public static int question1Index;
    public static int question2Index;
    public static int question3Index;
    public static int loginAttempts;
    public static int pageSize;
    public static int retryCount;
    public static int retryDelay;
    public static List<GetSecurityQuestionsResponse.SecurityQuestionItem> securityQuestions;
    public static AccountInfoItem accountInfo;
    public static String selectedAccount;
    public static boolean isLoggedIn;
    public static boolean isFirstRun;
    /** Fingerprint login offered; MainActivity turns it off on a phone without a keyguard or fingerprint service. */
    public static boolean isAutoCheck = true;
    public static boolean isSessionExpired;
    public static boolean isBiometricEnabled;
    public static boolean isNotificationsEnabled;
    public static boolean networkAvailable;
    public static boolean isDebugMode;
    public static Boolean falseBoxed = false;
    // endregion

    // region request counters and pending values
    public static String fundTransferRequestCount = "0";
    public static String fundTransferReqCount = "0";
    public static String renveTiaRequestCount = "0";
    public static String renveTiaReqCount = "0";
    public static String checkbookRequisitionCount = "0";
    public static String chkbkRequisitionCount = "0";
    public static String zeroValue = "0";
    public static String zeroAmountA = "0";
    public static String zeroAmountB = "0";
    public static String zeroAmountC = "0";
    public static String pendingRequest = "";
    public static String pendingToken = "";
    public static String pendingUserId = "";
    public static String lastMessage = "";
    public static String lastError = "";
    public static String initKey = "";
    public static String billerListKey = "";
    public static String requestParam = "";
    public static String requestValue = "";
    public static String productListParam = "";
    public static String mobileHrAppCode = "";
    // endregion

    // region credit cards
    public static CreditCardAccountItem primaryCreditCard;
    public static CreditCardAccountItem secondaryCreditCard;
    public static String CC_SESSIONID = "";
    public static String CC_CLIENT_NAME = "";
    public static String CC_CONTACTNO = "";
    public static String CC_EMAIL = "";
    public static String accountType = "";
    public static String branchCode = "";
    public static String branchName = "";
    public static String bankCode = "";
    /**
     * Each list is created once when the class loads and is shared by every reader. Clearing or
     * refilling it shows in every screen, and assigning a new list replaces it for all of them.
     */
    public static ArrayList<Object> chequesList = new ArrayList<>();
    public static ArrayList<Object> statementsList = new ArrayList<>();
    public static ArrayList<Object> promosList = new ArrayList<>();
    public static ArrayList<CreditCardAccountItem> creditCardAccounts = new ArrayList<>();
    public static ArrayList<String> alertsList = new ArrayList<>();
    public static ArrayList<String> messagesList = new ArrayList<>();
    public static ArrayList<String> reservationsList = new ArrayList<>();
    public static ArrayList<String> accountsList = new ArrayList<>();
    // endregion

    // region accounts, billers and merchants
    public static TreeMap<String, AccountNumberAndDetails> fundTransferMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> billPaymentMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> billerMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> creditLimitMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> currencyMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> messageMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> promoMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> reservationMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> rewardsMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> rewardsAccountMap = new TreeMap<>();
    public static TreeMap<String, AccountNumberAndDetails> statementMap = new TreeMap<>();
    public static TreeMap<String, CheckbookRequisitions> alertMap = new TreeMap<>();
    public static TreeMap<String, AccountBalanceItem> chequeMap = new TreeMap<>();
    public static TreeMap<String, AccountBalanceItem> loanMap = new TreeMap<>();
    public static List<Object> accountList = new ArrayList<>();
    public static ArrayList<Integer> transactionsList = new ArrayList<>();
    public static ArrayList<FavoriteItem> billersList = new ArrayList<>();
    public static ArrayList<GetBillersInstitution> cardsList = new ArrayList<>();
    public static ArrayList<GetMerchantsObject> loansList = new ArrayList<>();
    // endregion

    // region formats, codes, intent keys and texts
    public static String dateFormat = "MM/dd/yyyy";
    public static String isoDateFormat = "yyyy-MM-dd";
    public static String slashDateTimeFormat = "yyyy/MM/dd HH:mm:ss";
    public static String dateTimeAmPmFormat = "MM/dd/yyyy hh:mm a";
    public static String dateTimeMillisFormat = "yyyy-MM-dd HH:mm:ss.S";
    public static String longDateTimeFormat = "MMMM dd, yyyy hh:mm:ss a";
    public static Integer successCode = 200;
    public static int unauthorizedCode = 401;
    public static String EXTRA_ACCOUNT_NAME = "extra_account_name";
    public static String EXTRA_ACCOUNT_NUMBER = "extra_account_number";
    public static String EXTRA_CURRENCY_FORMAT = "extra_currency_format";
    public static String EXTRA_LOAN_BALANCE = "extra_loan_balance";
    public static String accountNoKey = "account_no";
    public static String dateFromKey = "date_from";
    public static String dateToKey = "date_to";
    public static String currentUser = "current_user";
    public static String messageIdKey = "message_id";
    public static String refNoKey = "ref_no";
    public static String replyIdKey = "reply_id";
    public static String replyMessageKey = "reply_message";
    public static String subjectKey = "subject";
    public static String contentKey = "content";
    public static String statusKey = "status";
    public static String timestampKey = "timestamp";
    /**
     * The trailing space lets a number be appended directly: queueMessage + 12 gives "Your queue
     * number is 12".
     */
    public static String queueMessage = "Your queue number is ";
    public static String enrollTitle = "Enrollment";
    public static String eBankingTermsText = "By enrolling you agree to the terms and conditions of mobile banking.";
    /**
     * The five reward terms hold the same text but are separate fields, so changing one leaves the
     * others as they are.
     */
    public static String airAsiaTerms = "Terms and conditions of this reward apply.";
    public static String getGoTerms = "Terms and conditions of this reward apply.";
    public static String giftAwayTerms = "Terms and conditions of this reward apply.";
    public static String pandaTravelTerms = "Terms and conditions of this reward apply.";
    public static String rewardsTerms = "Terms and conditions of this reward apply.";
    // endregion

    private static SecretStrings settings() {
        // The static field initializers call this, so SecretStrings.getInstance() must work when
        // this class first loads. If it throws there, class initialization fails with
        // ExceptionInInitializerError.
        return SecretStrings.getInstance();
    }

    /**
     * Points every deposit service url at baseUrl.
     */
    public static void setBaseUrl(String url) {
        // Only the seven apiUrl aliases change. WS_PREFIX_AUB*, the rewards paths, cardNumber and
        // language keep the values read at class load.
        apiUrl = url;
        API_URL = url;
        BASE_URL_PREFIX = url;
        apiBaseUrl = url;
        baseUrl = url;
        serviceUrl = url;
        serverUrl = url;
    }

    /**
     * Asks DeviceUtils on each call and does not read or fill the deviceId field.
     */
    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public static String getDeviceID(Context context) {
        return getDeviceId(context);
    }

    /**
     * The credit-card user name, kept in branchCode at the card login.
     */
    public static String getDeviceToken() {
        // Returns the branchCode field as it stands now, so the result is whatever a caller stored
        // there last.
        return branchCode;
    }

    public static String getLanguage() {
        // Reads the "privacyNoticeUrl" setting on each call and uses neither the languageCode
        // field nor the language field.
        return settings().value("privacyNoticeUrl");
    }

    /**
     * The namespace of the loan SOAP services.
     */
    public static String getAccountNumber() {
        return settings().value("loansNamespace");
    }

    /**
     * buildUrlPrimary and buildUrlTertiary read the same "loansSoapUrl" setting and so return the
     * same value, while buildUrlSecondary reads "loansHttpUrl".
     */
    public static String buildUrlPrimary() {
        return settings().value("loansSoapUrl");
    }

    public static String buildUrlSecondary() {
        return settings().value("loansHttpUrl");
    }

    public static String buildUrlTertiary() {
        return settings().value("loansSoapUrl");
    }

    public static String buildUrlQuaternary() {
        // apiUrl is read at call time, so after setBaseUrl("u/") this returns
        // "u/MobileBankingWs/". No slash is inserted between the two parts.
        return apiUrl + "MobileBankingWs/";
    }

    public static String getLoansWebserviceWsdl() {
        return settings().value("loansWsdlUrl");
    }

    /**
     * getBranchCode, getCardNumber, getLinkUrl and getSessionKeyC each return a setting:
     * "cardTermsPdfUrl", "softTokenTermsUrl", "softTokenGuideUrl" and "deviceActivationUrl". None
     * of them returns the branchCode or cardNumber fields.
     */
    public static String getBranchCode() {
        return settings().value("cardTermsPdfUrl");
    }

    public static String getCardNumber() {
        return settings().value("softTokenTermsUrl");
    }

    public static String getLinkUrl() {
        return settings().value("softTokenGuideUrl");
    }

    public static String getSessionKeyC() {
        return settings().value("deviceActivationUrl");
    }
}
