/*
 * Pairs a referral code with free-text remarks. The constructor checks both values for null, and
 * the class has no setters, so they stay as constructed. equals, hashCode and toString use exactly
 * these two fields.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Referral {

    private String referralCode;

    private String referralRemarks;

    public Referral(String referralCode, String referralRemarks) {
        Intrinsics.checkNotNullParameter(referralCode, "referralCode");
        Intrinsics.checkNotNullParameter(referralRemarks, "referralRemarks");
        this.referralCode = referralCode;
        this.referralRemarks = referralRemarks;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getReferralRemarks() {
        return this.referralRemarks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Referral)) {
            return false;
        }
        Referral other = (Referral) o;
        if (!Intrinsics.areEqual(this.referralCode, other.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralRemarks, other.referralRemarks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: code "a" with remarks "b" hashes to 97*31+98 = 3105.
        return this.referralCode.hashCode() * 31 + this.referralRemarks.hashCode();
    }

    @Override
    public String toString() {
        return "Referral(referralCode=" + this.referralCode + ", referralRemarks=" + this.referralRemarks + ")";
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Referral(String referralCode, String referralRemarks, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets the code to "" and bit 2 sets the remarks to "". Mask 3 yields a referral
        // with both fields empty.
        this((mask & 1) != 0 ? "" : referralCode, (mask & 2) != 0 ? "" : referralRemarks);
    }
}
