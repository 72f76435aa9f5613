/*
 * Wraps Flurry as a lazily created singleton: the first getInstance call configures and starts the
 * Flurry agent, and logEvent then passes events straight to the static FlurryAgent API.
 */
package com.belledor.cryptocoinradar.analytics;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;

import java.util.Map;

public class FlurryAnalytics {

    private static final String FLURRY_API_KEY = "";

    private static FlurryAnalytics mInstance;

    private FlurryAgent.Builder mFlurryBuilder;

    private FlurryAnalytics(Context appContext) {
        mFlurryBuilder = new FlurryAgent.Builder();
        mFlurryBuilder.withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(appContext, FLURRY_API_KEY);

    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore it. The second null check inside the lock stops two threads that both saw null from
     * building the agent twice.
     */
    public static FlurryAnalytics getInstance(Context appContext) {
        if (mInstance == null) {
            synchronized (FlurryAnalytics.class) {
                if (mInstance == null) {
                    mInstance = new FlurryAnalytics(appContext);
                }
            }
        }
        return mInstance;
    }

    public void logEvent(String eventName, Map<String,String> articleParams) {
        FlurryAgent.logEvent(eventName, articleParams);
    }
}
