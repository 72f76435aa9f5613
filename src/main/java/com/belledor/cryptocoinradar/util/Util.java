/*
 * Turns raw numbers and price strings into short display text for coin lists, and lets the window
 * draw its own status bar background. The methods are static and share no state. The truncate
 * methods pick a million, billion or trillion unit and pass the division to a fraction helper. The
 * price helpers parse strings and fall back to "0" for null, empty or "0" input.
 */
package com.belledor.cryptocoinradar.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belledor.cryptocoinradar.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Util {

    /**
     * Below API 21 nothing changes; otherwise clearing the translucent flag and adding the
     * draw-backgrounds flag lets the window paint the status bar colour itself.
     */
    public static void setStatusBarColor(Activity act){
        if (Build.VERSION.SDK_INT < 21)
            return;

        Window window = act.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Unlike the long overload, this has no trillion branch, so a trillion or more comes back as
     * the full whole number, and the suffix has no space: 2,500,000 gives about "2.5M".
     */
    public static String truncateNumber(float floatNumber) {

        long millionNumber = 1000000;
        long billionNumber = 1000000000;
        long trillionNumber = 1000000000000L;
        // Rounded as a double, so values beyond int range keep their size. Values below a million,
        // including negatives, come back as a plain whole number.
        long longNumber = Math.round((double) floatNumber);

        if ((longNumber >= millionNumber) && (longNumber < billionNumber)) {
            float fraction = calculateFraction(longNumber, millionNumber);
            return Float.toString(fraction) + "M";
        } else if ((longNumber >= billionNumber) && (longNumber) < trillionNumber) {
            float fraction = calculateFraction(longNumber, billionNumber);
            return Float.toString(fraction) + "B";
        }

        return Long.toString(longNumber);
    }

    /**
     * Ranges are half-open, so exactly 1,000,000,000 counts as billions; values below a million,
     * including negatives, come back unchanged.
     */
    public static String truncateNumber(long longNumber) {

        long millionNumber = 1000000;
        long billionNumber = 1000000000;
        long trillionNumber = 1000000000000L;

        if ((longNumber >= millionNumber) && (longNumber < billionNumber)) {
            float fraction = calculateFraction(longNumber, millionNumber);
            return Float.toString(fraction) + " M";
        } else if ((longNumber >= billionNumber) && (longNumber < trillionNumber)) {
            float fraction = calculateFraction(longNumber, billionNumber);
            return Float.toString(fraction) + " B";
        } else if (longNumber >= trillionNumber) {
            float fraction = calculateFraction(longNumber, trillionNumber);
            return Float.toString(fraction) + " T";
        }

        return Long.toString(longNumber);
    }

    public static float calculateFraction(long longNumber, long unitNumber) {
        // rounds to one decimal place of the quotient
        return (longNumber * 10 + unitNumber / 2) / unitNumber * 0.1f;
    }

    public static String truncateNumberTwoDecimals(long longNumber) {

        long millionNumber = 1000000;
        long billionNumber = 1000000000;
        long trillionNumber = 1000000000000L;
        if ((longNumber >= millionNumber) && (longNumber < billionNumber)) {
            String fraction = calculateFractionTwoDecimals(longNumber, millionNumber);
            return fraction + " M";
        } else if ((longNumber >= billionNumber) && (longNumber < trillionNumber)) {
            String fraction = calculateFractionTwoDecimals(longNumber, billionNumber);
            return fraction + " B";
        } else if (longNumber >= trillionNumber) {
            String fraction = calculateFractionTwoDecimals(longNumber, trillionNumber);
            return fraction + " T";
        }

        return Long.toString(longNumber);
    }

    public static String calculateFractionTwoDecimals(long longNumber, long unitNumber) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Float division followed by DecimalFormat's two-place rounding turns 2,345,678 over a
        // million into "2.35".
        return decimalFormat.format((float) longNumber / unitNumber);
    }

    public static String roundOfPrice(String price) {

        // A string that is not a decimal number makes BigDecimal throw here.
        BigDecimal valueBeforeDecimal = new BigDecimal(price);

        //Round to two decimal places
        if (valueBeforeDecimal.intValue() > 0) {
            // Separators follow the default locale, so 1234.5 prints as "1,234.50" in an English
            // locale.
            DecimalFormat decimalFormat = new DecimalFormat("##,###.00");
            return decimalFormat.format(valueBeforeDecimal.doubleValue());

            //cut the plain string to at most 12 characters
        } else {
            String stringWithDecimalAndZeros = valueBeforeDecimal.toPlainString();
            // For example "0.000012345678901" is cut to "0.0000123456".
            if (stringWithDecimalAndZeros.length() >= 12)
                return stringWithDecimalAndZeros.substring(0, 12);
            else
                return stringWithDecimalAndZeros;
        }
    }

    public static String handlePriceChange(ImageView priceChangeIndicator, String coinChange) {
        // Only the exact text "0" counts as zero; "0.0" is parsed, gets the up arrow because a
        // zero signum passes the >= 0 test, and formats as ".00".
        if (coinChange != null && !coinChange.isEmpty() && !coinChange.equalsIgnoreCase("0")) {
            float coinChangeFloatDollar = Float.parseFloat(coinChange);


            float sign = Math.signum(coinChangeFloatDollar);
            if (sign >= 0) {
                priceChangeIndicator.setImageResource(R.drawable.ic_baseline_arrow_drop_up_green_24);
            } else {
                priceChangeIndicator.setImageResource(R.drawable.ic_baseline_arrow_drop_down_red_24);
            }

            // With no required integer digit, values under one lose their leading zero, so -0.5
            // becomes "-.50".
            DecimalFormat decimalFormat = new DecimalFormat("##.00");
            coinChange = decimalFormat.format(coinChangeFloatDollar);
        } else {
            coinChange = "0";
        }
        return coinChange;
    }

    /**
     * Uses the same null, empty and "0" test as handlePriceChange, but other strings pass through
     * unformatted.
     */
    public static String checkForNullAndZero(String data){
        if(data != null && !data.isEmpty() && !data.equalsIgnoreCase("0"))
            return data;
        else
            return "0";
    }
}
