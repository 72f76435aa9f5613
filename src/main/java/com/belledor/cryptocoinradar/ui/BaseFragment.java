/*
 * Provides an abstract fragment base that turns Android lifecycle callbacks into abstract hooks
 * and forwards UI work to the hosting BaseActivity. Subclasses supply a layout id, a toolbar
 * model, a menu id and their view setup. onCreateView inflates the layout, and onViewCreated
 * pushes the toolbar model to the activity before calling viewCreated. The helpers for progress,
 * errors, toolbar and navigation delegate to the activity. Some of them skip the call when no
 * activity is attached, while others call it directly and so need the fragment to be attached.
 */
package com.belledor.cryptocoinradar.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belledor.cryptocoinradar.interfaces.IOnFragmentChangeListener;
import com.belledor.cryptocoinradar.model.ToolbarModel;
import com.belledor.cryptocoinradar.network.ResponseModel;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu for this fragment, so
        // setActionMenu would have no effect.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false makes the container supply only layout params, and the fragment manager
        // attaches the returned view itself.
        return inflater.inflate(createView(), container, false);
    }

    /**
     * The activity toolbar already reflects updateToolbar's model when the subclass's viewCreated
     * runs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // update toolbar
        if(getBaseActivity() != null)
            getBaseActivity().updateToolbarInBaseActivity(updateToolbar());

        viewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Zero or a negative value means no menu. setActionMenu is called twice here, so it should
        // return the same id both times.
        if(setActionMenu() > 0)
            inflater.inflate(setActionMenu(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false, which onMenuItemSelected does unless overridden, lets the framework
        // keep dispatching the item to other handlers.
        return onMenuItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        onStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopped();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hook is tied to view destruction rather than onDestroy, so it can run more than once
        // for one fragment instance.
        onDestroyFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the layout resource id that onCreateView inflates.
     */
    protected abstract int createView();

    protected abstract void onStarted();

    protected abstract void onResumed();

    protected abstract void onPaused();

    protected abstract void onStopped();

    protected abstract void onDestroyFragment();

    protected abstract ToolbarModel updateToolbar();

    protected abstract void viewCreated(View view, @Nullable Bundle savedInstanceState);

    /**
     * Returns the menu resource id to inflate, or 0 for no menu.
     */
    protected abstract int setActionMenu();

    /**
     * Use this method to handle menu item selected
     * @param item the selected menu item
     * @return true if the selection was handled
     */
    protected boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    public void loadFragment(Fragment fragment, String tag, int mode) {
        if (getBaseActivity() != null && fragment != null) {
            getBaseActivity().loadFragment(fragment, tag, mode);

        }
    }

    public BaseActivity getBaseActivity() {
        // Returns null while detached, and throws ClassCastException if the host activity is not a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    /**
     * Unlike the progress and error helpers, this has no null check, so it must be called only
     * while attached.
     */
    protected void popTopFragment() {
        getBaseActivity().popUpTopFragment();
    }
    protected void popTopFragmentAndAddFragment(Fragment fragment, String tag, int mode) {
        getBaseActivity().popTopFragmentAndAddFragment(fragment, tag, mode);
    }
    protected void enableNavigationMenuIcon(boolean visibility) {
        getBaseActivity().enableNavigationMenuIcon(visibility);
    }

    protected void showProgressBar() {
        if(getBaseActivity() != null)
            getBaseActivity().showProgressBar();
    }
    protected void showProgressBar(String msg) {
        if(getBaseActivity() != null)
            getBaseActivity().showProgressBar(msg);
    }
    protected void hideProgressBar() {
        if(getBaseActivity() != null)
            getBaseActivity().hideProgressBar();
    }
    protected void showToastMsg(String msg){

    };

    /**
     * Returns without action when there is no activity, no focused view or no input service.
     */
    protected void hideKeyboard() {
        if (getActivity() == null)
            return;

        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getActivity().getCurrentFocus() == null || imm == null)
            return;

        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                .getApplicationWindowToken(), 0);
    }

    protected void showErrorMsg(String errs) {
        if(getBaseActivity() != null)
            getBaseActivity().showErrorMsg(errs);
    }

    protected void hideErrorMsgLayout() {
        if(getBaseActivity() != null)
            getBaseActivity().hideErrorMsgLayout();
    }

    protected void launchInAppPurchaseFlow(String skuName) {
        getBaseActivity().launchInAppPurchaseFlow(skuName);
    }

    public TextView getToolbarRightTextView() {
        return getBaseActivity().getToolbarRightTextView();
    }

    public ImageView getToolbarRightImage() {
        return getBaseActivity().getToolbarRightImage();
    }

    public void enableToolbarRightTextView(boolean visibility) {
        getBaseActivity().enableToolbarRightTextView(visibility);
    }

    /**
     * A null response and one reporting success both show "Unknown Error". Only a failed response
     * shows its own message: for example, isSuccess false with message "x" shows "x".
     */
    public void handlerErrorMsg(ResponseModel responseModel) {
        if(responseModel == null || responseModel.isSuccess()) {
            showErrorMsg("Unknown Error");
        } else {
            String msg = responseModel.getMessage();
            showErrorMsg(msg);
        }
    }

    public void setOnFragmentChanged(IOnFragmentChangeListener iOnFragmentChangeListener) {
        if(null != getBaseActivity())
            getBaseActivity().setOnFragmentChangeListener(iOnFragmentChangeListener);
    }

    public void updateToolbar(ToolbarModel toolbarModel) {
        if(null != getBaseActivity())
            getBaseActivity().updateToolbarInBaseActivity(toolbarModel);
    }

    public void refreshDrawerLayout() {

    }
}
