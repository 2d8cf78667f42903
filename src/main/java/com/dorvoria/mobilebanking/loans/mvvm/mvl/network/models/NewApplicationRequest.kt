/*
 * Builds the request envelope for a new loan application from a LoanApplicationItem and a device
 * id. setNewApplicationRequest copies the item field by field into the request models. It builds
 * from the inside out: names, addresses and incomes, then AppInfo and EmpInfo, then MainBorrower
 * and LoanInfo, then NewApplicationDetails, NewApplicationData, the request body and finally the
 * envelope. prodType decides which optional sections are filled and which stay null. The
 * borrower's gender value "M" decides whether the spouse sections are sent. No state is kept
 * between calls.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import app.loan.LoanApplicationItem
import app.util2.DebugLog
import app.util2.TextFormatter

/**
 * The class holds no instance state and is only a namespace, so callers reach the builder as
 * NewApplicationRequest.setNewApplicationRequest(item, deviceId).
 */
class NewApplicationRequest {
    companion object {

        /**
         * Sub-objects read only inside a prodType branch are touched only when that branch is
         * taken. For example, collateralCar is read only for AUTO and collateralRem only for
         * HOUSING. Other sections are read on every call whatever the product: borrower personal,
         * contact and financial information, both character references, and loanInformation. The
         * same holds for spouse personal information, the spouse mobile number and spouse gross
         * income.
         */
        fun setNewApplicationRequest(loanApplicationModel: LoanApplicationItem, deviceId: String) : NewApplicationRequestEnvelope {

            // Every prodType check is exact, case-sensitive string equality. For example, "mobile"
            // in lower case matches no branch, so it gets no payment instruction, no collateral
            // and no references, but it does get an employer address.
            val paymentInstruction = if (loanApplicationModel.prodType == "MOBILE" ||
                loanApplicationModel.prodType == "PENSION") {

                // The loanProceed fields map one to one onto the payment instruction:
                // loanProceedType becomes instruction and loanProceedPayable becomes payableTo.
                PaymentInstruction(
                    accountNo = loanApplicationModel.paymentInstruction.loanProceedAccountNumber,
                    amount = loanApplicationModel.paymentInstruction.loanProceedAmount,
                    bankName = loanApplicationModel.paymentInstruction.loanProceedBankName,
                    branchName = loanApplicationModel.paymentInstruction.loanProceedBranch,
                    instruction = loanApplicationModel.paymentInstruction.loanProceedType,
                    payableTo = loanApplicationModel.paymentInstruction.loanProceedPayable
                )
            } else null

            // Car collateral is sent only for AUTO. yearModel goes out as year, and color goes out
            // as colorOfVehicle.
            val collateralCar = if (loanApplicationModel.prodType == "AUTO") {

                // The brand name is not sent as a flat string; it is wrapped in a Brand object
                // that holds only the name.
                CollateralCar(
                    brand = Brand(
                        brandName = loanApplicationModel.collateralCar.brand
                    ),
                    model = loanApplicationModel.collateralCar.model,
                    variant = loanApplicationModel.collateralCar.variant,
                    year = loanApplicationModel.collateralCar.yearModel,
                    price = loanApplicationModel.collateralCar.price,
                    discount = loanApplicationModel.collateralCar.discount,
                    dealer = loanApplicationModel.collateralCar.dealer,
                    colorOfVehicle = loanApplicationModel.collateralCar.color,
                    purpose = loanApplicationModel.collateralCar.purpose,
                )
            } else null

            // Real-estate collateral is built only for "HOUSING", and the developer name is
            // wrapped in a Developer object. AUTO and HOUSING cannot both match, so at most one of
            // collateralCar and collateralRem is non-null on any call.
            val collateralRem = if (loanApplicationModel.prodType == "HOUSING") {

                CollateralRem(
                    propertyType = loanApplicationModel.collateralRem.propertyType,
                    tctNo = loanApplicationModel.collateralRem.tctNo,
                    lotArea = loanApplicationModel.collateralRem.lotArea,
                    developer = Developer(
                        developerName = loanApplicationModel.collateralRem.developer
                    ),
                    blockUnitNo = loanApplicationModel.collateralRem.blockUnitNo,
                    lotFloorNo = loanApplicationModel.collateralRem.lotFloorNo,
                    street = loanApplicationModel.collateralRem.street,
                    barangay = loanApplicationModel.collateralRem.barangay,
                    city = loanApplicationModel.collateralRem.city,
                    province = loanApplicationModel.collateralRem.province,
                    floorArea = loanApplicationModel.collateralRem.floorArea,
                    location = loanApplicationModel.collateralRem.location,
                    price = loanApplicationModel.collateralRem.price,
                    projectName = loanApplicationModel.collateralRem.projectName,
                    registeredOwner = loanApplicationModel.collateralRem.registeredOwner,
                )
            } else null

            // The borrower's Name is always built, whatever the product type, and ends up as
            // appInfo.name.
            val borrowerName = Name(
                lastName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.lastName,
                firstName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.firstName,
                middleName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.middleName,
                suffix = loanApplicationModel.mainBorrower.borrowerPersonalInformation.suffix
            )

            // The mother's maiden name parts are put into the same Name shape as the borrower's,
            // with each part mapped to the matching field.
            val motherName = Name(
                lastName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.motherMaidenLastName,
                firstName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.motherMaidenFirstName,
                middleName = loanApplicationModel.mainBorrower.borrowerPersonalInformation.motherMaidenMiddleName,
                suffix = loanApplicationModel.mainBorrower.borrowerPersonalInformation.motherMaidenSuffixName
            )

            // The code fields brgyVillageCode, cityCode and provinceCode go into barangay, city
            // and province. homeOwnership becomes ownType, and residenceSince becomes years.
            val borrowerAddress = Address(
                street = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.street,
                barangay = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.brgyVillageCode,
                city = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.cityCode,
                province = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.provinceCode,
                zipCode = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.zip,
                country = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.country,
                ownType = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.homeOwnership,
                years = loanApplicationModel.mainBorrower.borrowerContactInformation.currentHomeAddress.residenceSince
            )

            // The permanent address is always taken from permanentHomeAddress, even when
            // sameAsCurrentHomeAddress is set. The flag is sent next to it, and the two addresses
            // are not merged here.
            val mailingAddress = Address(
                street = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.street,
                barangay = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.brgyVillageCode,
                city = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.cityCode,
                province = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.provinceCode,
                zipCode = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.zip,
                country = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.country,
                ownType = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.homeOwnership,
                years = loanApplicationModel.mainBorrower.borrowerContactInformation.permanentHomeAddress.residenceSince
            )

            // Digits only, without the leading two-digit country code
            val mobileNumber = if (loanApplicationModel.mainBorrower.borrowerContactInformation.mobileNo.isNotEmpty()) {
                // substring(2) drops the first two characters of whatever removeNonNumeric
                // returns. For example, "639171234567" is sent as "9171234567". The result must
                // have at least two characters, or substring throws.
                TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.borrowerContactInformation.mobileNo).substring(2)
            } else ""

            // mobileNo always carries country "63", even when the number is "". The home and work
            // TelNo objects set only number, so their country keeps the TelNo default. clientInfo
            // is the value returned by isAubClient().
            val appInfo = AppInfo(
                nationality = loanApplicationModel.mainBorrower.borrowerPersonalInformation.nationality,
                birthDate = loanApplicationModel.mainBorrower.borrowerPersonalInformation.birthDate,
                sex = loanApplicationModel.mainBorrower.borrowerPersonalInformation.civilStatus,
                clientInfo = loanApplicationModel.mainBorrower.isAubClient(),
                civilStatus = loanApplicationModel.mainBorrower.borrowerPersonalInformation.gender,
                pmtAddress = mailingAddress,
                sameAsCurrent = loanApplicationModel.mainBorrower.borrowerContactInformation.sameAsCurrentHomeAddress,
                emailPersonal = loanApplicationModel.mainBorrower.borrowerContactInformation.email,
                emailWork = loanApplicationModel.mainBorrower.borrowerContactInformation.workEmail,
                mobileNo = TelNo(
                    country = "63",
                    number = mobileNumber
                ),
                name = borrowerName,
                motherName = motherName,
                tin = loanApplicationModel.mainBorrower.borrowerPersonalInformation.tin.replace("-", ""),
                facebookID = loanApplicationModel.mainBorrower.borrowerContactInformation.facebookId,
                currAddress = borrowerAddress,
                placeOfBirth = loanApplicationModel.mainBorrower.borrowerPersonalInformation.placeOfBirth,
                countryOfBirth = loanApplicationModel.mainBorrower.borrowerPersonalInformation.countryOfBirth,
                telNoHome = TelNo(
                    number = loanApplicationModel.mainBorrower.borrowerContactInformation.homeNo
                ),
                telNoWork = TelNo(
                    number = loanApplicationModel.mainBorrower.borrowerContactInformation.workPhoneNo
                )
            )

            // The employer address is left out for MOBILE and PENSION, which is the reverse of the
            // payment instruction check. Region and the residence fields are not set here, so they
            // keep the Address defaults.
            val empAddress = if (loanApplicationModel.prodType != "MOBILE" &&
                loanApplicationModel.prodType != "PENSION") {

                Address(
                    street = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.street,
                    barangay = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.brgyVillageCode,
                    city = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.cityCode,
                    province = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.provinceCode,
                    zipCode = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.zip,
                    country = loanApplicationModel.mainBorrower.borrowerFinancialInformation.businessAddress.country
                )
            } else null

            // Borrower employment is always sent; for MOBILE and PENSION only its address is null.
            // Salary is grossIncome passed through removeNonNumeric.
            val empInfo = EmpInfo(
                address = empAddress,
                name = loanApplicationModel.mainBorrower.borrowerFinancialInformation.employerName,
                empNo = loanApplicationModel.mainBorrower.borrowerFinancialInformation.employeeID,
                position = loanApplicationModel.mainBorrower.borrowerFinancialInformation.position,
                empType = loanApplicationModel.mainBorrower.borrowerFinancialInformation.employmentType,
                empSubType = loanApplicationModel.mainBorrower.borrowerFinancialInformation.employmentSubType,
                income = Income(
                    salary = TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.borrowerFinancialInformation.grossIncome)
                ),
                dateStarted = loanApplicationModel.mainBorrower.borrowerFinancialInformation.dateStarted,
                level = loanApplicationModel.mainBorrower.borrowerFinancialInformation.level,
                department = loanApplicationModel.mainBorrower.borrowerFinancialInformation.department,
                empDesc = loanApplicationModel.mainBorrower.borrowerFinancialInformation.natureOfBusiness,
                principal = loanApplicationModel.mainBorrower.borrowerFinancialInformation.principal,
                nameOfVessel = loanApplicationModel.mainBorrower.borrowerFinancialInformation.nameOfVessel,
                typeOfVessel = loanApplicationModel.mainBorrower.borrowerFinancialInformation.typeOfVessel
            )

