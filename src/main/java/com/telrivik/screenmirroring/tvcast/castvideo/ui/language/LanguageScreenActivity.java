/*
 * Shows the language picker in one of two flows, chosen by whether it was opened from the splash
 * flow or from settings. initView builds the list through setLanguageDefault, sets up the toolbar
 * for the chosen flow and sets up the back dialog. The adapter calls onClick through
 * IClickLanguage on each pick. On the splash flow onClick only records the pick and enables the
 * done button, and ivDone saves it later; on the settings flow onClick saves it at once and moves
 * on. Native ads fill frAds through loadNativeLanguage at creation and loadAdsNativeLanguageSelect
 * after the first pick. onClick stores a click handler in the shared AdsInter, and onDestroy
 * releases it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IClickLanguage;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityLanguageBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.ContextExtensionKt;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.language.adapter.LanguageAdapterMain;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import kotlin.reflect.KClass;

public class LanguageScreenActivity extends BaseActivity<SettingsViewModel, ActivityLanguageBinding> implements IClickLanguage {
    LanguageAdapterMain adapter;
    private DialogBack dialogBack;
    /**
     * Holds the most recent pick from onClick. It starts as an empty model rather than null, and
     * ivDone reads its ISO code when saving.
     */
    LanguageModel model = new LanguageModel();
    SharedPreferences sharedPreferences;
    /**
     * Read from the FROM_SPLASH extra in initView. It chooses the branch taken in onClick,
     * setLanguageDefault and onBackPressed.
     */
    Boolean fromSplash = false;
    /**
     * Back navigation shows dialogBack only when this equals 1 and full ads are enabled. With the
     * value set here, back finishes directly.
     */
    private int numRandom = 6;
    /**
     * Keeps the lambda that onClick installs into AdsInter.onAdsClick, so that onDestroy can pass
     * the same object to AdsInter.releaseOnAdsClick.
     */
    private Object onAdsClickHandler;
    /**
     * newIntent writes the literal "from_splash", which must stay equal to this key for initView
     * to read it back.
     */
    public static final String FROM_SPLASH = "from_splash";

    // Keeps the app in immersive mode and re-hides the system bars whenever they reappear.
    public static void hidebottom(Activity activity) {
        // Reapply the same visibility flags used above whenever the reported visibility has
        // SYSTEM_UI_FLAG_FULLSCREEN cleared, so the bars hide again after the user reveals them.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final View decorView = activity.getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int i) {
                if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });
    }

    /**
     * With fromSplash true, NEW_TASK and CLEAR_TASK start a fresh task holding only this screen,
     * which is why onBackPressed exits the process on that flow.
     */
    public static Intent newIntent(Context context, boolean fromSplash) {
        Intent intent = new Intent(context, LanguageScreenActivity.class);
        intent.putExtra("from_splash", fromSplash);
        if (fromSplash) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void onClick(LanguageModel languageModel) {
        // The handler is reinstalled on every pick. AdsInter calls it with a view type, and it
        // reloads whichever native ad slot matches that type; the callback type needs a return
        // value, and null is what it returns.
        AdsInter.onAdsClick = typeViewLanguage -> {
            if (typeViewLanguage == AdsInter.getOn_ads_click_language_select()) {
                loadAdsNativeLanguageSelect();
            } else if (typeViewLanguage == AdsInter.getOn_ads_click_language()) {
                loadNativeLanguage();
            }
            return null;
        };
        onAdsClickHandler = AdsInter.onAdsClick;

        // On the splash flow a pick only moves the highlight and remembers the model; nothing is
        // saved until ivDone runs.
        if (fromSplash) {
            adapter.setSelectLanguage(languageModel);
            model = languageModel;
            // isCheckLoadAds makes this block run on the first pick only: the select ad loads or
            // the frame hides, and the done button turns enabled and blue once. Later picks only
            // move the highlight.
            if (isCheckLoadAds) {
                isCheckLoadAds = false;
                if (AdsInter.isLoadNativeLanguageSelect) {
                    loadAdsNativeLanguageSelect();
                } else {
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.setVisibility(View.GONE);
                }

                mDataBinding.ivDone2.setEnabled(true);
                mDataBinding.ivDone2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_3971FF)));
            }
        } else {
            // On the settings flow a pick takes effect at once, with no confirm step.
            adapter.setSelectLanguage(languageModel);
            model = languageModel;

            if (languageModel != null) {
                SystemUtil.setPreLanguage(this, languageModel.getIsoLanguage());
            }

            // Setting "nativeLanguage" to true makes later runs of setLanguageDefault keep the
            // list order and only check the saved language, instead of moving it to the top.
            SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("nativeLanguage", true);
            editor.apply();
            // Applied after the new ISO code is stored, in the same order ivDone uses.
            SystemUtil.setLocale(this);
            // The next screen depends on the full-ads flag: the tutorial when it is true, the main
            // screen otherwise. finish removes the picker from the back stack.
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(this, TutorialScreenActivity.class));
            } else {
                startActivity(new Intent(this, MainNewScreenActivity.class));
            }
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The medium native ad is requested at creation only when consent allows ads and the
        // AdsInter flag is set; otherwise the ad frame is hidden for now.
        if (ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadNativeLanguageMedium) {
            loadNativeLanguage();
        } else {
            mDataBinding.frAds.setVisibility(View.GONE);
        }
    }

    @Override
    public Class<SettingsViewModel> createViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_language;
    }

    /**
     * Left empty; the system bars are handled by hidebottom, which initView calls.
     */
    @Override
    public void initStatusBar() {
    }

    @Override
    public void initView() {
        // Both fields must be set before setLanguageDefault runs. fromSplash picks its branch, and
        // the settings branch reads "nativeLanguage" from these preferences.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        fromSplash = getIntent().getBooleanExtra(FROM_SPLASH, false);
        mDataBinding.rclLanguage.setLayoutManager(new LinearLayoutManager(this));

        // This first call only logs the check states, and its list is discarded; a fresh list is
        // built for the adapter. On the splash flow both calls also set the heading texts.
        for (LanguageModel item : setLanguageDefault()) {
            Log.d("ttn", "item.isCheck() " + item.isCheck());
        }

        adapter = new LanguageAdapterMain(this, setLanguageDefault(), this);
        mDataBinding.rclLanguage.setAdapter(adapter);
        hidebottom(this);
        // Splash layout: the done button starts disabled and grey until the first onClick enables
        // it.
        if (fromSplash) {
            mDataBinding.toolbarLanguage.setVisibility(View.VISIBLE);
            mDataBinding.llToolbarLanguageSetting.setVisibility(View.GONE);
            mDataBinding.ivDone2.setEnabled(false);
            mDataBinding.ivDone2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_828282)));

            mDataBinding.tvLanguageContent.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvLanguageContent.setVisibility(View.GONE);
            mDataBinding.toolbarLanguage.setVisibility(View.GONE);
            mDataBinding.llToolbarLanguageSetting.setVisibility(View.VISIBLE);

            // The first lambda is the confirm-back action. It finishes at once unless there is a
            // network connection, the home interstitial is ready, full ads are on and numRandom is
            // 1. In that case it shows inter_back_novideo if that is enabled, otherwise inter_back
            // if enabled, and finishes in the ad's completion callback. The second lambda only
            // closes the dialog.
            dialogBack = new DialogBack(this, this, () -> {
                if (Constants.INSTANCE.haveNetworkConnection(this)) {
                    if (!AdsInter.checkInterHomeReady()) {
                        finish();
                    } else {
                        if (Admob.getInstance().isLoadFullAds()) {
                            if (numRandom == 1) {
                                if (AdsInter.is_load_inter_back_novideo) {
                                    AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                        finish();
                                    });
                                } else {
                                    if (AdsInter.isLoadInterBack) {
                                        AdsInter.loadInterHome(this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
                                            finish();
                                        });
                                    } else {
                                        finish();
                                    }
                                }
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                return null;
            }, () -> {
                dialogBack.dismiss();
                return null;
            });

            // imgBack and onBackPressed hide frAds before showing the dialog; this listener shows
            // the frame again when the dialog closes.
            dialogBack.setOnDismissListener(dialog -> {
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            });
        }

        // Follows the same rule as onBackPressed on the settings flow: the back dialog appears
        // only when numRandom is 1 and full ads are on.
        mDataBinding.imgBack.setOnClickListener(v -> {
            if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogBack.show();
            } else {
                finish();
            }
        });
    }

    /**
     * Starts true; the first onClick on the splash flow sets it to false, so its one-time setup
     * never repeats.
     */
    Boolean isCheckLoadAds = true;

    @Override
    public void bindViewModel() {

    }

    /**
     * Confirms the splash-flow choice: it saves the ISO code from model, sets the "nativeLanguage"
     * flag and applies the locale. Unlike the settings flow in onClick, it always continues to the
     * tutorial.
     */
    public void ivDone(View view) {
        if (model != null) {
            SystemUtil.setPreLanguage(this, model.getIsoLanguage());
        }

        SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("nativeLanguage", true);
        editor.apply();
        SystemUtil.setLocale(this);
        startTutorial();
        finish();
    }

    public void startTutorial() {
        // Marks the guide key in dataManager before the tutorial opens.
        dataManager.setKeyGuide(true);
        showActivity(TutorialScreenActivity.class, null);
    }

    /**
     * Builds the adapter's list from ContextExtensionKt.getListLanguage and marks or reorders
     * entries according to the flow. On the splash flow it also renders the headings in the
     * suggested language as a side effect.
     */
    private List<LanguageModel> setLanguageDefault() {
        List<LanguageModel> modelList = ContextExtensionKt.getListLanguage(this);
        String preLang = SystemUtil.getPreLanguage(this);

        if (!fromSplash) {
            for (int i = 0; i < modelList.size(); i++) {
                // The flag is read on each pass. Once a language has been confirmed, the saved
                // entry is only checked and stays in place.
                if (sharedPreferences.getBoolean("nativeLanguage", false)) {
                    if (preLang.compareTo(modelList.get(i).getIsoLanguage()) == 0) {
                        modelList.get(i).setCheck(true);
                    }
                } else {

                    // Before any confirmation, the entry that matches the stored code is checked
                    // and moved to index 0.
                    if (preLang.compareTo(modelList.get(i).getIsoLanguage()) == 0) {
                        // Move the previously chosen language to the top of the list
                        LanguageModel languageModel = modelList.get(i);
                        languageModel.setCheck(true);
                        modelList.remove(modelList.get(i));
                        modelList.add(0, languageModel);
                    }
                }

            }
        } else {
            // Uses the device's first system locale, not the app's current resources, to suggest a
            // language.
            Locale currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            // Substring match: a device language of "fr" selects the first entry whose ISO code
            // contains "fr".
            OptionalInt containItem = IntStream.range(0, modelList.size())
                    .filter(i -> modelList.get(i).getIsoLanguage().contains(currentLocale.getLanguage()))
                    .findFirst();
            if (containItem.isPresent()) {
                // Swapping the match into index 3 places the device language fourth in the list,
                // the slot that gets the animation below.
                Collections.swap(modelList, containItem.getAsInt(), 3);
            }

            if (modelList.size() >= 3) {
                modelList.get(3).setShowAnimation(true);
                String language = modelList.get(3).getIsoLanguage();
                String countryCode = "";
                // A code such as "pt-rBR" splits on "-r" into language "pt" and country "BR"; a
                // code with no "-r" keeps an empty country.
                if (modelList.get(3).getIsoLanguage().split("-r").length > 1) {
                    language = modelList.get(3).getIsoLanguage().split("-r")[0];
                    countryCode = modelList.get(3).getIsoLanguage().split("-r")[1];
                }
                Log.d("TAG", "setLanguageDefault: " + modelList.get(3).getIsoLanguage());

                Locale locale = new Locale(language, countryCode);

                // Works on a copy of the current configuration with the suggested locale. The
                // derived context is used only to read the three strings, so the activity's own
                // locale does not change.
                Configuration configuration = new Configuration(getResources().getConfiguration());
                configuration.setLocale(locale);

                // Show the header texts in the suggested language
                Context context = createConfigurationContext(configuration);
                mDataBinding.tvToolbarTitle.setText(context.getResources().getString(R.string.language_main));
                mDataBinding.tvToolbarTitleSetting.setText(context.getResources().getString(R.string.language_main));
                mDataBinding.tvLanguageContent.setText(context.getResources().getString(R.string.please_click_to_select));
            }
        }

        return modelList;
    }

    /**
     * Reuses the preloaded AdsInter.nativeAdsLanguage when present, otherwise requests a new ad.
     * The layout depends on the full-ads flag. With no network, no consent or any exception, frAds
     * is emptied but its visibility is left as it was.
     */
    private void loadNativeLanguage() {
        try {
            if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                if (AdsInter.nativeAdsLanguage != null) {
                    NativeAdView nativeAdView;
                    if (Admob.getInstance().isLoadFullAds()) {
                        nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_language, null);
                    }else {
                        nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_custom_new, null);
                    }
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(nativeAdView);
                    Admob.getInstance().pushAdsToViewCustom(AdsInter.nativeAdsLanguage, nativeAdView);
                } else {
                    // Both ad unit IDs are passed to loadNativeAd in this order.
                    List<String> listID = Arrays.asList(getString(R.string.native_language_medium_2), getString(R.string.native_language_medium));
                    Admob.getInstance().loadNativeAd(this, listID, new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeAdView nativeAdView;
                            if (Admob.getInstance().isLoadFullAds()) {
                                nativeAdView = (NativeAdView) LayoutInflater.from(LanguageScreenActivity.this).inflate(R.layout.layout_native_language, null);
                            }else {
                                nativeAdView = (NativeAdView) LayoutInflater.from(LanguageScreenActivity.this).inflate(R.layout.native_custom_new, null);
                            }
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(nativeAdView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            mDataBinding.frAds.removeAllViews();
                        }
                    });

                }
            } else {
                mDataBinding.frAds.removeAllViews();

            }
        } catch (Exception e) {
            mDataBinding.frAds.removeAllViews();
        }
    }

    /**
     * Same flow as loadNativeLanguage, but for the select slot. It has no network check and no try
     * block, and when consent is missing it also hides the frame.
     */
    private void loadAdsNativeLanguageSelect() {
        if (!ConsentHelper.getInstance(this).canRequestAds()) {
            mDataBinding.frAds.removeAllViews();
            mDataBinding.frAds.setVisibility(View.GONE);
            return;
        }
        // A preloaded select ad from AdsInter is shown at once, without a new request.
        if (AdsInter.nativeAdsLanguageSelect != null) {
            NativeAdView nativeAdView;
            if (Admob.getInstance().isLoadFullAds()) {
                nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_language, null);
            }else {
                nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_custom_new, null);
            }
            mDataBinding.frAds.removeAllViews();
            mDataBinding.frAds.addView(nativeAdView);
            Admob.getInstance().pushAdsToViewCustom(AdsInter.nativeAdsLanguageSelect, nativeAdView);
        } else {
            List<String> listID = Arrays.asList(getString(R.string.native_language_select_2), getString(R.string.native_language_select));
            Admob.getInstance().loadNativeAd(this, listID, new NativeCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdView nativeAdView;
                    if (Admob.getInstance().isLoadFullAds()) {
                        nativeAdView = (NativeAdView) LayoutInflater.from(LanguageScreenActivity.this).inflate(R.layout.layout_native_language, null);
                    }else {
                        nativeAdView = (NativeAdView) LayoutInflater.from(LanguageScreenActivity.this).inflate(R.layout.native_custom_new, null);
                    }
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(nativeAdView);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                }

                @Override
                public void onAdFailedToLoad() {
                    mDataBinding.frAds.removeAllViews();
                }
            });
        }
    }

    /**
     * On the splash flow the task holds only this screen, so back ends the process with
     * System.exit(0). The settings flow follows the same dialog rule as imgBack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromSplash) {
            System.exit(0);
        } else {
            if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogBack.show();
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Passes the handler stored by onClick to AdsInter.releaseOnAdsClick before the base
        // teardown runs; it is still null if the user never picked a language.
        AdsInter.releaseOnAdsClick(onAdsClickHandler);
        super.onDestroy();
    }

    /**
     * Empty implementation required by BaseActivity; this screen hosts no fragments.
     */
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(KClass<?> kClass, Bundle bundle, boolean addToBackStack) {

    }
}
