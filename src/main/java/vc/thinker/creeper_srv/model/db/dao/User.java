/*
 * A mutable holder for one user row with nine boxed fields, any of which may be null. Several
 * getters and setters read or write the same field, so a value set through one alias is seen by
 * every getter for that field. UserDao builds instances through the nine-argument constructor or
 * the setters, and reads them back only through the primary getters such as getUserId and
 * getNickname.
 */
package vc.thinker.creeper_srv.model.db.dao;

/**
 * A staff member or a customer, kept in the USER table under its user id. Callers use several
 * names for one value: id, uid and userId; name and nickname; avatar, avatarUrl and headImgPath;
 * sex and gender; mobile and phone; desc and description.
 */
public class User {

    /**
     * The row key, written by setUserId, setId and setUid alike; it stays null until UserDao
     * assigns the row id after an insert.
     */
    private Long userId;
    private String nickname;
    private String avatar;
    /**
     * Boxed so that an unset value stays null and is stored as SQL NULL rather than 0.
     */
    private Integer sex;
    private String mobile;
    private String desc;
    private Long type;
    private String username;
    private String sellerName;

    public User() {
    }

    /**
     * The argument order matches the column order that UserDao.readEntity reads, from userId at
     * column 0 to sellerName at column 8.
     */
    public User(Long userId, String nickname, String avatar, Integer sex, String mobile, String desc, Long type, String username, String sellerName) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
        this.mobile = mobile;
        this.desc = desc;
        this.type = type;
        this.username = username;
        this.sellerName = sellerName;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns the same field as getUserId; there is no getUid, so a value set through setUid is
     * read back here.
     */
    public Long getId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setId(Long userId) {
        this.userId = userId;
    }

    public void setUid(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setName(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Only a setter exists for this alias; the value is read back through getAvatar or
     * getAvatarUrl.
     */
    public void setHeadImgPath(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Only a getter exists for this alias; the value is written through setSex.
     */
    public Integer getGender() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Only a getter exists for this alias; the value is written through setMobile.
     */
    public String getPhone() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String desc) {
        this.desc = desc;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
