/*
 * Shows a single-column list of eighteen languages, a native ad, and back and done buttons, and
 * saves the chosen language before moving on. The adapter reports taps through onClickItem, which
 * keeps the choice in globalLanguage; done then stores it through BOOKER_SpManager and applies the
 * locale. SplashActivity.checknback decides the route. When it is 1, back is shown and both done
 * and back open MainActivity. Otherwise done opens IntroductionActivity and finishes, and back
 * calls finishAffinity. onCreate also starts preloading the intro-screen native ad.
 */
package grid.art.drawing.artist.lan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.activity.IntroductionActivity;
import grid.art.drawing.artist.activity.MainActivity;
import grid.art.drawing.artist.activity.SplashActivity;
import grid.art.drawing.artist.ads.AdsNativeSmallUtils;
import grid.art.drawing.artist.ads.AdsPreloadUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity implements LanguageAdapter.OnClickItemListener {

    LanguageAdapter adapter;
    ActivityLanguageBinding binding;
    int From = -1;

    List<LanguageModel> languageList = new ArrayList<>();


    /**
     * Null until the user taps a row; done treats null as keeping the language already stored.
     */
    private LanguageModel globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The preload is kept in a static AdsVariable field, so a later screen can pick it up;
        // disableAdsId nulls the same field.
        AdsVariable.adsPreload_intro_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_intro_native.callPreloadSmallNativeDouble(AdsVariable.native_High_intro_screen_activity,
                AdsVariable.native_Normal_intro_screen_activity);


        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The ad block shows a shimmer placeholder until the callback either reveals the loaded ad
        // in place of the shimmer or hides the whole block.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_language_native,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_High_language_activity,
                AdsVariable.native_Normal_language_activity,
                this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        // On failure the whole ad block is hidden, so no empty placeholder
                        // remains.
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }

                });

        From = getIntent().getIntExtra("from", -1);


        // Back is shown only when checknback is 1, the same condition that sends both done and
        // back to MainActivity.
        if(SplashActivity.checknback==1)
        {
            binding.back.setVisibility(View.VISIBLE);
        }


        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recycle.setLayoutManager(layoutManager);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());

        // The adapter shares languageList, so the rows that getAllData adds later in onCreate are
        // present by the first layout.
        adapter = new LanguageAdapter(languageList, this, this);
        binding.recycle.setAdapter(adapter);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a tapped language, the locale is applied and both its display name and its
                // code are stored.
                if(globalLanguage!=null) {
                    // initializingSharedPreference is called before any BOOKER_SpManager setter on
                    // both branches.
                    BOOKER_SpManager.initializingSharedPreference(LanguageActivity.this);  // for caching data
                    BaseActivity.setLocale(LanguageActivity.this,globalLanguage.lan_code);
                    // setLanguageCode receives the display name, such as English(English), while
                    // setLanguageCodeSnip receives the code, such as en; LanguageAdapter compares
                    // the stored code with lan_code to preselect a row.
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lanName);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);
                    if(SplashActivity.checknback==1)
                    {
                        // On this route the language screen is not finished, so it stays below
                        // MainActivity in the back stack.
                        Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        startActivity(new Intent(LanguageActivity.this, IntroductionActivity.class));
                        finish();
                    }
                }
                else {

                    // Without a tap, the stored code is written back unchanged and only the
                    // selected flag is set; no locale is applied.
                    BOOKER_SpManager.initializingSharedPreference(LanguageActivity.this);  // for caching data
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());

                    if(SplashActivity.checknback==1)
                    {
                        Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        startActivity(new Intent(LanguageActivity.this, IntroductionActivity.class));
                        finish();

                    }

                }

            }
        });

        getAllData();
        setSize();

    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(LanguageActivity.this);

        HelperResizer.setSize(binding.done,72,72,true);
        HelperResizer.setSize(binding.back,90,90,true);

    }

    /**
     * The insertion order is the display order, and the codes must match what setLanguageCodeSnip
     * stores for the adapter's preselection to find a row.
     */
    private void getAllData() {

        languageList.add(new LanguageModel("en", "English(English)", "E",false));
        languageList.add(new LanguageModel("es", "Spanish(Español)", "Es",false));
        languageList.add(new LanguageModel("pt", "Portuguese(Português)", "Po",false));
        languageList.add(new LanguageModel("hi", "Hindi(हिंदी)", "हिं",false));
        languageList.add(new LanguageModel("fr", "French(Français)", "Fr",false));
        languageList.add(new LanguageModel("de", "German(Deutsch)", "De",false));
        languageList.add(new LanguageModel("pa", "Punjabi(ਪੰਜਾਬੀ)", "ਪੰ",false));
        languageList.add(new LanguageModel("ru", "Russian(Русский)", "p\u0443",false));
        languageList.add(new LanguageModel("in", "Indonesian(Indonesia)", "In",false));
        languageList.add(new LanguageModel("ko", "Korean(한국인)", "한",false));
        languageList.add(new LanguageModel("ja", "Japanese(日本語)", "日",false));
        languageList.add(new LanguageModel("vi", "Vietnamese(Tiếng Việt)", "Ti",false));
        languageList.add(new LanguageModel("zh", "Chinese(中國人)", "中",false));
        languageList.add(new LanguageModel("tr", "Turkish(Türkçe)", "Tü",false));
        languageList.add(new LanguageModel("it", "Italian(Italiana)", "It",false));
        languageList.add(new LanguageModel("th", "Thai(แบบไทย)", "แบ",false));
        languageList.add(new LanguageModel("nl", "Dutch(Nederlands)", "Ne",false));
        languageList.add(new LanguageModel("ms", "Malaysian(Malaysia)", "Ma",false));

    }


    @Override
    public void onBackPressed() {

        // The superclass is not called, so back never just pops this screen: on route 1 it opens
        // MainActivity on top, otherwise finishAffinity closes this activity and those below it in
        // the task.
        if(SplashActivity.checknback==1) {
            startActivity(new Intent(LanguageActivity.this, MainActivity.class));
        }
        else {
            finishAffinity();
        }
    }




    @Override
    public void onClickItem(LanguageModel globalLanguage) {


        // The adapter has already cleared every flag and set this row's, so redrawing all rows
        // shows exactly one selection.
        this.globalLanguage = globalLanguage;
        adapter.notifyDataSetChanged();
    }
}
