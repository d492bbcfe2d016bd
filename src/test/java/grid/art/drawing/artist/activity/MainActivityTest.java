/*
 * Builds the main screen under Robolectric, taps its buttons and checks the intent each tap
 * starts. Create-photo runs in two stages: the tap either opens the gallery picker or asks for
 * media permissions, and the picked image's URI is then passed on to SelectImageActivity. The
 * static ad globals are reset before each test because they are shared across the process.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5, Main: create grid photo (media permission, gallery, SelectImageActivity with the picked
 * path), saved photos, settings, premium, and the native slot.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three media read permissions; granting all of them up front lets the create tap skip the
     * permission prompt.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @Before
    public void setUp() {
        // Clears any preloaded main native ad and resets both unit strings so each test starts
        // from the same ad setup; the failure test overrides the high unit after this runs.
        AdsVariable.adsPreload_main_native = null;
        AdsVariable.native_High_main_activity = "11";
        AdsVariable.native_Normal_main_activity = "11";
    }

    @Test
    public void createPhotoWithPermissionPicksImageAndOpensSelectImageWithItsPath() {
        // Permissions must be granted before the activity opens so the click goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        MainActivity activity = open();
        activity.findViewById(R.id.createPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        Uri picked = Uri.parse("content://media/external/images/media/42");
        // receiveResult delivers the picker's result back to the activity as if the gallery had
        // returned this URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectImageActivity.class.getName(), next.getComponent().getClassName());
        // The URI reaches SelectImageActivity as its string form in the "path" extra.
        assertEquals(picked.toString(), next.getStringExtra("path"));
    }

    @Test
    public void createPhotoWithoutPermissionAsksAndTheAnswerDecides() {
        MainActivity activity = open();
        activity.findViewById(R.id.createPhoto).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionUtils.REQUEST_MEDIA_PERMISSION, request.requestCode);
        // Clears the queue of started intents so the asserts below see only what the permission
        // result starts.
        shadowOf(activity).clearNextStartedActivities();

        // One denial among the three answers is enough to skip the picker and show the
        // manual-permission toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.please_give_permission_manually), ShadowToast.getTextOfLatestToast());

        // With every permission granted, the same answer path now opens the picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void savedSettingsAndPremiumOpenTheirScreens() {
        MainActivity activity = open();
        assertOpens(activity, R.id.savePhoto, SaveCollectionActivity.class);
        assertOpens(activity, R.id.setting, SettingActivity.class);
        assertOpens(activity, R.id.premium, AppSubscriptionActivity.class);
    }

    @Test
    public void nativeSlotHiddenWhenItsAdFailsToLoad() {
        // Replaces "11" with an id in ad-unit form; once the load of this unit fails, the slot
        // must end up GONE.
        AdsVariable.native_High_main_activity = "ca-app-pub-0/3";
        MainActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.mainBigNative).getVisibility());
    }

    private static MainActivity open() {
        // setup drives create, start, post-create and resume, and idling the main looper then runs
        // whatever the screen posted while starting.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void assertOpens(MainActivity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // Each call takes the next intent off the started-activities queue, so successive calls in
        // one test each check their own tap.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
