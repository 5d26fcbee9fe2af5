/*
 * Holds the user's profile. It is read after sign-in and sent back whole for an update. Only
 * account, displayName, avatarUrl, gender, birthday, height and weight have setters, so those are
 * the fields an update can change. id, mobile, email and areaCode are read only.
 */
package com.ixnevo.smartwear.network.bean;

/**
 * The signed-in user's profile; also the body of a profile update.
 */
public class UserInfo {

    /**
     * A long, unlike the String userId that the feedback requests carry.
     */
    private long id;
    private String account;
    private String mobile;
    private String email;
    /**
     * A String here, while RegisterRequest sends the area code as an int.
     */
    private String areaCode;
    private String displayName;
    private String avatarUrl;
    /**
     * Coded as an int; this class gives no mapping to its values.
     */
    private int gender;
    /**
     * Kept as text; the class does not check its format.
     */
    private String birthday;
    /**
     * An int, while weight is a float, so weight can hold fractions.
     */
    private int height;
    private float weight;

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
