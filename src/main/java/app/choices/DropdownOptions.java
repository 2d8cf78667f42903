/*
 * Supplies fixed label-to-code tables for form dropdowns, chosen by an integer option type. Each
 * private builder returns a new insertion-ordered map whose keys are the shown labels and whose
 * values are the codes behind them. getOptions sends an option type to one builder and returns an
 * empty map for any type it does not handle. Every public lookup goes through getOptions, so each
 * call rebuilds its table and translates between a label and its code by a linear scan in display
 * order. The last three methods are alternate names that delegate to those lookups.
 */
package app.choices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Label-value pairs for dropdown options, looked up by option type.
 */
public abstract class DropdownOptions {

    // Term options 6-36 months
    private static LinkedHashMap getShortTermOptions() {
        // Each call builds a new map, so a caller that edits the returned map does not change what
        // later calls get. Insertion order is the display order: 6 and 9, then 12 to 36 in 6-month
        // steps. Each value is the month count as a decimal string, so "18 Months" gives "18".
        LinkedHashMap options = new LinkedHashMap();
        options.put("6 Months", "6");
        options.put("9 Months", "9");
        options.put("12 Months", "12");
        options.put("18 Months", "18");
        options.put("24 Months", "24");
        options.put("30 Months", "30");
        options.put("36 Months", "36");
        return options;
    }
    
    // Term options 12-60 months in 6-month steps
    private static LinkedHashMap getExtendedTermOptions() {
        // Nine entries, 12 to 60 in 6-month steps, returned for option type 31. A later put with a
        // label already present would replace that label's value but keep its first position, so
        // labels must stay unique within a table.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("18 Months", "18");
        options.put("24 Months", "24");
        options.put("30 Months", "30");
        options.put("36 Months", "36");
        options.put("42 Months", "42");
        options.put("48 Months", "48");
        options.put("54 Months", "54");
        options.put("60 Months", "60");
        return options;
    }
    
    // Term options 12-36 months in 6-month steps
    private static LinkedHashMap getCommonTermOptions() {
        // Same five entries and order as the table returned for type 52. This one is returned for
        // type 33, so either table can change without affecting the other.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("18 Months", "18");
        options.put("24 Months", "24");
        options.put("30 Months", "30");
        options.put("36 Months", "36");
        return options;
    }

    private static LinkedHashMap getEmploymentTypeOptions() {
        // Returned for type 30. The codes overlap other tables: "S" here means Self-Employed but
        // Single under type 3, so a reverse lookup always needs the option type as well as the
        // code.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Employed - Regular", "REG");
        options.put("Employed - Contractual", "CON");
        options.put("Self-Employed", "S");
        options.put("Unemployed", "D");
        options.put("Commission Based Agent", "A");
        options.put("OFW", "O");
        options.put("Pensioner", "P");
        return options;
    }
    
    private static LinkedHashMap getAccountTypeOptions() {
        // Type 34; the two codes are upper-case words rather than single letters.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Personal", "PRIVATE");
        options.put("Business", "BUSINESS");
        return options;
    }
    
    private static LinkedHashMap getTripleTermOptions() {
        // Type 32; 12-month steps only, from 12 to 36.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("24 Months", "24");
        options.put("36 Months", "36");
        return options;
    }
    
    private static LinkedHashMap getStandardTermOptions() {
        // Type 52.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("18 Months", "18");
        options.put("24 Months", "24");
        options.put("30 Months", "30");
        options.put("36 Months", "36");
        return options;
    }
    
    private static LinkedHashMap getSeafarerTypeOptions() {
        // Type 15; two entries.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Land-Based", "OL");
        options.put("Seafarer", "OS");
        return options;
    }
    
    private static LinkedHashMap getHousingStatusOptions() {
        // Type 10. Single-letter codes here reuse letters that other tables give other meanings,
        // such as "M" for Married under type 3.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Owned", "O");
        options.put("Mortaged", "M");
        options.put("Rented", "R");
        options.put("Living with Relatives", "L");
        options.put("Company Quarter", "C");
        return options;
    }
    
