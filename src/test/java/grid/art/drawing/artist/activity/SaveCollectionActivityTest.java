/*
 * Tests the saved-images screen, which lists JPEG files from a GridArtImages folder under public
 * Downloads in a two-column grid and shows a text when there are none. Taps on a tile and on back
 * go through a static counter shared by every instance, so the ad-or-direct choice alternates
 * across taps and across screens. The helpers here also create files and open this screen for
 * PreviewActivityTest.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import grid.art.drawing.artist.ads.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SaveCollectionActivityTest {

    /** Writes a small red JPEG where the grid editor saves its images. */
    static File saveImage(String name) throws IOException {
        // mkdirs returns false when the folder already exists from an earlier call; that is
        // harmless here because only the folder's presence matters.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GridArtImages");
        dir.mkdirs();
        File file = new File(dir, name);
        // A 40 by 30 red bitmap is enough to give a readable JPEG file; its pixels are never
        // checked.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static ActivityController<SaveCollectionActivity> openCollection() {
        // The controller is returned rather than the activity so callers can pause and resume the
        // screen to make it rescan.
        ActivityController<SaveCollectionActivity> controller = Robolectric.buildActivity(SaveCollectionActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Before
    public void resetAds() {
        // The counter and the remote flag are static, so each test starts them at 0 and "1".
        // Because 0 is even, the first tap or back of a test tries the ad.
        SaveCollectionActivity.saveCollectionAdFlag = 0;
        AdsVariable.saveCollectionAdFlagOnline = "1";
        // Real-looking units, so each ad is asked of the stand-in, which answers no fill later.
        AdsVariable.fullscreen_save_collection_high_activity = "unit-high";
        AdsVariable.fullscreen_save_collection_normal_activity = "unit-normal";
        AdsVariable.fullscreen_save_collection_back_high_activity = "unit-back-high";
        AdsVariable.fullscreen_save_collection_back_normal_activity = "unit-back-normal";
    }

    @Test
    public void listsSavedImagesInTwoColumns() throws IOException {
        saveImage("grid_1.jpg");
        saveImage("grid_2.jpg");
        SaveCollectionActivity activity = openCollection().get();

        assertEquals(2, activity.binding.recycle.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.binding.recycle.getLayoutManager()).getSpanCount());
        View first = activity.binding.recycle.getChildAt(0);
        View second = activity.binding.recycle.getChildAt(1);
        // Equal tops, with the second tile starting at or right of the first tile's right edge,
        // show that the two tiles share one row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertEquals(View.GONE, activity.binding.NoImageText.getVisibility());
    }

    @Test
    public void showsEmptyTextWithoutImagesAndRescansOnReturn() throws IOException {
        ActivityController<SaveCollectionActivity> controller = openCollection();
        SaveCollectionActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.NoImageText.getVisibility());

        File saved = saveImage("grid_1.jpg");
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.recycle.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.NoImageText.getVisibility());

        // The folder is gone when the screen comes back: nothing is listed.
        saved.delete();
        // Removing the folder itself covers the case where the directory no longer exists, not
        // just an empty folder.
        saved.getParentFile().delete();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // Here the laid-out children are counted rather than the adapter's items.
        assertEquals(0, activity.binding.recycle.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.NoImageText.getVisibility());
    }

    @Test
    public void tapOpensPreviewThroughAdOnEveryOtherTap() throws IOException {
        File file = saveImage("grid_1.jpg");
        SaveCollectionActivity activity = openCollection().get();

        // Even count: the ad is tried first (high, then normal unit), and the preview follows its failure.
        activity.binding.recycle.getChildAt(0).performClick();
        // Nothing is started during the click itself; the preview waits for the ad callbacks,
        // which idling the looper delivers.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertPreviewOf(file, Shadows.shadowOf(activity).getNextStartedActivity());

        // Odd count: straight to the preview.
        activity.binding.recycle.getChildAt(0).performClick();
        // The count is now odd, so the preview starts within the click and no idle is needed.
        assertPreviewOf(file, Shadows.shadowOf(activity).getNextStartedActivity());

        // A remote "0" resets the count, so an odd count tries the ad again.
        AdsVariable.saveCollectionAdFlagOnline = "0";
        // Count 1 would otherwise skip the ad; with the remote flag at "0" this tap still goes
        // through it.
        SaveCollectionActivity.saveCollectionAdFlag = 1;
        activity.binding.recycle.getChildAt(0).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertPreviewOf(file, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumOpensPlansAndBackLeavesThroughTheSameAlternation() {
        SaveCollectionActivity activity = openCollection().get();
        activity.binding.premium.performClick();
        assertEquals(AppSubscriptionActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.back.performClick();
        // Back on an even count first tries the ad, so the screen stays open until the looper runs
        // the failure callbacks.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        // A new instance sees the counter left odd by the first back, so its back finishes the
        // screen at once.
        SaveCollectionActivity second = openCollection().get();
        second.binding.back.performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Checks both the target class and the "imagePath" extra, which PreviewActivity reads to find
     * the file.
     */
    private static void assertPreviewOf(File file, Intent intent) {
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("imagePath"));
    }
}
