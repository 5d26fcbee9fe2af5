// Stand-in for the watch SDK's health setting (com.jieli.jl_rcsp): emergency contact.
package com.jieli.jl_rcsp.model.device.health;

public class EmergencyContact extends AttrBean {
    private String name;
    private String phoneNumber;

    public EmergencyContact() {
        super(12);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
