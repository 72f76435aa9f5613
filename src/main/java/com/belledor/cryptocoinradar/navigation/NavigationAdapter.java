/*
 * Shows the navigation drawer list in a RecyclerView, choosing a row layout from each item's menu
 * type. getItemViewType returns the model's menu type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills the holder from the model. One click listener, the
 * adapter itself, is attached to every clickable row; it finds the row's position in the
 * RecyclerView and passes the view, position and model on to the listener that was registered.
 */
package com.belledor.cryptocoinradar.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.navigation.model.NavigationAbstract;
import com.belledor.cryptocoinradar.navigation.model.NavigationAppInfoModel;
import com.belledor.cryptocoinradar.navigation.model.NavigationMenuModel;
import com.belledor.cryptocoinradar.navigation.model.NavigationMyAppAdModel;

import java.util.List;

/**
 * A simple NavigationAdapter for RecyclerView.
 */
public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Stored but never read.
     */
    private Context mContext;
    /**
     * The list is kept as given, not copied, so a change to it by the caller only shows after the
     * caller notifies the adapter.
     */
    private List<NavigationAbstract> mNavigationMenuList;
    private IOnMenuItemClickListener iOnRecyclerViewClickListener;
    /**
     * Used in onClick to turn a clicked row view back into its list position.
     */
    private RecyclerView mRecyclerView;

    public NavigationAdapter(Context context, @NonNull RecyclerView recyclerView, List<NavigationAbstract> navigationMenuList) {
        mContext = context;
        mRecyclerView = recyclerView;
        mNavigationMenuList = navigationMenuList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the value returned by getItemViewType, that is the model's menu type.
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case NavigationMenuType.MENU:
                final View menuView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_navigation_menu_single_view, parent, false);

                menuView.setOnClickListener(this);

                holder = new NavigationMenuViewHolder(menuView);
                break;

            case NavigationMenuType.MY_APP_AD:
                final View myAppAdView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_navigation_menu_my_app_ad, parent, false);

                myAppAdView.setOnClickListener(this);

                holder = new NavigationMyAppAdViewHolder(myAppAdView);
                break;

            // App-info rows get no click listener, so tapping the version row never reaches the
            // registered listener.
            case NavigationMenuType.APP_INFO:
                final View appInfoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_navigation_menu_app_info, parent, false);

                holder = new NavigationAppInfoViewHolder(appInfoView);
                break;

            // NONE and any unknown type fall back to the plain menu layout, and are clickable.
            case NavigationMenuType.NONE:
            default:
                final View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_navigation_menu_single_view, parent, false);

                defaultView.setOnClickListener(this);

                holder = new NavigationMenuViewHolder(defaultView);
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        NavigationAbstract navigationMenuItem = mNavigationMenuList.get(position);

        // Both the holder class and the model class are checked before casting, so a mismatch
        // leaves the row unbound instead of throwing ClassCastException. NONE and unknown types
        // have no case, so they show the layout's own text.
        switch (navigationMenuItem.getMenuType()) {
            case NavigationMenuType.MENU: {
                if (holder instanceof NavigationMenuViewHolder && navigationMenuItem instanceof NavigationMenuModel) {
                    NavigationMenuModel menuModel = (NavigationMenuModel) navigationMenuItem;
                    NavigationMenuViewHolder navigationMenuViewHolder = (NavigationMenuViewHolder) holder;

                    navigationMenuViewHolder.mTitle.setText(menuModel.getTitle());
                    navigationMenuViewHolder.mIconIv.setImageResource(menuModel.getIconResId());
                }
                break;
            }

            case NavigationMenuType.APP_INFO: {
                if (holder instanceof NavigationAppInfoViewHolder && navigationMenuItem instanceof NavigationAppInfoModel) {
                    NavigationAppInfoModel appInfoModel = (NavigationAppInfoModel) navigationMenuItem;
                    NavigationAppInfoViewHolder navigationAppInfoViewHolder = (NavigationAppInfoViewHolder) holder;

                    // Joins the title and the info with one space; for example, title "A" and info
                    // "B" give "A B".
                    String appInfo = String.format("%s %s", appInfoModel.getTitle(), appInfoModel.getInfo());
                    navigationAppInfoViewHolder.mAppInfo.setText(appInfo);
                }
                break;
            }
            case NavigationMenuType.MY_APP_AD: {
                if (holder instanceof NavigationMyAppAdViewHolder && navigationMenuItem instanceof NavigationMyAppAdModel) {
                    NavigationMyAppAdModel myAppAdModel = (NavigationMyAppAdModel) navigationMenuItem;
                    NavigationMyAppAdViewHolder navigationMyAppAdViewHolder = (NavigationMyAppAdViewHolder) holder;

                    navigationMyAppAdViewHolder.mAppName.setText(myAppAdModel.getTitle());
                    navigationMyAppAdViewHolder.mAppIcon.setImageResource(myAppAdModel.getIconResId());

                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list, so RecyclerView never calls the position-based
        // methods below.
        return mNavigationMenuList != null ? mNavigationMenuList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mNavigationMenuList.get(position).getMenuType();
    }

    @Override
    public void onClick(View view) {
        // A single listener serves every row, so the position has to be looked up from the clicked
        // view; it is the current layout position, not a position stored at bind time.
        int itemPosition = mRecyclerView.getChildLayoutPosition(view);
        // Clicks that happen before a listener is registered are dropped.
        if (iOnRecyclerViewClickListener != null)
            iOnRecyclerViewClickListener.onMenuItemClicked(view, itemPosition,
                    mNavigationMenuList.get(itemPosition));
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnRecyclerViewClickListener(IOnMenuItemClickListener iOnRecyclerViewClickListener) {
        this.iOnRecyclerViewClickListener = iOnRecyclerViewClickListener;
    }

    static class NavigationMenuViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private ImageView mIconIv;

        public NavigationMenuViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mIconIv = itemView.findViewById(R.id.iv_icon);
        }
    }

    static class NavigationMyAppAdViewHolder extends RecyclerView.ViewHolder {

        private ImageView mAppIcon;
        private TextView mAppName;

        public NavigationMyAppAdViewHolder(View itemView) {
            super(itemView);
            mAppIcon = itemView.findViewById(R.id.iv_app_icon);
            mAppName = itemView.findViewById(R.id.tv_app_name);
        }
    }

    static class NavigationAppInfoViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIcon;
        private TextView mAppInfo;

        public NavigationAppInfoViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_icon);
            // The app-info layout reuses the tv_title id for its text.
            mAppInfo = itemView.findViewById(R.id.tv_title);
        }
    }

}
