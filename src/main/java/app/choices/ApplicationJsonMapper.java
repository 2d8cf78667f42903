/*
 * Converts loan applications and claim applications between their model objects and JSON text,
 * field by field, so they can be saved and restored. Each xToJson method builds a JSONObject from
 * getters, and each parseX method reads the same keys back into a constructor or setters. The two
 * whole-model pairs, loanModelToJson/parseLoanModel and claimModelToJson/parseClaimModel, hand
 * nested sections to the smaller address, contact, financial, personal, reference and document
 * helpers. Every method catches its own exceptions: writers return whatever keys were put before
 * the failure, and parsers return a placeholder object built mostly from nulls. Because nested
 * helpers catch separately, a bad nested section spoils only that section, while a missing key
 * read directly by an outer method discards the whole outer result.
 */
package app.choices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pvao.application.PvaoApplicationItem;
import app.document.DocumentEntry;
import app.document.DocumentGroup;
import app.document.DocumentQueue;
import app.loan.Address2;
import app.loan.CharacterReference;
import app.loan.CollateralCarItem;
import app.loan.CollateralRemItem;
import app.loan.ContactInformationItem;
import app.loan.FinancialInformationItem;
import app.loan.LoanApplicationItem;
import app.loan.LoanBorrowerItem;
import app.loan.LoanInformationItem;
import app.loan.PaymentInstructionItem;
import app.loan.PersonalInformationItem;
import app.loan.Referral;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods and keeps no fields, so no state is shared between calls and the
 * methods can be called in any order; being abstract, the class cannot be instantiated directly.
 */
public abstract class ApplicationJsonMapper {

    /**
     * Reads twelve string keys that mix snake_case (brgy_village, city_code, country_code) and
     * camelCase (homeOwnership, residenceSince), and these must match addressInfoToJson exactly.
     * getString throws on any missing key, so one absent field replaces the whole address with the
     * null-filled Address2 from the catch, never a partly filled one. A null argument ends in the
     * same place through the NullPointerException.
     */
    public static final Address2 parseAddressInfo(JSONObject addressInfoObject) {
        try {
            String street = addressInfoObject.getString("street");
            String brgyVillage = addressInfoObject.getString("brgy_village");
            String brgyCode = addressInfoObject.getString("brgy_village_code");
            String province = addressInfoObject.getString("province");
            String provinceCode = addressInfoObject.getString("province_code");
            String city = addressInfoObject.getString("city");
            String cityCodes = addressInfoObject.getString("city_code");
            String country = addressInfoObject.getString("country");
            String countryCode = addressInfoObject.getString("country_code");
            String zipCode = addressInfoObject.getString("zip");
            String homeOwnership = addressInfoObject.getString("homeOwnership");
            String residenceSince = addressInfoObject.getString("residenceSince");
            // The mask marks the arguments left at their default values
            return new Address2(street, brgyVillage, province, city, country, homeOwnership, null, cityCodes, provinceCode, brgyCode, null, null, zipCode, countryCode, null, null, residenceSince, 52288, null);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback lets callers such as parseContactInfo and parseFinancialInfo carry on:
            // they receive a non-null Address2 whose fields are null instead of an exception, so
            // both paths of this method return an object.
            return new Address2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
        }
    }