    private static LinkedHashMap getDocumentTypeOptions() {
        // Type 56. The code for "Statement of Account (SOA)" drops the abbreviation and joins the
        // words with underscores, and it is the same code the type 46 table gives that label.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Statement of Account (SOA)", "Statement_of_Account");
        options.put("Computation Sheet", "Computation_Sheet");
        options.put("Confirmation Sheet", "Confirmation_Sheet");
        return options;
    }

    /**
     * Pension source options.
     */
    private static LinkedHashMap getPensionSourceOptions() {
        // Type 53. Label and code are identical, so either lookup direction returns its input when
        // it matches.
        LinkedHashMap options = new LinkedHashMap();
        options.put("PVAO Pension", "PVAO Pension");
        options.put("SSS", "SSS");
        return options;
    }
    
    /**
     * PVAO benefit type options.
     */
    private static LinkedHashMap getPensionBenefitOptions() {
        // Type 16; six entries, each with its own code.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Old Age Pension (Veteran) / Total Administrative Disability (TAD)", "POV");
        options.put("Old Age Pension (Widow)", "POW");
        options.put("Death Pension", "PDE");
        options.put("Death Pension (Minor/s)", "PDEM");
        options.put("Disability Pension", "PDI");
        options.put("Disability Pension (Minor/s)", "PDIM");
        return options;
    }
    
    /**
     * Seafarer rank options.
     */
    private static LinkedHashMap getSeafarerRankOptions() {
        // Type 17. Every label equals its value, so getValueForLabel and getLabelForValue return
        // their argument for any listed rank and an empty string for anything else,
        // case-sensitively.
        LinkedHashMap options = new LinkedHashMap();
        // Deck Department
        options.put("Master Mariner", "Master Mariner");
        options.put("Chief Mate", "Chief Mate");
        options.put("Second Mate", "Second Mate");
        options.put("Third Mate", "Third Mate");
        options.put("Pumpman", "Pumpman");
        options.put("Bosun", "Bosun");
        options.put("Able Seaman (AB)", "Able Seaman (AB)");
        options.put("Ordinary Seaman (OS)", "Ordinary Seaman (OS)");
        options.put("Deck Cadet", "Deck Cadet");
        // Engine Department
        options.put("Chief Engineer", "Chief Engineer");
        options.put("Second Engineer", "Second Engineer");
        options.put("Third Engineer", "Third Engineer");
        options.put("Fourth Engineer", "Fourth Engineer");
        options.put("Fitter", "Fitter");
        options.put("Oiler", "Oiler");
        options.put("Wiper", "Wiper");
        options.put("Engine Cadet", "Engine Cadet");
        // Steward/Catering Department
        options.put("Chief Cook", "Chief Cook");
        options.put("Seconde Cook", "Seconde Cook");
        options.put("Messman", "Messman");
        return options;
    }
    
    /**
     * Management level options.
     */
    private static LinkedHashMap getManagementLevelOptions() {
        // Type 51; label and value are identical for all five levels, listed from top to bottom.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Owner", "Owner");
        options.put("Senior Management", "Senior Management");
        options.put("Middle Management", "Middle Management");
        options.put("Junior Management", "Junior Management");
        options.put("Rank and File", "Rank and File");
        return options;
    }
    
    /**
     * Payment day options.
     */
    private static LinkedHashMap getPaymentDayOptions() {
        // Type 28. Values are ordinal strings such as "15th", not bare numbers, so turning one
        // into a day number takes stripping the two-letter suffix first.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Every 1st of the month", "1st");
        options.put("Every 5th of the month", "5th");
        options.put("Every 10th of the month", "10th");
        options.put("Every 15th of the month", "15th");
        options.put("Every 20th of the month", "20th");
        options.put("Every 25th of the month", "25th");
        return options;
    }
    
    /**
     * Property type options.
     */
    private static LinkedHashMap getPropertyTypeOptions() {
        // Type 41.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Condominium", "CONDOMINIUM");
        options.put("House & Lot", "HOUSE_AND_LOT");
        options.put("Townhouse", "TOWNHOUSE");
        options.put("Vacant Lot", "VACANT_LOT");
        return options;
    }
    
