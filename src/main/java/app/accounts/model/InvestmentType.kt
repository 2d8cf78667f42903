package app.accounts.model

/**
 * The investment kinds a questionnaire row offers, in the order of the row's answer slots.
 */
enum class InvestmentType {
    TIMEDEPOSIT,
    GOVTSECURITIES,
    PROMNOTE,
    COMMBONDS,
    SUBDEBTS,
    PREFSHARES,
    MUTUALFUNDS,
    STOCKS
}
