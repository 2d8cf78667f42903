package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import app.loan.LoanApplicationItem
import app.util2.DebugLog
import app.util2.TextFormatter

/**
 * Builds the SOAP request envelope for a new loan application from a LoanApplicationItem. Which
 * optional blocks are filled depends on prodType and on the borrower's gender. Blocks that are not
 * filled are left null.
 */
class NewApplicationRequest {
    companion object {

        /**
         * deviceId and companyCode are copied as given into NewApplicationData. Nothing is
         * validated here.
         */
        fun setNewApplicationRequest(loanApplicationModel: LoanApplicationItem, deviceId: String) : NewApplicationRequestEnvelope {

            // The payment instruction is sent only for MOBILE and PENSION. All prodType checks in
            // this method are exact, case-sensitive string matches.
            val paymentInstruction = if (loanApplicationModel.prodType == "MOBILE" ||
                loanApplicationModel.prodType == "PENSION") {

                PaymentInstruction(
                    loanApplicationModel.paymentInstruction.payeeName,
                    loanApplicationModel.paymentInstruction.payeeAccountNumber,
                    loanApplicationModel.paymentInstruction.bankName,
                    loanApplicationModel.paymentInstruction.branchName,
                    loanApplicationModel.paymentInstruction.instructionType,
                    loanApplicationModel.paymentInstruction.amount
                )
            } else null

            // Car collateral is sent only for AUTO. yearModel goes out as propCollateralType, and
            // color goes out as description.
            val collateralCar = if (loanApplicationModel.prodType == "AUTO") {

                CollateralCar(
                    brand = Brand(
                        propCollateralBrandName = loanApplicationModel.collateralCar.brand
                    ),
                    propCollateralModelName = loanApplicationModel.collateralCar.model,
                    propCollateralSeriesName = loanApplicationModel.collateralCar.series,
                    propCollateralType = loanApplicationModel.collateralCar.yearModel,
                    engineNumber = loanApplicationModel.collateralCar.engineNumber,
                    chassisNumber = loanApplicationModel.collateralCar.chassisNumber,
                    plateNumber = loanApplicationModel.collateralCar.plateNumber,
                    description = loanApplicationModel.collateralCar.color,
                    ownerName = loanApplicationModel.collateralCar.ownerName,
                    orcrNumber = loanApplicationModel.collateralCar.registrationNo,
                )
            } else null

            // Real-estate collateral is sent only for HOUSING. Payment instruction, car collateral
            // and REM collateral depend on disjoint product types, so at most one of them is
            // non-null. Any other prodType gets all three as null.
            val collateralRem = if (loanApplicationModel.prodType == "HOUSING") {

                CollateralRem(
                    propertyType = loanApplicationModel.collateralRem.propertyType,
                    tCTorCCT = loanApplicationModel.collateralRem.titleNumber,
                    lotArea = loanApplicationModel.collateralRem.lotArea,
                    developer = Developer(
                        developerName = loanApplicationModel.collateralRem.developerName
                    ),
                    blockNumber = loanApplicationModel.collateralRem.blockNumber,
                    lotNumber = loanApplicationModel.collateralRem.lotNumber,
                    street = loanApplicationModel.collateralRem.street,
                    barangay = loanApplicationModel.collateralRem.barangay,
                    city = loanApplicationModel.collateralRem.city,
                    province = loanApplicationModel.collateralRem.province,
                    zipCode = loanApplicationModel.collateralRem.zipCode,
                    appraisedValue = loanApplicationModel.collateralRem.appraisedValue,
                    loanValue = loanApplicationModel.collateralRem.loanValue,
                    notes = loanApplicationModel.collateralRem.notes,
                    remarks = loanApplicationModel.collateralRem.remarks,
                )
            } else null

            val borrowerName = Name(
                lastName = loanApplicationModel.mainBorrower.personalInfo.lastName,
                firstName = loanApplicationModel.mainBorrower.personalInfo.firstName,
                middleName = loanApplicationModel.mainBorrower.personalInfo.middleName,
                suffix = loanApplicationModel.mainBorrower.personalInfo.suffix
            )

            val borrowerAltName = Name(
                lastName = loanApplicationModel.mainBorrower.personalInfo.alternateLastName,
                firstName = loanApplicationModel.mainBorrower.personalInfo.alternateFirstName,
                middleName = loanApplicationModel.mainBorrower.personalInfo.middleName,
                suffix = loanApplicationModel.mainBorrower.personalInfo.alternateSuffix
            )

            val borrowerAddress = Address(
                unit = loanApplicationModel.mainBorrower.contactInfo.homeAddress.street,
                city = loanApplicationModel.mainBorrower.contactInfo.homeAddress.barangay,
                province = loanApplicationModel.mainBorrower.contactInfo.homeAddress.city,
                zipCode = loanApplicationModel.mainBorrower.contactInfo.homeAddress.unit,
                street = loanApplicationModel.mainBorrower.contactInfo.homeAddress.region,
                unitNo = loanApplicationModel.mainBorrower.contactInfo.homeAddress.country,
                country = loanApplicationModel.mainBorrower.contactInfo.homeAddress.province,
                region = loanApplicationModel.mainBorrower.contactInfo.homeAddress.zipCode
            )

            val mailingAddress = Address(
                unit = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.street,
                city = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.barangay,
                province = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.city,
                zipCode = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.unit,
                street = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.region,
                unitNo = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.country,
                country = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.province,
                region = loanApplicationModel.mainBorrower.contactInfo.mailingAddress.zipCode
            )

            // Digits only, without the leading two-digit country code
            val mobileNumber = if (loanApplicationModel.mainBorrower.contactInfo.phoneNumber.isNotEmpty()) {
                // A non-empty number must keep at least two digits after stripping, or substring
                // throws. For example, "+63 917 123 4567" becomes "639171234567" and then
                // "9171234567".
                TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.contactInfo.phoneNumber).substring(2)
            } else ""

            // The contact number is sent as the fixed country code "63" plus the local digits in
            // mobileNumber. The two parts together rebuild the number that was entered.
            val appInfo = AppInfo(
                nationality = loanApplicationModel.mainBorrower.personalInfo.nationality,
                birthDate = loanApplicationModel.mainBorrower.personalInfo.birthDate,
                gender = loanApplicationModel.mainBorrower.personalInfo.gender,
                applicationType = loanApplicationModel.mainBorrower.applicationType,
                maritalStatus = loanApplicationModel.mainBorrower.personalInfo.civilStatus,
                address = mailingAddress,
                ownedRentedYears = loanApplicationModel.mainBorrower.contactInfo.ownership,
                emailAddress = loanApplicationModel.mainBorrower.contactInfo.emailAddress,
                mobileServiceProvider = loanApplicationModel.mainBorrower.contactInfo.mobileCarrier,
                contactNo = TelNo(
                    countryCode = "63",
                    phoneNo = mobileNumber
                ),
                name = borrowerName,
                aka = borrowerAltName,
                tin = loanApplicationModel.mainBorrower.personalInfo.tin,
                customerEmail = loanApplicationModel.mainBorrower.personalInfo.email,
                companyAddress = borrowerAddress,
                residenceType = loanApplicationModel.mainBorrower.contactInfo.residenceType,
                birthCity = loanApplicationModel.mainBorrower.personalInfo.placeOfBirth,
                birthCountry = loanApplicationModel.mainBorrower.personalInfo.birthCountry,
                homeTelNo = TelNo(
                    phoneNo = loanApplicationModel.mainBorrower.contactInfo.telephone
                ),
                faxNo = TelNo(
                    phoneNo = loanApplicationModel.mainBorrower.contactInfo.mobileNumber
                )
            )

            // The employer address is left out for MOBILE and PENSION, which is the reverse of the
            // payment instruction check. Country and region are not set here, so they keep the
            // Address defaults.
            val empAddress = if (loanApplicationModel.prodType != "MOBILE" &&
                loanApplicationModel.prodType != "PENSION") {

                Address(
                    unit = loanApplicationModel.mainBorrower.employment.employerAddress.street,
                    city = loanApplicationModel.mainBorrower.employment.employerAddress.barangay,
                    province = loanApplicationModel.mainBorrower.employment.employerAddress.city,
                    zipCode = loanApplicationModel.mainBorrower.employment.employerAddress.unit,
                    street = loanApplicationModel.mainBorrower.employment.employerAddress.region,
                    unitNo = loanApplicationModel.mainBorrower.employment.employerAddress.country
                )
            } else null

            // Formatting is stripped from the monthly income, so "25,000" is sent as "25000".
            val empInfo = EmpInfo(
                empAddress = empAddress,
                nameEmployer = loanApplicationModel.mainBorrower.employment.employerName,
                telNoofEmployer = loanApplicationModel.mainBorrower.employment.employerPhone,
                occupation = loanApplicationModel.mainBorrower.employment.position,
                employmentStatus = loanApplicationModel.mainBorrower.employment.employmentStatus,
                businessType = loanApplicationModel.mainBorrower.employment.businessType,
                grossIncome = Income(
                    amount = TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.employment.monthlyIncome)
                ),
                employeeNo = loanApplicationModel.mainBorrower.employment.employerNumber,
                yearsEngaged = loanApplicationModel.mainBorrower.employment.yearsEmployed,
                department = loanApplicationModel.mainBorrower.employment.department,
                salaryGrade = loanApplicationModel.mainBorrower.employment.occupation,
                sourceOfIncome = loanApplicationModel.mainBorrower.employment.sourceOfIncome,
                employerManagedBy = loanApplicationModel.mainBorrower.employment.industry
            )

