/*
 * Integer codes for the five fragment transaction modes that loadFragment switches on.
 */
package com.belledor.cryptocoinradar.typedef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransactionType {
    public static final int ADD = 0;
    public static final int REPLACE = 1;
    public static final int ADD_TO_BACK_STACK_ADD = 2;
    public static final int ADD_TO_BACK_STACK_REPLACE = 3;
    public static final int ADD_FRAGMENT_BUT_NOT_TO_BACK_STACK = 4;

    @IntDef({ADD, REPLACE, ADD_TO_BACK_STACK_ADD, ADD_TO_BACK_STACK_REPLACE, ADD_FRAGMENT_BUT_NOT_TO_BACK_STACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
}
