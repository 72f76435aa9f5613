/*
 * Each public method builds one Intent and starts it from the held Activity. Play Store targets
 * use market URIs with a package id or a publisher search, and web targets use ACTION_VIEW on URLs
 * taken from string resources. Sharing wraps an ACTION_SEND in a chooser, and mail uses
 * ACTION_SENDTO with a mailto address from resources.
 */
package com.belledor.cryptocoinradar.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belledor.cryptocoinradar.R;

/**
 * Starts the drawer's outside actions: Play Store pages, sharing, mail and web pages.
 */
public class SocialHelper {

    /**
     * Web page prefix, and shareApp appends the package name to it.
     */
    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private final Activity mActivity;

    public SocialHelper(Activity activity) {
        mActivity = activity;
    }

    public void openAppInPlayStore(String packageId) {
        view("market://details?id=" + packageId);
    }

    public void rateUs() {
        openAppInPlayStore(mActivity.getPackageName());
    }

    public void moreApps() {
        view("market://search?q=pub:" + mActivity.getString(R.string.publisher_name));
    }

    /**
     * An empty link shares the app's own Play Store page.
     */
    public void shareApp(String subject, String text, String link) {
        // link must not be null, since isEmpty is called on it.
        if (link.isEmpty()) {
            link = PLAY_STORE_LINK + mActivity.getPackageName();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // trim removes the extra space when text is empty, so text "" and link L send just L.
        intent.putExtra(Intent.EXTRA_TEXT, (text + " " + link).trim());
        mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.share_app)));
    }

    public void writeUs(String subject, String msg) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mActivity.getString(R.string.developer_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        mActivity.startActivity(intent);
    }

    public void openLinkedProfile() {
        view(mActivity.getString(R.string.developer_profile_url));
    }

    public void privacyPolicy() {
        view(mActivity.getString(R.string.privacy_policy_url));
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URI.
     */
    private void view(String uri) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
