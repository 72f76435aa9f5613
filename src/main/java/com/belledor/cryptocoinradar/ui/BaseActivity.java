/*
 * Hosts one fragment container, a toolbar and a navigation drawer, and gives fragments helpers to
 * swap themselves in and out and change the toolbar, error layout and keyboard. onCreate starts a
 * flexible Play update check, wires the toolbar and back stack listener, and posts drawer lookup
 * and menu setup to the main queue, so those finish after onCreate returns. Back stack depth
 * drives both the toolbar icon and back behavior: above one entry the icon is an arrow that pops,
 * otherwise a menu icon that toggles the drawer. Drawer taps are routed by menu type to social
 * actions, store links or an in-app purchase.
 */
package com.belledor.cryptocoinradar.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.inapppurchase.InAppPurchaseManager;
import com.belledor.cryptocoinradar.interfaces.IOnFragmentChangeListener;
import com.belledor.cryptocoinradar.interfaces.IOnInAppPurchaseCallback;
import com.belledor.cryptocoinradar.model.ToolbarModel;
import com.belledor.cryptocoinradar.navigation.IOnMenuItemClickListener;
import com.belledor.cryptocoinradar.navigation.Menu;
import com.belledor.cryptocoinradar.navigation.NavigationAdapter;
import com.belledor.cryptocoinradar.navigation.NavigationMenuBuilder;
import com.belledor.cryptocoinradar.navigation.NavigationMenuType;
import com.belledor.cryptocoinradar.navigation.model.NavigationAbstract;
import com.belledor.cryptocoinradar.navigation.model.NavigationMenuModel;
import com.belledor.cryptocoinradar.navigation.model.NavigationMyAppAdModel;
import com.belledor.cryptocoinradar.typedef.TransactionType;
import com.belledor.cryptocoinradar.util.Log;
import com.belledor.cryptocoinradar.util.SocialHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the toolbar menu icon and as the drawer adapter's item
 * listener; both are registered in initToolbar and initNavigationMenu.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        IOnMenuItemClickListener {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Assigned in onCreate, so it points to whichever BaseActivity instance was created last.
     */
    public static Context mContext;
    /**
     * Request code passed with the flexible update flow started in checkForUpdate.
     */
    private static final int MY_REQUEST_CODE = 10101;
    /**
     * Minimum staleness in days before a flexible update is offered; at zero, any update with a
     * reported staleness qualifies.
     */
    private static final int DAYS_FOR_FLEXIBLE_UPDATE = 0;
    /**
     * Created at field initialization on the thread that builds the activity, so its posts run on
     * that thread's looper; it is used to defer drawer and menu setup.
     */
    private Handler mHandler = new Handler();
    private DrawerLayout mDrawerLayout;
    /**
     * Null until setOnFragmentChangeListener is called; while it is null, the back stack listener
     * skips its callback.
     */
    private IOnFragmentChangeListener iOnFragmentChangeListener;
    private RelativeLayout mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        BaseActivity.mContext = this;

        // Check for update
        checkForUpdate();

        // Initialize basic things
        initToolbar();
        // initUI and initNavigationMenu only post their work, so mDrawerLayout and the menu list
        // are not ready until the main queue runs those runnables after onCreate returns; code
        // that reads mDrawerLayout earlier sees null.
        initUI();
        initInBackground();
        initNavigationMenu();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Shows a back arrow when more than one entry is on the back stack and the menu icon
     * otherwise. For example, with entries home and detail the count is 2 and the arrow shows;
     * after popping back to home alone the menu icon returns. openCloseDrawerLayout and
     * onBackPressed use the same threshold.
     */
    private void onBackStackChangedHandle() {
        ImageView ivNavigationMenuIcon = findViewById(R.id.iv_navigation_menu);
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            ivNavigationMenuIcon.setImageResource(R.drawable.ic_baseline_arrow_back_black_24);
        } else {
            ivNavigationMenuIcon.setImageResource(R.drawable.ic_baseline_menu_black_24);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // The same icon view serves as both drawer toggle and back button; onClick chooses between
        // them by back stack depth.
        ImageView ivNavigationMenuIcon = findViewById(R.id.iv_navigation_menu);
        ivNavigationMenuIcon.setOnClickListener(this);
        // Runs after every back stack change, including pops from popUpTopFragment and from system
        // back.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Change navigation icon
                onBackStackChangedHandle();

                // Provide callback when fragment is changed.

                if (iOnFragmentChangeListener != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    int fragmentCount = fragmentManager.getBackStackEntryCount();
                    if (fragmentCount >= 1) {
                        // The helpers below name each back stack entry with the same tag as its
                        // fragment (addToBackStack(mFragTag)), so the top entry's name finds the
                        // fragment it added.
                        String fragmentTag = fragmentManager.getBackStackEntryAt(fragmentCount - 1).getName();
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if (fragment != null) {
                            iOnFragmentChangeListener.onFragmentChanged(fragmentTag, fragment.isVisible());
                        }
                    }
                }
            }
        });
    }

    /**
     * @param mFragment Frgment object
     * @param mFragTag  Fragment Tag
     * @param mode      Use one of them ADD / REPLACE / ADD_TO_BACK_STACK_ADD / ADD_TO_BACK_STACK_REPLACE / ADD_FRAGMENT_BUT_NOT_TO_BACK_STACK
     */
    public void loadFragment(final Fragment mFragment, final String mFragTag, @TransactionType.Mode int mode) {

        // Remove progress bar
        hideProgressBar();

        // An int outside the five codes matches no case, so no transaction is made. The last case
        // needs no break because nothing follows it.
        switch (mode) {
            case TransactionType.ADD:
                addFragment(mFragment, mFragTag);
                break;
            case TransactionType.REPLACE:
                replaceFragment(mFragment, mFragTag);
                break;
            case TransactionType.ADD_TO_BACK_STACK_ADD:
                addToBackStackAndAdd(mFragment, mFragTag);
                break;
            case TransactionType.ADD_TO_BACK_STACK_REPLACE:
                addToBackStackAndReplace(mFragment, mFragTag);
                break;
            case TransactionType.ADD_FRAGMENT_BUT_NOT_TO_BACK_STACK:
                addFragmentButNotToBackStack(mFragment, mFragTag);
        }
    }

    /**
     * commit only schedules the transaction, so the back stack and its listener change after this
     * call returns. This add is not recorded, so back cannot undo it, and the new fragment sits on
     * top of whatever is already in the container.
     */
    private void addFragment(final Fragment mFragment, final String mFragTag) {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_host_fragment, mFragment, mFragTag).commit();
    }

    /**
     * Replace removes every fragment currently added to the container before adding this one, with
     * no back stack entry.
     */
    private void replaceFragment(final Fragment mFragment, final String mFragTag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_host_fragment, mFragment, mFragTag).commit();
    }

    /**
     * Records the add under mFragTag, so a pop removes only this fragment; the previous fragment
     * stays added beneath it.
     */
    private void addToBackStackAndAdd(final Fragment mFragment, final String mFragTag) {
        getSupportFragmentManager().beginTransaction().addToBackStack(mFragTag).add(R.id.fl_host_fragment, mFragment, mFragTag).commit();
    }

    /**
     * Makes the same unrecorded add transaction as addFragment.
     */
    private void addFragmentButNotToBackStack(final Fragment mFragment, final String mFragTag) {

        getSupportFragmentManager().beginTransaction().add(R.id.fl_host_fragment, mFragment, mFragTag).commit();
    }

    /**
     * Records the replace, so a pop removes this fragment and re-adds the fragments it replaced.
     */
    private void addToBackStackAndReplace(final Fragment mFragment, final String mFragTag) {
        getSupportFragmentManager().beginTransaction().addToBackStack(mFragTag).replace(R.id.fl_host_fragment, mFragment, mFragTag).commit();

    }

    public void setToolbarTitle(final String strTitle) {
        ((TextView) findViewById(R.id.tv_title)).setText(strTitle);
    }

    public TextView getToolbarRightTextView() {
        return findViewById(R.id.tv_toolbar_right_text);
    }

    public ImageView getToolbarRightImage() {
        return findViewById(R.id.iv_toolbar_right_image);
    }

    /**
     * INVISIBLE keeps the view's space in the toolbar so other items do not shift, unlike the GONE
     * used by the other visibility helpers.
     */
    public void enableToolbarRightTextView(final boolean isEnable) {
        View textViewToolbarRight = findViewById(R.id.tv_toolbar_right_text);
        if (isEnable) {
            textViewToolbarRight.setVisibility(View.VISIBLE);
        } else {
            textViewToolbarRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(final View v) {
        // Only the navigation icon is registered with this listener; clicks from other ids are
        // ignored.
        if (v.getId() == R.id.iv_navigation_menu) {
            openCloseDrawerLayout();
        }
    }

    /**
     * At depth one or less the icon shows the menu, so a tap toggles the drawer; when deeper, it
     * shows an arrow and a tap pops one fragment.
     */
    private void openCloseDrawerLayout() {
        // If we found only one fragment in BackStack, open NavigationView Drawer.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // Open Drawer Layout
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        } else {
            // Go back in Fragments Stack
            popUpTopFragment();
        }
    }

    /**
     * Used when we need to pop Top Fragment.
     */
    public void popUpTopFragment() {

        // Remove progress bar
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            hideProgressBar();
            // popBackStackImmediate runs synchronously, so the count is already updated when
            // onBackStackChangedHandle runs below. The guard keeps the bottom entry, so the first
            // recorded fragment is never popped here.
            getSupportFragmentManager().popBackStackImmediate();
        }

        // Handle Navigation icon
        onBackStackChangedHandle();
    }

    /**
     * Toolbar enable / disable.
     *
     * @param isEnable Toolbar on / off.
     */
    public void enableToolbar(final boolean isEnable) {
        if (isEnable) {
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
    }

    /**
     * Use to make Navigation Menu Icon enable/ disable it.
     *
     * @param isEnable Enable or disable.
     */
    public void enableNavigationMenuIcon(boolean isEnable) {
        if (isEnable) {
            findViewById(R.id.iv_navigation_menu).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_navigation_menu).setVisibility(View.GONE);
        }
    }

    /**
     * Pop Top Fragment and load a new Fragment In it's place.
     *
     * @param mFragment Fragment object.
     * @param mFragTag  Fragment Tag.
     * @param mode      Use one of them ADD / REPLACE / ADD_TO_BACK_STACK_ADD / ADD_TO_BACK_STACK_REPLACE / ADD_FRAGMENT_BUT_NOT_TO_BACK_STACK
     */
    public void popTopFragmentAndAddFragment(final Fragment mFragment, final String mFragTag, @TransactionType.Mode int mode) {
        // Pops the top entry first if there is one. For example, with home and detail on the stack
        // and ADD_TO_BACK_STACK_REPLACE for search, the pop leaves home, then the recorded replace
        // makes the stack home and search.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        loadFragment(mFragment, mFragTag, mode);
    }

    private void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    @SuppressWarnings("unused")
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Hides the whole rl_toolbar_layout container, while enableToolbar hides only the inner
     * toolbar view.
     */
    public void showToolbar(final boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.rl_toolbar_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rl_toolbar_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same depth rule as the icon: above one entry it pops; at one or zero it
        // first closes an open drawer, and it finishes the activity only when the drawer is
        // already closed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            popUpTopFragment();
        } else if (checkForActionScreenOnTop()) {
            // Check if navigation drawer view is open
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
                closeDrawer();
            }
        } else {
            // mDrawerLayout is null until initUI's posted runnable runs, hence the null check.
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
                closeDrawer();
            } else {
                finish();
            }
        }
    }

    public void showToastMsg(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts initDrawerProfile to the main looper, so it runs on the main thread after onCreate
     * returns.
     */
    private void initInBackground() {
        Handler handler = new Handler(getMainLooper());
        handler.post(this::initDrawerProfile);
    }

    /**
     * Empty public hook that subclasses can override.
     */
    public void initDrawerProfile() {
    }


    @Override
    public void onMenuItemClicked(View view, int position, NavigationAbstract model) {


        // A new SocialHelper tied to this activity is built for each tap.
        SocialHelper socialHelper = new SocialHelper(this);
        // Casts by menu type, so each MENU entry must be a NavigationMenuModel and each MY_APP_AD
        // entry a NavigationMyAppAdModel, or the cast throws ClassCastException. Any other menu
        // type does nothing.
        switch (model.getMenuType()) {
            case NavigationMenuType.MENU:
                handleNavigationMenuType((NavigationMenuModel) model, socialHelper);
                break;

            case NavigationMenuType.MY_APP_AD:
                handleNavigationMenuMyAppAdType((NavigationMyAppAdModel) model, socialHelper);
                break;
        }

    }

    private void handleNavigationMenuMyAppAdType(NavigationMyAppAdModel model, SocialHelper socialHelper) {
        String param = null;
        // Known ad ids map to an event name. Unknown ids leave param null but still open the store
        // page for the model's package id, which is null unless setPackageId was called.
        switch (model.getMenuId()) {
            case Menu.MY_APPS_AD_WORD_STORM:
                param = "ad_word_storm_clicked";
                break;

            case Menu.MY_APPS_AD_AIR_HOCKEY:
                param = "ad_air_hockey_clicked";
                break;

            case Menu.MY_APPS_AD_ARCHERY_SAGA:
                param = "ad_archery_saga_clicked";
                break;
        }

        // Open app in Google Play
        socialHelper.openAppInPlayStore(model.getPackageId());

        if (param != null) {
            Bundle params = new Bundle();
        }
    }

    /**
     * Closes the drawer, which needs mDrawerLayout set by initUI's runnable, then runs the action
     * for the entry's menu id. Ids without a case show a Not found toast and leave param null.
     */
    private void handleNavigationMenuType(NavigationMenuModel model, SocialHelper socialHelper) {

        // Close Drawer
        mDrawerLayout.closeDrawer(Gravity.START);

        String param = null;
        switch (model.getMenuId()) {
            case Menu.BUY_ME_BEER:
                param = "buy_me_beer_screen";
                // Starts a purchase flow for the product id held in the buy_me_a_beer_product_id
                // string resource.
                inAppPurchase();
                break;

            case Menu.HIRE_DEVELOPER:
                param = "hire_developer_event";
                socialHelper.openLinkedProfile();
                break;

            case Menu.RATE_US:
                param = "rate_us_event";
                // Rate Us Event
                socialHelper.rateUs();
                break;

            case Menu.SHARE_APP:

            {
                param = "share_app_event";
                socialHelper.shareApp("", "", "");
            }
            break;

            case Menu.MORE_APPS:
                param = "more_apps_event";
                // More Apps Event
                socialHelper.moreApps();
                break;

            case Menu.WRITE_US:
                param = "write_us_event";
                // Write to US event
                socialHelper.writeUs("Love Calculator", "Please write your msg");
                break;

            case Menu.PRIVACY_POLICY:
                param = "privacy_policy_event";
                socialHelper.privacyPolicy();
                break;


            default:
                Toast.makeText(getBaseContext(), "Not found", Toast.LENGTH_SHORT).show();
                break;
        }


        if (param != null) {
            Bundle params = new Bundle();
        }
    }

    private void inAppPurchase() {
        launchInAppPurchaseFlow(getString(R.string.buy_me_a_beer_product_id));
    }

    /**
     * Each call creates a separate manager for a list holding only productId, initializes it with
     * this activity, then attaches a purchase listener.
     */
    public void launchInAppPurchaseFlow(String productId) {
        List<String> inAppPurchaseIds = new ArrayList<>();
        inAppPurchaseIds.add(productId);
        InAppPurchaseManager iapManager = new InAppPurchaseManager(inAppPurchaseIds);
        iapManager.initializeInAppPurchase(this);
        iapManager.setPurchasesUpdatedListener(new IOnInAppPurchaseCallback() {
            @Override
            public void onSuccess(Purchase purchase) {

            }
        });
    }

    private void initNavigationMenu() {
        // Runs after onCreate returns; the adapter receives the builder's menu list and reports
        // taps back to onMenuItemClicked.
        mHandler.post(() -> {

            RecyclerView recycler = findViewById(R.id.nav_recycler_view);
            recycler.setLayoutManager(new LinearLayoutManager(BaseActivity.this));

            NavigationMenuBuilder builder = new NavigationMenuBuilder(getBaseContext());
            NavigationAdapter adapter = new NavigationAdapter(getBaseContext(), recycler, builder.getNavigationMenuList());
            adapter.setOnRecyclerViewClickListener(BaseActivity.this);
            recycler.setAdapter(adapter);
        });
    }

    private void initUI() {
        mHandler.post(() -> {
            // mDrawerLayout stays null until this runnable runs on the main queue after onCreate.
            mDrawerLayout = findViewById(R.id.drawer_layout);
        });
    }


    public void showProgressBar() {
    }

    public void showProgressBar(String message) {
    }

    public void hideProgressBar() {
    }

    public void hideKeyboard() {

        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) BaseActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = this.getCurrentFocus();
        // With no focused view, a fresh View is used so that getWindowToken is never called on
        // null.
        if (view == null) {
            view = new View(BaseActivity.this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void checkForUpdate() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(BaseActivity.this);

        // Returns a task used to check for an update.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Offers a flexible update only when one is available, Play reports a staleness in
            // days, that staleness is at least DAYS_FOR_FLEXIBLE_UPDATE, and flexible updates are
            // allowed. A null staleness skips the update; with the threshold at 0, any reported
            // staleness passes.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.clientVersionStalenessDays() != null
                    && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    // Inside the lambda, this is the activity, which launches the update UI; the
                    // result returns to onActivityResult under MY_REQUEST_CODE.
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the info that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only printed, and the activity continues without
                    // updating.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showErrorMsg(String errorMsg) {
        // Hides the fragment container and shows the error layout with the message;
        // hideErrorMsgLayout reverses both visibilities.
        findViewById(R.id.fl_host_fragment).setVisibility(View.GONE);
        findViewById(R.id.fl_error_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_error_msg)).setText(errorMsg);
    }

    public void hideErrorMsgLayout() {
        findViewById(R.id.fl_host_fragment).setVisibility(View.VISIBLE);
        findViewById(R.id.fl_error_layout).setVisibility(View.GONE);
    }

    public void updateToolbarInBaseActivity(ToolbarModel toolbarModel) {
        if (toolbarModel != null) {
            // SHOW and any action without its own case show the toolbar and set the title;
            // SHOW_BUT_NOT_UPDATE shows it but keeps the current title.
            switch (toolbarModel.getAction()) {
                case SHOW:
                    // Show Toolbar with text
                    showToolbar(true);
                    setToolbarTitle(toolbarModel.getTitle());
                    break;

                case HIDE:
                    // Hide Toolbar
                    showToolbar(false);
                    break;

                case SHOW_BUT_NOT_UPDATE:
                    // Can be use to keep toolbar, also
                    // Show Toolbar without updating text
                    showToolbar(true);
                    break;

                default:
                    showToolbar(true);
                    setToolbarTitle(toolbarModel.getTitle());
                    break;
            }
        } else {
            // A null model changes nothing and is only logged.
            Log.d(TAG, "Toolbar is null");
        }
    }

    public void setOnFragmentChangeListener(IOnFragmentChangeListener iOnFragmentChangeListener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.iOnFragmentChangeListener = iOnFragmentChangeListener;
    }

    private boolean checkForActionScreenOnTop() {
        // Returns false, so onBackPressed takes its last branch whenever one or fewer entries
        // remain.
        return false;
    }
}
