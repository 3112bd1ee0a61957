package com.example.appupdate.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BaseTools {

    /**
     * The number with two decimals, rounded half up: 1.234f gives "1.23". A dot separates the
     * decimals whatever the language.
     */
    public static String getTwoStr(float value) {
        // Float.toString keeps the short decimal form, so 2.675f gives "2.68"; the float's exact
        // binary value would round to "2.67".
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
