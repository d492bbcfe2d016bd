/*
 * Drives the picture preview and the grid editor under Robolectric with native graphics on a fixed
 * 600 × 1000 dp screen, so the editor's bitmap has real pixels that can be read. Editor tests go
 * through open(). They then work its buttons, dialogs, drawer controls and activity results, and
 * check the drawn grid through pixel helpers. assertGrid counts line crossings against the
 * background colour, labels counts yellow label pixels, and share measures how much of a colour is
 * blended into a pixel. Glide is rebuilt for every test on a direct executor, or on a paused one,
 * so picture loads finish inside settle(). tearDown waits for each editor's background service
 * before Glide is torn down.
 */
package grid.art.drawing.artist.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.util.concurrent.MoreExecutors;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsVariable;

/**
 * The picked-image preview and the grid editor, as the app opens them: SelectImageActivity with a
 * picture file in "path", Done, then GridArtActivity with the intent Done started. The picture is
 * plain blue, so the assertions read the grid lines and labels off the bitmap the editor shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1000dp", shadows = GridArtActivityTest.MediaBitmaps.class)
public class GridArtActivityTest {
    /**
     * Every default picture is filled with this one colour, so any pixel of another colour is a
     * line or a label.
     */
    private static final int PICTURE = Color.BLUE;

    private Context context;
    private File picture;
    private GridArtActivity activity;
    /**
     * Every editor open() built, kept so tearDown can wait for each one's background service.
     */
    private final ArrayList<GridArtActivity> opened = new ArrayList<>();
    /**
     * The editor stores its grid settings in this file (column, row, textSize, stroke, custom
     * sizes), and the tests read them back from here.
     */
    private SharedPreferences prefs;
    /** The colour the grid is drawn over; assertGrid reads lines as pixels of another colour. */
    private int background = PICTURE;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The countdown's fades end at once, so the main looper can run idle.
        ValueAnimator.setDurationScale(0f);
        // Glide decodes on the calling thread; its results still arrive through the main looper.
        initGlide(MoreExecutors.newDirectExecutorService());
        // The ad fields and the static gridAdFlag are set for each test, because statics carry
        // over between tests; the save and back tests overwrite some of them.
        AdsVariable.gridAdFlagOnline = "1";
        AdsVariable.fullscreen_grid_high_activity = "11";
        AdsVariable.fullscreen_grid_normal_activity = "11";
        AdsVariable.fullscreen_grid_back_high_activity = "11";
        AdsVariable.fullscreen_grid_back_normal_activity = "11";
        AdsVariable.fullscreen_reward_preload_high = "11";
        GridArtActivity.gridAdFlag = 0;
        // A 400 × 800 picture, twice as tall as it is wide, stored as PNG so its pixels come back
        // exactly.
        picture = writePicture("picture.png", 400, 800, PICTURE);
        prefs = context.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() throws Exception {
        // Each editor's background filtering posts Glide loads to the main looper when it ends:
        // let it end within this test, or its loads run in the next one through this Glide.
        for (GridArtActivity editor : opened) {
            // get() blocks until the empty task has run on the editor's service; the 60 s bound
            // makes the teardown fail rather than hang.
            editor.service.submit(() -> { }).get(60, TimeUnit.SECONDS);
        }
        // Drops this test's Glide, so the next setUp builds a fresh one on its own executor.
        Glide.tearDown();
        // The duration scale is static, so it is put back for whatever runs afterwards in the same
        // process.
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void selectImage_showsThePicture_doneOpensTheEditorWithItsPath_backAndCloseLeave() {
        Intent start = new Intent().putExtra("path", picture.getAbsolutePath());
        SelectImageActivity select = Robolectric.buildActivity(SelectImageActivity.class, start).setup().get();
        // Runs the queued main-looper work, which includes delivering the image load to the
        // ImageView.
        settle(0);
        ImageView image = select.findViewById(R.id.image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(PICTURE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        select.findViewById(R.id.done).performClick();
        // Done starts the editor and passes on the same "path" extra it was given.
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(GridArtActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), next.getStringExtra("path"));

        select.findViewById(R.id.back).performClick();
        assertTrue(select.isFinishing());
        // A second preview is needed because back has already finished the first one.
        SelectImageActivity other = Robolectric.buildActivity(SelectImageActivity.class, start).setup().get();
        other.findViewById(R.id.close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void defaultGrid_sevenSquareColumnsInRed() {
        open();
        // The expected row count comes from the bitmap's own size; see squareRows.
        int rows = squareRows(7);
        assertGrid(7, rows, Color.RED);
        // Both counts of the default grid are written to preferences.
        assertEquals(7, prefs.getInt("column", 0));
        assertEquals(rows, prefs.getInt("row", 0));
    }

    @Test
    public void slowPictureLoads_theGridWaitsForThemAtTheStartAndAfterAGalleryPick() throws Exception {
        // Glide decodes only when the test lets it, as on a device slower than the editor's delays.
        PausedExecutorService decoding = new PausedExecutorService();
        // Loads queued on the paused executor run only when decode() releases them, so the
        // editor's timed redraws pass with no picture loaded.
        initGlide(decoding);
        open();
        // The grid is not drawn over a missing picture: the view stays empty until the decode has
        // run.
        assertNull(activity.binding.gridImageView.getDrawable());
        decode(decoding);
        int rows = squareRows(7);
        assertGrid(7, rows, Color.RED);

        File other = writePicture("other.png", 300, 300, Color.GREEN);
        // Request code 201 is the gallery pick that addImage starts (see addImage_galleryPick...);
        // here the result is delivered directly.
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        settle(1500);
        // 1500 ms later the view is still empty, because the new picture has not been decoded yet.
        assertNull(activity.binding.gridImageView.getDrawable());
        decode(decoding);
        // From here on the green picture is the background that isLine and share compare against.
        background = Color.GREEN;
        // The row count from the first grid is kept, even though the new picture is square.
        assertGrid(7, rows, Color.RED);
    }

    @Test
    public void columnDialog_drawsThatManyColumns_emptyFieldRefused() {
        open();
        // Opens the column-count dialog.
        activity.binding.grid_2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.editText);
        // Draw with an empty field sets an error on the field and leaves the dialog open.
        dialog.findViewById(R.id.draw).performClick();
        assertEquals(str(R.string.please_enter_no_of_column), field.getError().toString());
        assertTrue(dialog.isShowing());

        field.setText("5");
        dialog.findViewById(R.id.draw).performClick();
        // 1500 ms is enough for the redraw after the dialog closes.
        settle(1500);
        int rows = squareRows(5);
        assertGrid(5, rows, Color.RED);
        // The rows for five square columns are stored next to the column count.
        assertEquals(rows, prefs.getInt("row", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leftDrawerSquareGrid_drawsThatManyColumns_emptyFieldRefused() {
        open();
        // With edt_col1 empty, the drawer button sets an error on that field instead of drawing.
        activity.square_grid.performClick();
        assertEquals(str(R.string.please_enter_number_of_column), activity.edt_col1.getError().toString());

        activity.edt_col1.setText("4");
        activity.square_grid.performClick();
        // The drawer redraw needs only 500 ms here.
        settle(500);
        assertGrid(4, squareRows(4), Color.RED);
    }

    @Test
    public void rowsByColumnsDialog_drawsThoseCounts_emptyFieldsRefused() {
        open();
        activity.binding.customGride.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText row = dialog.findViewById(R.id.row);
        EditText col = dialog.findViewById(R.id.col);
        // The row field is validated before the column field, so the first error appears on row.
        dialog.findViewById(R.id.doneBtn).performClick();
        assertEquals(str(R.string.please_enter_number_of_row), row.getError().toString());
        row.setText("6");
        dialog.findViewById(R.id.doneBtn).performClick();
        // With a row entered, the next press reports the missing column count.
        assertEquals(str(R.string.please_enter_number_of_column), col.getError().toString());

        col.setText("3");
        dialog.findViewById(R.id.doneBtn).performClick();
        settle(1500);
        // Given row and column counts are drawn as they are, with no square-cell rule.
        assertGrid(3, 6, Color.RED);
        assertEquals(6, prefs.getInt("row", 0));
        assertEquals(3, prefs.getInt("column", 0));
    }

    @Test
    public void leftDrawerNonSquareGrid_drawsThoseCounts_emptyFieldsRefused() {
        open();
        activity.non_square_grid.performClick();
        assertEquals(str(R.string.please_enter_number_of_row), activity.edt_row.getError().toString());
        activity.edt_row.setText("5");
        activity.non_square_grid.performClick();
        assertEquals(str(R.string.please_enter_number_of_column), activity.edt_col2.getError().toString());

        activity.edt_col2.setText("2");
        activity.non_square_grid.performClick();
        settle(500);
        assertGrid(2, 5, Color.RED);
    }

    @Test
    public void paperGrid_millimetreCellOnA4_cropsToTheSheetThenDrawsThatCell() {
        open();
        // Unit 0 with sheet 4: the crop is started with a 210 : 297 aspect ratio, and the cell
        // size "20" by "30" becomes 20 × 30 px cells (see the loop below).
        IntentForResult crop = paper(0, 4, "20", "30");
        assertEquals(210f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(297f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        finishCrop(crop);
        // The paper path stores customGridFlag, marking the grid as cell-size based rather than
        // count based.
        assertTrue(prefs.getBoolean("customGridFlag", false));
        Bitmap g = grid();
        // The cropped bitmap keeps the sheet's proportions, 297 / 210 ≈ 1.414, to within 0.02.
        assertEquals(297f / 210f, g.getHeight() / (float) g.getWidth(), 0.02f);
        // Cells of 20 × 30 px: lines on the multiples, picture half-way between them.
        for (int k = 2; k <= 5; k++) {
            // At k = 2 the vertical line is at x = 40 and the row y = 105 is midway between
            // horizontal lines at 90 and 120; x = 50 is midway between lines and must be picture.
            assertTrue(share(g.getPixel(20 * k, 105), Color.RED) >= 0.45f);
            assertFalse(isLine(g.getPixel(20 * k + 10, 105)));
            // Horizontal lines at y = 30k, checked at x = 70, which is midway between the vertical
            // lines at 60 and 80.
            assertTrue(share(g.getPixel(70, 30 * k), Color.RED) >= 0.45f);
            assertFalse(isLine(g.getPixel(70, 30 * k + 15)));
        }
    }

    @Test
    public void paperGrid_centimetreAndInchCells_otherSheets_smallOrEmptyFieldsRefused() {
        open();
        // Unit 1 stores the cell as its input times 10 (2 → 20, 3 → 30), and sheet 1 gives an 841
        // : 1189 crop.
        assertEquals(841f / 1189f, ratio(paper(1, 0, "2", "3")), 1e-4);
        assertEquals(20f, prefs.getFloat("customWidth", 0), 1e-3);
        assertEquals(30f, prefs.getFloat("customHeight", 0), 1e-3);
        // Unit 2 stores its input times 25.4 (1 → 25.4, 2 → 50.8), and sheet 2 gives 420 : 594.
        assertEquals(420f / 594f, ratio(paper(2, 2, "1", "2")), 1e-4);
        assertEquals(25.4f, prefs.getFloat("customWidth", 0), 1e-3);
        assertEquals(50.8f, prefs.getFloat("customHeight", 0), 1e-3);
        // Decimal input is accepted: "12.5" is stored as 12.5.
        assertEquals(210f / 297f, ratio(paper(0, 4, "12.5", "30")), 1e-4);
        assertEquals(12.5f, prefs.getFloat("customWidth", 0), 1e-3);

        // Any cell side under 10 is refused with a toast and no crop is started, so paper()
        // returns null.
        assertNull(paper(0, 4, "9", "30"));
        assertEquals(str(R.string.please_width_more_than_10), ShadowToast.getTextOfLatestToast());
        assertNull(paper(0, 4, "30", "9"));
        assertEquals(str(R.string.please_height_more_than_10), ShadowToast.getTextOfLatestToast());
        // An empty field gives a field error instead of a toast, and no crop.
        assertNull(paper(0, 4, "", "30"));
        // The latest dialog is the one this last paper() call opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.please_enter_width),
                ((EditText) dialog.findViewById(R.id.customEdtWidth)).getError().toString());
        assertNull(paper(0, 4, "30", ""));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.please_enter_height),
                ((EditText) dialog.findViewById(R.id.customEdtHeight)).getError().toString());
    }

    @Test
    public void cropDialog_typedRatio_replacesThePictureAndRedrawsTheGrid() {
        open();
        // The row count is read before cropping, because the redraw after the crop is expected to
        // keep it.
        int rows = prefs.getInt("row", 0);
        activity.binding.crop.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.edt_width);
        EditText height = dialog.findViewById(R.id.edt_height);
        dialog.findViewById(R.id.next).performClick();
        assertEquals(str(R.string.please_enter_width), width.getError().toString());
        width.setText("1");
        dialog.findViewById(R.id.next).performClick();
        assertEquals(str(R.string.please_enter_height), height.getError().toString());
        height.setText("1");
        // With both fields filled, Next starts the crop screen for a result.
        dialog.findViewById(R.id.next).performClick();

        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The editor's crop result comes back under request code 69.
        assertEquals(69, crop.requestCode);
        // Typing 1 and 1 gives a 1 : 1 crop ratio.
        assertEquals(1f, ratio(crop), 0);
        finishCrop(crop);
        Bitmap g = grid();
        // After the crop the grid bitmap is square, and the 7 columns and the stored rows are
        // drawn on it again.
        assertEquals(g.getWidth(), g.getHeight());
        assertGrid(7, rows, Color.RED);
    }

    @Test
    public void cropSkip_offersThePresetRatios_aFailedCropIsOnlyLogged() {
        open();
        Bitmap before = grid();
        activity.binding.crop.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skip).performClick();
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Skip offers preset pairs read index by index: 9:16, 16:9, 297:210, 210:297, 297:210,
        // 210:297, 3:4 and 4:3.
        assertArrayEquals(new float[]{9, 16, 297, 210, 297, 210, 3, 4},
                crop.intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_X), 0);
        assertArrayEquals(new float[]{16, 9, 210, 297, 210, 297, 4, 3},
                crop.intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_Y), 0);
        // Default index 3 is the pair 210 : 297.
        assertEquals(3, crop.intent.getIntExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, -1));

        // A crop error result is only logged under "TAG1" with its exception; the activity stays
        // open.
        shadowOf(activity).receiveResult(crop.intent, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IOException("Cannot decode image")));
        settle(1500);
        assertEquals("onActivityResult:1 java.io.IOException: Cannot decode image",
                ShadowLog.getLogsForTag("TAG1").get(0).msg);
        assertFalse(activity.isFinishing());
        // assertSame: the very same bitmap object is still shown, so nothing was redrawn.
        assertSame(before, grid());
    }

    @Test
    public void cropSkip_tappingAnOptionOnTheCropScreenCropsToItAndRedrawsTheGrid() {
        open();
        int rows = prefs.getInt("row", 0);
        activity.binding.crop.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skip).performClick();
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Runs the real crop screen on the editor's intent; after setup it is still open.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertFalse(cropper.isFinishing());
        ArrayList<View> found = new ArrayList<>();
        // Finds the preset labelled "4:3" and taps it, so the crop uses that ratio.
        cropper.getWindow().getDecorView().findViewsWithText(found, "4:3", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        returnCrop(crop, cropper);
        Bitmap g = grid();
        // The redrawn bitmap is 4 : 3 wide to high, to within 0.01.
        assertEquals(4f / 3f, g.getWidth() / (float) g.getHeight(), 0.01f);
        assertGrid(7, rows, Color.RED);
    }

    @Test
    public void labelStyles_eachDrawsItsLabels_hideRemovesThemAndBringsThemBack() {
        open();
        Bitmap g = grid();
        int w = g.getWidth();
        int h = g.getHeight();
        // Cell width and height, used to exclude the outer label row and column; integer division
        // truncates them.
        int cw = w / 7;
        int ch = h / prefs.getInt("row", 1);
        // The stored label text size; the label bands checked below are t + 2 px high.
        int t = prefs.getInt("textSize", 0);
        // Numbers: along the top and down the left, nowhere else (the last row's is at the left).
        assertTrue(labels(g, 0, 0, w, t + 2) > 0);
        // The left band is half a cell wide, below the top band and above the bottom one.
        assertTrue(labels(g, 0, t + 2, cw / 2, h - 2 * t) > 0);
        // The bottom band, right of the first column, has no labels in this style.
        assertEquals(0, labels(g, cw, h - 2 * t, w, h));
        assertEquals(0, labels(g, w - 42, t + 2, w, h - 2 * t));
        // The inner cells, one cell in from each side, hold no labels.
        assertEquals(0, labels(g, cw, ch, w - cw, h - ch));
        assertEveryRowLabelled(g, 0, cw / 2);
        // Snapshot of the top band, to show later that another style draws different labels there.
        int[] numbersTop = pixels(g, 0, 0, w, t + 2);

        // The first hide removes every label; the second brings them back.
        activity.binding.hide.performClick();
        settle(1500);
        assertEquals(0, labels(grid(), 0, 0, w, h));
        activity.binding.hide.performClick();
        settle(1500);
        assertTrue(labels(grid(), 0, 0, w, t + 2) > 0);

        // rGridTwo changes the top band's pixels and still labels the left band.
        activity.rGridTwo.performClick();
        settle(500);
        assertFalse(Arrays.equals(numbersTop, pixels(grid(), 0, 0, w, t + 2)));
        assertTrue(labels(grid(), 0, t + 2, cw / 2, h - 2 * t) > 0);

        // rGridThree adds labels along the bottom and in the right 42 px strip, one for each row.
        activity.rGridThree.performClick();
        settle(500);
        assertTrue(labels(grid(), 0, h - 2 * t, w, h) > 0);
        assertTrue(labels(grid(), w - 42, t + 2, w, h - 2 * t) > 0);
        assertEveryRowLabelled(grid(), w - 42, w);

        // rGridFour puts labels inside the inner cells; the snapshot is for comparison with
        // rGridFive.
        activity.rGridFour.performClick();
        settle(500);
        int[] cellNumbers = pixels(grid(), cw, ch, w - cw, h - ch);
        assertTrue(labels(grid(), cw, ch, w - cw, h - ch) > 0);

        // rGridFive also labels the inner cells, but its pixels there differ from rGridFour's.
        activity.rGridFive.performClick();
        settle(500);
        assertTrue(labels(grid(), cw, ch, w - cw, h - ch) > 0);
        assertFalse(Arrays.equals(cellNumbers, pixels(grid(), cw, ch, w - cw, h - ch)));
    }

    @Test
    public void textDialog_sizeColourAndStroke_changeTheLabelsAndAreStored_drawerStrokeBoxToo() {
        open();
        Bitmap g = grid();
        int w = g.getWidth();
        // Yellow pixels in the top 45 px before any text change, as the baseline.
        int before = labels(g, 0, 0, w, 45);
        activity.binding.text.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out, so the seek bars have the width that touch() scales by.
        settle(0);

        ((SeekBar) dialog.findViewById(R.id.seekbarTextSize)).setProgress(40);
        // Size 40 is stored, and bigger labels add yellow pixels to the top band.
        settle(500);
        assertEquals(40, prefs.getInt("textSize", 0));
        assertTrue(labels(grid(), 0, 0, w, 45) > before);

        ColorSeekBar textColour = dialog.findViewById(R.id.seekbarTextColor);
        // A tap at the far right of the text colour bar gives white, so no yellow label pixels are
        // left and white ones appear.
        touch(textColour, 1f, 0.5f);
        settle(500);
        assertEquals(Color.WHITE, textColour.getColor());
        assertEquals(Color.WHITE, prefs.getInt("textColor", 0));
        assertEquals(0, labels(grid(), 0, 0, w, 45));
        assertTrue(count(grid(), Color.WHITE, 0) > 0);

        ColorSeekBar strokeColour = dialog.findViewById(R.id.seekbarTextStroke);
        // The far left of the stroke bar gives black; outline pixels are counted within 60 per
        // channel of black.
        touch(strokeColour, 0f, 0.5f);
        settle(500);
        assertEquals(Color.BLACK, prefs.getInt("textStrokeColor", 0));
        assertTrue(count(grid(), Color.BLACK, 60) > 0);

        // The dialog's stroke box turns the outline off and stores stroke false, so no near-black
        // pixels remain.
        dialog.findViewById(R.id.stroke_check).performClick();
        settle(500);
        assertFalse(prefs.getBoolean("stroke", true));
        assertEquals(0, count(grid(), Color.BLACK, 60));

        activity.lNumberStroke.performClick();
        // After two clicks the drawer's stroke box ends checked, writes the same "stroke" key as
        // true, and the outline is back.
        activity.lNumberStroke.performClick();
        settle(500);
        assertTrue(activity.lNumberStroke.isChecked());
        assertTrue(prefs.getBoolean("stroke", false));
        assertTrue(count(grid(), Color.BLACK, 60) > 0);
    }

    @Test
    public void xMarks_toggleTheDiagonalsOfEveryCell() {
        open();
        int rows = prefs.getInt("row", 0);
        // Before the toggle no inner cell centre is crossed.
        assertEquals(0, cellCentresCrossed(7, rows));
        activity.binding.gridSizing.performClick();
        settle(500);
        // Every inner cell gets diagonals through its centre: with 7 columns, 5 inner columns,
        // times rows − 2 inner rows.
        assertEquals(5 * (rows - 2), cellCentresCrossed(7, rows));
        activity.binding.gridSizing.performClick();
        settle(500);
        assertEquals(0, cellCentresCrossed(7, rows));
    }

    @Test
    public void lineStyle_widthDashLengthAndSpacingBarsRedrawTheLinesOverThePicture() {
        open();
        Bitmap g = grid();
        int x = g.getWidth() / 7;
        activity.binding.lineStyle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox solid = dialog.findViewById(R.id.lineCheck);
        CheckBox dashed = dialog.findViewById(R.id.dashLineCheck);
        SeekBar width = dialog.findViewById(R.id.line_width);

        dashed.performClick();
        // The two line-type boxes exclude each other: checking dashed unchecks solid.
        assertFalse(solid.isChecked());
        ((SeekBar) dialog.findViewById(R.id.dash_length)).setProgress(9);
        width.setProgress(6);
        settle(500);
        // 6 px wide dashes, 10 on and 19 off: along the grid line itself they come and go.
        float dashes = coverage(grid(), x);
        // About 10 on in every 29 px is ≈ 0.34, which lies inside the bounds.
        assertTrue(dashes > 0.25f && dashes < 0.5f);
        // Dashes of 3 with gaps of 3 cover about half of it.
        ((SeekBar) dialog.findViewById(R.id.space)).setProgress(2);
        settle(500);
        float spaced = coverage(grid(), x);
        // A 3 on and 3 off pattern is 0.5, which lies inside the looser bounds.
        assertTrue(spaced > 0.35f && spaced < 0.65f);

        solid.performClick();
        // Checking solid unchecks dashed again.
        assertFalse(dashed.isChecked());
        width.setProgress(9);
        settle(500);
        // A 9 px wide solid line covers the column 4 px left of the line over the whole middle
        // third.
        assertEquals(1f, coverage(grid(), x - 4), 0);
        // 3 px lines: 4 px off the line is the picture again, between the rows' lines.
        width.setProgress(3);
        settle(500);
        // The middle of the bottom row, away from the horizontal lines and from the top labels.
        int y = g.getHeight() - g.getHeight() / prefs.getInt("row", 1) / 2;
        assertFalse(isLine(grid().getPixel(x - 4, y)));
        assertTrue(isLine(grid().getPixel(x, y)));
    }

    @Test
    public void lineColour_fromTheColourBarTheDrawerBarAndThePicker() {
        open();
        int rows = prefs.getInt("row", 0);
        ColorSeekBar bar = activity.binding.colorSeekBar;
        // A tap at 3/7 along the colour bar; the lines take whatever colour the bar then reports.
        touch(bar, 3 / 7f, 0.5f);
        settle(500);
        assertGrid(7, rows, bar.getColor());

        // The drawer's bar at its right end gives white, and the main bar follows to the same
        // colour.
        touch(activity.colorSeekBar1, 1f, 0.5f);
        settle(500);
        assertGrid(7, rows, Color.WHITE);
        assertEquals(Color.WHITE, bar.getColor());

        activity.binding.colorPicker.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        settle(0);
        // The top right of the saturation/brightness square is full saturation and full
        // brightness; halfway down the hue bar is 180°, which is cyan.
        touch(picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri), 1f, 0f);
        touch(picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue), 0.5f, 0.5f);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(500);
        assertGrid(7, rows, Color.CYAN);
    }

    @Test
    public void imageVariants_cardsShowNormalSketchHardSketchAndGray_pickingOneRedrawsOverIt() throws Exception {
        open();
        // Wait for the background filtering (run from onCreate and onResume) and its card loads.
        activity.service.submit(() -> { }).get(60, TimeUnit.SECONDS);
        settle(500);
        assertEquals(PICTURE, centre(activity.img1));
        // From the pure blue picture the cards show light tints for the two sketch variants and a
        // dark gray for the gray variant, as asserted.
        assertEquals(Color.rgb(242, 242, 255), centre(activity.img2));
        assertEquals(Color.rgb(204, 204, 255), centre(activity.img3));
        int gray = Color.rgb(29, 29, 29);
        assertEquals(gray, centre(activity.img4));

        // Choosing the gray card makes it the picture, so it becomes the background the grid is
        // checked against.
        activity.img4.performClick();
        settle(1000);
        background = gray;
        assertGrid(7, prefs.getInt("row", 0), Color.RED);

        // A file that does not decode gives no picture to filter, and no crash.
        File broken = new File(context.getFilesDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[] {1, 2, 3});
        }
        // compressImage returns null for bytes that do not decode, and does not throw.
        assertNull(activity.compressImage(broken.getAbsolutePath()));
    }

    @Test
    public void bars_fullScreenHidesTheTools_toolAndColouringBoxesShowAndHideTheirs() {
        open();
        View[] tools = {activity.binding.crop, activity.binding.addImage, activity.binding.grid_2,
                activity.binding.gridSizing, activity.binding.text, activity.binding.customGride,
                activity.binding.a4, activity.binding.hide, activity.binding.save};
        View colours = activity.binding.colorSeekBar;
        // Full screen hides the tools and the colour bar, and unchecks both bar boxes.
        activity.lFullScreen.performClick();
        assertVisibility(View.INVISIBLE, tools);
        assertVisibility(View.INVISIBLE, colours);
        assertFalse(activity.lToolBar.isChecked() || activity.lColoringBar.isChecked());
        // A second tap brings both groups back and rechecks both boxes.
        activity.lFullScreen.performClick();
        assertVisibility(View.VISIBLE, tools);
        assertVisibility(View.VISIBLE, colours);
        assertTrue(activity.lToolBar.isChecked() && activity.lColoringBar.isChecked());

        // Each bar box hides and shows only its own group.
        activity.lColoringBar.performClick();
        assertVisibility(View.INVISIBLE, colours);
        activity.lToolBar.performClick();
        assertVisibility(View.INVISIBLE, tools);
        activity.lToolBar.performClick();
        activity.lColoringBar.performClick();
        assertVisibility(View.VISIBLE, tools);
        assertVisibility(View.VISIBLE, colours);
    }

    @Test
    public void addImage_galleryPickLoadsItAndRedrawsWithTheStoredGrid() throws Exception {
        open();
        // Sets 4 columns first, so the pick can be shown to keep the stored grid.
        activity.edt_col1.setText("4");
        activity.square_grid.performClick();
        settle(500);
        int rows = prefs.getInt("row", 0);
        // The system chooser the gallery pick goes through.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registers a chooser activity, so the chooser intent the editor starts resolves to
        // something.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(chooser, filter);

        activity.binding.addImage.performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(201, pick.requestCode);
        // The chooser wraps a PICK of any image type.
        Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, inner.getAction());
        assertEquals("image/*", inner.getType());
        File other = writePicture("other.png", 300, 300, Color.GREEN);
        // The pick comes back as a file URI; MediaBitmaps decodes it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        settle(1500);
        Bitmap g = grid();
        // The 300 × 300 picture gives a square grid bitmap, with 4 columns and the stored rows.
        assertEquals(g.getWidth(), g.getHeight());
        background = Color.GREEN;
        assertGrid(4, rows, Color.RED);
    }

    @Test
    public void save_writesTheGridToDownloads_toastsAndOpensThePreviewAfterTheAdFails() {
        // Values other than "11" in the two grid ad fields send save through the ad step before
        // the preview opens.
        AdsVariable.fullscreen_grid_high_activity = "grid-high";
        AdsVariable.fullscreen_grid_normal_activity = "grid-normal";
        open();
        Bitmap g = grid();
        activity.binding.save.performClick();
        settle(1500);
        assertEquals(str(R.string.image_saved_successfully), ShadowToast.getTextOfLatestToast());
        // The saved file lands in Downloads/GridArtImages; exactly one file is expected.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "GridArtImages").listFiles();
        assertEquals(1, saved.length);
        // Files are named GridArtImage_ followed by digits, with a .jpg extension.
        assertTrue(saved[0].getName().matches("GridArtImage_\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertEquals(g.getWidth(), written.getWidth());
        // A quarter row above the bottom, on the first vertical line; the lower 0.3 threshold
        // leaves room for JPEG loss.
        int y = g.getHeight() - g.getHeight() / prefs.getInt("row", 1) / 4;
        assertTrue(share(written.getPixel(g.getWidth() / 7, y), Color.RED) >= 0.3f);

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the saved file's path as "imagePath".
        assertEquals(saved[0].getAbsolutePath(), preview.getStringExtra("imagePath"));
        // A save moves the static gridAdFlag from 0 to 1.
        assertEquals(1, GridArtActivity.gridAdFlag);
    }

    @Test
    public void save_aPictureThatIsNotABitmapIsRefused() {
        open();
        // A drawable that is not a BitmapDrawable is refused with a toast, and no preview starts.
        activity.binding.gridImageView.setImageDrawable(new ColorDrawable(Color.RED));
        activity.binding.save.performClick();
        settle(1500);
        assertEquals(str(R.string.image_format_not_supported), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void back_leavesThroughTheAdAlternation_andDropsThePendingPrompt() {
        AdsVariable.fullscreen_grid_back_high_activity = "back-high";
        AdsVariable.fullscreen_grid_back_normal_activity = "back-normal";
        AdsVariable.fullscreen_reward_preload_high = "reward";
        // open() replaces the activity field, so each following assertion is about the editor just
        // opened.
        open().binding.back.performClick();
        // The first back does not finish at once; it finishes only after posted work runs.
        assertFalse(activity.isFinishing());
        settle(0);
        assertTrue(activity.isFinishing());

        open().binding.back.performClick();
        assertTrue(activity.isFinishing());
        // The second back finishes at once and leaves gridAdFlag at 2.
        assertEquals(2, GridArtActivity.gridAdFlag);

        AdsVariable.gridAdFlagOnline = "0";
        GridArtActivity.gridAdFlag = 1;
        // With gridAdFlagOnline "0" and the flag at 1, back finishes only after 61 s of clock
        // time, and the prompt dialog it showed is no longer showing.
        open().binding.back.performClick();
        assertFalse(activity.isFinishing());
        settle(61_000);
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers ----

    /** Picks the picture in SelectImageActivity, taps Done and opens the editor it starts, loaded. */
    private GridArtActivity open() {
        // The preview is given the same "path" extra the app would pass.
        SelectImageActivity select = Robolectric.buildActivity(SelectImageActivity.class,
                new Intent().putExtra("path", picture.getAbsolutePath())).setup().get();
        select.findViewById(R.id.done).performClick();
        Intent done = shadowOf(select).getNextStartedActivity();
        // Clears the preview's started intents after reading Done's intent.
        shadowOf(select).clearNextStartedActivities();
        activity = Robolectric.buildActivity(GridArtActivity.class, done).setup().get();
        // Recorded so tearDown can wait for this editor's background service.
        opened.add(activity);
        // 2500 ms of clock time covers the editor's delayed first load and draw.
        settle(2500);
        return activity;
    }

    /** Glide with all its work on that executor. */
    private void initGlide(ExecutorService service) throws Exception {
        // Reflection with setAccessible wraps the given ExecutorService even though that
        // constructor is not public.
        Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        wrap.setAccessible(true);
        GlideExecutor executor = wrap.newInstance(service);
        // Clears any Glide set up earlier, so init installs this one.
        Glide.tearDown();
        // Source, disk-cache and animation work all share the one executor.
        Glide.init(context, new GlideBuilder().setSourceExecutor(executor)
                .setDiskCacheExecutor(executor).setAnimationExecutor(executor));
    }

    /** Runs Glide's held work, then the main looper until the editor shows the picture. */
    private void decode(PausedExecutorService decoding) throws InterruptedException {
        decoding.runAll();
        // At most 500 passes of 10 ms real sleep, about 5 s in all, idling the main looper until
        // the view has a drawable.
        for (int i = 0; i < 500 && activity.binding.gridImageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A short settle after the drawable appears lets the grid redraw over it.
        settle(200);
    }

    /** Runs the main looper through ms of clock time. */
    private static void settle(long ms) {
        // Idles before and after advancing the clock, so work posted by tasks that the clock made
        // due also runs.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the paper-size dialog (unit and sheet spinner positions, cell width and height) and
     * taps Draw; returns the crop it started, or null.
     */
    private IntentForResult paper(int unit, int sheet, String width, String height) {
        activity.binding.a4.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.unit_spinner)).setSelection(unit);
        ((Spinner) dialog.findViewById(R.id.size_spinner)).setSelection(sheet);
        ((EditText) dialog.findViewById(R.id.customEdtWidth)).setText(width);
        ((EditText) dialog.findViewById(R.id.customEdtHeight)).setText(height);
        dialog.findViewById(R.id.draw).performClick();
        // Null when the dialog refused the input and no crop was started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Runs the crop screen on the intent the editor started and hands its result back. */
    private void finishCrop(IntentForResult crop) {
        // Only create() is run, then its result is handed back.
        returnCrop(crop, Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get());
    }

    /** Hands the crop screen's successful result back to the editor. */
    private void returnCrop(IntentForResult crop, Activity cropper) {
        // Fails at once if the crop screen did not set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // 1500 ms covers the editor's reload and redraw.
        settle(1500);
    }

    private String str(int id) {
        return context.getString(id);
    }

    /** Rows of square cells for that many columns, as the editor counts them. */
    private int squareRows(int cols) {
        // The cell side is the whole width over cols; the row count is the height divided by it,
        // with integer division. For a 400 × 800 bitmap and 7 columns: 57 px, and 800 / 57 = 14
        // rows.
        return (int) (grid().getHeight() / (int) (grid().getWidth() / (float) cols));
    }

    private static float ratio(IntentForResult crop) {
        // The Y default of 1 avoids dividing by zero; a missing X gives 0.
        return crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
    }

    private Bitmap grid() {
        // Expects a BitmapDrawable in the view; anything else throws a ClassCastException.
        return ((BitmapDrawable) activity.binding.gridImageView.getDrawable()).getBitmap();
    }

    /**
     * A cols × rows grid in that colour: the inner lines crossed by a scan along the bottom row and
     * one down the right column (both clear of the labels), and the colour of the first line.
     */
    private void assertGrid(int cols, int rows, int colour) {
        Bitmap g = grid();
        int w = g.getWidth();
        int h = g.getHeight();
        // A quarter of a row above the bottom edge, inside the last row. For example h = 800 and
        // rows = 14 gives y = 786.
        int y = h - h / rows / 4;
        assertEquals("inner vertical lines", cols - 1, crossings(g, 0, y, true));
        // The vertical scan runs a quarter column in from the right edge, inside the last column.
        assertEquals("inner horizontal lines", rows - 1, crossings(g, w - w / cols / 4, 0, false));
        // At x = w / cols lies the first inner vertical line, where the line colour is measured.
        assertTrue("line colour", share(g.getPixel(w / cols, y), colour) >= 0.45f);
    }

    /** Runs of non-background pixels along a row (across) or a column, leaving out the edge pixels. */
    private int crossings(Bitmap g, int x, int y, boolean across) {
        int n = 0;
        boolean inLine = false;
        // Starts at 1 and stops one before the end, leaving out the frame's edge pixels.
        for (int i = 1, end = (across ? g.getWidth() : g.getHeight()) - 1; i < end; i++) {
            boolean line = isLine(across ? g.getPixel(i, y) : g.getPixel(x, i));
            if (line && !inLine) {
                // Only the start of a run is counted, so a line several pixels wide counts once.
                n++;
            }
            inLine = line;
        }
        return n;
    }

    /** Off the background colour (by more than a JPEG round trip moves it). */
    private boolean isLine(int p) {
        int d = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            // Shifts 0, 8 and 16 read blue, green and red; alpha is ignored, and the largest
            // channel difference counts.
            d = Math.max(d, Math.abs(((p >> shift) & 255) - ((background >> shift) & 255)));
        }
        // A channel more than 24 away from the background marks a line pixel.
        return d > 24;
    }

    /**
     * How much of colour is blended over the background in pixel p (0 none, 1 all), by the
     * channels in which the two differ; the least of them.
     */
    private float share(int p, int colour) {
        float share = 1;
        for (int shift = 0; shift <= 16; shift += 8) {
            int c = (colour >> shift) & 255;
            int b = (background >> shift) & 255;
            // Only channels that differ by more than 64 are used, which avoids dividing by a
            // near-zero difference. For red on blue the green channel is skipped; a pixel of (128,
            // 0, 127) gives 128/255 for red and (127 − 255)/(0 − 255) for blue, both about 0.5.
            if (Math.abs(c - b) > 64) {
                share = Math.min(share, (((p >> shift) & 255) - b) / (float) (c - b));
            }
        }
        // Starting at 1 and taking the minimum caps the result at 1.
        return share;
    }

    /** Each row below the first has a label between left and right. */
    private void assertEveryRowLabelled(Bitmap g, int left, int right) {
        int rows = prefs.getInt("row", 1);
        int ch = g.getHeight() / rows;
        // Starts at row 1: rows below the first are checked, one band of height ch each.
        for (int r = 1; r < rows; r++) {
            assertTrue("row " + r, labels(g, left, r * ch, right, (r + 1) * ch) > 0);
        }
    }

    /** Pixels of the (yellow) label fill in a rectangle. */
    private static int labels(Bitmap g, int left, int top, int right, int bottom) {
        int n = 0;
        for (int p : pixels(g, left, top, right, bottom)) {
            // Yellow means red and green above 160 and blue below 100; neither the blue picture
            // nor red lines pass this test.
            if (Color.red(p) > 160 && Color.green(p) > 160 && Color.blue(p) < 100) {
                n++;
            }
        }
        return n;
    }

    /** Pixels of the whole grid within distance of a colour, channel by channel. */
    private static int count(Bitmap g, int colour, int distance) {
        int n = 0;
        for (int p : pixels(g, 0, 0, g.getWidth(), g.getHeight())) {
            if (Math.abs(Color.red(p) - Color.red(colour)) <= distance
                    && Math.abs(Color.green(p) - Color.green(colour)) <= distance
                    && Math.abs(Color.blue(p) - Color.blue(colour)) <= distance) {
                n++;
            }
        }
        return n;
    }

    private static int[] pixels(Bitmap g, int left, int top, int right, int bottom) {
        // Right and bottom are exclusive, so the array holds (right − left) × (bottom − top)
        // pixels, read row by row.
        int[] out = new int[(right - left) * (bottom - top)];
        g.getPixels(out, 0, right - left, left, top, right - left, bottom - top);
        return out;
    }

    /** Inner cells (off the label rows and columns) whose centre pixel is not the picture. */
    private int cellCentresCrossed(int cols, int rows) {
        Bitmap g = grid();
        int n = 0;
        for (int i = 1; i < rows - 1; i++) {
            for (int j = 1; j < cols - 1; j++) {
                // Samples the centre of cell (j, i); the loops skip the outer rows and columns,
                // where the labels sit.
                if (isLine(g.getPixel((int) ((j + 0.5f) * g.getWidth() / cols), (int) ((i + 0.5f) * g.getHeight() / rows)))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The share of line pixels down the column x, over its middle third. */
    private float coverage(Bitmap g, int x) {
        // A one-pixel-wide column over the middle third of the height, away from the top and
        // bottom label bands.
        int[] column = pixels(g, x, g.getHeight() / 3, x + 1, 2 * g.getHeight() / 3);
        int n = 0;
        for (int p : column) {
            if (isLine(p)) {
                n++;
            }
        }
        // The share of line pixels, from 0 to 1; the column is never empty for a bitmap at least
        // three pixels high.
        return n / (float) column.length;
    }

    private static int centre(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static void assertVisibility(int visibility, View... views) {
        for (View v : views) {
            assertEquals(visibility, v.getVisibility());
        }
    }

    /** A tap at a fraction of the view's width and height. */
    private static void touch(View view, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        // Clamped to width − 1, so a fraction of 1 still lands on the last pixel inside the view.
        float x = Math.min(fx * view.getWidth(), view.getWidth() - 1);
        float y = Math.min(fy * view.getHeight(), view.getHeight() - 1);
        // Down and up at the same time and place make a tap; both go to the view directly.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * MediaStore.Images.Media.getBitmap as the framework has it (Robolectric's own gives a blank
     * 100 × 100 bitmap), so the editor reads the crop and the gallery pick it is handed.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Decodes whatever the resolver opens for the URI, such as the crop output or a file
            // URI, and closes the stream afterwards.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private File writePicture(String name, int w, int h, int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A single-colour bitmap; PNG at quality 100 keeps every pixel exact on decode.
        b.eraseColor(colour);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
