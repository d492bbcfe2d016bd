package grid.art.drawing.artist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric, its host here: resolves the manifest's launcher activity,
 * launches it, lets the splash route on, and prints the screen that is then showing with its
 * visible texts. Not a test; run it with {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // No network here: the splash skips its remote fetch, as on a device that is offline.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent start = launcher.setClassName(context, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass(info.activityInfo.name), start).setup().get();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Activity showing = activity;
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            showing = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            next = Shadows.shadowOf(showing).getNextStartedActivity();
        }
        System.out.println("Showing: " + showing.getClass().getName());
        printTexts(showing.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
