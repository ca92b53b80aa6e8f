/*
 * Holds one customer profile in which several stored fields have two names. setUid, setMobile,
 * setNickname and setHeadImgPath use the stored names, while getThumb, get/setName, get/setIcon
 * and get/setUrl reach the same fields under display names. Paired setters write the same field,
 * so whichever is called last wins.
 */
package vc.thinker.creeper_srv.model.db.dao;

/**
 * A customer (member) profile, stored by CustomerDao and found by its uid. The screens read the
 * uid as thumb, the mobile as name, the nickname as icon and the avatar as url.
 */
public class Member {

    /**
     * Separate from uid, with its own getter and setter.
     */
    private Long id;
    private Long uid;
    private String mobile;
    private String nickname;
    private String headImgPath;
    private String version;
    private String description;

    public Member() {
    }

    public Member(Long id, Long uid, String mobile, String nickname, String headImgPath, String version, String description) {
        this.id = id;
        this.uid = uid;
        this.mobile = mobile;
        this.nickname = nickname;
        this.headImgPath = headImgPath;
        this.version = version;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns uid; there is no getUid.
     */
    public Long getThumb() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getName() {
        return mobile;
    }

    /**
     * Writes mobile, the same field setMobile writes. For example, setMobile("a") followed by
     * setName("b") makes getName return "b".
     */
    public void setName(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return nickname;
    }

    /**
     * Writes nickname, the same field setNickname writes.
     */
    public void setIcon(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrl() {
        return headImgPath;
    }

    /**
     * Writes headImgPath, the same field setHeadImgPath writes.
     */
    public void setUrl(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
