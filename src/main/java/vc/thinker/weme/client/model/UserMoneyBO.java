/*
 * Carries a user's anticipated income, available balance and total income as boxed Double values
 * mapped to JSON keys. A key missing from the JSON leaves its field null rather than 0.0, so
 * callers must check for null before unboxing. Equality, hashing and toString all use the same
 * three fields.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserMoneyBO {

    @SerializedName("anticipatedIncome")
    private Double anticipatedIncome = null;
    @SerializedName("availableBalance")
    private Double availableBalance = null;
    @SerializedName("totalIncome")
    private Double totalIncome = null;

    /**
     * Indents continuation lines by four spaces; a Double's text never contains a newline, so here
     * it mainly turns null into the word null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Objects.equals delegates to Double.equals, which compares bit patterns: 0.0 and -0.0
        // count as different balances, while two NaN values count as equal. hashCode follows the
        // same rule, so the two methods stay consistent.
        UserMoneyBO userMoneyBO = (UserMoneyBO) obj;
        return Objects.equals(this.anticipatedIncome, userMoneyBO.anticipatedIncome) &&
               Objects.equals(this.availableBalance, userMoneyBO.availableBalance) &&
               Objects.equals(this.totalIncome, userMoneyBO.totalIncome);
    }

    public Double getAnticipatedIncome() {
        return this.anticipatedIncome;
    }

    public Double getAvailableBalance() {
        return this.availableBalance;
    }

    public Double getTotalIncome() {
        return this.totalIncome;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 to the combined hash, so an instance with all three fields null
        // still hashes without error.
        return Objects.hash(this.anticipatedIncome, this.availableBalance, this.totalIncome);
    }

    public void setAnticipatedIncome(Double anticipatedIncome) {
        this.anticipatedIncome = anticipatedIncome;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserMoneyBO {\n");
        sb.append("    anticipatedIncome: ").append(toIndentedString(this.anticipatedIncome)).append("\n");
        sb.append("    availableBalance: ").append(toIndentedString(this.availableBalance)).append("\n");
        sb.append("    totalIncome: ").append(toIndentedString(this.totalIncome)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
