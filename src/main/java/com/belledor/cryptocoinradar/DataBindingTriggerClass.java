/*
 * Declares an empty public class with no members, suppressing unused-code warnings.
 */
package com.belledor.cryptocoinradar;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
