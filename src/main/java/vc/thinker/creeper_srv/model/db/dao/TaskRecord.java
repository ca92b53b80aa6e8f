/*
 * Holds one task record: ids, schedule times, contact and address text, coordinates, reward and
 * score values, progress figures, image URLs and an attached message list. The no-argument
 * constructor fills nearly every field with 0 or an empty string, while the long constructor sets
 * each value as given. writeToParcel and the Parcel constructor share one fixed order of 27
 * values, and several null numbers are written as 0 or -1, so a round trip can turn null into a
 * number. Equality and hash code rest on taskId alone, and the cursor reported for paging is
 * recordId.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import vc.thinker.creeper_srv.loading.Cursorable;

public class TaskRecord implements Parcelable, Cursorable {

    /**
     * Not set by the no-argument or Parcel constructor, so it is null there; only the long
     * constructor and setRecordId set it, and getCursor returns it.
     */
    private Long recordId;
    private Long categoryId;
    private Long taskId;
    private String title;
    private Long startTime;
    private Long endTime;
    private Long deadline;
    private String address;
    private String contactName;
    private String contactPhone;
    private Double latitude;
    private Double longitude;
    private String description;
    private Integer priority;
    private Long createTime;
    private Long updateTime;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detailAddress;
    private Integer status;
    private Integer type;
    private Integer reward;
    private Long score;
    private String remark;
    private Long rewardAmount;
    private Float distance;
    private Float progress;
    private String photoUrl;
    private String iconUrl;
    private Float rating;
    private Float weight;
    /**
     * Set only through setMessages; no constructor fills it and it is not written to a Parcel.
     */
    private List<MessageRecord> messages;


    public Long getRewardAmount() {
        return rewardAmount;
    }

    public Float getDistance() {
        return distance;
    }

    public Float getProgress() {
        return progress;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Float getRating() {
        return rating;
    }

    public Float getWeight() {
        return weight;
    }

    public List<MessageRecord> getMessages() {
        return messages;
    }

    public Long getCategoryId() {
        return categoryId;
    }




    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessages(List<MessageRecord> messages) {
        this.messages = messages;
    }


    /**
     * The cursor is recordId, not taskId, so a record built by the Parcel constructor reports a
     * null cursor.
     */
    @Override
    public Long getCursor() {
        return  recordId;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setRewardAmount(Long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Leaves recordId, priority and messages null; every other field starts at 0, 0.0 or an empty
     * string, so taskId, createTime, updateTime and status start non-null and writeToParcel can
     * unbox them.
     */
    public TaskRecord() {
        categoryId = 0L;
        taskId = 0L;
        title = "";
        startTime = 0L;
        endTime = 0L;
        deadline = 0L;
        address = "";
        contactName = "";
        contactPhone = "";
        latitude = 0.0;
        longitude = 0.0;
        description = "";
        createTime = 0L;
        updateTime = 0L;
        province = "";
        city = "";
        district = "";
        street = "";
        detailAddress = "";
        status = 0;
        type = 0;
        reward = 0;
        score = 0L;
        remark = "";
        rewardAmount = 0L;
        distance = 0.0f;
        progress = 0.0f;
        photoUrl = "";
        iconUrl = "";
        rating = 0.0f;
        weight = 0.0f;
    }



    /**
     * Parcel rebuilds go through TaskCreator, which calls the protected Parcel constructor.
     */
    public static final Creator<TaskRecord> CREATOR = new TaskCreator();


    /**
     * Reads the 27 values in exactly the order writeToParcel writes them; a change to one side
     * must be mirrored in the other or later values land in the wrong fields. categoryId,
     * recordId, type, reward, rating, weight and messages are not in the Parcel and stay null
     * here, since this constructor does not run the no-argument one.
     */
    protected TaskRecord(Parcel in) {
        taskId = in.readLong();
        title = in.readString();
        address = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        // A deadline, score or rewardAmount that was null when written comes back as -1; a null
        // startTime or endTime comes back as 0.
        deadline = in.readLong();
        description = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        province = in.readString();
        city = in.readString();
        // A coordinate written from null arrives as 0.0, the same as a real zero coordinate.
        latitude = in.readDouble();
        longitude = in.readDouble();
        priority = in.readInt();
        district = in.readString();
        street = in.readString();
        detailAddress = in.readString();
        score = in.readLong();
        remark = in.readString();
        rewardAmount =in.readLong();
        status = in.readInt();
        distance = in.readFloat();
        progress = in.readFloat();
        iconUrl = in.readString();
        photoUrl = in.readString();
    }

    /**
     * recordId is the fifth argument, between startTime and endTime, unlike the field order;
     * messages is not an argument and stays null.
     */
    public TaskRecord(Long categoryId,Long taskId, String title, Long startTime,Long recordId, Long endTime, Long deadline, String address, String contactName, String contactPhone, Double latitude, Double longitude, String description, Integer priority, Long createTime, Long updateTime, String province, String city, String district, String street, String detailAddress, Integer status, Integer type, Integer reward, Long score, String remark, Long rewardAmount, Float distance, Float progress, String photoUrl, String iconUrl, Float rating, Float weight) {
        this.categoryId =categoryId;
        this.taskId = taskId;
        this.title = title;
        this.startTime = startTime;
        this.recordId=recordId;
        this.endTime = endTime;
        this.deadline = deadline;
        this.address = address;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.priority = priority;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.detailAddress = detailAddress;
        this.status = status;
        this.type = type;
        this.reward = reward;
        this.score = score;
        this.remark = remark;
        this.rewardAmount = rewardAmount;
        this.distance = distance;
        this.progress = progress;
        this.photoUrl = photoUrl;
        this.iconUrl = iconUrl;
        this.rating = rating;
        this.weight= weight;
    }

    /**
     * Two records are equal when their taskId values are equal, whatever the other fields hold.
     * Calling this on a record whose taskId is null throws NullPointerException; a non-null taskId
     * compared with a null one gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskRecord) {
            return taskId.equals(((TaskRecord) o).getTaskId());
        }
        return false;
    }

    public Long getTaskId() {
        return taskId;
    }



    public String getTitle() {
        return title;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getDeadline() {
        return deadline;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriority() {
        return priority;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Long getScore() {
        return score;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the low 32 bits of taskId, so equal records hash alike; for example taskId 4294967297
     * gives 1, the same as taskId 1. A null taskId falls back to identity hashing.
     */
    @Override
    public int hashCode() {
        if (taskId != null) {
            return taskId.intValue();
        }
        return super.hashCode();
    }

    /**
     * taskId, createTime, updateTime and status are unboxed without a null check, so each must be
     * non-null or this throws NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taskId);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeLong(startTime == null ? 0 : startTime);
        dest.writeLong(endTime == null ? 0 : endTime);
        // deadline, score and rewardAmount use -1 for null while the other numbers use 0; for
        // example a null deadline is written as -1 and read back as -1L.
        dest.writeLong(deadline == null ? -1 : deadline);
        dest.writeString(description);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(province);
        dest.writeString(city);
        // 0f widens to 0.0 here, so a null coordinate is written as 0.0.
        dest.writeDouble(latitude == null ? 0f : latitude);
        dest.writeDouble(longitude == null ? 0f : longitude);
        dest.writeInt(priority == null ? 0 : priority);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(detailAddress);
        dest.writeLong(score == null ? -1 : score);
        dest.writeString(remark);
        dest.writeLong(rewardAmount == null ? -1 : rewardAmount);
        dest.writeInt(status);
        dest.writeFloat(distance == null ? 0 :distance);
        dest.writeFloat(progress== null ?0: progress);
        // iconUrl goes before photoUrl, matching the read order in the Parcel constructor.
        dest.writeString(iconUrl);
        dest.writeString(photoUrl);
    }

    public Integer getReward() {
        return reward;
    }

}
