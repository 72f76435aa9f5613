/*
 * Shows the splash layout, then after a fixed delay starts HomeLandingActivity and finishes
 * itself.
 */
package com.belledor.cryptocoinradar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belledor.cryptocoinradar.R;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * The delay in milliseconds passed to postDelayed, so the home screen opens about two seconds
     * after onCreate.
     */
    private static final int SPLASH_SCREEN_TIME_OUT = 2000;
    private ImageView mSplashIv;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the posted runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mSplashIv = findViewById(R.id.iv_splash);

        // After the time out the home screen replaces the splash.
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, HomeLandingActivity.class));
            // Finishing removes the splash from the task, so pressing back from the home screen
            // does not return to it.
            finish();
        }, SPLASH_SCREEN_TIME_OUT);
    }

    private static final int DAYS_FOR_FLEXIBLE_UPDATE = 10;
    private static final int MY_REQUEST_CODE = 10101;
    private void setSplashScreenImageSmall() {
        mHandler.post(() -> {});
    }

    private void setSplashScreenImageBig() {
        mHandler.post(() -> {});

        mHandler.post(() -> {});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view reference once the activity is destroyed.
        mSplashIv = null;
    }
}
