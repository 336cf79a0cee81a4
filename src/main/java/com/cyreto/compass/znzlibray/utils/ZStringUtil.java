/*
 * Converts and checks strings for display and input, and reads the app's own version from the
 * package manager. The parsing methods catch runtime exceptions, including the one that a null
 * input raises at trim, and fall back to zero, so callers never see an exception.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * String checks and conversions; the conversions give 0 for blank or malformed input.
 */
public class ZStringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static int stringToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return (int) stringToDouble(s);
        }
    }

    public static double stringToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float stringToFloat(String s) {
        return (float) stringToDouble(s);
    }

    /**
     * Two decimals, rounded half up: "12.5" gives "12.50".
     */
    public static String getPriceFormat(String price) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68 and not
        // to a binary-error 2.67. Malformed input gives 0.00.
        return BigDecimal.valueOf(stringToDouble(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "0" when the package lookup fails.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