            // The spouse employer address, spouse employment and spouse info are built only when
            // gender is exactly "M". For any other value, including an empty one, all three are
            // null.
            val spouseAddress = if (loanApplicationModel.mainBorrower.personalInfo.gender == "M") {

                Address(
                    unit = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.street,
                    city = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.barangay,
                    province = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.city,
                    zipCode = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.unit,
                    street = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.region,
                    unitNo = loanApplicationModel.mainBorrower.spouseEmployment.employerAddress.country
                )

            } else null

            // An empty spouse income sends a default Income() rather than an Income built from an
            // empty string.
            val grossSpouseIncome = if (loanApplicationModel.mainBorrower.spouseEmployment.monthlyIncome.isNotEmpty()) {
                Income(
                    amount = TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.spouseEmployment.monthlyIncome)
                )
            } else Income()

            // This uses the same gender check as spouseAddress, so this block and its address are
            // either both present or both null.
            val empSpouseInfo = if (loanApplicationModel.mainBorrower.personalInfo.gender == "M") {

                EmpInfo(
                    empAddress = spouseAddress,
                    nameEmployer = loanApplicationModel.mainBorrower.spouseEmployment.employerName,
                    telNoofEmployer = loanApplicationModel.mainBorrower.spouseEmployment.employerPhone,
                    employmentStatus = loanApplicationModel.mainBorrower.spouseEmployment.employmentStatus,
                    businessType = loanApplicationModel.mainBorrower.spouseEmployment.businessType,
                    grossIncome = grossSpouseIncome,
                    employeeNo = loanApplicationModel.mainBorrower.spouseEmployment.employerNumber,
                    yearsEngaged = loanApplicationModel.mainBorrower.spouseEmployment.yearsEmployed,
                    department = loanApplicationModel.mainBorrower.spouseEmployment.department,
                    salaryGrade = loanApplicationModel.mainBorrower.spouseEmployment.occupation,
                    sourceOfIncome = loanApplicationModel.mainBorrower.spouseEmployment.sourceOfIncome,
                    employerManagedBy = loanApplicationModel.mainBorrower.spouseEmployment.industry
                )
            } else null

            val reference1 = Name(
                lastName = loanApplicationModel.mainBorrower.reference1.lastName,
                firstName = loanApplicationModel.mainBorrower.reference1.firstName,
                middleName = loanApplicationModel.mainBorrower.reference1.middleName,
                suffix = loanApplicationModel.mainBorrower.reference1.suffix
            )

            val reference2 = Name(
                lastName = loanApplicationModel.mainBorrower.reference2.lastName,
                firstName = loanApplicationModel.mainBorrower.reference2.firstName,
                middleName = loanApplicationModel.mainBorrower.reference2.middleName,
                suffix = loanApplicationModel.mainBorrower.reference2.suffix
            )

            // The sequence numbers are fixed: reference1 is always "1" and reference2 is always
            // "2", whatever their contents.
            val referenceList1 = Reference(
                relationship = loanApplicationModel.mainBorrower.reference1.relation,
                contact = loanApplicationModel.mainBorrower.reference1.contactNumber,
                name = reference1,
                sequenceNumber = "1",
                remarks = loanApplicationModel.mainBorrower.reference1.remarks
            )

            val referenceList2 = Reference(
                relationship = loanApplicationModel.mainBorrower.reference2.relation,
                contact = loanApplicationModel.mainBorrower.reference2.contactNumber,
                name = reference2,
                sequenceNumber = "2",
                remarks = loanApplicationModel.mainBorrower.reference2.remarks
            )

            // References are only sent for mobile and pension products
            val referenceList = if (loanApplicationModel.prodType == "MOBILE" || loanApplicationModel.prodType == "PENSION")  {
                ReferenceList(
                   reference = listOf(
                       referenceList1,
                       referenceList2
                   )
                )
            } else null

            val spouseName = Name(
                lastName = loanApplicationModel.mainBorrower.spouse.spouseLastName,
                firstName = loanApplicationModel.mainBorrower.spouse.spouseFirstName,
                middleName = loanApplicationModel.mainBorrower.spouse.spouseMiddleName,
                suffix = loanApplicationModel.mainBorrower.spouse.spouseSuffix
            )

            // This uses the same two-digit strip as the borrower's number. A non-empty value with
            // fewer than two digits makes substring throw.
            val mobileSpouseNumber = if (loanApplicationModel.mainBorrower.spouseContact.phoneNumber.isNotEmpty()) {
                TextFormatter.removeNonNumeric(loanApplicationModel.mainBorrower.spouseContact.phoneNumber).substring(2)
            } else ""

            val spouseInfo = if (loanApplicationModel.mainBorrower.personalInfo.gender == "M") {
                AppInfo(
                    nationality = loanApplicationModel.mainBorrower.spouse.spouseNationality,
                    birthDate = loanApplicationModel.mainBorrower.spouse.companyName,
                    ownedRentedYears = loanApplicationModel.mainBorrower.spouseContact.contactOwnership,
                    emailAddress = loanApplicationModel.mainBorrower.spouseContact.contactEmail,
                    contactNo = TelNo(
                        countryCode = "63",
                        phoneNo = mobileSpouseNumber
                    ),
                    aka = spouseName,
                    birthCountry = loanApplicationModel.mainBorrower.spouse.spouseBirthCountry,
                    faxNo = TelNo(
                        phoneNo = loanApplicationModel.mainBorrower.spouseContact.contactMobile
                    )
                )
            } else null

            // Only dashes are removed from the tax number, so "123-456-789-000" becomes
            // "123456789000". Spaces and other characters stay.
            val mainBorrower = MainBorrower(
                customerID = loanApplicationModel.mainBorrower.customerId,
                appInfo = appInfo,
                spouseInfo = spouseInfo,
                applicationType = loanApplicationModel.mainBorrower.applicationType,
                taxNumber = loanApplicationModel.mainBorrower.taxNumber.replace("-", ""),
                // "false" only for new individual applicants
                Flag = if (loanApplicationModel.mainBorrower.applicationType == "NEW_INDIVIDUAL") { "false" } else { "true" },
                empInfo = empInfo,
                empSpouseInfo = empSpouseInfo,
                referneceList = referenceList,
            )

            // The remarks list is joined with ", ". For example, ["A", "B", "C"] becomes "A, B,
            // C". A single item is sent as it is, and a null or empty list gives "".
            var remarks = ""

            if (loanApplicationModel.loanInformation.remarks != null) {
                val size = loanApplicationModel.loanInformation.remarks!!.size

                for (i in 0 until size) {
                    remarks =
                        if (i == 0) loanApplicationModel.loanInformation.remarks!![i] else
                            remarks + ", " + loanApplicationModel.loanInformation.remarks!![i]
                }
            }

            // loanPeriod and periodInCt both carry termValue, and both are labelled "MONTHS".
            val loanInfo = LoanInfo(
                prodCode = loanApplicationModel.loanInformation.productCode,
                prodName = loanApplicationModel.loanInformation.productName,
                loanPurpose = loanApplicationModel.loanInformation.loanPurpose,
                loanTerm = loanApplicationModel.loanInformation.termFrequency,
                applicationAmount = TextFormatter.removeNonNumeric(loanApplicationModel.loanInformation.loanAmount),
                interestRate = loanApplicationModel.loanInformation.rateType,
                remarks = remarks,
                noOfTerm = TextFormatter.removeNonNumeric(loanApplicationModel.loanInformation.loanAmount),
                loanPeriod = loanApplicationModel.loanInformation.termValue,
                loanPeriodUOM = "MONTHS",
                periodInCt = loanApplicationModel.loanInformation.termValue,
                periodTypCt = "MONTHS"
            )

            // An empty referral list sends null instead of an empty ReferralList. Otherwise, every
            // entry is copied in its original order.
            val referralList = if (loanApplicationModel.referralList.isEmpty()) {
                null
            } else {
                val referrals = ArrayList<Referral>()

                loanApplicationModel.referralList.forEach {
                    referrals.add(
                        Referral(
                            referralCode = it.referralCode,
                            referralRemarks = it.referralRemarks
                        )
                    )
                }
                ReferralList(
                    referral = referrals
                )
            }

            // remarks here is the item-level remarks field, not the string joined from
            // loanInformation.remarks above.
            val applicationDetails = NewApplicationDetails(
                loanInformation = loanInfo,
                mainBorrower = mainBorrower,
                carCollateral = collateralCar,
                remCollateral = collateralRem,
                paymentInstruction = paymentInstruction,
                prodType = loanApplicationModel.prodType,
                remarks = loanApplicationModel.remarks,
                referralList = referralList,
                comments = loanApplicationModel.comments
            )

            val newApplication = NewApplicationData(
                deviceId = deviceId,
                companyCode = loanApplicationModel.companyCode,
                model = applicationDetails
            )

            val requestBody = NewApplicationRequestBody(newApplication = newApplication)

            DebugLog.logMessage(requestBody.toString())

            return NewApplicationRequestEnvelope(requestBody)
        }
    }
}
