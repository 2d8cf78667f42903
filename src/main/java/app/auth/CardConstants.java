/*
 * Holds process-wide mutable static values shared between screens: card product names, card type
 * and status selections, the credit card chosen for cancellation and several screen flags.
 */
package app.auth;

import java.util.ArrayList;

/**
 * Abstract and made only of static members, so it is used without an instance and every field is
 * read and written directly, with no locking.
 */
public abstract class CardConstants {
    public static ArrayList advisoryChannelIds = new ArrayList();
    public static ArrayList promoChannelIds = new ArrayList();
    public static ArrayList cardChannelIds = new ArrayList();
    public static String easyCardName = "The Northwind Easy Mastercard";
    public static String classicCardName = "The Northwind Classic Mastercard";
    public static String goldCardName = "The Northwind Gold Mastercard";
    public static String platinumCardName = "The Northwind Platinum Mastercard";
    /**
     * cardTypeKey, cardTypeLabel, cardStatusKey and cardStatusLabel stay null until a screen
     * assigns them.
     */
    public static String cardTypeKey;
    public static String cardTypeLabel;
    public static String emptyString = "";
    public static String cardStatusKey;
    public static String cardStatusLabel;
    public static Boolean isOpenedFromAccountRubbishScreen = false;
    public static Boolean isCreditCardAdded = false;
    public static Boolean isOpenedFromCreditCardScreen = false;
    /**
     * The card number to cancel starts empty while its account number starts as "0".
     */
    public static String creditCardNoToCancel = "";
    public static String creditCardAccountNoToCancel = "0";
    public static boolean _isMoreInfoEnabled = false;
    public static boolean _isBlockedAccountMessageLoadedOnce = false;
    /**
     * Set by the QR, forex, home and message screens.
     */
    public static Boolean flagOne = false;
    public static Boolean flagTwo = false;
    public static Boolean flagThree = false;
    public static Boolean loadedFlag = false;
    public static Boolean enabledFlag = false;
    public static String pendingValue = "";
    public static String zeroValue = "0";
}
