package com.ixnevo.smartwear.ui.main.device.contact;

/**
 * A contact kept on the watch: name and phone number.
 */
public class Contact {
    private final String name;
    private final String number;

    public Contact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
