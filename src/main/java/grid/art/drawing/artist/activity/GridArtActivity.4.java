package grid.art.drawing.artist.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.rtugeek.android.colorseekbar.OnColorChangeListener;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.lan.BaseActivity;

/**
 * Shows a picture in gridImageView with a grid drawn over it. The left drawer toggles which
 * controls are visible, sets a square or row-by-column grid, picks one of four image variants and
 * sets the grid color. The right drawer picks the label style. Grid settings are kept in
 * sharedPreferences, so each redraw can rebuild from them.
 */
public class GridArtActivity extends BaseActivity {

    ActivityGridArtBinding binding;

    //view
    View navViewLeft, navViewRight;

    //shared preferences
    SharedPreferences sharedPreferences;

    //float variable
    float width, height;

    //edit text
    EditText edt_col1, edt_col2,edt_row;

    //progress dialogue
    ProgressDialog dialog;

    //linear layout
    LinearLayout square_grid, non_square_grid;

    //check box
    CheckBox lFullScreen, lToolBar, lColoringBar, lNumberStroke;

    //card View
    CardView card1, card2, card3, card4;

    //bitmap
    Bitmap normalBitmap, sketchBitmap, hardBitmap, grayBitmap, imgBitmap,bitmap;
    /**
     * Each redraw handler replaces canvas with one over the bitmap it has just created.
     */
    Canvas canvas;

    //image View
    ImageView back, img1, img2, img3, img4, full_icon, tool_icon, color_icon;
    ImageView num_icon, grid_icon1, grid_icon2;

    //Paint
    Paint paint1;

    //ColorSeeKbar
    ColorSeekBar colorSeekBar1;

    //Alpha ColorSeeKbar
    AlphaSeekBar alphaSeekBar1;

    //right drawer
    ImageView rGridOne, rGridTwo, rGridThree, rGridFour, rGridFive, backBtn, color_2;

