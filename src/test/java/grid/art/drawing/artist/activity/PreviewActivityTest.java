/*
 * Opens the image preview screen on a saved file and answers its delete dialog, then checks the
 * file on disk, the toast text and whether the screen finishes. It shares the save folder and the
 * collection screen with SaveCollectionActivityTest, so a delete made here shows up in the
 * collection's list once that screen resumes.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import grid.art.drawing.artist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    private static PreviewActivity openPreview(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        // A null path leaves the "imagePath" extra out entirely, which is how the missing-path
        // case is reached.
        if (path != null) {
            intent.putExtra("imagePath", path);
        }
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /** Taps delete and then the dialog's button with the given id; returns the dialog. */
    private static Dialog answerDeleteDialog(PreviewActivity activity, int button) {
        activity.binding.delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        // Idling lets work posted by the dialog button, such as the toast or finishing, run before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsImageAndConfirmedDeleteRemovesItFromTheCollection() throws Exception {
        File file = SaveCollectionActivityTest.saveImage("grid_1.jpg");
        // The collection is opened before the preview so that it is already alive and can rescan
        // when resumed after the delete.
        ActivityController<SaveCollectionActivity> collection = SaveCollectionActivityTest.openCollection();
        PreviewActivity activity = openPreview(file.getAbsolutePath());
        // The image appears some time after setup. The loop therefore idles the looper and sleeps
        // 10 ms, up to 300 times (about 3 s), until a drawable is set.
        for (int i = 0; i < 300 && activity.binding.image.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(activity.binding.image.getDrawable());

        Dialog dialog = answerDeleteDialog(activity, R.id.delete);
        assertFalse(file.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());

        // Pausing and resuming the collection makes it list the folder again, which is now empty.
        collection.pause().resume();
        assertEquals(0, collection.get().binding.recycle.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, collection.get().binding.NoImageText.getVisibility());
    }

    @Test
    public void dismissKeepsTheImage() throws IOException {
        File file = SaveCollectionActivityTest.saveImage("grid_1.jpg");
        PreviewActivity activity = openPreview(file.getAbsolutePath());
        Dialog dialog = answerDeleteDialog(activity, R.id.dismiss);
        assertFalse(dialog.isShowing());
        // Dismiss only closes the dialog, so the file stays and the preview stays open.
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingPathOrFileIsReported() {
        PreviewActivity noPath = openPreview(null);
        // Without a path the screen already reports the image as not found while opening. Delete
        // then reports the null path instead of finishing.
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
        answerDeleteDialog(noPath, R.id.delete);
        assertEquals("Image path is null", ShadowToast.getTextOfLatestToast());
        assertFalse(noPath.isFinishing());

        // A file in the cache directory that is never written, so the path is set but nothing
        // exists there.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        PreviewActivity missing = openPreview(gone.getAbsolutePath());
        answerDeleteDialog(missing, R.id.delete);
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
        assertFalse(missing.isFinishing());
    }
}