    /**
     * Referral channel options.
     */
    private static LinkedHashMap getReferralChannelOptions() {
        // Type 40. The first entry is a prompt with an empty value, and it shows first because
        // insertion order is display order; getLabelForValue("", 40) returns the prompt label. The
        // numeric codes are not in sorted order, so only insertion fixes the list order.
        LinkedHashMap options = new LinkedHashMap();
        options.put("--- Choose the applicable channel ---", "");
        options.put("Branch Referral", "100");
        options.put("Website", "300");
        options.put("Marketing Material", "401");
        options.put("Social Media", "403");
        options.put("Makina", "404");
        options.put("Dealers", "406");
        options.put("Family/Friends (AUB Depositor)", "405");
        options.put("Family/Friends (Non-AUB Depositor)", "402");
        return options;
    }

    /**
     * Government ID type options.
     */
    private static LinkedHashMap getGovernmentIdOptions() {
        // Type 38. Display order follows insertion, not the number in the code. For example,
        // getLabelForValue("ID12", 38) returns "DRIVERS LICENSE".
        LinkedHashMap options = new LinkedHashMap();
        options.put("PVAO ID", "ID1");
        options.put("AFP ID", "ID2");
        options.put("GHQ ID", "ID3");
        options.put("PNP ID", "ID4");
        options.put("PASSPORT", "ID5");
        options.put("DIGITIZED COMELEC/VOTERS ID or VOTERS CERTIFICATE", "ID6");
        options.put("SSS ID", "ID7");
        options.put("GSIS or ECARD", "ID8");
        options.put("PHILHEALTH ID (PVC)", "ID9");
        options.put("UMID", "ID10");
        options.put("POSTAL ID (PVC)", "ID11");
        options.put("DRIVERS LICENSE", "ID12");
        options.put("SENIOR CITIZEN ID", "ID13");
        options.put("PRC ID", "ID14");
        options.put("VMMC GREEN CARD ID", "ID15");
        options.put("COMPANY ID", "ID16");
        options.put("NATIONAL ID", "ID18");
        options.put("SCHOOL ID", "ID17");
        return options;
    }

    /**
     * Loan term options 6-60 months.
     */
    private static LinkedHashMap getLoanTermOptions6To60() {
        // Type 54. Eight entries: 6, 9, 12, 18 and 24, then 36 to 60 in 12-month steps.
        LinkedHashMap options = new LinkedHashMap();
        options.put("6 Months", "6");
        options.put("9 Months", "9");
        options.put("12 Months", "12");
        options.put("18 Months", "18");
        options.put("24 Months", "24");
        options.put("36 Months", "36");
        options.put("48 Months", "48");
        options.put("60 Months", "60");
        return options;
    }

    /**
     * Term options 12 and 24 months only.
     */
    private static LinkedHashMap getTermOptions12And24() {
        // Type 27; two entries.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("24 Months", "24");
        return options;
    }

    /**
     * Beneficiary type options.
     */
    private static LinkedHashMap getBeneficiaryTypeOptions() {
        // Type 36. "None of the above" carries the code "NA".
        LinkedHashMap options = new LinkedHashMap();
        options.put("Widow", "WIDOW");
        options.put("Dependent", "DEPENDENT");
        options.put("Beneficiary", "BENEFICIARY");
        options.put("None of the above", "NA");
        return options;
    }

    /**
     * Term options with 10 months only.
     */
    private static LinkedHashMap getTenMonthTermOptions() {
        // Type 55; a single entry, so the dropdown offers one choice.
        LinkedHashMap options = new LinkedHashMap();
        options.put("10 Months", "10");
        return options;
    }

    /**
     * Suffix options for name fields.
     */
    private static LinkedHashMap getSuffixOptions() {
        // Type 1. "None" maps to an empty value, so getValueForLabel("None", 1) returns the same
        // empty string as a label that matches nothing.
        LinkedHashMap options = new LinkedHashMap();
        options.put("None", "");
        options.put("Junior", "JR");
        options.put("Senior", "SR");
        options.put("III", "III");
        options.put("IV", "IV");
        options.put("V", "V");
        options.put("VI", "VI");
        options.put("VII", "VII");
        options.put("VIII", "VIII");
        options.put("IX", "IX");
        options.put("X", "X");
        options.put("XI", "XI");
        options.put("XII", "XII");
        return options;
    }

