/*
 * Hosts the home screen. onCreate adds HomeFragment2 under the HOME tag to the back stack through
 * BaseActivity.loadFragment, then calls checkDatabaseUpdated, whose body is empty.
 */
package com.belledor.cryptocoinradar.ui;

import android.os.Bundle;
import android.view.View;

import com.belledor.cryptocoinradar.typedef.FragmentTag;
import com.belledor.cryptocoinradar.typedef.TransactionType;
import com.belledor.cryptocoinradar.ui.home.view.HomeFragment2;

public class HomeLandingActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "HomeLandingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is not checked, so this add runs every time onCreate runs.
        loadFragment(new HomeFragment2(), FragmentTag.HOME, TransactionType.ADD_TO_BACK_STACK_ADD);

        checkDatabaseUpdated();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void checkDatabaseUpdated() {

    }

    private void updatingBuyPercentageDatabase() {

    }

    private void updatingBuyFontDatabase() {

    }
}
