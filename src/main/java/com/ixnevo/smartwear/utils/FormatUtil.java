package com.ixnevo.smartwear.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of what the user types on the login screens, and the pace text.
 */
public class FormatUtil {
    /** mainland mobile number: 11 digits starting with 1 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,6}$");
    /** 6 to 12 characters with at least one letter and one digit */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,12}$");

    public static boolean checkPhoneNumber(String number) {
        return number != null && PHONE.matcher(number).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean checkSmsCode(String code) {
        return code != null && SMS_CODE.matcher(code).matches();
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * Seconds per kilometre as minutes'seconds", e.g. 330 gives 5'30".
     */
    public static String paceFormat(long seconds) {
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
