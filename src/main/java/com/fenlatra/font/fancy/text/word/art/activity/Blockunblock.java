/*
 * Shows the device's launchable apps in a list where the user can tick apps one by one or all at
 * once, and colours the header bar from a theme name saved in SharePref. onCreate binds the views,
 * starts LoadApplications to gather the apps off the UI thread, and builds the RecyclerView
 * adapter only when that task finishes. totalList is shared state: the background task replaces
 * it, and the select-all handler and onItemCheckedChanged change its entries and keep the header
 * checkbox in step. Select-all saves each app's state under its package name and the header state
 * under "checkbox". When Share.isNeedToAdShow allows, a gift icon is tied to the interstitial held
 * by MainApplication, and adEnabled keeps onResume from starting a new load while one is shown.
 */
package com.fenlatra.font.fancy.text.word.art.activity;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlatra.font.fancy.text.word.art.MainApplication;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.adapter.B_U_adapter;
import com.fenlatra.font.fancy.text.word.art.common.Share;
import com.fenlatra.font.fancy.text.word.art.model.Apps;
import com.fenlatra.font.fancy.text.word.art.model.blockApp;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;
import com.fenlatra.font.fancy.text.word.art.utils.TinyDB;
import com.vasu.ads.admob.NativeAdvanceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the back button and as the adapter's check-change listener, so
 * taps on rows come back through onItemCheckedChanged.
 */
public class Blockunblock extends AppCompatActivity implements View.OnClickListener, B_U_adapter.OnItemCheckedChangeListener {

    private ImageView backpress;
    RecyclerView recyclerView;
    private B_U_adapter appsAdapter;
    /**
     * Holds this once onCreate runs; it is the Context for SharePref, the progress dialog, the
     * layout manager and the adapter, including inside listeners and the AsyncTask.
     */
    Blockunblock activity;
    private ArrayList<blockApp> applist;
    /**
     * Stays null until onCreate assigns it, and checkForLaunchIntent and doInBackground call
     * through it.
     */
    private PackageManager packageManager = null;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, or in onDestroy if the activity goes
     * away while loading.
     */
    ProgressDialog progressDialog;
    private TinyDB tinyDB;
    private ArrayList<blockApp> blockAppArrayList;

    public CheckBox checkbox;
    public LinearLayout llSelectAll;
    RelativeLayout actionBarLayout;
    /**
     * The rows shown in the list. initView gives it an empty list, doInBackground replaces the
     * whole object, and setAdapter passes the current object to the adapter.
     */
    private ArrayList<Apps> totalList;
    /**
     * True while the gift interstitial may be loaded again. loadGiftAd's click handler clears it,
     * and the close or failure callback, or a request that cannot be made, sets it back.
     */
    Boolean adEnabled = Boolean.TRUE;
    /**
     * iv_more_app is the gift icon that opens the interstitial; iv_blast plays an animation while
     * that ad is being fetched.
     */
    private ImageView iv_more_app, iv_blast;
    private static final String TAG = Blockunblock.class.getSimpleName();

    /**
     * AsyncTask.execute must be called from the UI thread, which holds here because only onCreate
     * calls this.
     */
    private void initAction() {
        new LoadApplications().execute();
    }

    /**
     * Looks up every view the other methods use, so it must run before initViewListener,
     * changeTheme and setAdapter.
     */
    private void initView() {
        FirebaseAnalytics.getInstance(this);
        recyclerView = findViewById(R.id.rc_apps);
        backpress = findViewById(R.id.backpress);
        actionBarLayout = findViewById(R.id.ly_actionbar);
        checkbox = findViewById(R.id.checkbox);
        llSelectAll = findViewById(R.id.llSelectAll);
        iv_more_app = findViewById(R.id.iv_more_app);
        iv_blast = findViewById(R.id.iv_blast);
        totalList = new ArrayList<>();
        // Restores the header box from the "checkbox" key, which only the select-all handler
        // writes; false is used when nothing has been saved yet.
        if (SharePref.getBoolean(activity, "checkbox", false)) {
            Log.e("If_checkbox", "true");
            checkbox.setChecked(true);
        } else {
            Log.e("If_checkbox", "false");
            checkbox.setChecked(false);
        }
    }

