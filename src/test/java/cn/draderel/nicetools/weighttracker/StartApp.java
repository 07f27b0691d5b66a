/*
 * Walks the app from its launcher activity, building each screen from the intent the previous one
 * started and pressing the toolbar's Next item when a screen starts nothing itself. Each screen's
 * visible texts are printed and its view drawn to a PNG; the main screen is captured again with
 * its drawer open.
 */
package cn.draderel.nicetools.weighttracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.weighttracker.core.ObjectBoxTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches the manifest's launcher activity under Robolectric, follows the
 * screens it opens (on a setup screen it presses Next, keeping the values shown; the device
 * locale is en-GB, so the setup offers kg and cm), and for each one
 * prints the texts on it and writes a PNG screenshot to target/screenshots; on the main screen it
 * also opens the drawer. Run with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(ObjectBoxTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rGB")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asks the package manager for activities of this package handling MAIN with LAUNCHER; the
        // first match is taken, and an empty result makes get(0) throw.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Intent next = launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        int screen = 1;
        Activity activity = null;
        // Stops after eight screens so a chain of screens that keeps starting others cannot run
        // forever.
        for (; next != null && screen <= 8; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            show(screen, activity);
            next = Screens.nextStarted(activity);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // Only when nothing was started and the toolbar has a Next item is it pressed, keeping
            // the values shown, and then the wait repeats.
            if (next == null && toolbar != null && toolbar.getMenu().findItem(R.id.action_next) != null) {
                toolbar.getMenu().performIdentifierAction(R.id.action_next, 0);
                next = Screens.nextStarted(activity);
            }
        }
        // After the loop, screen is one past the last shot, so the drawer shot gets its own file
        // instead of overwriting the main screen's.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_root);
        if (drawer != null) {
            // Without animation, so the drawer is fully open when drawn right after.
            drawer.openDrawer(Gravity.LEFT, false);
            show(screen, activity);
        }
    }

    static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
        printTexts(root);
        // Under Robolectric the decor may not be laid out yet and report zero size; 1080 by 1920
        // is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written to a screenshots folder relative to the working directory, named like
        // 3-MainActivity.png.
        File out = new File("screenshots", screen + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + out.getAbsolutePath());
    }

    static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons included; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
