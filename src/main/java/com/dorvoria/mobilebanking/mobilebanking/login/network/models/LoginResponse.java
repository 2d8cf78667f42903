/*
 * Holds the server's login result: session and user identity, a security question, pending request
 * counts, three question-and-answer sets, access flags, and terms and privacy display data. Most
 * fields carry Gson annotations that name their JSON keys. The object can also travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order with the same encoding, because the reader has no field markers
 * and takes each value by position. print logs a header, then the parent's lines, then a subset of
 * fields indented one level.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class LoginResponse extends JSONResponse implements Parcelable {


    @Expose
    @SerializedName("withToken")
    private String withToken;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    @Expose
    @SerializedName("userType")
    private String userType;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("middleName")
    private String middleName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("mobileLastLogin")
    private String mobileLastLogin;

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("questionId")
    private String questionId;


    /**
     * Nullable Integer rather than int, so an absent count stays null; the parcel code writes a
     * presence byte before each of these counts to keep that null.
     */
    @Expose
    @SerializedName("fundTransferReqCount")
    private Integer fundTransferReqCount;

    @Expose
    @SerializedName("renveTiaReqCount")
    private Integer renveTiaReqCount;

    @Expose
    @SerializedName("chkbkRequisitionCount")
    private Integer chkbkRequisitionCount;

    private Integer payrollUploadReqCount;


    /**
     * Boxed Boolean with three states (null, true and false), which the parcel encodes in a single
     * byte.
     */
    @Expose
    @SerializedName("vtkCashPickupAccess")
    private Boolean vtkCashPickupAccess;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;

    @Expose
    private int pquestion1;
    @Expose
    private String pqstring1;
    @Expose
    private String panswer1;

    @Expose
    private int pquestion2;
    @Expose
    private String pqstring2;
    @Expose
    private String panswer2;

    @Expose
    private int pquestion3;
    @Expose
    private String pqstring3;
    @Expose
    private String panswer3;


    @Expose
    private boolean maintainAccountsFlag;

    private boolean stFlag;

    private String stMessage;

    @Expose
    private boolean adaAccess;

    @Expose
    private boolean thirdPartyPaymentAccess;

    @Expose
    private boolean openAccountAccess;

    private boolean appCardsAccess;


    private boolean tppFlag;

    /**
     * Final, without setters, and assigned only in the Parcel constructor, the one constructor
     * this class declares; showDP and the two version strings follow the same pattern.
     */
    private final String showTC;

    private final String showDP;

    private final String currentTCVersion;

    private final String currentDPVersion;


    /**
     * Lets Android rebuild a LoginResponse from a parcel by calling the protected Parcel
     * constructor; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    public String getWithToken() {
        return withToken;
    }

    public void setWithToken(String withToken) {
        this.withToken = withToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileLastLogin() {
        return mobileLastLogin;
    }

    public void setMobileLastLogin(String mobileLastLogin) {
        this.mobileLastLogin = mobileLastLogin;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public Integer getFundTransferReqCount() {
        return fundTransferReqCount;
    }

    public void setFundTransferReqCount(Integer fundTransferReqCount) {
        this.fundTransferReqCount = fundTransferReqCount;
    }

    public Integer getRenveTiaReqCount() {
        return renveTiaReqCount;
    }

    public void setRenveTiaReqCount(Integer renveTiaReqCount) {
        this.renveTiaReqCount = renveTiaReqCount;
    }

    public Integer getChkbkRequisitionCount() {
        return chkbkRequisitionCount;
    }

    public void setChkbkRequisitionCount(Integer chkbkRequisitionCount) {
        this.chkbkRequisitionCount = chkbkRequisitionCount;
    }

    public Integer getPayrollUploadReqCount() {
        return payrollUploadReqCount;
    }

    public void setPayrollUploadReqCount(Integer payrollUploadReqCount) {
        this.payrollUploadReqCount = payrollUploadReqCount;
    }

    public Boolean getVtkCashPickupAccess() {
        return vtkCashPickupAccess;
    }

    public void setVtkCashPickupAccess(Boolean vtkCashPickupAccess) {
        this.vtkCashPickupAccess = vtkCashPickupAccess;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public int getPquestion1() {
        return pquestion1;
    }

    public void setPquestion1(int pquestion1) {
        this.pquestion1 = pquestion1;
    }

    public String getPqstring1() {
        return pqstring1;
    }

    public void setPqstring1(String pqstring1) {
        this.pqstring1 = pqstring1;
    }

    public String getPanswer1() {
        return panswer1;
    }

    public void setPanswer1(String panswer1) {
        this.panswer1 = panswer1;
    }

    public int getPquestion2() {
        return pquestion2;
    }

    public void setPquestion2(int pquestion2) {
        this.pquestion2 = pquestion2;
    }

    public String getPqstring2() {
        return pqstring2;
    }

    public void setPqstring2(String pqstring2) {
        this.pqstring2 = pqstring2;
    }

    public String getPanswer2() {
        return panswer2;
    }

    public void setPanswer2(String panswer2) {
        this.panswer2 = panswer2;
    }

    public int getPquestion3() {
        return pquestion3;
    }

    public void setPquestion3(int pquestion3) {
        this.pquestion3 = pquestion3;
    }

    public String getPqstring3() {
        return pqstring3;
    }

    public void setPqstring3(String pqstring3) {
        this.pqstring3 = pqstring3;
    }

    public String getPanswer3() {
        return panswer3;
    }

    public void setPanswer3(String panswer3) {
        this.panswer3 = panswer3;
    }

    public boolean isMaintainAccountsFlag() {
        return maintainAccountsFlag;
    }

    public void setMaintainAccountsFlag(boolean maintainAccountsFlag) {
        this.maintainAccountsFlag = maintainAccountsFlag;
    }

    public boolean isAdaAccess() {
        return adaAccess;
    }

    public void setAdaAccess(boolean adaAccess) {
        this.adaAccess = adaAccess;
    }

    public boolean isThirdPartyPaymentAccess() {
        return thirdPartyPaymentAccess;
    }

    public void setThirdPartyPaymentAccess(boolean thirdPartyPaymentAccess) {
        this.thirdPartyPaymentAccess = thirdPartyPaymentAccess;
    }

    public boolean isOpenAccountAccess() {
        return openAccountAccess;
    }

    public void setOpenAccountAccess(boolean openAccountAccess) {
        this.openAccountAccess = openAccountAccess;
    }


    public boolean isStFlag() {
        return stFlag;
    }

    public void setStFlag(boolean stFlag) {
        this.stFlag = stFlag;
    }


    public String getStMessage() {
        return stMessage;
    }

    public void setStMessage(String stMessage) {
        this.stMessage = stMessage;
    }

    public boolean isAppCardsAccess() {
        return appCardsAccess;
    }

    public void setAppCardsAccess(boolean appCardsAccess) {
        this.appCardsAccess = appCardsAccess;
    }

    public boolean isTppFlag() {
        return tppFlag;
    }

    public void setTppFlag(boolean tppFlag) {
        this.tppFlag = tppFlag;
    }

    public String getShowTC() {
        return showTC;
    }

    public String getShowDP() {
        return showDP;
    }


    public String getCurrentTCVersion() {
        return currentTCVersion;
    }

    public String getCurrentDPVersion() {
        return currentDPVersion;
    }

    @Override
    public void print() {
        // Logs only some fields: sessionId, lastName, the three question sets,
        // maintainAccountsFlag, stFlag, stMessage, adaAccess and the terms and privacy values are
        // left out.
        DebugLog.logMessage("LoginResponse:");
        super.print();
        DebugLog.logIndented("withToken", this.withToken, 1);
        DebugLog.logIndented("userType", this.userType, 1);
        DebugLog.logIndented("firstName", this.firstName, 1);
        DebugLog.logIndented("middleName", this.middleName, 1);
        DebugLog.logIndented("mobileLastLogin", this.mobileLastLogin, 1);
        DebugLog.logIndented("question", this.question, 1);
        DebugLog.logIndented("questionId", this.questionId, 1);

        // String concatenation turns a null count into the text null, so an unset count logs as
        // null rather than throwing; for example, a count of 3 logs as 3.
        DebugLog.logIndented("fundTransferReqCount", "" + this.fundTransferReqCount, 1);
        DebugLog.logIndented("renveTiaReqCount", "" + this.renveTiaReqCount, 1);
        DebugLog.logIndented("chkbkRequisitionCount", "" + this.chkbkRequisitionCount, 1);
        DebugLog.logIndented("payrollUploadReqCount", "" + this.payrollUploadReqCount, 1);

        // Concatenation gives null, true or false for this three-state value.
        DebugLog.logIndented("vtkCashPickupAccess", "" + this.vtkCashPickupAccess, 1);
        DebugLog.logIndented("mobileNo", this.mobileNo, 1);
        DebugLog.logIndented("emailAddress", this.emailAddress, 1);

        // String.valueOf on a primitive boolean always gives true or false.
        DebugLog.logIndented("appCardsAccess", String.valueOf(this.appCardsAccess), 1);
        DebugLog.logIndented("tppFlag", String.valueOf(this.tppFlag), 1);
        DebugLog.logIndented("thirdPartyPaymentAccess", String.valueOf(this.thirdPartyPaymentAccess), 1);
        DebugLog.logIndented("openAccountAccess", String.valueOf(this.openAccountAccess), 1);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong bytes. Fields
     * inherited from JSONResponse are neither written nor read here, so after unparceling they
     * hold whatever JSONResponse's no-argument constructor leaves.
     */
    protected LoginResponse(Parcel in) {
        withToken = in.readString();
        sessionId = in.readString();
        userType = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        mobileLastLogin = in.readString();
        question = in.readString();
        questionId = in.readString();

        // A 0 marker means the writer stored null and no int follows; any other byte means an int
        // comes next. Example: a count of 3 was written as byte 1 then int 3, so this reads 1,
        // then 3.
        if (in.readByte() == 0) {
            fundTransferReqCount = null;
        } else {
            fundTransferReqCount = in.readInt();
        }
        if (in.readByte() == 0) {
            renveTiaReqCount = null;
        } else {
            renveTiaReqCount = in.readInt();
        }
        if (in.readByte() == 0) {
            chkbkRequisitionCount = null;
        } else {
            chkbkRequisitionCount = in.readInt();
        }
        if (in.readByte() == 0) {
            payrollUploadReqCount = null;
        } else {
            payrollUploadReqCount = in.readInt();
        }
        // 0 = null, 1 = true, anything else = false
        byte tmpVtkCashPickupAccess = in.readByte();
        // Example: false was written as 2, which is neither 0 nor 1, so it reads back as false;
        // true was written as 1 and reads back as true.
        vtkCashPickupAccess = tmpVtkCashPickupAccess == 0 ? null : tmpVtkCashPickupAccess == 1;
        mobileNo = in.readString();
        emailAddress = in.readString();

        // The question numbers are primitive ints written unconditionally, so an unset one
        // round-trips as 0.
        pquestion1 = in.readInt();
        pqstring1 = in.readString();
        panswer1 = in.readString();
        pquestion2 = in.readInt();
        pqstring2 = in.readString();
        panswer2 = in.readString();
        pquestion3 = in.readInt();
        pqstring3 = in.readString();
        panswer3 = in.readString();

        // Primitive booleans use one byte each, written as 1 or 0; any non-zero byte reads as
        // true.
        maintainAccountsFlag = in.readByte() != 0;
        stFlag = in.readByte() != 0;
        stMessage = in.readString();
        adaAccess = in.readByte() != 0;
        thirdPartyPaymentAccess = in.readByte() != 0;
        openAccountAccess = in.readByte() != 0;

        appCardsAccess = in.readByte() != 0;
        tppFlag = in.readByte() != 0;

        // These four assignments are required: Java rejects a constructor that leaves a final
        // field unassigned, and readString may supply null for a string that was written as null.
        showTC = in.readString();
        showDP = in.readString();
        currentTCVersion = in.readString();
        currentDPVersion = in.readString();

    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor, the one kind of content the Parcelable
        // flags mark.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field of this class in a fixed order that the Parcel constructor mirrors;
        // the flags argument is not consulted.
        dest.writeString(withToken);
        dest.writeString(sessionId);
        dest.writeString(userType);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(mobileLastLogin);
        dest.writeString(question);
        dest.writeString(questionId);

        // Each nullable count gets a presence byte: 0 alone for null, or 1 followed by the int.
        // Example: null writes just 0, and 7 writes 1 then 7.
        if (fundTransferReqCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(fundTransferReqCount);
        }

        if (renveTiaReqCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(renveTiaReqCount);
        }

        if (chkbkRequisitionCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(chkbkRequisitionCount);
        }

        if (payrollUploadReqCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(payrollUploadReqCount);
        }

        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (vtkCashPickupAccess == null ? 0 : vtkCashPickupAccess ? 1 : 2));
        dest.writeString(mobileNo);
        dest.writeString(emailAddress);
        // The question sets go out as int, string, string for each of the three, matching the
        // reader.
        dest.writeInt(pquestion1);
        dest.writeString(pqstring1);
        dest.writeString(panswer1);
        dest.writeInt(pquestion2);
        dest.writeString(pqstring2);
        dest.writeString(panswer2);
        dest.writeInt(pquestion3);
        dest.writeString(pqstring3);
        dest.writeString(panswer3);

        // Booleans are written as 1 for true and 0 for false, matching the non-zero test on the
        // reading side.
        dest.writeByte((byte) (maintainAccountsFlag ? 1 : 0));
        dest.writeByte((byte) (stFlag ? 1 : 0));
        dest.writeString(stMessage);
        dest.writeByte((byte) (adaAccess ? 1 : 0));
        dest.writeByte((byte) (thirdPartyPaymentAccess ? 1 : 0));
        dest.writeByte((byte) (openAccountAccess ? 1 : 0));
        dest.writeByte((byte) (appCardsAccess ? 1 : 0));
        dest.writeByte((byte) (tppFlag ? 1 : 0));
        // The terms and privacy strings go last, in the same order the constructor reads them.
        dest.writeString(showTC);
        dest.writeString(showDP);
        dest.writeString(currentTCVersion);
        dest.writeString(currentDPVersion);

    }

}