    /**
     * Vessel type options.
     */
    private static LinkedHashMap getVesselTypeOptions() {
        // Type 18; label and value are identical.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Container", "Container");
        options.put("Bulk Carrier", "Bulk Carrier");
        options.put("Tanker", "Tanker");
        options.put("General Cargo", "General Cargo");
        options.put("Passenger Ships", "Passenger Ships");
        options.put("Offshore Supply Ships", "Offshore Supply Ships");
        return options;
    }

    /**
     * Vehicle type options.
     */
    private static LinkedHashMap getVehicleTypeOptions() {
        // Type 35. The codes are numeric strings; "1" also appears under type 48 for "Brand New",
        // so the option type must go with the code in a reverse lookup.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Auto", "1");
        options.put("Big Bike", "18");
        options.put("Light Duty Truck", "19");
        return options;
    }
    
    /**
     * Get options by option type.
     * @param termType The type of options to retrieve
     * @return LinkedHashMap of label-value pairs, empty for an unknown type
     */
    public static LinkedHashMap getOptions(int termType) {
        // Starts as an empty map so that a type with no case below yields an empty map rather than
        // null. Callers therefore always get a map, and the label list for such a type is empty.
        LinkedHashMap options = new LinkedHashMap();
        
        // Handled types are 0 to 3, 10, 12 to 22 and 27 to 56. Any other type, such as 4, 11 or
        // 23, matches no case and keeps the empty map. Each case replaces the map with a new one
        // from its builder.
        switch (termType) {
            case 0: // Existing/new individual
                options = getAccountClassOptions();
                break;
            case 1: // Suffix
                options = getSuffixOptions();
                break;
            case 2: // Gender
                options = getGenderOptions();
                break;
            case 3: // Civil Status
                options = getCivilStatusOptions();
                break;
            case 10: // Housing Status
                options = getHousingStatusOptions();
                break;
            case 12: // Occupation Status
                options = getOccupationStatusOptions();
                break;
            case 13: // Dependent Type
                options = getDependentTypeOptions();
                break;
            case 14: // Insurance Product Types
                options = getInsuranceProductOptions();
                break;
            case 15: // Seafarer Type
                options = getSeafarerTypeOptions();
                break;
            case 16: // PVAO Benefit Type
                options = getPensionBenefitOptions();
                break;
            case 17: // Seafarer Rank
                options = getSeafarerRankOptions();
                break;
            case 18: // Vessel Type
                options = getVesselTypeOptions();
                break;
            case 19: // Term 6-36 months
                options = getShortTermOptions();
                break;
            case 20: // Payment Channel
                options = getPaymentChannelOptions();
                break;
            case 21: // Identification Type
                options = getIdentificationOptions();
                break;
            case 22: // Proof Documents
                options = getProofDocumentOptions();
                break;
            case 27: // Term 12 and 24 months
                options = getTermOptions12And24();
                break;
            case 28: // Payment Date
                options = getPaymentDayOptions();
                break;
            case 29: // New/Used Vehicle
                options = getNewOrUsedOptions();
                break;
            case 30: // Employment Type
                options = getEmploymentTypeOptions();
                break;
            case 31: // Term 12-60 months
                options = getExtendedTermOptions();
                break;
            case 32: // Term 12, 24 and 36 months
                options = getTripleTermOptions();
                break;
            case 33: // Term 12-36 months
                options = getCommonTermOptions();
                break;
            case 34: // Account Type (Personal/Business)
                options = getAccountTypeOptions();
                break;
            case 35: // Vehicle Type
                options = getVehicleTypeOptions();
                break;
            case 36: // Beneficiary Type
                options = getBeneficiaryTypeOptions();
                break;
            case 37: // Relationship
                options = getBeneficiaryRelationOptions();
                break;
            case 38: // Government ID Types
                options = getGovernmentIdOptions();
                break;
            case 39: // Yes/No choice
                options = getYesNoOptions();
                break;
            case 40: // Referral Channel
                options = getReferralChannelOptions();
                break;
            case 41: // Property Type
                options = getPropertyTypeOptions();
                break;
            case 42: // Property Usage
                options = getPropertyUsageOptions();
                break;
            case 43: // 10-Year Term
                options = getTenYearTermOptions();
                break;
            case 44: // Medium-Term (12-180 months)
                options = getMediumLoanTermOptions();
                break;
            case 45: // Long-Term (12-240 months)
                options = getLongLoanTermOptions();
                break;
            case 46: // Business Document Types
                options = getBusinessDocumentOptions();
                break;
            case 47: // Broker/Developer Referral Channel
                options = getBrokerReferralOptions();
                break;
            case 48: // Vehicle Condition
                options = getVehicleConditionOptions();
                break;
            case 49: // Discount Options
                options = getDiscountOptions();
                break;
            case 50: // Industry Categories
                options = getIndustryOptions();
                break;
            case 51: // Management Level
                options = getManagementLevelOptions();
                break;
            case 52: // Standard Term (12-36 months)
                options = getStandardTermOptions();
                break;
            case 53: // Pension Source
                options = getPensionSourceOptions();
                break;
            case 54: // Term 6-60 months
                options = getLoanTermOptions6To60();
                break;
            case 55: // 10-month term
                options = getTenMonthTermOptions();
                break;
            case 56: // Document type
                options = getDocumentTypeOptions();
                break;
        }
        
        return options;
    }
    
