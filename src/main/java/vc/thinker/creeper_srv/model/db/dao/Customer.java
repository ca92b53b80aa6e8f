/*
 * Plain holder for the fields of a message card, with a no-arg constructor, a full constructor and
 * paired getters and setters. It has no logic of its own. A MessageRecord links to a card through
 * componentId and loads it through ComponentDao.
 */
package vc.thinker.creeper_srv.model.db.dao;

/**
 * The card a chat message carries (an order or a task), stored by ComponentDao. level 0 is an
 * order and 1 a task; remark holds the order code, phone the icon and avatarUrl the description.
 */
public class Customer {

    /**
     * MessageRecord.setComponent copies this id into componentId. If the id is still null when the
     * card is attached, componentId becomes null and the card cannot be loaded again later.
     */
    private Long id;
    /**
     * Boxed Integer, so a card without a level reads as null, not 0. Check for null or compare
     * with equals before treating it as 0 or 1.
     */
    private Integer level;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String avatarUrl;
    private Float rating;
    private String remark;

    public Customer() {
    }

    public Customer(Long id, Integer level, String name, String phone, String email, String address, String avatarUrl, Float rating, String remark) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.avatarUrl = avatarUrl;
        this.rating = rating;
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
