/*
 * Runs the first-launch tutorial: a three-page ViewPager with a row of dots, a get-started button
 * that slides in on the last page, and a dialog that moves on to MyHomeScreen. onCreate finds the
 * views, loads a banner, colours the status bar and button from the saved theme name, and checks
 * the first-run preference key; if the key is already there, it opens MyHomeScreen and finishes.
 * It then builds the page list, the adapter and the dots in that order. The pager listener and the
 * two animation methods share currentPageNumber to decide when the button appears or disappears.
 * onResume asks once for the draw-over-apps permission.
 */
package com.fenlatra.font.fancy.text.word.art.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.adapter.Start_tutorial_adapter;
import com.fenlatra.font.fancy.text.word.art.classes.DisplayMetricsHandler;
import com.fenlatra.font.fancy.text.word.art.model.Start_tutorial;
import com.fenlatra.font.fancy.text.word.art.utils.SharePref;
import com.vasu.ads.admob.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the get-started button. onClick checks the view id, so any
 * other view given this listener is ignored.
 */
public class StartAppActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Points to this instance once onCreate sets it. Every helper passes it as the Context for
     * preferences, ads, intents and the dialog, so it is null before onCreate.
     */
    StartAppActivity activity;
    private ViewPager onboard_pager;
    private LinearLayout pager_indicator;
    private Button btn_get_started;
    /**
     * Holds one indicator view per adapter page, in page order. onPageSelected indexes it by pager
     * position, so its length must equal the page count.
     */
    private ImageView[] dots;
    /**
     * Taken from the adapter's count in setUiPageViewController. It bounds the dot loop, and
     * onPageSelected compares against it to detect the last page and the one before it.
     */
    private int dotsCount;
    Start_tutorial_adapter tutorialAdapter;
    /**
     * loadData fills this list and initAction hands it to the adapter, so it must be filled before
     * initAction runs or the pager starts with no pages.
     */
    ArrayList<Start_tutorial> tutorialList = new ArrayList<>();
    // 1-based number of the page selected last
    int currentPageNumber = 0;
    public static StartAppActivity startAppActivity;
    // Set once the settings screen has been opened, so it is asked for only once per screen.
    private boolean overlayAsked;


    /**
     * Uses only whether the "ActivityPREF" key exists as the first-run marker; the stored true is
     * never read. If the key is present, it starts MyHomeScreen and finishes. If not, it saves the
     * key, so the next creation of this activity takes the redirect branch.
     */
    private void FirstTimeRun() {
        if (SharePref.contain(activity, "ActivityPREF")) {
            Intent intent = new Intent(activity, MyHomeScreen.class);
            // An existing MyHomeScreen instance in the task is reused and the activities above it
            // are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // Written only on the branch that keeps the tutorial, after the presence check. Moving
        // this line above the check would send even the very first launch straight to
        // MyHomeScreen.
        SharePref.save(activity, "ActivityPREF", true);
    }

    /**
     * Colours the status bar and the get-started button from the saved theme name. The name is
     * mapped to a number, and the number picks a colour resource. When no theme is saved yet, it
     * stores the defaults and applies the apptheme colour. btn_get_started must already be bound,
     * since every branch sets its background.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void Themechanger() {
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // setStatusBarColor only takes effect when the window draws its own system bar
        // backgrounds, and FLAG_TRANSLUCENT_STATUS has to be cleared.
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //noinspection deprecation
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // No THEME key means nothing has been chosen yet. It stores "apptheme" and "whatsapp" as
        // defaults, applies the apptheme colour, and returns before the name lookup. The next call
        // then finds the key and goes through the switches.
        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity);
            SharePref.save(activity, SharePref.THEME, "apptheme");
            SharePref.save(activity, SharePref.APPS, "whatsapp");
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.apptheme));
            }
            //noinspection deprecation
            this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.apptheme));
            return;
        }
        // Only the exact spellings listed below are recognised, and the match is case-sensitive.
        // For example, "Orange" matches but "orange" gives -1 and the apptheme colour.
        String themeName = SharePref.getString(activity, SharePref.THEME);
        int themeIndex;
        // A name that matches no case gives -1. A new theme needs both a case here and a colour
        // case in the switch below.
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
            case "green":
                themeIndex = 4;
                break;
            case "red":
                themeIndex = 6;
                break;
            case "blue":
                themeIndex = 3;
                break;
            case "apptheme":
                themeIndex = 1;
                break;
            default:
                themeIndex = -1;
                break;
        }
        // For example, the saved name "green" gives 4, which sets both the status bar and the
        // button to R.color.green, and "theme12" gives 12 and R.color.theme12. Index 1
        // ("apptheme") has no case here, so it falls to default along with -1, and both end with
        // R.color.apptheme.
        switch (themeIndex) {
            // Unlike default, the numbered cases call setStatusBarColor with no version test. They
            // depend on onCreate calling this method only on Lollipop and above.
            case 2:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.orange));
               //noinspection deprecation
               this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case 3:
               //noinspection deprecation
               window.setStatusBarColor(getResources().getColor(R.color.blue));
               //noinspection deprecation
               this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.blue));
                break;
            case 4:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.green));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.green));
                break;
            case 5:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.purpal));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.purpal));
                break;
            case 6:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.red));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 7:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme7));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme7));
                break;
            case 8:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme8));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme8));
                break;
            case 9:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme9));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme9));
                break;
            case 10:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme10));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme10));
                break;
            case 11:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme11));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme11));
                break;
            case 12:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme12));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme12));
                break;
            case 13:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme13));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme13));
                break;
            case 14:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme14));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme14));
                break;
            case 15:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme15));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme15));
                break;
            case 16:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme16));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme16));
                break;
            case 17:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme17));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme17));
                break;
            case 18:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme18));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme18));
                break;
            case 19:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme19));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme19));
                break;
            case 20:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme20));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme20));
                break;
            case 21:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme21));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme21));
                break;
            case 22:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme22));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme22));
                break;
            case 23:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme23));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme23));
                break;
            case 24:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme24));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme24));
                break;
            case 25:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme25));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme25));
                break;
            case 26:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme26));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme26));
                break;
            case 27:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme27));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme27));
                break;
            case 28:
                //noinspection deprecation
                window.setStatusBarColor(getResources().getColor(R.color.theme28));
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme28));
                break;
            default:
                // default covers both index 1 and unknown names. It keeps the version guard that
                // the numbered cases skip.
                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    //noinspection deprecation
                    window.setStatusBarColor(getResources().getColor(R.color.apptheme));
                }
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.apptheme));
                break;
        }
    }

    /**
     * The variant for devices below Lollipop, where the status bar colour is not set. It uses the
     * same first-run defaults and the same name-to-number table as Themechanger, but colours only
     * the button. A theme added there must also be added to both switches here.
     */
    private void Themechangerbelow5() {
        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity);
            SharePref.save(activity, SharePref.THEME, "apptheme");
            SharePref.save(activity, SharePref.APPS, "whatsapp");
            //noinspection deprecation
            this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.apptheme));
            return;
        }
        String themeName = SharePref.getString(activity, SharePref.THEME);
        int themeIndex;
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
            case "green":
                themeIndex = 4;
                break;
            case "red":
                themeIndex = 6;
                break;
            case "blue":
                themeIndex = 3;
                break;
            case "apptheme":
                themeIndex = 1;
                break;
            default:
                themeIndex = -1;
                break;
        }
        // Each colour case returns at once. Only index 1 breaks out of the switch and reaches the
        // apptheme line after it. So "apptheme" and unrecognised names both end with
        // R.color.apptheme, as in Themechanger.
        switch (themeIndex) {
            case 1:
                break;
            case 2:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.orange));
                return;
            case 3:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.blue));
                return;
            case 4:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.green));
                return;
            case 5:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.purpal));
                return;
            case 6:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.red));
                return;
            case 7:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme7));
                return;
            case 8:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme8));
                return;
            case 9:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme9));
                return;
            case 10:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme10));
                return;
            case 11:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme11));
                return;
            case 12:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme12));
                return;
            case 13:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme13));
                return;
            case 14:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme14));
                return;
            case 15:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme15));
                return;
            case 16:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme16));
                return;
            case 17:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme17));
                return;
            case 18:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme18));
                return;
            case 19:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme19));
                return;
            case 20:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme20));
                return;
            case 21:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme21));
                return;
            case 22:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme22));
                return;
            case 23:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme23));
                return;
            case 24:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme24));
                return;
            case 25:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme25));
                return;
            case 26:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme26));
                return;
            case 27:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme27));
                return;
            case 28:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.theme28));
                return;
            default:
                //noinspection deprecation
                this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.apptheme));
                return;
        }
        //noinspection deprecation
        this.btn_get_started.setBackgroundColor(getResources().getColor(R.color.apptheme));
    }


    /**
     * Binds the three views the rest of the class relies on. It must run after setContentView, or
     * findViewById finds nothing, and before the theme methods, which set the button's background.
     * The FirebaseAnalytics instance is fetched, but the returned object is not kept.
     */
    private void findviewbyid() {
        FirebaseAnalytics.getInstance(this);
        this.btn_get_started = findViewById(R.id.btn_get_started);
        this.onboard_pager = findViewById(R.id.pager_introduction);
        this.pager_indicator = findViewById(R.id.viewPagerCountDots);

    }


    /**
     * Attaches the adapter to the pager and registers the listener that moves the selected dot and
     * slides the button. The listener reads dots, which setUiPageViewController creates later in
     * onCreate. setCurrentItem(0) runs before the listener is added, so it never reaches
     * onPageSelected while dots is still null.
     */
    private void initAction() {
        this.tutorialAdapter = new Start_tutorial_adapter(this, this.tutorialList);
        this.onboard_pager.setAdapter(this.tutorialAdapter);
        this.onboard_pager.setCurrentItem(0);
        this.onboard_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // Resets every dot to unselected, then marks only the one at position. This keeps
                // exactly one dot selected, whatever page was selected before.
                for (int index = 0; index < StartAppActivity.this.dotsCount; index++) {
                    StartAppActivity.this.dots[index].setImageDrawable(ContextCompat.getDrawable(StartAppActivity.this, R.drawable.non_selected_item_dot));
                }
                StartAppActivity.this.dots[position].setImageDrawable(ContextCompat.getDrawable(StartAppActivity.this, R.drawable.selected_item_dot));
                // Converts the 0-based pager position to the 1-based numbering kept in
                // currentPageNumber and compared with dotsCount.
                int pageNumber = position + 1;
                // With three pages, a swipe from page 2 to page 3 gives pageNumber 3 and
                // currentPageNumber 2, so the button slides up. A swipe back from 3 to 2 gives
                // pageNumber 2 and currentPageNumber 3, so it slides down. Moves such as 1 to 2
                // match neither test and leave the button unchanged.
                if (pageNumber == StartAppActivity.this.dotsCount
                        && StartAppActivity.this.currentPageNumber == StartAppActivity.this.dotsCount - 1) {
                    StartAppActivity.this.show_animation();
                } else if (pageNumber == StartAppActivity.this.dotsCount - 1
                        && StartAppActivity.this.currentPageNumber == StartAppActivity.this.dotsCount) {
                    StartAppActivity.this.hide_animation();
                }
                // Saved only after both tests, because they compare the new page with the previous
                // one. Updating it earlier would make both tests read the new page.
                StartAppActivity.this.currentPageNumber = pageNumber;
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

        });
    }


    /**
     * Builds the dot row from the adapter's page count, so it must run after initAction has
     * created the adapter. dots[0] is marked selected to match page 0, which the pager shows
     * first. This needs at least one page.
     */
    private void setUiPageViewController() {
        this.dotsCount = this.tutorialAdapter.getCount();
        this.dots = new ImageView[this.dotsCount];
        for (int index = 0; index < this.dotsCount; index++) {
            this.dots[index] = new ImageView(this);
            this.dots[index].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_selected_item_dot));
            // The 6 margins are raw pixels, so the dot spacing varies with screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(6, 0, 6, 0);
            // Dots are appended in index order, so dots[i] sits at position i in pager_indicator,
            // next to the page it stands for.
            this.pager_indicator.addView(this.dots[index], layoutParams);
        }
        this.dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
    }

    /**
     * On API 23 and above, opens the system "draw over other apps" screen for this package
     * when the permission is missing. Below 23 it only logs, since that permission was granted
     * at install there.
     */
    public void checkDrawOverlayPermission() {
        // Catches and drops any exception from the version test, the permission query or starting
        // the settings screen, so a failure here never propagates into onResume.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Runs from onResume until the settings screen has been opened once, so returning from
            // it without granting leaves the user on the tutorial.
            if (sdkInt >= Build.VERSION_CODES.M) {
                // When the permission is already granted, nothing opens and overlayAsked stays
                // false. The check therefore runs again on every onResume, which is cheap because
                // it returns here.
                if (Settings.canDrawOverlays(getApplicationContext())) {
                    Log.e("off", "off");
                    return;
                }
                Log.e("SDK_INT", "SDK_INT");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                // Set before the settings screen starts. Leaving for that screen pauses this
                // activity, and coming back runs onResume, which reads this flag to avoid opening
                // the screen again.
                overlayAsked = true;
                // The request code 1234 tags this settings launch for any result delivered to the
                // activity.
                startActivityForResult(intent, 1234);
            } else if (sdkInt > Build.VERSION_CODES.M) {
                Log.e("Build", "Build");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1234);
            } else {
                Log.e("else", "off");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Plays slide_down_anim on the button. When it ends, the listener clears the animation and
     * sets the button GONE, so the button stays hidden and no longer takes space in the layout.
     * onPageSelected calls this when the user goes back from the last page. The banner hidden by
     * show_animation is not shown again here.
     */
    public void hide_animation() {
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
        btn_get_started.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btn_get_started.clearAnimation();
                btn_get_started.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Builds the three tutorial pages from parallel resource arrays, so page i takes titles[i],
     * description[i] and images[i]. The loop bound of 3 matches the array lengths, so a new page
     * needs an entry in all three arrays and a larger bound. Pages 2 and 3 both use
     * R.string.Youtube_video as their description. Titles and descriptions are resolved to text
     * here, while the image is stored as a resource id. Each call appends, so a second call would
     * give six pages.
     */
    public void loadData() {
        int[] titles = new int[]{R.string.ob_header1, R.string.ob_header2, R.string.ob_header3};
        int[] description = new int[]{R.string.ob_desc1, R.string.Youtube_video, R.string.Youtube_video};
        int[] images = new int[]{R.drawable.ic_launcher_background, R.drawable.addbubble, R.drawable.setbubble};
        for (int i = 0; i < 3; i++) {
            Start_tutorial page = new Start_tutorial();
            page.setImageID(images[i]);
            page.setTitle(getResources().getString(titles[i]));
            page.setDescription(getResources().getString(description[i]));
            tutorialList.add(page);
        }
    }

    /**
     * Reacts only to the get-started button. It hides the banner and shows a centred confirmation
     * dialog at 90% of the screen width. Only the dialog's btnYes gets a listener here, and it
     * opens MyHomeScreen and finishes this activity.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get_started) {
            findViewById(R.id.fl_banner).setVisibility(View.GONE);
            final Dialog dialog = new Dialog(activity);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog's content comes from dialog_app_start. btnYes is looked up in it
            // afterwards, so setContentView has to come first, or findViewById returns null.
            dialog.setContentView(R.layout.dialog_app_start);
            // A transparent background, so only the rounded content of the dialog layout shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Unlike the redirect in FirstTimeRun, this intent sets no flags. The dialog
                    // is dismissed before finish(), so it closes while the activity that owns its
                    // window is still alive.
                    startActivity(new Intent(activity, MyHomeScreen.class));
                    dialog.dismiss();
                    finish();

                }
            });
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // 90% of screen width: on a 1080 px wide screen the dialog is 972 px wide.
            window.setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    /**
     * The order of calls matters. activity is set first because every helper uses it as the
     * Context. Views are bound before the theme code colours the button. loadData fills the list
     * before initAction gives it to the adapter. setUiPageViewController reads the adapter's
     * count, so it runs after initAction.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        activity = this;
        findviewbyid();
        // Loads a banner into fl_banner now. onResume, which always follows onCreate, loads it
        // again, so on the first display loadAd runs twice.
        NativeAdvanceHelper.loadAd(activity, R.id.fl_banner, NativeAdvanceHelper.BANNER);
        // Chooses the variant that can set the status bar colour only on Lollipop and above, as
        // Themechanger's RequiresApi requires. Older versions get the button-only variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Themechanger();
        } else {
            Themechangerbelow5();
        }

        // finish() inside FirstTimeRun does not return from onCreate. On a repeat launch the
        // tutorial setup below still runs before the activity closes.
        FirstTimeRun();
        loadData();
        initAction();
        // onClick filters on this button's id, so this is the only view whose click starts the
        // dialog.
        this.btn_get_started.setOnClickListener(this);
        setUiPageViewController();

    }

    /**
     * Checks the overlay permission until its settings screen has been opened once, and reloads
     * the banner on every return to this screen, including after the settings screen.
     */
    protected void onResume() {
        super.onResume();
        if (!overlayAsked) {
            checkDrawOverlayPermission();
        }
        NativeAdvanceHelper.loadAd(activity, R.id.fl_banner, NativeAdvanceHelper.BANNER);
    }

    /**
     * Plays slide_up_anim on the button. onPageSelected calls this when the user moves from the
     * second-to-last page to the last one. At the start, the listener hides the banner and makes
     * the button VISIBLE so the slide can be seen. At the end, it clears the animation and leaves
     * the button shown.
     */
    public void show_animation() {
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim);
        btn_get_started.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                btn_get_started.clearAnimation();

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                findViewById(R.id.fl_banner).setVisibility(View.GONE);
                // Visibility is set inside onAnimationStart rather than after the animation ends,
                // so the button is already visible while it slides instead of appearing only at
                // the end.
                btn_get_started.setVisibility(View.VISIBLE);

            }
        });
    }
}