    /**
     * Get options as list of labels.
     * @param termType The type of options to retrieve
     * @return ArrayList of label strings
     */
    public static ArrayList getOptionLabels(int termType) {
        // Rebuilds the table through getOptions on every call; a type getOptions does not handle
        // gives an empty list.
        LinkedHashMap options = getOptions(termType);
        ArrayList labels = new ArrayList();
        
        // Entries come back in insertion order, so the list order matches the builder. For
        // example, type 32 gives ["12 Months", "24 Months", "36 Months"]. The cast to a set of raw
        // entries is unchecked and only gives the for-each loop an element type.
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            labels.add(entry.getKey());
        }
        
        return labels;
    }
    
    /**
     * Get list of keys from LinkedHashMap.
     * @param options LinkedHashMap to extract keys from
     * @return ArrayList of keys
     */
    public static ArrayList getKeyList(LinkedHashMap options) {
        // Same loop as getOptionLabels, but over a map the caller supplies, so it works on any
        // LinkedHashMap, including one a caller has edited. Passing null fails at entrySet with a
        // NullPointerException.
        ArrayList labels = new ArrayList();
        
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            labels.add(entry.getKey());
        }
        
        return labels;
    }
    
    /**
     * Get the value for a selected label.
     * 
     * @param label The displayed label
     * @param termType The type of options
     * @return The corresponding value code, or an empty string if none matches
     */
    public static String getValueForLabel(String label, int termType) {
        // Linear scan in display order over a newly built table, comparing with String.equals, so
        // matching is exact and case-sensitive. For example, getValueForLabel("18 Months", 31)
        // returns "18", while "18 months" returns an empty string.
        LinkedHashMap options = getOptions(termType);
        
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            // A null label never equals a key, so it falls through to the empty result. Labels
            // within one table are distinct, so at most one entry can match.
            if (entry.getKey().toString().equals(label)) {
                return entry.getValue().toString();
            }
        }
        
        // Unknown labels and unhandled types both end here. For types 1, 40 and 47 a listed label
        // also maps to an empty value, so an empty result alone does not show whether a match
        // occurred.
        return "";
    }
    
    /**
     * Get the label for a selected value.
     * 
     * @param value The value code
     * @param termType The type of options
     * @return The corresponding label, or an empty string if none matches
     */
    public static String getLabelForValue(String value, int termType) {
        // Works in the reverse direction of getValueForLabel, over the same newly built table. For
        // example, getLabelForValue("D", 12) returns "Dependent" but getLabelForValue("D", 30)
        // returns "Unemployed", so one code reads differently per type.
        LinkedHashMap options = getOptions(termType);
        
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            // The first match wins. toString is called on each value, so every value must be
            // non-null.
            if (entry.getValue().toString().equals(value)) {
                return entry.getKey().toString();
            }
        }
        
        // Reached for a code no entry carries, for a null value, and for any type getOptions does
        // not handle.
        return "";
    }
    
    /**
     * Vehicle condition options.
     */
    private static LinkedHashMap getVehicleConditionOptions() {
        // Type 48. Type 29 offers the same two choices with word codes instead of numbers, so the
        // two types cannot be swapped.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Brand New", "1");
        options.put("Second Hand", "23");
        return options;
    }
    
    /**
     * Insurance product type options.
     */
    private static LinkedHashMap getInsuranceProductOptions() {
        // Type 14; six entries, each with a two-letter code.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Real Estate", "AR");
        options.put("Automobile", "AA");
        options.put("Networking", "AN");
        options.put("Health Products", "AH");
        options.put("Beauty Products", "AB");
        options.put("Insurance", "AI");
        return options;
    }
    
    /**
     * Yes/No options.
     */
    private static LinkedHashMap getYesNoOptions() {
        // Type 39. It shares its labels with type 0 but not its codes: "Yes" gives "1" here and
        // "EXISTING_INDIVIDUAL" under type 0.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Yes", "1");
        options.put("No", "2");
        return options;
    }
    
    /**
     * Beneficiary relationship options.
     */
    private static LinkedHashMap getBeneficiaryRelationOptions() {
        // Type 37.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Surviving Spouse", "SURVIVING SPOUSE");
        options.put("Minor Children", "MINOR");
        options.put("Parent", "PARENT");
        return options;
    }
    
    /**
     * Civil status options.
     */
    private static LinkedHashMap getCivilStatusOptions() {
        // Type 3; "Separated" uses "P" because "S" is already taken by Single.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Single", "S");
        options.put("Married", "M");
        options.put("Annulled", "A");
        options.put("Separated", "P");
        options.put("Widowed", "W");
        return options;
    }
    
    /**
     * Dependent type options.
     */
    private static LinkedHashMap getDependentTypeOptions() {
        // Type 13.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Student", "DS");
        options.put("Housewife", "DH");
        options.put("Minor", "DM");
        options.put("Househelp", "DP");
        return options;
    }
    
    /**
     * Proof document options.
     */
    private static LinkedHashMap getProofDocumentOptions() {
        // Type 22. The codes follow the labels with spaces turned into underscores, but not by one
        // rule: "&" and parentheses survive in two codes and punctuation is dropped in another. A
        // code therefore has to be read from this table, not derived from its label.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Certificate of Employment", "Certificate_of_Employment");
        options.put("Authorization to Deduct & Remit the Payment", "Authorization_to_Deduct_&_Remit_the_Payment");
        options.put("Income Tax Return (ITR)", "Income_Tax_Return_(ITR)");
        options.put("Payslip (at least 1 month)", "Payslip_at_least_1_month");
        options.put("Proof of Billing", "Proof_of_Billing");
        options.put("Proof of Account Number (Deposit Slip, Statement of Account, Passbook, etc.)", "Proof_of_Account_Number_Deposit_Slip_Statement_of_Account_Passbook_etc");
        options.put("Others", "Others");
        return options;
    }

    private static LinkedHashMap getDiscountOptions() {
        // Type 49. Four numeric percentages are followed by an "Others" code that is not a number,
        // so any code that parses these values as numbers must handle that last entry.
        LinkedHashMap options = new LinkedHashMap();
        options.put("20%", "20");
        options.put("30%", "30");
        options.put("40%", "40");
        options.put("50%", "50");
        options.put("Others", "Others");
        return options;
    }

    private static LinkedHashMap getOccupationStatusOptions() {
        // Type 12. It has the same entries as type 30 except that Retired is added and the "D"
        // code is labelled Dependent instead of Unemployed.
        LinkedHashMap options = new LinkedHashMap();  
        options.put("Employed - Regular", "REG");
        options.put("Employed - Contractual", "CON");
        options.put("Self-Employed", "S");
        options.put("Retired", "R");
        options.put("Dependent", "D");
        options.put("Commission Based Agent", "A");
        options.put("OFW", "O");
        options.put("Pensioner", "P");
        return options;
    }
    
    /**
     * New or used vehicle options.
     */    
    private static LinkedHashMap getNewOrUsedOptions() {
        // Type 29.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Brand-New", "NEW");
        options.put("Used", "USED");
        return options;
    }

    /**
     * Gender options.
     */
    private static LinkedHashMap getGenderOptions() {
        // Type 2.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Male", "M");
        options.put("Female", "F");
        return options;
    }

    private static LinkedHashMap getBusinessDocumentOptions() {
        // Type 46, with thirteen entries. Several of them also appear in other tables with the
        // same code, such as "Proof of Billing" in type 22 and "Statement of Account (SOA)" in
        // type 56.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Certificate of Employment and Compensation", "Certificate_of_Employment_and_Compensation");
        options.put("Latest Income Tax Return", "Latest_Income_Tax_Return");
        options.put("Two (2) months Payslips", "Two_2_months_Payslips");
        options.put("Proof of Billing", "Proof_of_Billing");
        options.put("Bank Statement (6 Months)", "Bank_Statement_6_Months");
        options.put("SEC Certificate of Registration", "SEC_Certificate_of_Registration");
        options.put("General Information Sheet", "General_Information_Sheet");
        options.put("TCT/CCT (Original)", "TCT_CCT_Original");
        options.put("Statement of Account (SOA)", "Statement_of_Account");
        options.put("Bank Statement for 3 Months", "Bank_Statement_for_3_Months");
        options.put("Financial Statement", "Financial_Statement");
        options.put("Certificate of Business Registration with DTI/SEC", "Certificate_of_Business_Registration_with_DTI");
        options.put("ITR of Business (First 4 pages)", "ITR_of_Business_First_4_pages");
        return options;
    }
    
    private static LinkedHashMap getBrokerReferralOptions() {
        // Type 47. It has the same prompt, the same first four channels and the same two closing
        // entries, with the same codes, as type 40. The two entries in between carry codes of
        // their own that differ from type 40's.
        LinkedHashMap options = new LinkedHashMap();
        options.put("--- Choose the applicable channel ---", "");
        options.put("Branch Referral", "100");
        options.put("Website", "300");
        options.put("Marketing Material", "401");
        options.put("Social Media", "403");
        options.put("Brokers", "407");
        options.put("Developers", "408");
        options.put("Family/Friends (AUB Depositor)", "405");
        options.put("Family/Friends (Non-AUB Depositor)", "402");
        return options;
    }
    
    /**
     * Long-term loan options (12-240 months)
     */
    private static LinkedHashMap getLongLoanTermOptions() {
        // Type 45. Twenty entries run from 12 to 240 in 12-month steps, and the first fifteen
        // match type 44 exactly.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("24 Months", "24");
        options.put("36 Months", "36");
        options.put("48 Months", "48");
        options.put("60 Months", "60");
        options.put("72 Months", "72");
        options.put("84 Months", "84");
        options.put("96 Months", "96");
        options.put("108 Months", "108");
        options.put("120 Months", "120");
        options.put("132 Months", "132");
        options.put("144 Months", "144");
        options.put("156 Months", "156");
        options.put("168 Months", "168");
        options.put("180 Months", "180");
        options.put("192 Months", "192");
        options.put("204 Months", "204");
        options.put("216 Months", "216");
        options.put("228 Months", "228");
        options.put("240 Months", "240");
        return options;
    }
    
    /**
     * Medium-term loan options (12-180 months)
     */
    private static LinkedHashMap getMediumLoanTermOptions() {
        // Type 44. Fifteen entries, 12 to 180 in 12-month steps.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("24 Months", "24");
        options.put("36 Months", "36");
        options.put("48 Months", "48");
        options.put("60 Months", "60");
        options.put("72 Months", "72");
        options.put("84 Months", "84");
        options.put("96 Months", "96");
        options.put("108 Months", "108");
        options.put("120 Months", "120");
        options.put("132 Months", "132");
        options.put("144 Months", "144");
        options.put("156 Months", "156");
        options.put("168 Months", "168");
        options.put("180 Months", "180");
        return options;
    }
    
    /**
     * Property usage options.
     */
    private static LinkedHashMap getPropertyUsageOptions() {
        // Type 42; the second code keeps the slash and space from its label.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Residential", "RESIDENTIAL");
        options.put("For Rental/Lease", "FOR RENTAL/LEASE");
        return options;
    }
    
    /**
     * 10-year term options (12-120 months, 12-month intervals)
     */
    private static LinkedHashMap getTenYearTermOptions() {
        // Type 43. Ten entries run from 12 to 120 in 12-month steps, the same as the first ten of
        // types 44 and 45.
        LinkedHashMap options = new LinkedHashMap();
        options.put("12 Months", "12");
        options.put("24 Months", "24");
        options.put("36 Months", "36");
        options.put("48 Months", "48");
        options.put("60 Months", "60");
        options.put("72 Months", "72");
        options.put("84 Months", "84");
        options.put("96 Months", "96");
        options.put("108 Months", "108");
        options.put("120 Months", "120");
        return options;
    }

    /**
     * Identification type options.
     */
    private static LinkedHashMap getIdentificationOptions() {
        // Type 21. It covers ID kinds that type 38 also lists, but with word codes instead of
        // numbered ones, so a code from one type is not found under the other.
        LinkedHashMap options = new LinkedHashMap();
        options.put("ACR-I-CARD", "ACRICARD");
        options.put("Company ID", "Company ID");
        options.put("Driver's License", "DRIVERSLICENSE");
        options.put("GSIS", "GSIS");
        options.put("National ID", "NATIONALID");
        options.put("Passport", "PASSPORT");
        options.put("PhilHealth", "PHILHEALTH");
        options.put("Postal ID", "POSTALID");
        options.put("PRC", "PRC");
        options.put("SSS", "SSS");
        options.put("Voter's ID", "VOTERSID");
        return options;
    }

    private static LinkedHashMap getAccountClassOptions() {
        // Type 0. "Yes" and "No" map to the two account classes; type 39 uses the same labels with
        // other codes.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Yes", "EXISTING_INDIVIDUAL");
        options.put("No", "NEW_INDIVIDUAL");
        return options;
    }

    private static LinkedHashMap getIndustryOptions() {
        // Type 50. Every label equals its value, and insertion keeps the entries in alphabetical
        // order.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Accounting", "Accounting");
        options.put("Administrative", "Administrative");
        options.put("Arts and Design", "Arts and Design");
        options.put("Business Development", "Business Development");
        options.put("Community and Social Services", "Community and Social Services");
        options.put("Consulting", "Consulting");
        options.put("Education", "Education");
        options.put("Engineering", "Engineering");
        options.put("Entrepreneurship", "Entrepreneurship");
        options.put("Finance", "Finance");
        options.put("Healthcare Services", "Healthcare Services");
        options.put("Human Resources", "Human Resources");
        options.put("Information Technology", "Information Technology");
        options.put("Legal", "Legal");
        options.put("Marketing", "Marketing");
        options.put("Media and Communication", "Media and Communication");
        options.put("Military and Protective Services", "Military and Protective Services");
        options.put("Operations", "Operations");
        options.put("Product Management", "Product Management");
        options.put("Program and Project Management", "Program and Project Management");
        options.put("Purchasing", "Purchasing");
        options.put("Quality Assurance", "Quality Assurance");
        options.put("Real Estate", "Real Estate");
        options.put("Research", "Research");
        options.put("Sales", "Sales");
        options.put("Support", "Support");
        return options;
    }
    
    /**
     * Payment channel options.
     */
    private static LinkedHashMap getPaymentChannelOptions() {
        // Type 20; four entries with upper-case underscore codes.
        LinkedHashMap options = new LinkedHashMap();
        options.put("Manager's Check", "MANAGERS_CHECK");
        options.put("Credit My AUB Account", "CREDIT_AUB");
        options.put("Third Party Payment", "THIRD_PARTY_PAYMENT");
        options.put("Credit My Other Bank Account", "CREDIT_DEPOSIT");
        return options;
    }

    // The loan forms call the lookups under these names.
    public static String getValueFromDisplayed(String label, int termType) {
        // Gives the same result as getValueForLabel for every input, including the empty string on
        // no match.
        return getValueForLabel(label, termType);
    }

    public static String getDisplayedFromValue(String value, int termType) {
        // Gives the same result as getLabelForValue for every input.
        return getLabelForValue(value, termType);
    }

    /**
     * The cast to a list of Strings is unchecked and not verified at runtime. Every key the
     * builders put is a String literal, so for any type getOptions handles, the list holds only
     * Strings.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<String> getListToDisplay(int termType) {
        return (ArrayList<String>) getOptionLabels(termType);
    }
}
