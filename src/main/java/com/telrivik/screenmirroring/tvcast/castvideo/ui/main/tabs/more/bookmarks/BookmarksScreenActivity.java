/*
 * Shows the saved bookmarks in a vertical list loaded from the app database through the view
 * model, and lets the user open, edit or delete each one. initView sets up the banner, the
 * database handle, the back dialog and the adapter. bindViewModel then loads the data and wires
 * the toolbar back button, so it relies on fields that initView has set. Picking a bookmark hands
 * it back to the caller as the activity result and closes the screen. Edits are written to the
 * database and trigger a reload, while deletes are applied to the adapter's list first and then to
 * the database. A random flag chosen in initView decides whether leaving goes through a
 * confirmation dialog that may show an interstitial.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityBookmarksBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogEditBookmarks;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.adapter.IClickBookmark;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.adapter.TV_BookmarksAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.ArrayList;
import java.util.Random;

import kotlin.reflect.KClass;

public class BookmarksScreenActivity extends BaseActivity<BookmarksViewModel, ActivityBookmarksBinding> {

    private TV_BookmarksAdapter bookmarksAdapter;
    private AppDatabase appDatabase;
    /**
     * Kept as a field so the callbacks built in onClickMenuEdit can check and dismiss the dialog
     * they belong to. A new dialog replaces it on every edit tap.
     */
    private TV_DialogEditBookmarks dialogEditBookmarks;

    /**
     * Starts at 6, but initView overwrites it with nextInt(2), so during use it is 0 or 1. Only 1
     * enables the back dialog and the interstitial path.
     */
    private int numRandom = 6;

    @Override
    public int getContentView() {
        return R.layout.activity_bookmarks;
    }

    @Override
    public void initView() {
        // The banner is shown only when all three checks pass: a network connection, consent that
        // allows ad requests, and AdsInter.isLoadBannerAll. Each failing branch hides it instead.
        if (DataExKt.haveNetworkConnection(this)) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                if (AdsInter.isLoadBannerAll) {
                    mDataBinding.banner.setVisibility(View.VISIBLE);

                    BannerPlugin.Config config = new BannerPlugin.Config();
                    config.defaultAdUnitId = getString(R.string.banner_all);
                    config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
                    // One remote-config value, read as a long and narrowed to int, drives both the
                    // refresh rate and the fetch interval, both in seconds.
                    int interval = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
                    config.setDefaultRefreshRateSec(interval);
                    config.setDefaultCBFetchIntervalSec(interval);
                    Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config);
                } else {
                    mDataBinding.banner.setVisibility(View.GONE);
                }
            } else {
                mDataBinding.banner.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.banner.setVisibility(View.GONE);
        }


        mDataBinding.toolbarBookmarks.tvToolbar.setText(getString(R.string.bookmarks));
        appDatabase = AppDatabase.Companion.getInstance(this);
        // Example: if nextInt(2) returns 1, onBackPressed offers the back dialog when full ads are
        // allowed. If it returns 0, back finishes at once.
        numRandom = new Random().nextInt(2);
        // The first callback runs on confirm and finishes the activity on every path. It shows an
        // interstitial first only when there is a network, full ads are allowed, numRandom is 1
        // and the home interstitial is ready. The no-video unit is tried before the plain back
        // unit. The second callback only dismisses the dialog.
        dialogBack = new DialogBack(this, this, () -> {
            if (Constants.INSTANCE.haveNetworkConnection(this)) {
                if (Admob.getInstance().isLoadFullAds()) {
                    if (numRandom == 1) {
                        if (AdsInter.checkInterHomeReady()) {
                            if (AdsInter.is_load_inter_back_novideo) {
                                AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo),
                                        (AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds()),
                                        () -> {
                                            // pauseAppResumeAds runs before finish, so app-resume
                                            // ads stay disabled while the interstitial closes and
                                            // for the interval after it.
                                            pauseAppResumeAds();
                                            finish();
                                        });
                            } else if (AdsInter.isLoadInterBack) {
                                AdsInter.loadInterHome(this, getString(R.string.inter_back), (AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds()), () -> {
                                    pauseAppResumeAds();
                                    finish();
                                });
                            } else {
                                pauseAppResumeAds();
                                finish();
                            }
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return null;
        }, () -> {
            dialogBack.dismiss();
            return null;
        });
        bookmarksAdapter = new TV_BookmarksAdapter(this, new ArrayList<>(), new IClickBookmark() {
            @Override
            public void onItemClick(BookmarksModel it) {
                // The intent only carries the result data and is never started here. The chosen
                // bookmark goes under the key "history model", tagged with
                // Constants.REQUEST_BOOKMARKS under the second key.
                Intent intent = new Intent(BookmarksScreenActivity.this, WebCastActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("history model", it);
                bundle.putInt("REPLACE ACT A TO B", Constants.REQUEST_BOOKMARKS);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onClickMenuEdit(BookmarksModel it) {
                // The dialog opens prefilled with the current name and link. On OK the same model
                // object is changed, saved through updateBookmarksModel, and the list is reloaded
                // from the database.
                dialogEditBookmarks = new TV_DialogEditBookmarks(BookmarksScreenActivity.this, true, it.getName(), it.getLink(), new DialogCallback() {
                    @Override
                    public void onOk(String name, String url) {
                        super.onOk(name, url);
                        it.setName(name);
                        it.setLink(url);
                        appDatabase.bookmarksDAO().updateBookmarksModel(it);
                        updateAdapter();

                        // The isShowing guard keeps dismiss from running on a dialog that has
                        // already closed.
                        if (dialogEditBookmarks.isShowing()) {
                            dialogEditBookmarks.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (dialogEditBookmarks.isShowing()) {
                            dialogEditBookmarks.dismiss();
                        }
                    }
                });

                dialogEditBookmarks.show();


            }

            @Override
            public void onClickMenuDelete(BookmarksModel it) {
                // The adapter has already removed this item from its own list before calling here,
                // so showOrHideNotEmpty sees the reduced count without a reload.
                appDatabase.bookmarksDAO().deleteBookmarksModel(it);
                showOrHideNotEmpty();
            }
        });

        mDataBinding.rclBookmarks.setHasFixedSize(true);
        mDataBinding.rclBookmarks.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        mDataBinding.rclBookmarks.setAdapter(bookmarksAdapter);


        mDataBinding.linearNoBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(BookmarksScreenActivity.this, getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();

            }
        });

    }

    // Suppresses app-open ads for a while after an interstitial has been shown.
    private void pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume();
        AdsInter.timeLastShowInter = System.currentTimeMillis();
        // Example: with isShowIntervalAdsResume at 30, app-resume ads are re-enabled on the main
        // thread 30 000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManager.getInstance().enableAppResume();
            }
        }, AdsInter.isShowIntervalAdsResume * 1000L);
    }

    @Override
    public void bindViewModel() {

        // Depends on appDatabase and bookmarksAdapter, which initView assigns.
        updateAdapter();
        mDataBinding.toolbarBookmarks.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public Class<BookmarksViewModel> createViewModel() {
        return BookmarksViewModel.class;
    }

    @Override
    public void initStatusBar() {

    }

    private void updateAdapter() {

        mViewModel.getDataBookmarks(this,mDataBinding.progressBar,appDatabase);
        // This method runs again after each edit. Removing earlier observers first keeps repeated
        // calls from stacking observers that would each refill the list.
        mViewModel.getLiveListBookmarks().removeObservers(this);
        mViewModel.getLiveListBookmarks().observe(this, bookmarksModels -> {

            // A null emission leaves the current items in place but still refreshes the empty
            // state. The cast requires the emitted list to be an ArrayList.
            if(bookmarksModels != null){
                bookmarksAdapter.addList((ArrayList<BookmarksModel>) bookmarksModels);

            }

            showOrHideNotEmpty();
        });
    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    private DialogBack dialogBack;

    @Override
    public void onBackPressed() {

        // Back opens the confirmation dialog only when numRandom is 1 and full ads are allowed.
        // Otherwise the screen closes directly without an ad.
        if (numRandom == 1) {
            if (Admob.getInstance().isLoadFullAds()) {
                dialogBack.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void showOrHideNotEmpty() {

        // An empty adapter swaps the list for the no-bookmarks placeholder, and any item swaps
        // them back.
        if (bookmarksAdapter.getItemCount() > 0) {
            mDataBinding.linearNoBookmark.setVisibility(View.GONE);
            mDataBinding.rclBookmarks.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.linearNoBookmark.setVisibility(View.VISIBLE);
            mDataBinding.rclBookmarks.setVisibility(View.GONE);
        }
    }
}
