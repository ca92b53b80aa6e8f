/*
 * Holds one user's head image path, numeric uid and user name as a JSON-mapped record. Gson reads
 * and writes each field under the key named in its SerializedName annotation. equals, hashCode and
 * toString all cover the same three fields, so two instances built from identical JSON compare
 * equal and hash alike.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserInfoBO {

    @SerializedName("headImgPath")
    private String headImgPath = null;
    @SerializedName("uid")
    private Long uid = null;
    @SerializedName("userName")
    private String userName = null;

    /**
     * Indents every line after the first by four spaces so a multi-line value stays nested under
     * its label in toString; for example "a\nb" becomes "a\n    b", and null prints as the word
     * null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Checking getClass rather than instanceof means an instance of a subclass never equals a
        // UserInfoBO, even with identical fields.
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserInfoBO userInfoBO = (UserInfoBO) obj;
        return Objects.equals(this.headImgPath, userInfoBO.headImgPath) &&
               Objects.equals(this.uid, userInfoBO.uid) &&
               Objects.equals(this.userName, userInfoBO.userName);
    }

    public String getHeadImgPath() {
        return this.headImgPath;
    }

    public Long getUid() {
        return this.uid;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.headImgPath, this.uid, this.userName);
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserInfoBO {\n");
        sb.append("    headImgPath: ").append(toIndentedString(this.headImgPath)).append("\n");
        sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
        sb.append("    userName: ").append(toIndentedString(this.userName)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