    /**
     * Mirror of parseAddressInfo, key for key. With org.json, putting a null value omits the key,
     * so a null field leaves its key out of the output, and parseAddressInfo would later throw on
     * that key and return its fallback.
     */
    public static final JSONObject addressInfoToJson(Address2 addressInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("street", addressInfo.getStreet());
            json.put("brgy_village", addressInfo.getBrgyVillage());
            json.put("brgy_village_code", addressInfo.getBrgyVillageCode());
            json.put("province", addressInfo.getProvince());
            json.put("province_code", addressInfo.getProvinceCode());
            json.put("city", addressInfo.getCity());
            json.put("city_code", addressInfo.getCityCode());
            json.put("country", addressInfo.getCountry());
            json.put("country_code", addressInfo.getCountryCode());
            json.put("homeOwnership", addressInfo.getHomeOwnership());
            json.put("zip", addressInfo.getZip());
            json.put("residenceSince", addressInfo.getResidenceSince());
        } catch (Exception e) {
            // A null addressInfo fails at the first getter, so the caller gets an empty JSONObject
            // rather than an exception; callers such as contactInfoToJson depend on this to keep
            // writing their own remaining keys.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Serialises the borrower tree. The nested personal, contact, financial and reference sections
     * go through their own helpers, each of which returns a JSONObject even on failure, and the
     * four document lists become arrays of kycDocumentToJson objects. Keys are put in order, so if
     * a step throws, for example a null list at size(), the returned object keeps only the keys
     * written before it. A null identificationList drops everything from identificationList
     * onward, including all signatures.
     */
    public static final JSONObject borrowerToJson(LoanBorrowerItem borrower) {
        JSONObject json = new JSONObject();
        try {
            // parseLoanModel reads the same key.
            json.put("isAubClient", borrower.isAubClient());
            json.put("borrowerAccountNumber", borrower.getBorrowerAccountNumber());
            json.put("borrowerCreditCardNumber", borrower.getBorrowerCreditCardNumber());
            json.put("borrowerPersonalInformation", personalInfoToJson(borrower.getBorrowerPersonalInformation()));
            json.put("borrowerContactInformation", contactInfoToJson(borrower.getBorrowerContactInformation()));
            json.put("borrowerFinancialInformation", financialInfoToJson(borrower.getBorrowerFinancialInformation()));
            json.put("spousePersonalInformation", personalInfoToJson(borrower.getSpousePersonalInformation()));
            json.put("spouseContactInformation", contactInfoToJson(borrower.getSpouseContactInformation()));
            json.put("spouseFinancialInformation", financialInfoToJson(borrower.getSpouseFinancialInformation()));
            json.put("characterReference1", referenceInfoToJson(borrower.getCharacterReference1()));
            json.put("characterReference2", referenceInfoToJson(borrower.getCharacterReference2()));
            json.put("applicantPhotoBase64String", borrower.getApplicantPhotoBase64String());
            json.put("applicantPhotoPath", borrower.getApplicantPhotoPath());
            // remPhotoList is a single DocumentGroup, not a list, so it is written as one object.
            // parseLoanModel reads it back with getJSONObject and the same parseKycDocument used
            // for list elements.
            json.put("remPhotoList", kycDocumentToJson(borrower.getRemPhotoList()));
            List<DocumentGroup> identificationList = borrower.getIdentificationList();
            JSONArray identificationArray = new JSONArray();
            int size = identificationList.size();
            // index is used only by the while loop over the spouse KYC list further down; the
            // other three lists use for loops with their own counters.
            int index = 0;
            for (int i = 0; i < size; i++) {
                identificationArray.put(kycDocumentToJson(identificationList.get(i)));
            }
            json.put("identificationList", identificationArray);
            List<DocumentGroup> kycDocumentList = borrower.getKycDocumentList();
            JSONArray kycDocumentArray = new JSONArray();
            int kycSize = kycDocumentList.size();
            for (int i = 0; i < kycSize; i++) {
                kycDocumentArray.put(kycDocumentToJson(kycDocumentList.get(i)));
            }
            json.put("kycDocumentList", kycDocumentArray);
            List<DocumentGroup> spouseIdentificationList = borrower.getSpouseIdentificationList();
            JSONArray spouseIdentificationArray = new JSONArray();
            int spouseIdentificationSize = spouseIdentificationList.size();
            for (int i = 0; i < spouseIdentificationSize; i++) {
                spouseIdentificationArray.put(kycDocumentToJson(spouseIdentificationList.get(i)));
            }
            json.put("spouseIdentificationList", spouseIdentificationArray);
            List<DocumentGroup> spouseKycDocumentList = borrower.getSpouseKycDocumentList();
            JSONArray spouseKycDocumentArray = new JSONArray();
            int spouseKycSize = spouseKycDocumentList.size();
            // Same traversal as the for loops above, written as a while over index, which starts
            // at 0 and is not changed before this point.
            while (index < spouseKycSize) {
                spouseKycDocumentArray.put(kycDocumentToJson(spouseKycDocumentList.get(index)));
                index++;
            }
            json.put("spouseKycDocumentList", spouseKycDocumentArray);
            // parseLoanModel reads all thirteen signature keys below with getString, so each must
            // be present for the whole loan to parse back.
            json.put("signature1", borrower.getSignature1());
            json.put("signature2", borrower.getSignature2());
            json.put("signature3", borrower.getSignature3());
            json.put("spouseSignature1", borrower.getSpouseSignature1());
            json.put("spouseSignature2", borrower.getSpouseSignature2());
            json.put("spouseSignature3", borrower.getSpouseSignature3());
            json.put("signature1WhiteBg", borrower.getSignature1WhiteBg());
            json.put("signature2WhiteBg", borrower.getSignature2WhiteBg());
            json.put("signature3WhiteBg", borrower.getSignature3WhiteBg());
            json.put("spouseSignature1WhiteBg", borrower.getSpouseSignature1WhiteBg());
            json.put("spouseSignature2WhiteBg", borrower.getSpouseSignature2WhiteBg());
            json.put("spouseSignature3WhiteBg", borrower.getSpouseSignature3WhiteBg());
            json.put("signatureBase64String", borrower.getSignatureBase64String());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Parses the two nested addresses through parseAddressInfo, whose own catch turns a bad
     * address into a null-filled Address2 without failing the contact. The seven string keys are
     * read directly, so a missing one, or a missing currentHomeAddress or permanentHomeAddress
     * object, sends the whole contact to the fallback. sameAsCurrentHomeAddress is kept as a
     * string, and the permanent address is parsed from its own key whatever that flag says.
     */
    public static final ContactInformationItem parseContactInfo(JSONObject borrowerContactInfoObject) {
        try {
            JSONObject currentHomeAddressJson = borrowerContactInfoObject.getJSONObject("currentHomeAddress");
            Address2 currentHomeAddress = parseAddressInfo(currentHomeAddressJson);
            String sameAsCurrentHomeAddress = borrowerContactInfoObject.getString("sameAsCurrentHomeAddress");
            JSONObject permanentHomeAddressJson = borrowerContactInfoObject.getJSONObject("permanentHomeAddress");
            Address2 permanentHomeAddress = parseAddressInfo(permanentHomeAddressJson);
            String homeNo = borrowerContactInfoObject.getString("homeNo");
            String mobileNo = borrowerContactInfoObject.getString("mobileNo");
            String email = borrowerContactInfoObject.getString("email");
            String facebookId = borrowerContactInfoObject.getString("facebookId");
            String workPhoneNo = borrowerContactInfoObject.getString("workPhoneNo");
            String workEmail = borrowerContactInfoObject.getString("workEmail");
            return new ContactInformationItem(currentHomeAddress, sameAsCurrentHomeAddress, permanentHomeAddress, homeNo, mobileNo, email, facebookId, workPhoneNo, workEmail);
        } catch (Exception e) {
            e.printStackTrace();
            // Placeholder whose addresses and strings are all null. The success path always
            // supplies Address2 objects, so only callers that reach this branch can see null
            // addresses.
            return new ContactInformationItem(null, null, null, null, null, null, null, null, null, 511, null);
        }
    }

    /**
     * Writes the same keys parseContactInfo reads, nesting each address through addressInfoToJson.
     * Since addressInfoToJson catches its own errors, a null address becomes an empty nested
     * object without stopping this method. A null contactInfo stops at the first getter and
     * returns an empty object.
     */
    public static final JSONObject contactInfoToJson(ContactInformationItem contactInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("currentHomeAddress", addressInfoToJson(contactInfo.getCurrentHomeAddress()));
            json.put("sameAsCurrentHomeAddress", contactInfo.getSameAsCurrentHomeAddress());
            json.put("permanentHomeAddress", addressInfoToJson(contactInfo.getPermanentHomeAddress()));
            json.put("homeNo", contactInfo.getHomeNo());
            json.put("mobileNo", contactInfo.getMobileNo());
            json.put("email", contactInfo.getEmail());
            json.put("facebookId", contactInfo.getFacebookId());
            json.put("workPhoneNo", contactInfo.getWorkPhoneNo());
            json.put("workEmail", contactInfo.getWorkEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Fills a fresh DocumentEntry through setters, with isPdf read by getBoolean, so all four keys
     * must be present. On any failure the partly filled entry is discarded and a new blank
     * DocumentEntry is returned. parseKycDocument still adds that blank entry to its image list,
     * so a broken image keeps its place in the list instead of being dropped.
     */
    public static final DocumentEntry parseDocumentImageInfo(JSONObject documentImageInfoObject) {
        try {
            DocumentEntry documentEntry = new DocumentEntry();
            documentEntry.setCaseId(documentImageInfoObject.getString("caseId"));
            documentEntry.setBase64String(documentImageInfoObject.getString("base64String"));
            documentEntry.setImagePath(documentImageInfoObject.getString("imagePath"));
            documentEntry.setPdf(documentImageInfoObject.getBoolean("isPdf"));
            return documentEntry;
        } catch (Exception e) {
            e.printStackTrace();
            return new DocumentEntry();
        }
    }

    /**
     * Writes the four keys parseDocumentImageInfo reads, storing the flag under isPdf rather than
     * under the getter's name.
     */
    public static final JSONObject documentImageInfoToJson(DocumentEntry image) {
        JSONObject json = new JSONObject();
        try {
            json.put("caseId", image.getCaseId());
            json.put("base64String", image.getBase64String());
            json.put("imagePath", image.getImagePath());
            // getPdf returns a Boolean that is unboxed here. If it is null, the
            // NullPointerException is caught, and the returned object holds caseId, base64String
            // and imagePath but no isPdf key, which parseDocumentImageInfo then rejects.
            Boolean pdf = image.getPdf();
            json.put("isPdf", pdf.booleanValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads string and boolean fields through setters, then passes each element of images through
     * parseDocumentImageInfo. isMandatory is the only optional key: optBoolean gives false when it
     * is missing. Every other key, including images, must be present or the whole group is
     * replaced by a new DocumentGroup. The images loop runs before base64CodedString and
     * applicationReferenceNumber are read, so a missing one of those also discards the images
     * already parsed.
     */
    public static final DocumentGroup parseKycDocument(JSONObject documentInfoObject) {
        try {
            DocumentGroup documentGroup = new DocumentGroup();
            documentGroup.setCase360Id(documentInfoObject.getString("case360Id"));
            documentGroup.setFileName(documentInfoObject.getString("fileName"));
            documentGroup.setFileType(documentInfoObject.getString("fileType"));
            documentGroup.setDocumentName(documentInfoObject.getString("documentName"));
            documentGroup.setRequired(documentInfoObject.getBoolean("isRequired"));
            documentGroup.setDropdown(documentInfoObject.getBoolean("isDropdown"));
            documentGroup.setDocument(documentInfoObject.getBoolean("isDocument"));
            documentGroup.setMandatory(documentInfoObject.optBoolean("isMandatory"));
            documentGroup.setIdentificationPhotoFrontPath(documentInfoObject.getString("identificationPhotoFrontPath"));
            documentGroup.setIdentificationPhotoBackPath(documentInfoObject.getString("identificationPhotoBackPath"));
            JSONArray imageArray = documentInfoObject.getJSONArray("images");
            int length = imageArray.length();
            for (int i = 0; i < length; i++) {
                // Images are appended to the list held by the group itself, so this relies on
                // getImages returning a list that accepts add. The list is raw, so no element type
                // is checked here.
                List images = documentGroup.getImages();
                JSONObject imageJson = imageArray.getJSONObject(i);
                images.add(parseDocumentImageInfo(imageJson));
            }
            documentGroup.setBase64CodedString(documentInfoObject.getString("base64CodedString"));
            documentGroup.setApplicationReferenceNumber(documentInfoObject.getString("applicationReferenceNumber"));
            return documentGroup;
        } catch (Exception e) {
            e.printStackTrace();
            return new DocumentGroup();
        }
    }

    /**
     * Serves single groups and each element of every document list in borrowers, claims and upload
     * queues, always in the shape parseKycDocument reads.
     */
    public static final JSONObject kycDocumentToJson(DocumentGroup kycDocument) {
        JSONObject json = new JSONObject();
        try {
            json.put("case360Id", kycDocument.getCase360Id());
            json.put("fileName", kycDocument.getFileName());
            json.put("fileType", kycDocument.getFileType());
            json.put("documentName", kycDocument.getDocumentName());
            // The three Boolean getters are unboxed, so a null one throws. The catch then returns
            // an object holding case360Id, fileName, fileType, documentName and any booleans
            // written before the null one, with no images array, and parseKycDocument would reject
            // it for the missing keys.
            Boolean required = kycDocument.getRequired();
            json.put("isRequired", required.booleanValue());
            Boolean dropdown = kycDocument.getDropdown();
            json.put("isDropdown", dropdown.booleanValue());
            Boolean document = kycDocument.getDocument();
            json.put("isDocument", document.booleanValue());
            // The isMandatory key is filled from isDeleteDisabled; parseKycDocument passes the
            // same key to setMandatory.
            json.put("isMandatory", kycDocument.isDeleteDisabled());
            json.put("identificationPhotoFrontPath", kycDocument.getIdentificationPhotoFrontPath());
            json.put("identificationPhotoBackPath", kycDocument.getIdentificationPhotoBackPath());
            json.put("base64CodedString", kycDocument.getBase64CodedString());
            json.put("applicationReferenceNumber", kycDocument.getApplicationReferenceNumber());
            JSONArray imageArray = new JSONArray();
            int size = kycDocument.getImages().size();
            for (int i = 0; i < size; i++) {
                // getImages returns a raw list, so each element is cast to DocumentEntry. An
                // element of another type throws ClassCastException, which the catch absorbs,
                // leaving the object without its images key.
                Object image = kycDocument.getImages().get(i);
                imageArray.put(documentImageInfoToJson((DocumentEntry) image));
            }
            json.put("images", imageArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads thirteen string keys and a nested businessAddress object, which parseAddressInfo turns
     * into an Address2 with its own fallback. The businessAddress object itself must still exist,
     * because getJSONObject throws when it is missing and sends the whole financial section to the
     * placeholder. grossIncome and dateStarted stay strings, with no number or date parsing.
     */
    public static final FinancialInformationItem parseFinancialInfo(JSONObject financialInfoObject) {
        try {
            String employmentType = financialInfoObject.getString("employmentType");
            String employmentSubType = financialInfoObject.getString("employmentSubType");
            String grossIncome = financialInfoObject.getString("grossIncome");
            String employeeID = financialInfoObject.getString("employeeID");
            String dateStarted = financialInfoObject.getString("dateStarted");
            String department = financialInfoObject.getString("department");
            String position = financialInfoObject.getString("position");
            String level = financialInfoObject.getString("level");
            String natureOfBusiness = financialInfoObject.getString("natureOfBusiness");
            String typeOfVessel = financialInfoObject.getString("typeOfVessel");
            String nameOfVessel = financialInfoObject.getString("nameOfVessel");
            String principal = financialInfoObject.getString("principal");
            String employerName = financialInfoObject.getString("employerName");
            JSONObject businessAddressJson = financialInfoObject.getJSONObject("businessAddress");
            return new FinancialInformationItem(employmentType, employmentSubType, grossIncome, employeeID, dateStarted, department, position, level, natureOfBusiness, typeOfVessel, nameOfVessel, principal, employerName, parseAddressInfo(businessAddressJson));
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the success path, this placeholder carries a null business address, so code
            // reading the address of a parsed financial section must allow for null.
            return new FinancialInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
        }
    }

    /**
     * Mirrors parseFinancialInfo key for key, with the business address nested through
     * addressInfoToJson, so a null address yields an empty nested object rather than stopping the
     * method.
     */
    public static final JSONObject financialInfoToJson(FinancialInformationItem financialInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("employmentType", financialInfo.getEmploymentType());
            json.put("employmentSubType", financialInfo.getEmploymentSubType());
            json.put("grossIncome", financialInfo.getGrossIncome());
            json.put("employeeID", financialInfo.getEmployeeID());
            json.put("dateStarted", financialInfo.getDateStarted());
            json.put("department", financialInfo.getDepartment());
            json.put("position", financialInfo.getPosition());
            json.put("level", financialInfo.getLevel());
            json.put("natureOfBusiness", financialInfo.getNatureOfBusiness());
            json.put("typeOfVessel", financialInfo.getTypeOfVessel());
            json.put("nameOfVessel", financialInfo.getNameOfVessel());
            json.put("principal", financialInfo.getPrincipal());
            json.put("employerName", financialInfo.getEmployerName());
            json.put("businessAddress", addressInfoToJson(financialInfo.getBusinessAddress()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds the full loan document and returns it as text: loan information with purposes,
     * payment instruction, car and real-estate collateral, referrals and the main borrower. Most
     * sub-objects are assembled into locals and attached only near the end. A failure partway,
     * such as a null getReferralList, therefore leaves text holding currentStep,
     * loanApplicationNumber and loanInformation but none of the later sections.
     */
    public static final String loanModelToJson(LoanApplicationItem model) {
        JSONObject json = new JSONObject();
        try {
            json.put("currentStep", model.getCurrentStep());
            json.put("loanApplicationNumber", model.getLoanApplicationNumber());
            // Each purpose string is wrapped in its own object: purposes Car and Home become
            // [{"purpose":"Car"},{"purpose":"Home"}], the shape parseLoanModel unwraps. A null
            // purpose list yields an empty array, which parses back to an empty list rather than
            // null.
            JSONArray purposeArray = new JSONArray();
            List<String> loanPurpose = model.getLoanInformation().getLoanPurpose();
            if (loanPurpose != null) {
                int size = loanPurpose.size();
                for (int i = 0; i < size; i++) {
                    JSONObject purposeJson = new JSONObject();
                    purposeJson.put("purpose", loanPurpose.get(i));
                    purposeArray.put(purposeJson);
                }
            }
            JSONObject loanInformationJson = new JSONObject();
            loanInformationJson.put("loanAmount", model.getLoanInformation().getLoanAmount());
            loanInformationJson.put("loanTerm", model.getLoanInformation().getLoanTerm());
            loanInformationJson.put("loanTermType", model.getLoanInformation().getLoanTermType());
            loanInformationJson.put("loanPurpose", purposeArray);
            loanInformationJson.put("otherPurpose", model.getLoanInformation().getOtherPurpose());
            loanInformationJson.put("prodId", model.getLoanInformation().getProdId());
            loanInformationJson.put("downpayment", model.getLoanInformation().getDownpayment());
            loanInformationJson.put("dpPercent", model.getLoanInformation().getDpPercent());
            loanInformationJson.put("amortAmount", model.getLoanInformation().getAmortAmount());
            loanInformationJson.put("vehicleType", model.getLoanInformation().getVehicleType());
            json.put("loanInformation", loanInformationJson);
            JSONObject paymentInstructionJson = new JSONObject();
            paymentInstructionJson.put("loanProceedType", model.getPaymentInstruction().getLoanProceedType());
            paymentInstructionJson.put("loanProceedAccountNumber", model.getPaymentInstruction().getLoanProceedAccountNumber());
            paymentInstructionJson.put("loanProceedAmount", model.getPaymentInstruction().getLoanProceedAmount());
            paymentInstructionJson.put("loanProceedPayable", model.getPaymentInstruction().getLoanProceedPayable());
            paymentInstructionJson.put("loanProceedBankName", model.getPaymentInstruction().getLoanProceedBankName());
            paymentInstructionJson.put("loanProceedBranch", model.getPaymentInstruction().getLoanProceedBranch());
            // The car price is written under srp, not price, and parseLoanModel reads srp back;
            // the real-estate section below keeps the key price.
            JSONObject collateralCarJson = new JSONObject();
            collateralCarJson.put("financingDesired", model.getCollateralCar().getFinancingDesired());
            collateralCarJson.put("brand", model.getCollateralCar().getBrand());
            collateralCarJson.put("model", model.getCollateralCar().getModel());
            collateralCarJson.put("variant", model.getCollateralCar().getVariant());
            collateralCarJson.put("yearModel", model.getCollateralCar().getYearModel());
            collateralCarJson.put("color", model.getCollateralCar().getColor());
            collateralCarJson.put("srp", model.getCollateralCar().getPrice());
            collateralCarJson.put("discount", model.getCollateralCar().getDiscount());
            collateralCarJson.put("dealerLocation", model.getCollateralCar().getDealerLocation());
            collateralCarJson.put("dealerLocationCode", model.getCollateralCar().getDealerLocationCode());
            collateralCarJson.put("dealer", model.getCollateralCar().getDealer());
            collateralCarJson.put("purpose", model.getCollateralCar().getPurpose());
            JSONObject collateralRemJson = new JSONObject();
            collateralRemJson.put("barangay", model.getCollateralRem().getBarangay());
            collateralRemJson.put("barangayCode", model.getCollateralRem().getBarangayCode());
            collateralRemJson.put("blockUnitNo", model.getCollateralRem().getBlockUnitNo());
            collateralRemJson.put("city", model.getCollateralRem().getCity());
            collateralRemJson.put("cityCode", model.getCollateralRem().getCityCode());
            collateralRemJson.put("developer", model.getCollateralRem().getDeveloper());
            collateralRemJson.put("floorArea", model.getCollateralRem().getFloorArea());
            collateralRemJson.put("location", model.getCollateralRem().getLocation());
            collateralRemJson.put("lotArea", model.getCollateralRem().getLotArea());
            collateralRemJson.put("lotFloorNo", model.getCollateralRem().getLotFloorNo());
            collateralRemJson.put("price", model.getCollateralRem().getPrice());
            collateralRemJson.put("projectName", model.getCollateralRem().getProjectName());
            collateralRemJson.put("propertyType", model.getCollateralRem().getPropertyType());
            collateralRemJson.put("province", model.getCollateralRem().getProvince());
            collateralRemJson.put("provinceCode", model.getCollateralRem().getProvinceCode());
            collateralRemJson.put("registeredOwner", model.getCollateralRem().getRegisteredOwner());
            collateralRemJson.put("street", model.getCollateralRem().getStreet());
            collateralRemJson.put("tctNo", model.getCollateralRem().getTctNo());
            JSONArray referralArray = new JSONArray();
            Iterator<Referral> it = model.getReferralList().iterator();
            while (it.hasNext()) {
                Referral referral = it.next();
                JSONObject referralJson = new JSONObject();
                referralJson.put("referralCode", referral.getReferralCode());
                referralJson.put("referralRemarks", referral.getReferralRemarks());
                referralArray.put(referralJson);
            }
            // The locals are attached in this block. paymentInstruction sits at the top level, not
            // inside loanInformation, which matches where parseLoanModel looks for it.
            json.put("paymentInstruction", paymentInstructionJson);
            // borrowerToJson catches its own errors, so a broken borrower yields a partial or
            // empty mainBorrower object here without stopping the remaining top-level keys.
            json.put("mainBorrower", borrowerToJson(model.getMainBorrower()));
            json.put("collateralCar", collateralCarJson);
            json.put("collateralRem", collateralRemJson);
            json.put("companyCode", model.getCompanyCode());
            json.put("prodType", model.getProdType());
            json.put("remarks", model.getRemarks());
            json.put("referralList", referralArray);
            json.put("comments", model.getComments());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // toString runs outside the try, so the caller gets the text of whatever was built, even
        // after a failure inside the try.
        String result = json.toString();
        return result;
    }

    /**
     * Inverse of loanModelToJson. It parses the text once, then looks up the loanInformation,
     * paymentInstruction, collateralCar, collateralRem and mainBorrower objects by key for each
     * field. Almost every key is read with getString or getJSONObject and is therefore required.
     * The exceptions are dpPercent and vehicleType, read with optString, and the two spouse
     * document lists, guarded by has. Any other missing key, or malformed text, discards
     * everything and returns the placeholder loan, while sections parsed by helpers fail on their
     * own.
     */
    public static final LoanApplicationItem parseLoanModel(String stringModel) {
        try {
            JSONObject json = new JSONObject(stringModel);
            // loanPurpose must be an array of objects that each hold purpose; a plain string
            // element makes getJSONObject throw and fails the whole loan.
            JSONArray purposeArray = json.getJSONObject("loanInformation").getJSONArray("loanPurpose");
            ArrayList purposeList = new ArrayList();
            int length = purposeArray.length();
            for (int i = 0; i < length; i++) {
                String purpose = purposeArray.getJSONObject(i).getString("purpose");
                purposeList.add(purpose);
            }
            String loanAmount = json.getJSONObject("loanInformation").getString("loanAmount");
            String loanTerm = json.getJSONObject("loanInformation").getString("loanTerm");
            String loanTermType = json.getJSONObject("loanInformation").getString("loanTermType");
            String downpayment = json.getJSONObject("loanInformation").getString("downpayment");
            String prodId = json.getJSONObject("loanInformation").getString("prodId");
            String otherPurpose = json.getJSONObject("loanInformation").getString("otherPurpose");
            String amortAmount = json.getJSONObject("loanInformation").getString("amortAmount");
            // dpPercent is read with optString inside the constructor call, so saved text without
            // it still parses, and the constructor receives optString's default rather than null.
            LoanInformationItem loanInformationItem = new LoanInformationItem(loanAmount, loanTerm, loanTermType, purposeList, downpayment, json.getJSONObject("loanInformation").optString("dpPercent"), prodId, otherPurpose, amortAmount);
            // vehicleType is set after construction and tolerates a missing key in the same way
            // dpPercent does.
            loanInformationItem.setVehicleType(json.getJSONObject("loanInformation").optString("vehicleType"));
            String loanProceedType = json.getJSONObject("paymentInstruction").getString("loanProceedType");
            String loanProceedAccountNumber = json.getJSONObject("paymentInstruction").getString("loanProceedAccountNumber");
            String loanProceedAmount = json.getJSONObject("paymentInstruction").getString("loanProceedAmount");
            String loanProceedPayable = json.getJSONObject("paymentInstruction").getString("loanProceedPayable");
            String loanProceedBankName = json.getJSONObject("paymentInstruction").getString("loanProceedBankName");
            String loanProceedBranch = json.getJSONObject("paymentInstruction").getString("loanProceedBranch");
            PaymentInstructionItem paymentInstructionItem = new PaymentInstructionItem(loanProceedType, loanProceedAccountNumber, loanProceedAmount, loanProceedPayable, loanProceedBankName, loanProceedBranch);
            String financingDesired = json.getJSONObject("collateralCar").getString("financingDesired");
            String brand = json.getJSONObject("collateralCar").getString("brand");
            String carModel = json.getJSONObject("collateralCar").getString("model");
            String variant = json.getJSONObject("collateralCar").getString("variant");
            String yearModel = json.getJSONObject("collateralCar").getString("yearModel");
            String color = json.getJSONObject("collateralCar").getString("color");
            // srp is the key loanModelToJson fills from getPrice; its value enters the
            // CollateralCarItem constructor right after color.
            String srp = json.getJSONObject("collateralCar").getString("srp");
            String discount = json.getJSONObject("collateralCar").getString("discount");
            String dealerLocation = json.getJSONObject("collateralCar").getString("dealerLocation");
            String dealerLocationCode = json.getJSONObject("collateralCar").getString("dealerLocationCode");
            String dealer = json.getJSONObject("collateralCar").getString("dealer");
            String carPurpose = json.getJSONObject("collateralCar").getString("purpose");
            CollateralCarItem collateralCarItem = new CollateralCarItem(financingDesired, brand, carModel, variant, yearModel, color, srp, discount, dealerLocation, dealerLocationCode, dealer, carPurpose);
            String barangay = json.getJSONObject("collateralRem").getString("barangay");
            String barangayCode = json.getJSONObject("collateralRem").getString("barangayCode");
            String blockUnitNo = json.getJSONObject("collateralRem").getString("blockUnitNo");
            String city = json.getJSONObject("collateralRem").getString("city");
            String cityCode = json.getJSONObject("collateralRem").getString("cityCode");
            String developer = json.getJSONObject("collateralRem").getString("developer");
            String floorArea = json.getJSONObject("collateralRem").getString("floorArea");
            String location = json.getJSONObject("collateralRem").getString("location");
            String lotArea = json.getJSONObject("collateralRem").getString("lotArea");
            String lotFloorNo = json.getJSONObject("collateralRem").getString("lotFloorNo");
            String price = json.getJSONObject("collateralRem").getString("price");
            String projectName = json.getJSONObject("collateralRem").getString("projectName");
            String propertyType = json.getJSONObject("collateralRem").getString("propertyType");
            String province = json.getJSONObject("collateralRem").getString("province");
            String provinceCode = json.getJSONObject("collateralRem").getString("provinceCode");
            String registeredOwner = json.getJSONObject("collateralRem").getString("registeredOwner");
            String street = json.getJSONObject("collateralRem").getString("street");
            String tctNo = json.getJSONObject("collateralRem").getString("tctNo");
            CollateralRemItem collateralRemItem = new CollateralRemItem(barangay, barangayCode, blockUnitNo, city, cityCode, developer, floorArea, location, lotArea, lotFloorNo, price, projectName, propertyType, province, provinceCode, registeredOwner, street, tctNo);
            // The borrower's own KYC and identification arrays are required, unlike the spouse
            // lists below. Each element goes through parseKycDocument, which returns a blank
            // DocumentGroup for a bad element instead of failing the loan.
            JSONArray kycDocumentArray = json.getJSONObject("mainBorrower").getJSONArray("kycDocumentList");
            ArrayList kycDocumentList = new ArrayList();
            int kycLength = kycDocumentArray.length();
            for (int i = 0; i < kycLength; i++) {
                JSONObject documentJson = kycDocumentArray.getJSONObject(i);
                kycDocumentList.add(parseKycDocument(documentJson));
            }
            JSONArray identificationArray = json.getJSONObject("mainBorrower").getJSONArray("identificationList");
            ArrayList identificationList = new ArrayList();
            int identificationLength = identificationArray.length();
            for (int i = 0; i < identificationLength; i++) {
                JSONObject documentJson = identificationArray.getJSONObject(i);
                identificationList.add(parseKycDocument(documentJson));
            }
            // Spouse document lists may be missing from the saved data
            ArrayList spouseKycDocumentList = new ArrayList();
            if (json.getJSONObject("mainBorrower").has("spouseKycDocumentList")) {
                JSONArray spouseKycDocumentArray = json.getJSONObject("mainBorrower").getJSONArray("spouseKycDocumentList");
                int spouseKycLength = spouseKycDocumentArray.length();
                for (int i = 0; i < spouseKycLength; i++) {
                    JSONObject documentJson = spouseKycDocumentArray.getJSONObject(i);
                    spouseKycDocumentList.add(parseKycDocument(documentJson));
                }
            }
            // As with the spouse KYC list above, this list exists, possibly empty, whether or not
            // the key was saved, so the borrower never receives null for either spouse list.
            ArrayList spouseIdentificationList = new ArrayList();
            if (json.getJSONObject("mainBorrower").has("spouseIdentificationList")) {
                JSONArray spouseIdentificationArray = json.getJSONObject("mainBorrower").getJSONArray("spouseIdentificationList");
                int spouseIdentificationLength = spouseIdentificationArray.length();
                for (int i = 0; i < spouseIdentificationLength; i++) {
                    JSONObject documentJson = spouseIdentificationArray.getJSONObject(i);
                    spouseIdentificationList.add(parseKycDocument(documentJson));
                }
            }
            // Read as a string and passed as the first LoanBorrowerItem argument.
            String isBankClient = json.getJSONObject("mainBorrower").getString("isAubClient");
            String borrowerAccountNumber = json.getJSONObject("mainBorrower").getString("borrowerAccountNumber");
            String borrowerCreditCardNumber = json.getJSONObject("mainBorrower").getString("borrowerCreditCardNumber");
            // The six personal, contact and financial objects must exist as keys, because
            // getJSONObject throws otherwise. Their contents are checked only inside the helpers,
            // which substitute placeholders, so an empty spouse object parses into a placeholder
            // section rather than failing the loan.
            JSONObject borrowerPersonalJson = json.getJSONObject("mainBorrower").getJSONObject("borrowerPersonalInformation");
            PersonalInformationItem borrowerPersonalInfo = parsePersonalInfo(borrowerPersonalJson);
            JSONObject borrowerContactJson = json.getJSONObject("mainBorrower").getJSONObject("borrowerContactInformation");
            ContactInformationItem borrowerContactInfo = parseContactInfo(borrowerContactJson);
            JSONObject borrowerFinancialJson = json.getJSONObject("mainBorrower").getJSONObject("borrowerFinancialInformation");
            FinancialInformationItem borrowerFinancialInfo = parseFinancialInfo(borrowerFinancialJson);
            JSONObject spousePersonalJson = json.getJSONObject("mainBorrower").getJSONObject("spousePersonalInformation");
            PersonalInformationItem spousePersonalInfo = parsePersonalInfo(spousePersonalJson);
            JSONObject spouseContactJson = json.getJSONObject("mainBorrower").getJSONObject("spouseContactInformation");
            ContactInformationItem spouseContactInfo = parseContactInfo(spouseContactJson);
            JSONObject spouseFinancialJson = json.getJSONObject("mainBorrower").getJSONObject("spouseFinancialInformation");
            FinancialInformationItem spouseFinancialInfo = parseFinancialInfo(spouseFinancialJson);
            JSONObject reference1Json = json.getJSONObject("mainBorrower").getJSONObject("characterReference1");
            CharacterReference characterReference1 = parseReferenceInfo(reference1Json);
            JSONObject reference2Json = json.getJSONObject("mainBorrower").getJSONObject("characterReference2");
            CharacterReference characterReference2 = parseReferenceInfo(reference2Json);
            String applicantPhotoBase64String = json.getJSONObject("mainBorrower").getString("applicantPhotoBase64String");
            String applicantPhotoPath = json.getJSONObject("mainBorrower").getString("applicantPhotoPath");
            // remPhotoList is a single object here, matching the one group borrowerToJson writes
            // under that key.
            JSONObject remPhotoJson = json.getJSONObject("mainBorrower").getJSONObject("remPhotoList");
            DocumentGroup remPhotoList = parseKycDocument(remPhotoJson);
            String signature1 = json.getJSONObject("mainBorrower").getString("signature1");
            String signature2 = json.getJSONObject("mainBorrower").getString("signature2");
            String signature3 = json.getJSONObject("mainBorrower").getString("signature3");
            String signature1WhiteBg = json.getJSONObject("mainBorrower").getString("signature1WhiteBg");
            String signature2WhiteBg = json.getJSONObject("mainBorrower").getString("signature2WhiteBg");
            String signature3WhiteBg = json.getJSONObject("mainBorrower").getString("signature3WhiteBg");
            String spouseSignature1 = json.getJSONObject("mainBorrower").getString("spouseSignature1");
            String spouseSignature2 = json.getJSONObject("mainBorrower").getString("spouseSignature2");
            String spouseSignature3 = json.getJSONObject("mainBorrower").getString("spouseSignature3");
            String spouseSignature1WhiteBg = json.getJSONObject("mainBorrower").getString("spouseSignature1WhiteBg");
            String spouseSignature2WhiteBg = json.getJSONObject("mainBorrower").getString("spouseSignature2WhiteBg");
            String spouseSignature3WhiteBg = json.getJSONObject("mainBorrower").getString("spouseSignature3WhiteBg");
            String signatureBase64String = json.getJSONObject("mainBorrower").getString("signatureBase64String");
            // All 31 arguments are positional, and many share a type: three borrower strings, six
            // information sections, two references, photo fields, remPhotoList, the four lists in
            // KYC, identification, spouse KYC, spouse identification order, then the thirteen
            // signature strings. Swapping two of the same type still compiles but misplaces data,
            // so this order must stay in step with the constructor.
            LoanBorrowerItem loanBorrowerItem = new LoanBorrowerItem(isBankClient, borrowerAccountNumber, borrowerCreditCardNumber, borrowerPersonalInfo, borrowerContactInfo, borrowerFinancialInfo, spousePersonalInfo, spouseContactInfo, spouseFinancialInfo, characterReference1, characterReference2, applicantPhotoBase64String, applicantPhotoPath, remPhotoList, kycDocumentList, identificationList, spouseKycDocumentList, spouseIdentificationList, signature1, signature2, signature3, signature1WhiteBg, signature2WhiteBg, signature3WhiteBg, spouseSignature1, spouseSignature2, spouseSignature3, spouseSignature1WhiteBg, spouseSignature2WhiteBg, spouseSignature3WhiteBg, signatureBase64String);
            // referralList is required at the top level, and each element must hold both
            // referralCode and referralRemarks, or the whole loan falls to the placeholder.
            JSONArray referralArray = json.getJSONArray("referralList");
            ArrayList referralList = new ArrayList();
            int referralLength = referralArray.length();
            for (int i = 0; i < referralLength; i++) {
                String referralCode = referralArray.getJSONObject(i).getString("referralCode");
                String referralRemarks = referralArray.getJSONObject(i).getString("referralRemarks");
                referralList.add(new Referral(referralCode, referralRemarks));
            }
            // currentStep is read with getInt, so the saved value must be numeric; loanModelToJson
            // writes it from getCurrentStep.
            int currentStep = json.getInt("currentStep");
            String loanApplicationNumber = json.getString("loanApplicationNumber");
            String companyCode = json.getString("companyCode");
            String prodType = json.getString("prodType");
            String remarks = json.getString("remarks");
            String comments = json.getString("comments");
            return new LoanApplicationItem(currentStep, loanApplicationNumber, loanInformationItem, paymentInstructionItem, loanBorrowerItem, collateralCarItem, collateralRemItem, companyCode, prodType, remarks, referralList, comments);
        } catch (Exception e) {
            e.printStackTrace();
            // Placeholder loan with step 0 and every section null, which is also what malformed
            // input text produces, so callers must check sections before use.
            return new LoanApplicationItem(0, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        }
    }

    /**
     * Reads seventeen required string keys into the PersonalInformationItem constructor in the
     * order shown. fullName is read as stored and is not composed from the name parts, so it can
     * disagree with them if they were saved differently.
     */
    public static final PersonalInformationItem parsePersonalInfo(JSONObject borrowerPersonalInfoObject) {
        try {
            String firstName = borrowerPersonalInfoObject.getString("firstName");
            String middleName = borrowerPersonalInfoObject.getString("middleName");
            String lastName = borrowerPersonalInfoObject.getString("lastName");
            String suffix = borrowerPersonalInfoObject.getString("suffix");
            String gender = borrowerPersonalInfoObject.getString("gender");
            String civilStatus = borrowerPersonalInfoObject.getString("civilStatus");
            String birthDate = borrowerPersonalInfoObject.getString("birthDate");
            String countryOfBirth = borrowerPersonalInfoObject.getString("countryOfBirth");
            String placeOfBirth = borrowerPersonalInfoObject.getString("placeOfBirth");
            String nationality = borrowerPersonalInfoObject.getString("nationality");
            String gsis = borrowerPersonalInfoObject.getString("gsis");
            String tin = borrowerPersonalInfoObject.getString("tin");
            String motherMaidenLastName = borrowerPersonalInfoObject.getString("motherMaidenLastName");
            String motherMaidenFirstName = borrowerPersonalInfoObject.getString("motherMaidenFirstName");
            String motherMaidenMiddleName = borrowerPersonalInfoObject.getString("motherMaidenMiddleName");
            String motherMaidenSuffixName = borrowerPersonalInfoObject.getString("motherMaidenSuffixName");
            String fullName = borrowerPersonalInfoObject.getString("fullName");
            return new PersonalInformationItem(firstName, middleName, lastName, suffix, gender, civilStatus, birthDate, countryOfBirth, placeOfBirth, nationality, gsis, tin, motherMaidenLastName, motherMaidenFirstName, motherMaidenMiddleName, motherMaidenSuffixName, fullName);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing key yields an item whose strings are all null. parseLoanModel uses this
            // parser for both borrower and spouse, so an empty spouse object arrives as this
            // placeholder rather than as an error.
            return new PersonalInformationItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
        }
    }

    /**
     * Writes the same seventeen keys. borrowerToJson calls it for both borrower and spouse, and a
     * null item yields an empty object through the catch.
     */
    public static final JSONObject personalInfoToJson(PersonalInformationItem personalInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("firstName", personalInfo.getFirstName());
            json.put("middleName", personalInfo.getMiddleName());
            json.put("lastName", personalInfo.getLastName());
            json.put("suffix", personalInfo.getSuffix());
            json.put("gender", personalInfo.getGender());
            json.put("civilStatus", personalInfo.getCivilStatus());
            json.put("birthDate", personalInfo.getBirthDate());
            json.put("countryOfBirth", personalInfo.getCountryOfBirth());
            json.put("placeOfBirth", personalInfo.getPlaceOfBirth());
            json.put("nationality", personalInfo.getNationality());
            json.put("gsis", personalInfo.getGsis());
            json.put("tin", personalInfo.getTin());
            json.put("motherMaidenLastName", personalInfo.getMotherMaidenLastName());
            json.put("motherMaidenFirstName", personalInfo.getMotherMaidenFirstName());
            json.put("motherMaidenMiddleName", personalInfo.getMotherMaidenMiddleName());
            json.put("motherMaidenSuffixName", personalInfo.getMotherMaidenSuffixName());
            json.put("fullName", personalInfo.getFullName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Flattens a claim into one JSON object whose only nested structure is the idList array.
     * Several keys differ from the getter names: getFirstName is written to spouseFirstName and
     * getStatus to spouseType. parseClaimModel reads these same key names, so a key renamed on one
     * side only makes every later parse return the placeholder.
     */
    public static final String claimModelToJson(PvaoApplicationItem model) {
        JSONObject json = new JSONObject();
        try {
            json.put("currentStep", model.getCurrentStep());
            json.put("isAubClient", model.getIsAubClient());
            json.put("cashcardNumber", model.getCashcardNumber());
            json.put("spouseFirstName", model.getFirstName());
            json.put("spouseMiddleName", model.getMiddleName());
            json.put("spouseLastName", model.getLastName());
            json.put("spouseSuffix", model.getSuffix());
            json.put("spouseBirthDate", model.getBirthDate());
            json.put("countryOfBirth", model.getCountryOfBirth());
            json.put("placeOfBirth", model.getPlaceOfBirth());
            json.put("email", model.getEmail());
            json.put("mobileNo", model.getMobileNo());
            json.put("homeNo", model.getHomeNo());
            json.put("street", model.getStreet());
            json.put("province", model.getProvince());
            json.put("provinceCode", model.getProvinceCode());
            json.put("city", model.getCity());
            json.put("cityCode", model.getCityCode());
            json.put("barangay", model.getBarangay());
            json.put("barangayCode", model.getBarangayCode());
            json.put("zip", model.getZip());
            json.put("claimNo", model.getClaimNo());
            json.put("spouseType", model.getStatus());
            json.put("beneficiaryType", model.getBeneficiaryType());
            json.put("veteranLastName", model.getVeteranLastName());
            json.put("veteranFirstName", model.getVeteranFirstName());
            json.put("veteranMiddleName", model.getVeteranMiddleName());
            json.put("veteranSuffix", model.getVeteranSuffix());
            json.put("veteranBirthDate", model.getVeteranBirthDate());
            json.put("veteranDeathDate", model.getVeteranDeathDate());
            json.put("veteranMarriageDate", model.getVeteranMarriageDate());
            // remarriedSpouse and cohabitSpouse are read back with getBoolean, unlike the other
            // fields, so they must be saved as values getBoolean accepts for the claim to parse.
            json.put("survivingSpouse", model.getSurvivingSpouse());
            json.put("remarriedSpouse", model.getRemarriedSpouse());
            json.put("remarriedName", model.getRemarriedName());
            json.put("remarriedDate", model.getRemarriedDate());
            json.put("cohabitSpouse", model.getCohabitSpouse());
            json.put("cohabitName", model.getCohabitName());
            json.put("applicantPhotoPath", model.getApplicantPhotoPath());
            json.put("applicantPhotoBase64String", model.getApplicantPhotoBase64String());
            // idList entries use the same document format as loan KYC documents. A null idList
            // throws at size(), which leaves out idList, both ID types and every signature.
            List<DocumentGroup> idList = model.getIdList();
            JSONArray idArray = new JSONArray();
            int size = idList.size();
            for (int i = 0; i < size; i++) {
                idArray.put(kycDocumentToJson(idList.get(i)));
            }
            json.put("idList", idArray);
            json.put("idType1", model.getIdType1());
            json.put("idType2", model.getIdType2());
            json.put("signatureOne", model.getSignatureOne());
            json.put("signatureTwo", model.getSignatureTwo());
            json.put("signatureThree", model.getSignatureThree());
            json.put("signatureOneWhiteBg", model.getSignatureOneWhiteBg());
            json.put("signatureTwoWhiteBg", model.getSignatureTwoWhiteBg());
            json.put("signatureThreeWhiteBg", model.getSignatureThreeWhiteBg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = json.toString();
        return result;
    }

    /**
     * Parses idList first, then every scalar key. All keys are required, so text missing any one
     * of them returns the placeholder claim. The values are then passed positionally to the claim
     * constructor, with null as the second argument.
     */
    public static final PvaoApplicationItem parseClaimModel(String stringModel) {
        try {
            JSONObject json = new JSONObject(stringModel);
            JSONArray idArray = json.getJSONArray("idList");
            ArrayList idList = new ArrayList();
            int length = idArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject documentJson = idArray.getJSONObject(i);
                idList.add(parseKycDocument(documentJson));
            }
            int currentStep = json.getInt("currentStep");
            String isBankClient = json.getString("isAubClient");
            String cashcardNumber = json.getString("cashcardNumber");
            String spouseFirstName = json.getString("spouseFirstName");
            String spouseMiddleName = json.getString("spouseMiddleName");
            String spouseLastName = json.getString("spouseLastName");
            String spouseSuffix = json.getString("spouseSuffix");
            String spouseBirthDate = json.getString("spouseBirthDate");
            String countryOfBirth = json.getString("countryOfBirth");
            String placeOfBirth = json.getString("placeOfBirth");
            String email = json.getString("email");
            String mobileNo = json.getString("mobileNo");
            String homeNo = json.getString("homeNo");
            String street = json.getString("street");
            String province = json.getString("province");
            String provinceCode = json.getString("provinceCode");
            String city = json.getString("city");
            String cityCode = json.getString("cityCode");
            String barangay = json.getString("barangay");
            String barangayCode = json.getString("barangayCode");
            String zip = json.getString("zip");
            String claimNo = json.getString("claimNo");
            String spouseType = json.getString("spouseType");
            String beneficiaryType = json.getString("beneficiaryType");
            String veteranLastName = json.getString("veteranLastName");
            String veteranFirstName = json.getString("veteranFirstName");
            String veteranMiddleName = json.getString("veteranMiddleName");
            String veteranSuffix = json.getString("veteranSuffix");
            String veteranBirthDate = json.getString("veteranBirthDate");
            String veteranDeathDate = json.getString("veteranDeathDate");
            String veteranMarriageDate = json.getString("veteranMarriageDate");
            String survivingSpouse = json.getString("survivingSpouse");
            // Only these two fields are booleans; the rest, including every date and
            // survivingSpouse, stay strings.
            boolean remarriedSpouse = json.getBoolean("remarriedSpouse");
            String remarriedName = json.getString("remarriedName");
            String remarriedDate = json.getString("remarriedDate");
            boolean cohabitSpouse = json.getBoolean("cohabitSpouse");
            String cohabitName = json.getString("cohabitName");
            String applicantPhotoPath = json.getString("applicantPhotoPath");
            String applicantPhotoBase64String = json.getString("applicantPhotoBase64String");
            String idType1 = json.getString("idType1");
            String idType2 = json.getString("idType2");
            String signatureOne = json.getString("signatureOne");
            String signatureTwo = json.getString("signatureTwo");
            String signatureThree = json.getString("signatureThree");
            String signatureOneWhiteBg = json.getString("signatureOneWhiteBg");
            String signatureTwoWhiteBg = json.getString("signatureTwoWhiteBg");
            String signatureThreeWhiteBg = json.getString("signatureThreeWhiteBg");
            // The arguments are positional and mostly strings, so their order must track the
            // constructor exactly. remarriedSpouse follows survivingSpouse, and cohabitSpouse
            // follows remarriedDate.
            return new PvaoApplicationItem(currentStep, null, isBankClient, cashcardNumber, spouseFirstName, spouseMiddleName, spouseLastName, spouseSuffix, spouseBirthDate, countryOfBirth, placeOfBirth, email, mobileNo, homeNo, street, province, provinceCode, city, cityCode, barangay, barangayCode, zip, claimNo, spouseType, beneficiaryType, veteranLastName, veteranFirstName, veteranMiddleName, veteranSuffix, veteranBirthDate, veteranDeathDate, veteranMarriageDate, survivingSpouse, remarriedSpouse, remarriedName, remarriedDate, cohabitSpouse, cohabitName, applicantPhotoPath, applicantPhotoBase64String, idList, idType1, idType2, signatureOne, signatureTwo, signatureThree, signatureOneWhiteBg, signatureTwoWhiteBg, signatureThreeWhiteBg, 2, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Placeholder claim with step 0, null strings and both booleans false, returned for
            // malformed text or any missing key.
            return new PvaoApplicationItem(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, -1, 131071, null);
        }
    }

    /**
     * Reads seven required string keys, surname first. address is a single string here, not an
     * Address2, so it does not go through parseAddressInfo.
     */
    public static final CharacterReference parseReferenceInfo(JSONObject referenceInfoObject) {
        try {
            String lastName = referenceInfoObject.getString("lastName");
            String firstName = referenceInfoObject.getString("firstName");
            String middleName = referenceInfoObject.getString("middleName");
            String suffix = referenceInfoObject.getString("suffix");
            String relationship = referenceInfoObject.getString("relationship");
            String contactNo = referenceInfoObject.getString("contactNo");
            String address = referenceInfoObject.getString("address");
            return new CharacterReference(lastName, firstName, middleName, suffix, relationship, contactNo, address);
        } catch (Exception e) {
            e.printStackTrace();
            return new CharacterReference(null, null, null, null, null, null, null, 127, null);
        }
    }

    /**
     * Writes the seven keys parseReferenceInfo reads. borrowerToJson calls it once per character
     * reference, and a null reference gives an empty object.
     */
    public static final JSONObject referenceInfoToJson(CharacterReference referenceInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("lastName", referenceInfo.getLastName());
            json.put("firstName", referenceInfo.getFirstName());
            json.put("middleName", referenceInfo.getMiddleName());
            json.put("suffix", referenceInfo.getSuffix());
            json.put("relationship", referenceInfo.getRelationship());
            json.put("contactNo", referenceInfo.getContactNo());
            json.put("address", referenceInfo.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Serialises an upload queue as an object holding documentList, where each element is a
     * kycDocumentToJson object, and numberOfRequired as an int. Unlike the other writers, it
     * builds everything before assigning str, so any failure returns str's initial value instead
     * of partial JSON.
     */
    public static final String uploadDocumentsToJson(DocumentQueue uploadDocuments) {
        String str = "";
        try {
            JSONObject json = new JSONObject();
            JSONArray documentArray = new JSONArray();
            int size = uploadDocuments.getDocumentList().size();
            for (int i = 0; i < size; i++) {
                // The list is raw, so each element is cast to DocumentGroup; an element of another
                // type throws ClassCastException and ends in the catch.
                Object document = uploadDocuments.getDocumentList().get(i);
                documentArray.put(kycDocumentToJson((DocumentGroup) document));
            }
            json.put("documentList", documentArray);
            // numberOfRequired is unboxed through intValue, so a null count throws and the method
            // returns the initial str. A fractional Number is truncated: 2.7 becomes 2.
            Number numberOfRequired = uploadDocuments.getNumberOfRequired();
            json.put("numberOfRequired", numberOfRequired.intValue());
            str = json.toString();
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