    // Sets up the left and right drawer views, their sizes and the listeners that redraw the grid
    private void leftRightDrawer() {

        //left drawer
        navViewLeft = binding.navView.getHeaderView(0);
        // Each drawer's controls live in header view 0 of its navigation view, so all lookups
        // below go through navViewLeft or navViewRight.
        navViewRight = binding.navViewRight.getHeaderView(0);

        lFullScreen = navViewLeft.findViewById(R.id.full_Screen_check);
        lToolBar = navViewLeft.findViewById(R.id.tool_bar_check);
        lColoringBar = navViewLeft.findViewById(R.id.coloring_Bar_check);
        lNumberStroke = navViewLeft.findViewById(R.id.number_stroke_check);

        square_grid = navViewLeft.findViewById(R.id.square_grid);
        edt_col1 = navViewLeft.findViewById(R.id.edt_col1);
        non_square_grid = navViewLeft.findViewById(R.id.non_square);
        edt_row = navViewLeft.findViewById(R.id.edt_row);
        edt_col2 = navViewLeft.findViewById(R.id.edt_col2);
        back = navViewLeft.findViewById(R.id.back);

        img1 = navViewLeft.findViewById(R.id.img1);
        img2 = navViewLeft.findViewById(R.id.img2);
        img3 = navViewLeft.findViewById(R.id.img3);
        img4 = navViewLeft.findViewById(R.id.img4);

        full_icon = navViewLeft.findViewById(R.id.full_icon);
        tool_icon = navViewLeft.findViewById(R.id.tools_icon);
        color_icon = navViewLeft.findViewById(R.id.color_icon);
        num_icon = navViewLeft.findViewById(R.id.num_icon);
        grid_icon1 = navViewLeft.findViewById(R.id.grid_icon1);
        grid_icon2 = navViewLeft.findViewById(R.id.grid_icon2);

        card1 = navViewLeft.findViewById(R.id.card1);
        card2 = navViewLeft.findViewById(R.id.card2);
        card3 = navViewLeft.findViewById(R.id.card3);
        card4 = navViewLeft.findViewById(R.id.card4);

        colorSeekBar1 = navViewLeft.findViewById(R.id.colorSeekBar1);
        alphaSeekBar1 = navViewLeft.findViewById(R.id.alphaSeekBar1);

        color_2 = navViewLeft.findViewById(R.id.color);

        // getHeightAndWidth is called before the setSize calls that follow. The right drawer block
        // calls it again before setting its own sizes.
        HelperResizer.getHeightAndWidth(GridArtActivity.this);
        HelperResizer.setSize(full_icon,96, 96, true);
        HelperResizer.setSize(tool_icon,96, 96, true);
        HelperResizer.setSize(color_icon,96, 96, true);
        HelperResizer.setSize(num_icon,96, 96, true);
        HelperResizer.setSize(grid_icon1,96, 96, true);
        HelperResizer.setSize(grid_icon2,96, 96, true);
        HelperResizer.setSize(back,90, 90, true);

        HelperResizer.setSize(edt_col1,360, 84, true);
        HelperResizer.setSize(edt_row,240, 84, true);
        HelperResizer.setSize(edt_col2,240, 84, true);

        HelperResizer.setSize(square_grid,197, 78, true);
        HelperResizer.setSize(non_square_grid,197, 78, true);

        HelperResizer.setSize(lFullScreen, 72, 72, true);
        HelperResizer.setSize(lNumberStroke, 72, 72, true);
        HelperResizer.setSize(lToolBar, 72, 72, true);
        HelperResizer.setSize(lColoringBar,72, 72, true);

        HelperResizer.setSize(img1, 400, 400, true);
        HelperResizer.setSize(img2,400, 400, true);
        HelperResizer.setSize(img3, 400, 400, true);
        HelperResizer.setSize(img4, 400, 400, true);

        HelperResizer.setSize(card1, 400, 400, true);
        HelperResizer.setSize(card2, 400, 400, true);
        HelperResizer.setSize(card3, 400, 400, true);
        HelperResizer.setSize(card4, 400, 400, true);

        HelperResizer.setSize(color_2, 84, 84, true);

        //right drawer
        rGridOne = navViewRight.findViewById(R.id.grid_one);
        rGridTwo = navViewRight.findViewById(R.id.grid_two);
        rGridThree = navViewRight.findViewById(R.id.grid_three);
        rGridFour = navViewRight.findViewById(R.id.grid_four);
        rGridFive = navViewRight.findViewById(R.id.grid_five);
        // R.id.back is looked up here in the right header and earlier in the left header, so
        // backBtn and back are separate views that close different drawers.
        backBtn = navViewRight.findViewById(R.id.back);
        HelperResizer.getHeightAndWidth(GridArtActivity.this);
        HelperResizer.setSize(rGridOne, 396,  396, true);
        HelperResizer.setSize(rGridTwo, 396,  396, true);
        HelperResizer.setSize(rGridThree, 396,  396, true);
        HelperResizer.setSize(rGridFour, 396,  396, true);
        HelperResizer.setSize(rGridFive, 396,  396, true);
        HelperResizer.setSize(backBtn, 90, 90, true);

        //hide or show interface
        lFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its OnClickListener runs, so isChecked() here already
                // gives the new state the user just chose.
                if (lFullScreen.isChecked()) {
                    // setChecked does not fire an OnClickListener, so unchecking the tool bar and
                    // coloring bar boxes here runs none of their handlers. The views they control
                    // are hidden directly below instead.
                    lToolBar.setChecked(false);
                    lColoringBar.setChecked(false);
                    //hide all Icon
                    binding.text.setVisibility(View.INVISIBLE);
                    binding.addImage.setVisibility(View.INVISIBLE);
                    binding.grid_2.setVisibility(View.INVISIBLE);
                    binding.save.setVisibility(View.INVISIBLE);
                    binding.crop.setVisibility(View.INVISIBLE);
                    binding.colorSeekBar.setVisibility(View.INVISIBLE);
                    binding.hide.setVisibility(View.INVISIBLE);
                    binding.a4.setVisibility(View.INVISIBLE);
                    binding.customGride.setVisibility(View.INVISIBLE);
                    binding.gridSizing.setVisibility(View.INVISIBLE);

                } else {
                    // Leaving full screen re-checks both boxes so they match the controls being
                    // shown again.
                    lToolBar.setChecked(true);
                    lColoringBar.setChecked(true);
                    //show all Icon
                    binding.text.setVisibility(View.VISIBLE);
                    binding.addImage.setVisibility(View.VISIBLE);
                    binding.grid_2.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.crop.setVisibility(View.VISIBLE);
                    binding.colorSeekBar.setVisibility(View.VISIBLE);
                    binding.hide.setVisibility(View.VISIBLE);
                    binding.a4.setVisibility(View.VISIBLE);
                    binding.customGride.setVisibility(View.VISIBLE);
                    binding.gridSizing.setVisibility(View.VISIBLE);
                }
            }
        });

        lColoringBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lColoringBar.isChecked()) {
                    // Turning the coloring bar on clears the full screen box but shows only
                    // colorSeekBar; the other controls stay as they were.
                    lFullScreen.setChecked(false);
                    binding.colorSeekBar.setVisibility(View.VISIBLE);

                } else {
                    binding.colorSeekBar.setVisibility(View.INVISIBLE);
                }

            }
        });

        lToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lToolBar.isChecked()) {
                    lFullScreen.setChecked(false);
                    binding.crop.setVisibility(View.VISIBLE);
                    binding.addImage.setVisibility(View.VISIBLE);
                    binding.grid_2.setVisibility(View.VISIBLE);
                    binding.gridSizing.setVisibility(View.VISIBLE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.customGride.setVisibility(View.VISIBLE);
                    binding.a4.setVisibility(View.VISIBLE);
                    binding.hide.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.VISIBLE);


                } else {
                    binding.crop.setVisibility(View.INVISIBLE);
                    binding.addImage.setVisibility(View.INVISIBLE);
                    binding.grid_2.setVisibility(View.INVISIBLE);
                    binding.gridSizing.setVisibility(View.INVISIBLE);
                    // Unchecking hides only crop, addImage, grid_2, gridSizing and text. a4, hide,
                    // save and customGride keep whatever visibility they had, while checking shows
                    // all nine.
                    binding.text.setVisibility(View.INVISIBLE);

                }

            }
        });

        square_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only empty text is rejected here; the value is parsed with Integer.parseInt
                // further down.
                if (edt_col1.getText().toString().isEmpty()) {

                    edt_col1.setError(getString(R.string.please_enter_number_of_column));

                }else{

                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    // Every redraw starts from a new blank ARGB_8888 bitmap the size of the
                    // drawable currently shown in gridImageView, and canvas is pointed at it. This
                    // needs gridImageView to hold a drawable with a positive intrinsic width and
                    // height, because createBitmap rejects zero or negative sizes.
                    bitmap =
                            Bitmap.createBitmap(
                                    binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                    binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);

                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    // imgBitmap is the image variant last picked from img1 to img4. Reloading it
                    // here puts the chosen picture back after the blank bitmap was set. Glide
                    // delivers the image asynchronously, while the grid is drawn from a callback
                    // posted 80 ms later.
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                    int numberOfColumn = Integer.parseInt(edt_col1.getText().toString());
                    int colWidth = (int) (width / numberOfColumn);
                    // The row count comes from the column width so the cells stay square. Example:
                    // width 1080, height 1920 and 7 columns give a column width of (int)(1080 / 7)
                    // = 154 and (int)(1920 / 154) = 12 rows. The row count is fixed here, before
                    // the delayed draw, and is also the value stored under "row" below.
                    int numberOfRow = (int) (height / colWidth);
                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    // The no-argument Handler posts to the current thread's looper, which is the
                    // main thread here, so the drawing runs on the UI thread after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed before the drawing starts, so it covers only
                            // the 80 ms wait.
                            dialog.dismiss();

                            // The column count is parsed again from the field when the callback
                            // runs, while the row count is the value captured before posting.
                            drawColumnRow(Integer.parseInt(edt_col1.getText().toString())
                                    , numberOfRow,
                                    sharedPreferences.getInt("textSize", 40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }
                    }, 80);

                    //row and column save
                    sharedPreferences.edit().putInt("column",
                            Integer.parseInt(edt_col1.getText().toString())).apply();
                    sharedPreferences.edit().putInt("row", numberOfRow).apply();
                    // Choosing a square grid clears customGridFlag. Every later redraw in this
                    // class then takes the drawColumnRow path with the "column" and "row" values
                    // stored just above.
                    sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                    sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                    sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);

                    hideKeyboard(GridArtActivity.this);
                }

            }
        });

        non_square_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows are checked before columns, so only the first empty field gets an error at
                // a time.
                if (edt_row.getText().toString().isEmpty()) {

                    edt_row.setError(getString(R.string.please_enter_number_of_row));

                }else if(edt_col2.getText().toString().isEmpty()){
                    edt_col2.setError(getString(R.string.please_enter_number_of_column));

                }else {

                    bitmap =
                            Bitmap.createBitmap(
                                    binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                    binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);

                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            if(sharedPreferences.getBoolean("customGridFlag",false)){

                                //custom width cell width
                                float cellWidth=(width/Integer.parseInt(edt_col2.getText().toString()));
                                sharedPreferences.edit().putFloat("customWidth",cellWidth).apply();

                                //custom width cell height
                                float cellHeight=(height/Integer.parseInt(edt_row.getText().toString()));

                                sharedPreferences.edit().putFloat("customHeight",cellHeight).apply();

                                customGridLine(width/Integer.parseInt(edt_col2.getText().toString())
                                        ,height/Integer.parseInt(edt_row.getText().toString()),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(Integer.parseInt(edt_col2.getText().toString()),
                                        Integer.parseInt(edt_row.getText().toString()),
                                        sharedPreferences.getInt("textSize", 40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }

                            }
                    }, 80);

                    //row and column save
                    sharedPreferences.edit().putInt("column",
                            Integer.parseInt(edt_col2.getText().toString())).apply();
                    // Together with the column count above, the entered values become the ones
                    // every later redraw reads.
                    sharedPreferences.edit().putInt("row",
                            Integer.parseInt(edt_row.getText().toString())).apply();
                    sharedPreferences.edit().putBoolean("customGridFlag",false).apply();
                    sharedPreferences.edit().putBoolean("customDrawFlag",false).apply();
                    sharedPreferences.edit().putBoolean("textSizeFlag",false).apply();
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    hideKeyboard(GridArtActivity.this);
                }

            }
        });

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                // imgBitmap is set before loading, so every later redraw (color, label style,
                // number stroke, grid size) reloads this same variant.
                imgBitmap = normalBitmap;
                Glide.with(GridArtActivity.this).load(normalBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // With customGridFlag set, the stored cell size is used, 100 by 100 when
                        // nothing was stored. Otherwise the stored column and row counts are used,
                        // 7 by 7 by default. Text size 40, yellow fill and red stroke are likewise
                        // only the defaults for keys not yet written.
                        if(sharedPreferences.getBoolean("customGridFlag",false)){
                            customGridLine(sharedPreferences.getFloat("customWidth",100),
                                    sharedPreferences.getFloat("customHeight",100),
                                    sharedPreferences.getInt("textSize",40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));

                        }else{
                            drawColumnRow(sharedPreferences.getInt("column",7),
                                    sharedPreferences.getInt("row",7),
                                    sharedPreferences.getInt("textSize",40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }

                        // Unlike the grid size handlers, the dialog here stays up until the
                        // drawing call has returned, and the delay is 500 ms rather than 80.
                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();

                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                imgBitmap = sketchBitmap;
                Glide.with(GridArtActivity.this).load(sketchBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }

                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();

                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                imgBitmap = hardBitmap;
                Glide.with(GridArtActivity.this).load(hardBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }

                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);

                imgBitmap = grayBitmap;
                Glide.with(GridArtActivity.this).load(grayBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }
                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        colorSeekBar1.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int i, int color) {
                // The drawer's color is copied to paint1, with a stroke width of 2, and to
                // binding.colorSeekBar so both bars show the same color. The redraw below runs on
                // every change event, with no dialog and no delay.
                paint1.setColor(color);
                paint1.setStrokeWidth(2);
                binding.colorSeekBar.setColor(color);

                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

            }
        });

        color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPickerDialogue(true);
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        lNumberStroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                // The "stroke" flag is stored before the redraw below is started, so it already
                // holds the box's new state.
                if(lNumberStroke.isChecked()){
                    sharedPreferences.edit().putBoolean("stroke",true).apply();

                }else{
                    sharedPreferences.edit().putBoolean("stroke",false).apply();
                }
                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        //right drawer
        rGridOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a label style resets hideLabel and cellNum to false and stores the style
                // number under "label" before the redraw starts.
                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 1).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 2).apply();
                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap = Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 3).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 4).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });
    }
}
