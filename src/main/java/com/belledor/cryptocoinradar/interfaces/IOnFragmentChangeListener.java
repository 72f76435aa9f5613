package com.belledor.cryptocoinradar.interfaces;

public interface IOnFragmentChangeListener {
    void onFragmentChanged(String reportName, boolean isToolbarNeedToBeHide);
}