            // The spouse address, the spouse employment and the spouse AppInfo all use the same
            // gender == "M" check, so all three are sent together or all three are null. Any other
            // value, such as "F" or "", gives null.
            val spouseAddress = if (loanApplicationModel.mainBorrower.borrowerPersonalInformation.gender == "M") {

                Address(
                    street = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.street,
                    barangay = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.brgyVillageCode,
                    city = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.cityCode,
                    province = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.provinceCode,
                    zipCode = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.zip,
                    country = loanApplicationModel.mainBorrower.spouseFinancialInformation.businessAddress.country
                )

            } else null

            // An empty spouse gross income gives Income() with its defaults instead of an empty
            // salary string. The value is computed on every call but is only used when gender is
            // "M".
            val grossSpouseIncome = if (loanApplicationModel.mainBorrower.spouseFinancialInformation.grossIncome.isNotEmpty()) {
                Income(
                    salary = TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.spouseFinancialInformation.grossIncome)
                )
            } else Income()

            // Unlike the borrower's EmpInfo, principal is not set here, so it keeps the EmpInfo
            // default.
            val empSpouseInfo = if (loanApplicationModel.mainBorrower.borrowerPersonalInformation.gender == "M") {

                EmpInfo(
                    address = spouseAddress,
                    name = loanApplicationModel.mainBorrower.spouseFinancialInformation.employerName,
                    empNo = loanApplicationModel.mainBorrower.spouseFinancialInformation.employeeID,
                    position = loanApplicationModel.mainBorrower.spouseFinancialInformation.position,
                    empType = loanApplicationModel.mainBorrower.spouseFinancialInformation.employmentType,
                    empSubType = loanApplicationModel.mainBorrower.spouseFinancialInformation.employmentSubType,
                    income = grossSpouseIncome,
                    dateStarted = loanApplicationModel.mainBorrower.spouseFinancialInformation.dateStarted,
                    level = loanApplicationModel.mainBorrower.spouseFinancialInformation.level,
                    department = loanApplicationModel.mainBorrower.spouseFinancialInformation.department,
                    empDesc = loanApplicationModel.mainBorrower.spouseFinancialInformation.natureOfBusiness,
                    nameOfVessel = loanApplicationModel.mainBorrower.spouseFinancialInformation.nameOfVessel,
                    typeOfVessel = loanApplicationModel.mainBorrower.spouseFinancialInformation.typeOfVessel
                )
            } else null

            // Both reference names and their Reference objects are built on every call. They leave
            // the builder only through referenceList, which is null unless prodType is MOBILE or
            // PENSION.
            val reference1 = Name(
                lastName = loanApplicationModel.mainBorrower.characterReference1.lastName,
                firstName = loanApplicationModel.mainBorrower.characterReference1.firstName,
                middleName = loanApplicationModel.mainBorrower.characterReference1.middleName,
                suffix = loanApplicationModel.mainBorrower.characterReference1.suffix
            )

            val reference2 = Name(
                lastName = loanApplicationModel.mainBorrower.characterReference2.lastName,
                firstName = loanApplicationModel.mainBorrower.characterReference2.firstName,
                middleName = loanApplicationModel.mainBorrower.characterReference2.middleName,
                suffix = loanApplicationModel.mainBorrower.characterReference2.suffix
            )

            // refOrder is the fixed string "1" for the first reference and "2" for the second, not
            // a number. refAddress and refContact are passed through as they stand.
            val referenceList1 = Reference(
                refRelation = loanApplicationModel.mainBorrower.characterReference1.relationship,
                refContact = loanApplicationModel.mainBorrower.characterReference1.contactNo,
                refName = reference1,
                refOrder = "1",
                refAddress = loanApplicationModel.mainBorrower.characterReference1.address
            )

            val referenceList2 = Reference(
                refRelation = loanApplicationModel.mainBorrower.characterReference2.relationship,
                refContact = loanApplicationModel.mainBorrower.characterReference2.contactNo,
                refName = reference2,
                refOrder = "2",
                refAddress = loanApplicationModel.mainBorrower.characterReference2.address
            )

            // References are only sent for mobile and pension products
            val referenceList = if (loanApplicationModel.prodType == "MOBILE" || loanApplicationModel.prodType == "PENSION")  {
                // The list always holds exactly two references, in order 1 then 2, even if their
                // fields are empty.
                ReferenceList(
                   references = listOf(
                       referenceList1,
                       referenceList2
                   )
                )
            } else null

            // The spouse Name is built on every call, but it is only used inside the spouse
            // AppInfo.
            val spouseName = Name(
                lastName = loanApplicationModel.mainBorrower.spousePersonalInformation.lastName,
                firstName = loanApplicationModel.mainBorrower.spousePersonalInformation.firstName,
                middleName = loanApplicationModel.mainBorrower.spousePersonalInformation.middleName,
                suffix = loanApplicationModel.mainBorrower.spousePersonalInformation.suffix
            )

            // The spouse mobile number is handled the same way as the borrower's: "639181112222"
            // becomes "9181112222", and an empty input gives "".
            val mobileSpouseNumber = if (loanApplicationModel.mainBorrower.spouseContactInformation.mobileNo.isNotEmpty()) {
                TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.spouseContactInformation.mobileNo).substring(2)
            } else ""

            val spouseInfo = if (loanApplicationModel.mainBorrower.borrowerPersonalInformation.gender == "M") {
                // Only part of AppInfo is filled for the spouse. Fields such as the addresses,
                // tin, motherName and telNoHome keep their AppInfo defaults.
                AppInfo(
                    nationality = loanApplicationModel.mainBorrower.spousePersonalInformation.nationality,
                    birthDate = loanApplicationModel.mainBorrower.spousePersonalInformation.birthDate,
                    civilStatus = loanApplicationModel.mainBorrower.spousePersonalInformation.civilStatus,
                    emailPersonal = loanApplicationModel.mainBorrower.spouseContactInformation.email,
                    mobileNo = TelNo(
                        country = "63",
                        number = mobileSpouseNumber
                    ),
                    name = spouseName,
                    countryOfBirth = loanApplicationModel.mainBorrower.spousePersonalInformation.countryOfBirth,
                    telNoWork = TelNo(
                        number = loanApplicationModel.mainBorrower.spouseContactInformation.workPhoneNo
                    )
                )
            } else null

            // Only dashes are removed from the tax number in appInfo, so "123-456-789-000" becomes
            // "123456789000". Spaces and other characters stay.
            val mainBorrower = MainBorrower(
                accountNo = loanApplicationModel.mainBorrower.borrowerAccountNumber,
                appInfo = appInfo,
                appSpouseInfo = spouseInfo,
                clientInfo = loanApplicationModel.mainBorrower.isAubClient(),
                creditCardNo = loanApplicationModel.mainBorrower.borrowerCreditCardNumber,
                // "false" only for new individual applicants
                depositClient = if (loanApplicationModel.mainBorrower.isAubClient() == "NEW_INDIVIDUAL") { "false" } else { "true" },
                empInfo = empInfo,
                empSpouseInfo = empSpouseInfo,
                referenceList = referenceList,
            )

            // The loan purpose list is joined with ", ". For example, ["A", "B", "C"] becomes "A, B,
            // C". A single item is sent as it is, and a null or empty list gives "".
            var remarks = ""

            // A null loanPurpose leaves remarks as "".
            if (loanApplicationModel.loanInformation.loanPurpose != null) {
                val size = loanApplicationModel.loanInformation.loanPurpose!!.size

                // The first item is cast to String, so a non-String first item throws
                // ClassCastException. Later items are added through string concatenation and are
                // converted with their toString.
                for (i in 0 until size) {
                    remarks =
                        if (i == 0) loanApplicationModel.loanInformation.loanPurpose!![i] as String else
                            remarks + ", " + loanApplicationModel.loanInformation.loanPurpose!![i]
                }
            }

            // reqTerm and term both carry loanTerm, and both take loanTermType as their unit.
            val loanInfo = LoanInfo(
                prodID = loanApplicationModel.loanInformation.prodId,
                prodType = loanApplicationModel.prodType,
                purpose = remarks,
                otherPurpose = loanApplicationModel.loanInformation.otherPurpose,
                reqAmount = TextFormatter.removeNonNumeric(loanApplicationModel.loanInformation.loanAmount),
                amortAmount = loanApplicationModel.loanInformation.amortAmount,
                downPayment = loanApplicationModel.loanInformation.downpayment,
                dpPercent = loanApplicationModel.loanInformation.dpPercent,
                reqTerm = loanApplicationModel.loanInformation.loanTerm,
                reqTermType = loanApplicationModel.loanInformation.loanTermType,
                term = loanApplicationModel.loanInformation.loanTerm,
                termType = loanApplicationModel.loanInformation.loanTermType
            )

            // An empty referralList sends null instead of an empty ReferralList.
            val referralList = if (loanApplicationModel.referralList.isEmpty()) {
                null
            } else {
                val referrals = ArrayList<Referral>()

                // Only entries that are app.loan.Referral are kept; other entries are dropped
                // without error. For example, a list of three with one foreign entry yields two
                // referrals. A non-empty list with no matching entries yields a ReferralList with
                // an empty list, not null.
                loanApplicationModel.referralList.filterIsInstance<app.loan.Referral>().forEach {
                    referrals.add(
                        Referral(
                            referralCode = it.referralCode,
                            referralRemarks = it.referralRemarks
                        )
                    )
                }
                // Referrals keep their order from the source list.
                ReferralList(
                    referral = referrals
                )
            }

            // remarks here is the item-level remarks field, not the string joined from
            // loanInformation.loanPurpose above.
            val applicationDetails = NewApplicationDetails(
                loanInfo = loanInfo,
                mainBorrower = mainBorrower,
                collateralCar = collateralCar,
                collateralRem = collateralRem,
                paymentInstruction = paymentInstruction,
                prodType = loanApplicationModel.prodType,
                remarks = loanApplicationModel.remarks,
                referralList = referralList,
                comments = loanApplicationModel.comments
            )

            // deviceId comes from the caller, not from the item, and is placed beside companyCode
            // at the top of the application data.
            val newApplication = NewApplicationData(
                deviceId = deviceId,
                companyCode = loanApplicationModel.companyCode,
                appDetails = applicationDetails
            )

            // The body's type adapter writes this under "soapenv:Body" by default, with the data
            // as a "ser:newApplication" child.
            val requestBody = NewApplicationRequestBody(newApplication = newApplication)

            // The whole body, including the borrower details copied above, is turned into a string
            // and passed to DebugLog on every call. The string is built before the call, whatever
            // DebugLog then does with it.
            DebugLog.logMessage(requestBody.toString())

            // The envelope only wraps the body; every field was already set above.
            return NewApplicationRequestEnvelope(requestBody)
        }
    }
}
