/*
 * Exposes a logEvent entry point taking an event name and a Bundle of parameters.
 */
package com.belledor.cryptocoinradar.analytics;

import android.os.Bundle;

public class GoogleAnalytics {

    public void logEvent(String eventName, Bundle bundle) {
    }
}
