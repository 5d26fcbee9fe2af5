// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): the wearer: height (cm), weight (kg), sex and birth year.
package com.jieli.jl_rcsp.model.device.health;

public class UserInfo extends AttrBean {
    private int height;
    private int weight;
    private byte sex;
    private int birthYear;

    public UserInfo() {
        super(9);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }
}
