/*
 * A mutable holder for one medal: its ids, two int icon values, an acquired flag, a name, a group,
 * an owning user id and a creation time text. The constructor fills only the display fields, and
 * the others are set later through setters.
 */
package com.ixnevo.smartwear.network.bean;

public class MedalBean {


    private int id;
    private int medalId;
    private int iconUnAcquire;
    private int iconAcquire;
    /**
     * This is a Boolean wrapper, so it can be null. A caller that unboxes getAcquire() into a
     * boolean gets a NullPointerException when it is null.
     */
    private Boolean isAcquire;
    private long userId;
    private String medalName;
    private String group;
    private String createTime;

    /**
     * id, userId and createTime are not set here; they stay 0, 0 and null until their setters are
     * called.
     */
    public MedalBean(int medalId, int iconUnAcquire, int iconAcquire, Boolean isAcquire, String medalName,String group) {
        this.medalId = medalId;
        this.iconUnAcquire = iconUnAcquire;
        this.iconAcquire = iconAcquire;
        this.isAcquire = isAcquire;
        this.medalName = medalName;
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIconUnAcquire() {
        return iconUnAcquire;
    }

    public void setIconUnAcquire(int iconUnAcquire) {
        this.iconUnAcquire = iconUnAcquire;
    }

    public int getIconAcquire() {
        return iconAcquire;
    }

    public void setIconAcquire(int iconAcquire) {
        this.iconAcquire = iconAcquire;
    }

    public Boolean getAcquire() {
        return isAcquire;
    }

    public void setAcquire(Boolean acquire) {
        isAcquire = acquire;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