    /**
     * Both icons are routed to this activity's onClick, which only reacts to backpress, so the
     * gift icon does nothing until loadGiftAd gives it its own listener.
     */
    private void initViewListener() {
        iv_more_app.setOnClickListener(this);

        backpress.setOnClickListener(this);

        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all toggles the header box, sets every app to the same state, and saves
                // each one under its package name. The header state itself goes under the
                // "checkbox" key, which initView reads back.
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    for (int i = 0; i < totalList.size(); i++) {
                        Apps app = totalList.get(i);
                        app.setChecked(false);
                        // set puts the same object back at index i; the change itself is already
                        // made by setChecked on that object.
                        totalList.set(i, app);
                        SharePref.save(activity, app.getPackageName(), false);
                    }
                    appsAdapter.notifyDataSetChanged();
                    SharePref.save(activity, "checkbox", false);
                } else {
                    checkbox.setChecked(true);
                    for (int i = 0; i < totalList.size(); i++) {
                        Apps app = totalList.get(i);
                        app.setChecked(true);
                        totalList.set(i, app);
                        SharePref.save(activity, app.getPackageName(), true);
                    }
                    appsAdapter.notifyDataSetChanged();
                    SharePref.save(activity, "checkbox", true);
                }
            }
        });
    }

    /**
     * Runs on the background thread from doInBackground, since loading every label and icon can be
     * slow. An app is kept only if the package manager gives it a launch intent, so services and
     * libraries with no launcher entry drop out. For example, three installed packages where one
     * has no launch intent give a list of two. Any exception for one package is caught and
     * printed, and only that entry is lost, so the loop always finishes.
     */
    private ArrayList<Apps> checkForLaunchIntent(List<ApplicationInfo> list, boolean checked) {
        ArrayList<Apps> appsArrayList = new ArrayList<>();
        for (ApplicationInfo info : list) {
            try {
                if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                    // Leaves out the package whose name equals this literal, which is the base
                    // package this code's own classes live under.
                    if (!info.packageName.equals("com.fenlatra.font.fancy.text.word.art")) {
                        // Each entry takes the visible label, the package name (the same key
                        // select-all saves under), the icon and the checked flag passed in.
                        Apps app = new Apps(info.loadLabel(getPackageManager()).toString(), info.packageName, info.loadIcon(getPackageManager()), checked);
                        appsArrayList.add(app);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appsArrayList;
    }

    /**
     * Same filter as checkForLaunchIntent, but every entry starts unchecked, whatever checked
     * holds.
     */
    private ArrayList<Apps> checkForLaunchIntent1(List<ApplicationInfo> list, boolean checked) {
        ArrayList<Apps> appsArrayList = new ArrayList<>();
        for (ApplicationInfo info : list) {
            try {
                if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                    if (!info.packageName.equals("com.fenlatra.font.fancy.text.word.art")) {
                        Apps app = new Apps(info.loadLabel(getPackageManager()).toString(), info.packageName, info.loadIcon(getPackageManager()), false);
                        appsArrayList.add(app);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appsArrayList;
    }

    /**
     * The name is turned into a colour in two steps: the string is mapped to a byte index, and the
     * index then picks one colour for both the status bar and the header. A name with no match
     * leaves the index at -1, which falls to the default branch. For example, "theme12" gives 12
     * and R.color.theme12, while an unknown name gives the app theme colour.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void changeTheme() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so these two flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // On first run no theme is stored. "1" is saved and the app theme is used. On later runs
        // "1" matches no case, so it falls to the default and gives the same colour.
        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity);
            SharePref.save(activity, SharePref.THEME, "1");
            actionBarLayout.setBackgroundColor(getResources().getColor(R.color.apptheme));
            window.setStatusBarColor(getResources().getColor(R.color.apptheme));
        } else {
            String themeName = SharePref.getString(activity, SharePref.THEME);
            // -1 marks that no name matched; it is outside every case in the second switch below.
            byte themeIndex = -1;
            switch (themeName) {
                case "Orange":
                    themeIndex = 2;
                    break;
                case "theme10":
                    themeIndex = 10;
                    break;
                case "theme11":
                    themeIndex = 11;
                    break;
                case "theme12":
                    themeIndex = 12;
                    break;
                case "theme13":
                    themeIndex = 13;
                    break;
                case "theme14":
                    themeIndex = 14;
                    break;
                case "theme15":
                    themeIndex = 15;
                    break;
                case "theme16":
                    themeIndex = 16;
                    break;
                case "theme17":
                    themeIndex = 17;
                    break;
                case "theme18":
                    themeIndex = 18;
                    break;
                case "theme19":
                    themeIndex = 19;
                    break;
                case "theme20":
                    themeIndex = 20;
                    break;
                case "theme21":
                    themeIndex = 21;
                    break;
                case "theme22":
                    themeIndex = 22;
                    break;
                case "theme23":
                    themeIndex = 23;
                    break;
                case "theme24":
                    themeIndex = 24;
                    break;
                case "theme25":
                    themeIndex = 25;
                    break;
                case "theme26":
                    themeIndex = 26;
                    break;
                case "theme27":
                    themeIndex = 27;
                    break;
                case "theme28":
                    themeIndex = 28;
                    break;
                case "purpal":
                    themeIndex = 5;
                    break;
                case "theme7":
                    themeIndex = 7;
                    break;
                case "theme8":
                    themeIndex = 8;
                    break;
                case "theme9":
                    themeIndex = 9;
                    break;
                case "blue":
                    themeIndex = 3;
                    break;
                case "green":
                    themeIndex = 4;
                    break;
                case "red":
                    themeIndex = 6;
                    break;
                case "apptheme":
                    themeIndex = 0;
                    break;
            }
            // Indexes 0 to 28 are used except 1; each index shares one colour resource between the
            // status bar and the header bar.
            switch (themeIndex) {
                case 2:
                    window.setStatusBarColor(getResources().getColor(R.color.orange));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    break;
                case 3:
                    window.setStatusBarColor(getResources().getColor(R.color.blue));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                    break;
                case 4:
                    window.setStatusBarColor(getResources().getColor(R.color.green));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    break;
                case 5:
                    window.setStatusBarColor(getResources().getColor(R.color.purpal));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.purpal));
                    break;
                case 6:
                    window.setStatusBarColor(getResources().getColor(R.color.red));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
                case 7:
                    window.setStatusBarColor(getResources().getColor(R.color.theme7));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme7));
                    break;
                case 8:
                    window.setStatusBarColor(getResources().getColor(R.color.theme8));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme8));
                    break;
                case 9:
                    window.setStatusBarColor(getResources().getColor(R.color.theme9));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme9));
                    break;
                case 10:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme10));
                    window.setStatusBarColor(getResources().getColor(R.color.theme10));
                    break;
                case 11:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme11));
                    window.setStatusBarColor(getResources().getColor(R.color.theme11));
                    break;
                case 12:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme12));
                    window.setStatusBarColor(getResources().getColor(R.color.theme12));
                    break;
                case 13:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme13));
                    window.setStatusBarColor(getResources().getColor(R.color.theme13));
                    break;
                case 14:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme14));
                    window.setStatusBarColor(getResources().getColor(R.color.theme14));
                    break;
                case 15:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme15));
                    window.setStatusBarColor(getResources().getColor(R.color.theme15));
                    break;
                case 16:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme16));
                    window.setStatusBarColor(getResources().getColor(R.color.theme16));
                    break;
                case 17:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme17));
                    window.setStatusBarColor(getResources().getColor(R.color.theme17));
                    break;
                case 18:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme18));
                    window.setStatusBarColor(getResources().getColor(R.color.theme18));
                    break;
                case 19:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme19));
                    window.setStatusBarColor(getResources().getColor(R.color.theme19));
                    break;
                case 20:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme20));
                    window.setStatusBarColor(getResources().getColor(R.color.theme20));
                    break;
                case 21:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme21));
                    window.setStatusBarColor(getResources().getColor(R.color.theme21));
                    break;
                case 22:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme22));
                    window.setStatusBarColor(getResources().getColor(R.color.theme22));
                    break;
                case 23:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme23));
                    window.setStatusBarColor(getResources().getColor(R.color.theme23));
                    break;
                case 24:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme24));
                    window.setStatusBarColor(getResources().getColor(R.color.theme24));
                    break;
                case 25:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme25));
                    window.setStatusBarColor(getResources().getColor(R.color.theme25));
                    break;
                case 26:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme26));
                    window.setStatusBarColor(getResources().getColor(R.color.theme26));
                    break;
                case 27:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme27));
                    window.setStatusBarColor(getResources().getColor(R.color.theme27));
                    break;
                case 28:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme28));
                    window.setStatusBarColor(getResources().getColor(R.color.theme28));
                    break;
                case 0:
                default:
                    // "apptheme" and any unknown value fall back to the app theme colour
                    window.setStatusBarColor(getResources().getColor(R.color.apptheme));
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.apptheme));
                    break;
            }
        }
    }


    /**
     * The path for releases before Lollipop, where Window has no status bar colour call, so only
     * the header bar is coloured. On first run it saves "1" and uses the app theme, as changeTheme
     * does.
     */
    private void changeThemeBelow5() {


        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity);
            SharePref.save(activity, SharePref.THEME, "1");
            actionBarLayout.setBackgroundColor(getResources().getColor(R.color.apptheme));
        } else {
            String themeName = SharePref.getString(activity, SharePref.THEME);
            byte themeIndex = -1;
            // Same lookup as in changeTheme; both tables must list the same names and indexes, or
            // the two API paths will show different colours for one stored value.
            switch (themeName) {
                case "Orange":
                    themeIndex = 2;
                    break;
                case "theme10":
                    themeIndex = 10;
                    break;
                case "theme11":
                    themeIndex = 11;
                    break;
                case "theme12":
                    themeIndex = 12;
                    break;
                case "theme13":
                    themeIndex = 13;
                    break;
                case "theme14":
                    themeIndex = 14;
                    break;
                case "theme15":
                    themeIndex = 15;
                    break;
                case "theme16":
                    themeIndex = 16;
                    break;
                case "theme17":
                    themeIndex = 17;
                    break;
                case "theme18":
                    themeIndex = 18;
                    break;
                case "theme19":
                    themeIndex = 19;
                    break;
                case "theme20":
                    themeIndex = 20;
                    break;
                case "theme21":
                    themeIndex = 21;
                    break;
                case "theme22":
                    themeIndex = 22;
                    break;
                case "theme23":
                    themeIndex = 23;
                    break;
                case "theme24":
                    themeIndex = 24;
                    break;
                case "theme25":
                    themeIndex = 25;
                    break;
                case "theme26":
                    themeIndex = 26;
                    break;
                case "theme27":
                    themeIndex = 27;
                    break;
                case "theme28":
                    themeIndex = 28;
                    break;
                case "purpal":
                    themeIndex = 5;
                    break;
                case "theme7":
                    themeIndex = 7;
                    break;
                case "theme8":
                    themeIndex = 8;
                    break;
                case "theme9":
                    themeIndex = 9;
                    break;
                case "blue":
                    themeIndex = 3;
                    break;
                case "green":
                    themeIndex = 4;
                    break;
                case "red":
                    themeIndex = 6;
                    break;
                case "apptheme":
                    themeIndex = 0;
                    break;
            }
            // Same index-to-colour mapping as changeTheme, with the status bar calls left out.
            switch (themeIndex) {
                case 2:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    break;
                case 3:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                    break;
                case 4:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    break;
                case 5:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.purpal));
                    break;
                case 6:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
                case 7:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme7));
                    break;
                case 8:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme8));
                    break;
                case 9:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme9));
                    break;
                case 10:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme10));
                    break;
                case 11:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme11));
                    break;
                case 12:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme12));
                    break;
                case 13:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme13));
                    break;
                case 14:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme14));
                    break;
                case 15:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme15));
                    break;
                case 16:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme16));
                    break;
                case 17:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme17));
                    break;
                case 18:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme18));
                    break;
                case 19:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme19));
                    break;
                case 20:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme20));
                    break;
                case 21:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme21));
                    break;
                case 22:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme22));
                    break;
                case 23:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme23));
                    break;
                case 24:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme24));
                    break;
                case 25:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme25));
                    break;
                case 26:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme26));
                    break;
                case 27:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme27));
                    break;
                case 28:
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.theme28));
                    break;
                case 0:
                default:
                    // "apptheme" and any unknown value fall back to the app theme colour
                    actionBarLayout.setBackgroundColor(getResources().getColor(R.color.apptheme));
                    break;
            }
        }
    }

    /**
     * The gift icon starts hidden and is shown only once loadInterstitialAd finds or receives a
     * loaded ad. The cast below works because the animation-list background is set on the line
     * just before it.
     */
    private void loadGiftAd() {
        iv_more_app.setVisibility(View.GONE);
        // The animation-list background is set here so that the cast on the next line finds an
        // AnimationDrawable to start.
        iv_more_app.setBackgroundResource(R.drawable.animation_list_filling);
        ((AnimationDrawable) iv_more_app.getBackground()).start();
        // Shows the icon right away if the shared interstitial is already loaded; otherwise it
        // starts a new load that shows the icon when the ad arrives.
        loadInterstitialAd();
        iv_more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set to false while the gift ad is being requested and shown, so onResume does
                // not start a new load over it. It is set back to true when the ad is closed, fails
                // to load or cannot be requested.
                adEnabled = Boolean.FALSE;
                iv_more_app.setVisibility(View.GONE);
                // iv_blast is cast straight to AnimationDrawable, so its layout background must be
                // an animation-list.
                iv_blast.setVisibility(View.VISIBLE);
                ((AnimationDrawable) iv_blast.getBackground()).start();
                // requestNewInterstitial decides which branch runs. When it returns true, a
                // listener is attached to the shared interstitial so that the icons and adEnabled
                // are reset when the ad closes or fails. When it returns false, they are reset at
                // once.
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    // setAdListener replaces any listener set earlier, including the one
                    // loadInterstitialAd put on this same object, so its show-icon handling no
                    // longer applies to this ad.
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad closed", "ad closed");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            adEnabled = Boolean.TRUE;
                            // After a close, a fresh load starts so the gift icon can come back
                            // once the next ad is ready.
                            loadInterstitialAd();

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            Log.e("fail", "fail");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            adEnabled = Boolean.TRUE;
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            // adEnabled stays false while the ad is up, so an onResume during that
                            // time does not start a new load over it.
                            adEnabled = Boolean.FALSE;
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    iv_blast.setVisibility(View.GONE);
                    iv_more_app.setVisibility(View.GONE);
                    adEnabled = Boolean.TRUE;

                }
            }
        });
    }

    /**
     * A vertical, non-reversed list. The adapter gets this activity, which implements the
     * adapter's OnItemCheckedChangeListener, together with the package manager, the current
     * totalList and the header checkbox. It must run only after doInBackground has replaced
     * totalList.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        appsAdapter = new B_U_adapter(activity, packageManager, totalList, checkbox);
        recyclerView.setAdapter(appsAdapter);
    }

    /**
     * Works on the interstitial held by MainApplication, which loadGiftAd and this activity share.
     * If it is already loaded, the gift icon is shown. Otherwise the old ad object and request are
     * dropped, LoadAds is asked for new ones, and a listener shows or hides the icon when the load
     * ends.
     */
    public void loadInterstitialAd() {
        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            iv_more_app.setVisibility(View.VISIBLE);
        } else {
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            // LoadAds must leave mInterstitialAd non-null, because the next line sets a listener
            // on it straight away.
            MainApplication.getInstance().LoadAds();
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    iv_more_app.setVisibility(View.GONE);
                    // A failed load calls this method again, which drops that ad object and
                    // requests a new one; this repeats until a load succeeds.
                    loadInterstitialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    iv_more_app.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Only backpress finishes the activity. Other views routed here, such as the gift icon before
     * loadGiftAd, fall through with no effect.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backpress) {
            activity.finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blockunblock);
        // Must be set before initView, which reads SharePref through this field, and before
        // anything else that passes activity as the Context.
        activity = this;
        tinyDB = new TinyDB(this);
        // Must be assigned before initAction starts the background task, which calls
        // checkForLaunchIntent and uses this field.
        packageManager = getPackageManager();

        initView();
        initViewListener();
        initAction();

        // The theme is applied after initView because it colours actionBarLayout, which is looked
        // up there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeTheme();
        } else
            changeThemeBelow5();

        // loadGiftAd runs after initViewListener, so the click listener it puts on iv_more_app
        // replaces the one set there.
        if (Share.isNeedToAdShow(getApplicationContext())) {
            Log.e("isNeedToAdShow", "onCreate: isNeedToAdShow");
            loadGiftAd();
        }

        // Puts a banner-style native ad into fl_banner. Unlike onResume, this call is not gated by
        // Share.isNeedToAdShow.
        NativeAdvanceHelper.loadAd(activity, R.id.fl_banner, NativeAdvanceHelper.BANNER);
    }


    @Override
    protected void onDestroy() {
        // Closes a dialog still showing if the activity is destroyed before loading ends, so the
        // dialog window is not left attached to a finished activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Gets the row position from the adapter, records the new state in totalList, and then syncs
     * the header box with how many rows are checked. For example, with 5 apps and 5 checked the
     * header is checked; unchecking one gives 4 < 5 and clears it. Only the in-memory state
     * changes here; the "checkbox" key is left as it was.
     */
    @Override
    public void onItemCheckedChanged(int pos, boolean isChecked) {
        Apps app = totalList.get(pos);
        if (isChecked) {
            app.setChecked(isChecked);
            totalList.set(pos, app);
        } else {
            app.setChecked(isChecked);
            totalList.set(pos, app);
        }
        // The count comes from the adapter's own view of which rows are checked, and it is
        // compared with the size of totalList.
        ArrayList<Apps> checkedApps = appsAdapter.getallChecked();
        Log.e(TAG, "onItemCheckedChanged: " + checkedApps.size());
        if (checkedApps.size() == totalList.size()) {
            checkbox.setChecked(true);
        } else if (checkedApps.size() < totalList.size()) {
            checkbox.setChecked(false);
        } else if (checkedApps.size() == 0) {
            checkbox.setChecked(false);
        }
        // Redraws every row so they match the updated entries.
        appsAdapter.notifyDataSetChanged();
    }

    /**
     * Also runs right after onCreate on first start. When ads are allowed, it reloads the banner
     * and, only if adEnabled is true, the interstitial, so a gift ad in progress is not replaced.
     * When ads are not allowed, the gift icon is hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Share.isNeedToAdShow(activity)) {
            NativeAdvanceHelper.loadAd(activity, R.id.fl_banner, NativeAdvanceHelper.BANNER);
            if (adEnabled)
                loadInterstitialAd();
        } else
            iv_more_app.setVisibility(View.GONE);
    }

    /**
     * Uses the AsyncTask lifecycle: onPreExecute shows the dialog on the UI thread, doInBackground
     * builds totalList on a worker thread, and onPostExecute builds the adapter and closes the
     * dialog on the UI thread.
     */
    private class LoadApplications extends AsyncTask<Void, Void, Void> {

        /**
         * Passes through to AsyncTask; nothing calls publishProgress, so no progress updates are
         * sent.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Passes through to AsyncTask; the task is never cancelled here, so onPostExecute is what
         * closes the dialog.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            // Shows a dialog with no title and a fixed message; the progressDialog field keeps it
            // so onPostExecute and onDestroy can close it.
            progressDialog = ProgressDialog.show(activity, null, "Loading application info...");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Replaces the list created in initView with a new object, so the adapter must be
            // built after this, in onPostExecute, or it would hold the old empty list. Every app
            // starts unchecked here.
            totalList = checkForLaunchIntent(packageManager.getInstalledApplications(PackageManager.GET_META_DATA), false);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread once loading is done. appsAdapter exists only from this point,
            // and the select-all and item-change handlers use it.
            setAdapter();

            // Closes the dialog only after the adapter is attached, so the list is filled before
            // the dialog goes away.
            progressDialog.dismiss();

        }
    }

}
