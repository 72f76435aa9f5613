package com.belledor.cryptocoinradar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cryptocoinradar.ui.HomeLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README), not a test: starts the CoinRanking stand-in, runs the app from
 * its launcher activity, prints what the home screen shows and writes target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        HomeLandingActivity home = AppDriver.startHome();
        System.out.println("toolbar: " + AppDriver.text(home.findViewById(R.id.toolbar), R.id.tv_title));

        RecyclerView sortStrip = home.findViewById(R.id.recycler_view_horizontal);
        StringBuilder titles = new StringBuilder("sort strip:");
        for (int i = 0; i < sortStrip.getChildCount(); i++) {
            titles.append(" | ").append(AppDriver.text(sortStrip.getChildAt(i), R.id.tv_sorting_type));
        }
        System.out.println(titles);

        RecyclerView list = home.findViewById(R.id.fl_host_fragment).findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.printf("%-5s %-20s %-6s %14s %8s%n", AppDriver.text(row, R.id.tv_coin_rank),
                    AppDriver.text(row, R.id.tv_coin_name), AppDriver.text(row, R.id.tv_coin_symbol),
                    AppDriver.text(row, R.id.tv_coin_price), AppDriver.text(row, R.id.tv_coin_change));
        }

        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
