package app.loans.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Loan offer awaiting the client's answer. LoanStatusInquiryActivity fills it from the loan
 * details reply and hands it to LoanClientAcceptanceActivity as a parcelable extra; the upload
 * view model reads the application number, loan type, branch code and sequence number from it.
 */
class LoanInquiryModel() : Parcelable {
    var loanApplicationNo: String = ""
    var loanType: String = ""
    var fullName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var loanAmount: String? = null
    var term: String? = null
    var address: String? = null
    var netProceeds: String? = null
    var scheduleOfPayments: String? = null
    var interestRate: String? = null
    var eir: String? = null
    var ada: String? = null
    var branchCode: String? = null
    var sequenceNumber: String? = null
    var bankCharges: List<String>? = null
    var conditionalCharges: List<String>? = null

    /**
     * The product shown as the acceptance screen's title: the loan type of the application.
     */
    fun getLoanProduct(): String = loanType

    /*
     * The same facts under the names the acceptance screen's details binder reads. The account
     * number, purpose and payment period come with no inquiry reply, so they stay empty and their
     * rows keep the layout's text.
     */
    val clientName: String? get() = fullName
    val reference: String get() = loanApplicationNo
    val loanNumber: String get() = loanApplicationNo
    val amount: String? get() = loanAmount
    val principal: String? get() = netProceeds
    val otherBankChargesDeductions: List<String>? get() = bankCharges
    val requiresConsent: String? get() = ada
    var accountNumber: String? = null
    var purpose: String? = null
    var periodStart: String? = null
    var periodEnd: String? = null

    /**
     * The reads must stay in the same order as the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        loanApplicationNo = parcel.readString() ?: ""
        loanType = parcel.readString() ?: ""
        fullName = parcel.readString()
        lastName = parcel.readString()
        gender = parcel.readString()
        loanAmount = parcel.readString()
        term = parcel.readString()
        address = parcel.readString()
        netProceeds = parcel.readString()
        scheduleOfPayments = parcel.readString()
        interestRate = parcel.readString()
        eir = parcel.readString()
        ada = parcel.readString()
        branchCode = parcel.readString()
        sequenceNumber = parcel.readString()
        bankCharges = parcel.createStringArrayList()
        conditionalCharges = parcel.createStringArrayList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loanApplicationNo)
        parcel.writeString(loanType)
        parcel.writeString(fullName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(loanAmount)
        parcel.writeString(term)
        parcel.writeString(address)
        parcel.writeString(netProceeds)
        parcel.writeString(scheduleOfPayments)
        parcel.writeString(interestRate)
        parcel.writeString(eir)
        parcel.writeString(ada)
        parcel.writeString(branchCode)
        parcel.writeString(sequenceNumber)
        parcel.writeStringList(bankCharges)
        parcel.writeStringList(conditionalCharges)
    }

    companion object CREATOR : Parcelable.Creator<LoanInquiryModel> {
        override fun createFromParcel(parcel: Parcel): LoanInquiryModel {
            return LoanInquiryModel(parcel)
        }

        override fun newArray(size: Int): Array<LoanInquiryModel?> {
            return arrayOfNulls(size)
        }
    }
}
