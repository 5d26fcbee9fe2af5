package com.ixnevo.smartwear.utils.phone;

/**
 * Holder of the phone-side session (calls and contacts for the watch); destroyed when the home
 * screen goes away so the next session starts fresh.
 */
public class PhoneHelper {
    private static volatile PhoneHelper instance;

    public static PhoneHelper getInstance() {
        if (instance == null) {
            synchronized (PhoneHelper.class) {
                if (instance == null) {
                    instance = new PhoneHelper();
                }
            }
        }
        return instance;
    }

    private PhoneHelper() {
    }

    public void destroy() {
        instance = null;
    }
}
