/*
 * Launches the app from its manifest launcher intent as a phone would and checks that the launcher
 * is GuideActivity with its enter button visible. It also saves a PNG of the first screen's decor
 * view to target/start.png. NATIVE graphics mode makes the drawing produce real pixels in that
 * file.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alletor.app.App;
import com.alletor.mvp.ui.activity.wizard.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** START: launches the app as a phone does and writes target/start.png of the first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheGuide() throws Exception {
        assertTrue(app() instanceof App);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher class is read from the resolved component, not named in the test, so the
        // next assertion catches any manifest change.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(GuideActivity.class, launcher);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        View root = first.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The target folder must already exist,
        // or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, first.findViewById(R.id.guide_enter_bt).getVisibility());
    }
}
