/*
 * Binds the widgets of the activity_new_photo_editor layout to typed, final fields, so callers
 * reach each one without calling findViewById again. Control runs from either inflate overload,
 * through the three-argument inflate, into bind. bind looks up every required ID under the root
 * view. If all of them are found, it passes them positionally to the private constructor. If one
 * is absent, it throws, naming the first absent ID. A binding never changes after construction,
 * and bind needs a tree whose root is a LinearLayout because it casts the root to that type.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.SelectableRoundedImageView;
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.StickerView2;

/**
 * Implements ViewBinding so generic code can call getRoot on it. Instances exist only through
 * inflate or bind, because the constructor is private. Each field is final and assigned exactly
 * once, so a binding always describes the one view tree it was built from. Inflating again needs a
 * new binding.
 */
public final class ActivityNewPhotoEditorBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout because bind casts the root it receives to that
     * class. Callers reach it only through getRoot, which returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView add;

    /**
     * Typed as Button, which is a TextView subclass. bind assigns the generic lookup result
     * straight into a Button variable, so that assignment carries a cast. If the layout ever put a
     * plain TextView under R.id.addok, bind would fail with ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final Button addok;

    @NonNull
    public final ImageView backfont;

    @NonNull
    public final ImageView backtest;

    /**
     * When the layout ID is already camel case, the field name matches it exactly, as with
     * R.id.buttonHorizontal here. Snake-case IDs become camel-case fields: for example,
     * hv_scroll_effect becomes hvScrollEffect and img_main becomes imgMain.
     */
    @NonNull
    public final ImageView buttonHorizontal;

    @NonNull
    public final ImageView buttonRotateLeft;

    @NonNull
    public final ImageView buttonRotateRight;

    @NonNull
    public final ImageView buttonVertical;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView contrastprogress;

    /**
     * An EditText found under R.id.edittext. Because the field is final, listeners or text
     * watchers attached to it stay tied to this one inflated widget for the life of the binding.
     */
    @NonNull
    public final EditText edittext;

    @NonNull
    public final LinearLayout fontlayout;

    @NonNull
    public final HorizontalScrollView horizontalllmenu;

    /**
     * Looked up under R.id.hv_scroll_color_effect. The three hvScroll fields share the
     * HorizontalScrollView type and sit next to each other in the constructor, so mixing up their
     * argument order would still compile.
     */
    @NonNull
    public final HorizontalScrollView hvScrollColorEffect;

    @NonNull
    public final HorizontalScrollView hvScrollEffect;

    @NonNull
    public final HorizontalScrollView hvScrollVintage;

    @NonNull
    public final ImageView imgEffect;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgRotated;

    /**
     * Holds a LinearLayout found under R.id.iv_back_pressed. Each field's type follows the view
     * class declared in the layout, not the spelling of its ID, so callers get LinearLayout
     * methods here.
     */
    @NonNull
    public final LinearLayout ivBackPressed;

    /**
     * A RelativeLayout looked up under R.id.iv_cancell. The field name keeps the ID's spelling
     * letter for letter, so renaming the ID in the layout would rename this field and break every
     * caller.
     */
    @NonNull
    public final RelativeLayout ivCancell;

    @NonNull
    public final LinearLayout ivColor;

    /**
     * The separate ID R.id.iv_color1 is looked up independently of R.id.iv_color, whose field is a
     * LinearLayout. Both are required, and finding one says nothing about whether the other
     * exists.
     */
    @NonNull
    public final ImageView ivColor1;

    @NonNull
    public final LinearLayout ivColorEffect;

    @NonNull
    public final ImageView ivColorEffect1;

    @NonNull
    public final LinearLayout ivContrast;

    @NonNull
    public final ImageView ivContrast1;

    @NonNull
    public final LinearLayout ivEffect;

    @NonNull
    public final ImageView ivEffect1;

    @NonNull
    public final LinearLayout ivFont;

    @NonNull
    public final ImageView ivFont1;

    /**
     * Uses the app's own SelectableRoundedImageView class. The assignment in bind casts the found
     * view to it, so the layout must inflate that class or a subclass under
     * R.id.iv_no_color_effect.
     */
    @NonNull
    public final SelectableRoundedImageView ivNoColorEffect;

    /**
     * A plain ImageView, unlike its neighbours ivNoColorEffect and ivNoVintage. Code that calls
     * SelectableRoundedImageView methods on those two cannot do the same here without a layout
     * change.
     */
    @NonNull
    public final ImageView ivNoEffect;

    @NonNull
    public final SelectableRoundedImageView ivNoVintage;

    @NonNull
    public final LinearLayout ivRotate;

    @NonNull
    public final ImageView ivRotate1;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final LinearLayout ivSticker;

    @NonNull
    public final ImageView ivSticker1;

    @NonNull
    public final LinearLayout ivText;

    @NonNull
    public final ImageView ivText1;

    @NonNull
    public final LinearLayout ivTypo;

    @NonNull
    public final ImageView ivTypo1;

    @NonNull
    public final ImageView ivTypoovermask;

    @NonNull
    public final ImageView ivVintage;

    @NonNull
    public final LinearLayout ivWord;

    @NonNull
    public final ImageView ivWord1;

    @NonNull
    public final LinearLayout lineartest;

    @NonNull
    public final LinearLayout lineartestfont;

    @NonNull
    public final ListView listview;

    /**
     * A RecyclerView under R.id.listview1, while the field listview is a ListView. The two need
     * different adapter types, so they cannot share one adapter.
     */
    @NonNull
    public final RecyclerView listview1;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llColorpicker;

    @NonNull
    public final LinearLayout llMainLinearlayout;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llRowColorEffect;

    @NonNull
    public final LinearLayout llRowEffect;

    @NonNull
    public final LinearLayout llRowSticker;

    @NonNull
    public final LinearLayout llRowVintage;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final RelativeLayout maintoolbar;

    @NonNull
    public final TextView ok;

    @NonNull
    public final ImageView okfont;

    @NonNull
    public final ImageView oktest;

    @NonNull
    public final RelativeLayout relativeTopMenu;

    @NonNull
    public final RelativeLayout rlBackground;

    @NonNull
    public final RelativeLayout rlContrastprogress;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlMainimage;

    @NonNull
    public final RelativeLayout rlOpacity;

    @NonNull
    public final RelativeLayout rlTyposeekbar;

    @NonNull
    public final LinearLayout rotateleftright;

    @NonNull
    public final RecyclerView rvColorpicker;

    /**
     * A RelativeLayout found under R.id.rv_main. Unlike rvColorpicker and rvSticker, it is not a
     * RecyclerView, so it takes no adapter or layout manager.
     */
    @NonNull
    public final RelativeLayout rvMain;

    @NonNull
    public final RecyclerView rvSticker;

    /**
     * Typed as AppCompatSeekBar, while typoSeekbar is the platform SeekBar. AppCompatSeekBar
     * extends SeekBar, so both accept the same SeekBar.OnSeekBarChangeListener.
     */
    @NonNull
    public final AppCompatSeekBar sbOpacity;

    @NonNull
    public final TextView secondtext;

    /**
     * The app's StickerView2 class, found under R.id.stickerView. As with the other custom types,
     * a different class under that ID would fail at bind's cast rather than later.
     */
    @NonNull
    public final StickerView2 stickerView;

    @NonNull
    public final LinearLayout testenterlayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toptext;

    @NonNull
    public final TextView tvOpacity;

    @NonNull
    public final TextView tvStartProgress;

    /**
     * Last field and last constructor parameter, looked up under R.id.typo_seekbar. It is the
     * final check bind makes before it builds the binding.
     */
    @NonNull
    public final SeekBar typoSeekbar;

    /**
     * Private, so every instance passes through bind's null checks first. The parameters are
     * purely positional, and many share a type such as ImageView or LinearLayout. Swapping two of
     * them compiles silently and binds the wrong widget to a field, so any change must keep this
     * list and the call in bind in the same order.
     */
    private ActivityNewPhotoEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
        @NonNull Button addok, @NonNull ImageView backfont, @NonNull ImageView backtest,
        @NonNull ImageView buttonHorizontal, @NonNull ImageView buttonRotateLeft,
        @NonNull ImageView buttonRotateRight, @NonNull ImageView buttonVertical,
        @NonNull TextView clear, @NonNull TextView contrastprogress, @NonNull EditText edittext,
        @NonNull LinearLayout fontlayout, @NonNull HorizontalScrollView horizontalllmenu,
        @NonNull HorizontalScrollView hvScrollColorEffect,
        @NonNull HorizontalScrollView hvScrollEffect, @NonNull HorizontalScrollView hvScrollVintage,
        @NonNull ImageView imgEffect, @NonNull ImageView imgMain, @NonNull ImageView imgRotated,
        @NonNull LinearLayout ivBackPressed, @NonNull RelativeLayout ivCancell,
        @NonNull LinearLayout ivColor, @NonNull ImageView ivColor1,
        @NonNull LinearLayout ivColorEffect, @NonNull ImageView ivColorEffect1,
        @NonNull LinearLayout ivContrast, @NonNull ImageView ivContrast1,
        @NonNull LinearLayout ivEffect, @NonNull ImageView ivEffect1,
        @NonNull LinearLayout ivFont, @NonNull ImageView ivFont1,
        @NonNull SelectableRoundedImageView ivNoColorEffect, @NonNull ImageView ivNoEffect,
        @NonNull SelectableRoundedImageView ivNoVintage, @NonNull LinearLayout ivRotate,
        @NonNull ImageView ivRotate1, @NonNull ImageView ivSave, @NonNull LinearLayout ivSticker,
        @NonNull ImageView ivSticker1, @NonNull LinearLayout ivText, @NonNull ImageView ivText1,
        @NonNull LinearLayout ivTypo, @NonNull ImageView ivTypo1, @NonNull ImageView ivTypoovermask,
        @NonNull ImageView ivVintage, @NonNull LinearLayout ivWord, @NonNull ImageView ivWord1,
        @NonNull LinearLayout lineartest, @NonNull LinearLayout lineartestfont,
        @NonNull ListView listview, @NonNull RecyclerView listview1, @NonNull LinearLayout llCancel,
        @NonNull LinearLayout llColorpicker, @NonNull LinearLayout llMainLinearlayout,
        @NonNull LinearLayout llMenu, @NonNull LinearLayout llRowColorEffect,
        @NonNull LinearLayout llRowEffect, @NonNull LinearLayout llRowSticker,
        @NonNull LinearLayout llRowVintage, @NonNull LinearLayout llText,
        @NonNull RelativeLayout maintoolbar, @NonNull TextView ok, @NonNull ImageView okfont,
        @NonNull ImageView oktest, @NonNull RelativeLayout relativeTopMenu,
        @NonNull RelativeLayout rlBackground, @NonNull RelativeLayout rlContrastprogress,
        @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMainimage,
        @NonNull RelativeLayout rlOpacity, @NonNull RelativeLayout rlTyposeekbar,
        @NonNull LinearLayout rotateleftright, @NonNull RecyclerView rvColorpicker,
        @NonNull RelativeLayout rvMain, @NonNull RecyclerView rvSticker,
        @NonNull AppCompatSeekBar sbOpacity, @NonNull TextView secondtext,
        @NonNull StickerView2 stickerView, @NonNull LinearLayout testenterlayout,
        @NonNull TextView title, @NonNull TextView toptext, @NonNull TextView tvOpacity,
        @NonNull TextView tvStartProgress, @NonNull SeekBar typoSeekbar) {
      // Fields are assigned without null checks. @NonNull is only an annotation and enforces
      // nothing at run time, so non-null values here depend on bind having stopped at any null
      // lookup.
      this.rootView = rootView;
      this.add = add;
      this.addok = addok;
      this.backfont = backfont;
      this.backtest = backtest;
      this.buttonHorizontal = buttonHorizontal;
      this.buttonRotateLeft = buttonRotateLeft;
      this.buttonRotateRight = buttonRotateRight;
      this.buttonVertical = buttonVertical;
      this.clear = clear;
      this.contrastprogress = contrastprogress;
      this.edittext = edittext;
      this.fontlayout = fontlayout;
      this.horizontalllmenu = horizontalllmenu;
      this.hvScrollColorEffect = hvScrollColorEffect;
      this.hvScrollEffect = hvScrollEffect;
      this.hvScrollVintage = hvScrollVintage;
      this.imgEffect = imgEffect;
      this.imgMain = imgMain;
      this.imgRotated = imgRotated;
      this.ivBackPressed = ivBackPressed;
      this.ivCancell = ivCancell;
      this.ivColor = ivColor;
      this.ivColor1 = ivColor1;
      this.ivColorEffect = ivColorEffect;
      this.ivColorEffect1 = ivColorEffect1;
      this.ivContrast = ivContrast;
      this.ivContrast1 = ivContrast1;
      this.ivEffect = ivEffect;
      this.ivEffect1 = ivEffect1;
      this.ivFont = ivFont;
      this.ivFont1 = ivFont1;
      this.ivNoColorEffect = ivNoColorEffect;
      this.ivNoEffect = ivNoEffect;
      this.ivNoVintage = ivNoVintage;
      this.ivRotate = ivRotate;
      this.ivRotate1 = ivRotate1;
      this.ivSave = ivSave;
      this.ivSticker = ivSticker;
      this.ivSticker1 = ivSticker1;
      this.ivText = ivText;
      this.ivText1 = ivText1;
      this.ivTypo = ivTypo;
      this.ivTypo1 = ivTypo1;
      this.ivTypoovermask = ivTypoovermask;
      this.ivVintage = ivVintage;
      this.ivWord = ivWord;
      this.ivWord1 = ivWord1;
      this.lineartest = lineartest;
      this.lineartestfont = lineartestfont;
      this.listview = listview;
      this.listview1 = listview1;
      this.llCancel = llCancel;
      this.llColorpicker = llColorpicker;
      this.llMainLinearlayout = llMainLinearlayout;
      this.llMenu = llMenu;
      this.llRowColorEffect = llRowColorEffect;
      this.llRowEffect = llRowEffect;
      this.llRowSticker = llRowSticker;
      this.llRowVintage = llRowVintage;
      this.llText = llText;
      this.maintoolbar = maintoolbar;
      this.ok = ok;
      this.okfont = okfont;
      this.oktest = oktest;
      this.relativeTopMenu = relativeTopMenu;
      this.rlBackground = rlBackground;
      this.rlContrastprogress = rlContrastprogress;
      this.rlMain = rlMain;
      this.rlMainimage = rlMainimage;
      this.rlOpacity = rlOpacity;
      this.rlTyposeekbar = rlTyposeekbar;
      this.rotateleftright = rotateleftright;
      this.rvColorpicker = rvColorpicker;
      this.rvMain = rvMain;
      this.rvSticker = rvSticker;
      this.sbOpacity = sbOpacity;
      this.secondtext = secondtext;
      this.stickerView = stickerView;
      this.testenterlayout = testenterlayout;
      this.title = title;
      this.toptext = toptext;
      this.tvOpacity = tvOpacity;
      this.tvStartProgress = tvStartProgress;
      this.typoSeekbar = typoSeekbar;
    }

    /**
     * A covariant override of ViewBinding.getRoot, returning LinearLayout rather than View so
     * callers need no cast. It returns the same view that bind received, which is the inflated
     * layout root, for example for passing to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The inflated root therefore has no
     * parent and no parent-derived layout params, which suits a caller that will set the root as
     * an activity's content.
     */
    @NonNull
    public static ActivityNewPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, then hands the root to bind. A
     * missing required view surfaces from here as the NullPointerException thrown by bind. If
     * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityNewPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater always gets false for its attach flag, even when the caller asked to attach.
      // With true, LayoutInflater.inflate returns the parent instead of the inflated root, and
      // bind would then search and cast the wrong view. Passing parent still lets the inflater
      // build layout params for the root from it.
      View root = inflater.inflate(R.layout.activity_new_photo_editor, parent, false);
      // Attachment is done by hand after inflation, so the returned root stays the layout's own
      // top view whichever way the flag is set.
      if (attachToParent) {
        parent.addView(root);
      }
      // Runs bind on the freshly inflated root. If a lookup fails, the root has already been added
      // to parent when attachToParent was true, and the exception leaves it there.
      return bind(root);
    }

    /**
     * Checks the required IDs one at a time against rootView with ViewBindings.findChildViewById,
     * which searches the children of rootView and does not match rootView itself. It returns a
     * binding only when every lookup succeeds. Otherwise it throws and returns nothing. It can
     * bind a tree inflated elsewhere, as long as the root is a LinearLayout holding all these IDs.
     */
    @NonNull
    public static ActivityNewPhotoEditorBinding bind(@NonNull View rootView) {
      // Each lookup breaks out of the labeled block as soon as a required view is missing.
      int id;
      // The labeled block lets any failed lookup jump to the error path with a single break,
      // skipping the construction at the end. id is updated before each lookup, so after a break
      // it still holds the ID that failed.
      missingId: {
        // Lookups run in alphabetical order of the ID names, from add to typo_seekbar. When
        // several views are absent, the exception reports the one whose name sorts first, and the
        // rest are never looked up.
        id = R.id.add;
        // The generic return type of findChildViewById is inferred from this declared variable, so
        // the type written here is the type the view must have. The same holds for every lookup
        // below.
        TextView add = ViewBindings.findChildViewById(rootView, id);
        if (add == null) {
          break missingId;
        }

        // Example: if R.id.add is found but R.id.addok is not, id holds R.id.addok when the break
        // runs. The message then names addok, and no later ID is checked.
        id = R.id.addok;
        Button addok = ViewBindings.findChildViewById(rootView, id);
        if (addok == null) {
          break missingId;
        }

        id = R.id.backfont;
        ImageView backfont = ViewBindings.findChildViewById(rootView, id);
        if (backfont == null) {
          break missingId;
        }

        id = R.id.backtest;
        ImageView backtest = ViewBindings.findChildViewById(rootView, id);
        if (backtest == null) {
          break missingId;
        }

        id = R.id.buttonHorizontal;
        ImageView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
        if (buttonHorizontal == null) {
          break missingId;
        }

        id = R.id.buttonRotateLeft;
        ImageView buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
        if (buttonRotateLeft == null) {
          break missingId;
        }

        id = R.id.buttonRotateRight;
        ImageView buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
        if (buttonRotateRight == null) {
          break missingId;
        }

        id = R.id.buttonVertical;
        ImageView buttonVertical = ViewBindings.findChildViewById(rootView, id);
        if (buttonVertical == null) {
          break missingId;
        }

        id = R.id.clear;
        TextView clear = ViewBindings.findChildViewById(rootView, id);
        if (clear == null) {
          break missingId;
        }

        id = R.id.contrastprogress;
        TextView contrastprogress = ViewBindings.findChildViewById(rootView, id);
        if (contrastprogress == null) {
          break missingId;
        }

        id = R.id.edittext;
        EditText edittext = ViewBindings.findChildViewById(rootView, id);
        if (edittext == null) {
          break missingId;
        }

        id = R.id.fontlayout;
        LinearLayout fontlayout = ViewBindings.findChildViewById(rootView, id);
        if (fontlayout == null) {
          break missingId;
        }

        id = R.id.horizontalllmenu;
        HorizontalScrollView horizontalllmenu = ViewBindings.findChildViewById(rootView, id);
        if (horizontalllmenu == null) {
          break missingId;
        }

        id = R.id.hv_scroll_color_effect;
        HorizontalScrollView hvScrollColorEffect = ViewBindings.findChildViewById(rootView, id);
        if (hvScrollColorEffect == null) {
          break missingId;
        }

        id = R.id.hv_scroll_effect;
        HorizontalScrollView hvScrollEffect = ViewBindings.findChildViewById(rootView, id);
        if (hvScrollEffect == null) {
          break missingId;
        }

        id = R.id.hv_scroll_vintage;
        HorizontalScrollView hvScrollVintage = ViewBindings.findChildViewById(rootView, id);
        if (hvScrollVintage == null) {
          break missingId;
        }

        id = R.id.img_effect;
        ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
        if (imgEffect == null) {
          break missingId;
        }

        id = R.id.img_main;
        ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
        if (imgMain == null) {
          break missingId;
        }

        id = R.id.img_rotated;
        ImageView imgRotated = ViewBindings.findChildViewById(rootView, id);
        if (imgRotated == null) {
          break missingId;
        }

        id = R.id.iv_back_pressed;
        LinearLayout ivBackPressed = ViewBindings.findChildViewById(rootView, id);
        if (ivBackPressed == null) {
          break missingId;
        }

        id = R.id.iv_cancell;
        RelativeLayout ivCancell = ViewBindings.findChildViewById(rootView, id);
        if (ivCancell == null) {
          break missingId;
        }

        id = R.id.iv_color;
        LinearLayout ivColor = ViewBindings.findChildViewById(rootView, id);
        if (ivColor == null) {
          break missingId;
        }

        id = R.id.iv_color1;
        ImageView ivColor1 = ViewBindings.findChildViewById(rootView, id);
        if (ivColor1 == null) {
          break missingId;
        }

        id = R.id.iv_color_effect;
        LinearLayout ivColorEffect = ViewBindings.findChildViewById(rootView, id);
        if (ivColorEffect == null) {
          break missingId;
        }

        id = R.id.iv_color_effect1;
        ImageView ivColorEffect1 = ViewBindings.findChildViewById(rootView, id);
        if (ivColorEffect1 == null) {
          break missingId;
        }

        id = R.id.iv_contrast;
        LinearLayout ivContrast = ViewBindings.findChildViewById(rootView, id);
        if (ivContrast == null) {
          break missingId;
        }

        id = R.id.iv_contrast1;
        ImageView ivContrast1 = ViewBindings.findChildViewById(rootView, id);
        if (ivContrast1 == null) {
          break missingId;
        }

        id = R.id.iv_effect;
        LinearLayout ivEffect = ViewBindings.findChildViewById(rootView, id);
        if (ivEffect == null) {
          break missingId;
        }

        id = R.id.iv_effect1;
        ImageView ivEffect1 = ViewBindings.findChildViewById(rootView, id);
        if (ivEffect1 == null) {
          break missingId;
        }

        id = R.id.iv_font;
        LinearLayout ivFont = ViewBindings.findChildViewById(rootView, id);
        if (ivFont == null) {
          break missingId;
        }

        id = R.id.iv_font1;
        ImageView ivFont1 = ViewBindings.findChildViewById(rootView, id);
        if (ivFont1 == null) {
          break missingId;
        }

        // One of the lookups typed with the app's own view classes, along with iv_no_vintage and
        // stickerView. A layout that inflates a plain ImageView here would not return null; the
        // assignment would throw ClassCastException instead.
        id = R.id.iv_no_color_effect;
        SelectableRoundedImageView ivNoColorEffect = ViewBindings.findChildViewById(rootView, id);
        if (ivNoColorEffect == null) {
          break missingId;
        }

        id = R.id.iv_no_effect;
        ImageView ivNoEffect = ViewBindings.findChildViewById(rootView, id);
        if (ivNoEffect == null) {
          break missingId;
        }

        id = R.id.iv_no_vintage;
        SelectableRoundedImageView ivNoVintage = ViewBindings.findChildViewById(rootView, id);
        if (ivNoVintage == null) {
          break missingId;
        }

        id = R.id.iv_rotate;
        LinearLayout ivRotate = ViewBindings.findChildViewById(rootView, id);
        if (ivRotate == null) {
          break missingId;
        }

        id = R.id.iv_rotate1;
        ImageView ivRotate1 = ViewBindings.findChildViewById(rootView, id);
        if (ivRotate1 == null) {
          break missingId;
        }

        id = R.id.iv_save;
        ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
        if (ivSave == null) {
          break missingId;
        }

        id = R.id.iv_sticker;
        LinearLayout ivSticker = ViewBindings.findChildViewById(rootView, id);
        if (ivSticker == null) {
          break missingId;
        }

        id = R.id.iv_sticker1;
        ImageView ivSticker1 = ViewBindings.findChildViewById(rootView, id);
        if (ivSticker1 == null) {
          break missingId;
        }

        id = R.id.iv_text;
        LinearLayout ivText = ViewBindings.findChildViewById(rootView, id);
        if (ivText == null) {
          break missingId;
        }

        id = R.id.iv_text1;
        ImageView ivText1 = ViewBindings.findChildViewById(rootView, id);
        if (ivText1 == null) {
          break missingId;
        }

        id = R.id.iv_typo;
        LinearLayout ivTypo = ViewBindings.findChildViewById(rootView, id);
        if (ivTypo == null) {
          break missingId;
        }

        id = R.id.iv_typo1;
        ImageView ivTypo1 = ViewBindings.findChildViewById(rootView, id);
        if (ivTypo1 == null) {
          break missingId;
        }

        id = R.id.iv_typoovermask;
        ImageView ivTypoovermask = ViewBindings.findChildViewById(rootView, id);
        if (ivTypoovermask == null) {
          break missingId;
        }

        id = R.id.iv_vintage;
        ImageView ivVintage = ViewBindings.findChildViewById(rootView, id);
        if (ivVintage == null) {
          break missingId;
        }

        id = R.id.iv_word;
        LinearLayout ivWord = ViewBindings.findChildViewById(rootView, id);
        if (ivWord == null) {
          break missingId;
        }

        id = R.id.iv_word1;
        ImageView ivWord1 = ViewBindings.findChildViewById(rootView, id);
        if (ivWord1 == null) {
          break missingId;
        }

        id = R.id.lineartest;
        LinearLayout lineartest = ViewBindings.findChildViewById(rootView, id);
        if (lineartest == null) {
          break missingId;
        }

        id = R.id.lineartestfont;
        LinearLayout lineartestfont = ViewBindings.findChildViewById(rootView, id);
        if (lineartestfont == null) {
          break missingId;
        }

        id = R.id.listview;
        ListView listview = ViewBindings.findChildViewById(rootView, id);
        if (listview == null) {
          break missingId;
        }

        id = R.id.listview1;
        RecyclerView listview1 = ViewBindings.findChildViewById(rootView, id);
        if (listview1 == null) {
          break missingId;
        }

        id = R.id.ll_cancel;
        LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
        if (llCancel == null) {
          break missingId;
        }

        id = R.id.ll_colorpicker;
        LinearLayout llColorpicker = ViewBindings.findChildViewById(rootView, id);
        if (llColorpicker == null) {
          break missingId;
        }

        id = R.id.ll_main_linearlayout;
        LinearLayout llMainLinearlayout = ViewBindings.findChildViewById(rootView, id);
        if (llMainLinearlayout == null) {
          break missingId;
        }

        id = R.id.ll_menu;
        LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
        if (llMenu == null) {
          break missingId;
        }

        id = R.id.ll_row_color_effect;
        LinearLayout llRowColorEffect = ViewBindings.findChildViewById(rootView, id);
        if (llRowColorEffect == null) {
          break missingId;
        }

        id = R.id.ll_row_effect;
        LinearLayout llRowEffect = ViewBindings.findChildViewById(rootView, id);
        if (llRowEffect == null) {
          break missingId;
        }

        id = R.id.ll_row_sticker;
        LinearLayout llRowSticker = ViewBindings.findChildViewById(rootView, id);
        if (llRowSticker == null) {
          break missingId;
        }

        id = R.id.ll_row_vintage;
        LinearLayout llRowVintage = ViewBindings.findChildViewById(rootView, id);
        if (llRowVintage == null) {
          break missingId;
        }

        id = R.id.ll_text;
        LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
        if (llText == null) {
          break missingId;
        }

        id = R.id.maintoolbar;
        RelativeLayout maintoolbar = ViewBindings.findChildViewById(rootView, id);
        if (maintoolbar == null) {
          break missingId;
        }

        id = R.id.ok;
        TextView ok = ViewBindings.findChildViewById(rootView, id);
        if (ok == null) {
          break missingId;
        }

        id = R.id.okfont;
        ImageView okfont = ViewBindings.findChildViewById(rootView, id);
        if (okfont == null) {
          break missingId;
        }

        id = R.id.oktest;
        ImageView oktest = ViewBindings.findChildViewById(rootView, id);
        if (oktest == null) {
          break missingId;
        }

        id = R.id.relative_top_menu;
        RelativeLayout relativeTopMenu = ViewBindings.findChildViewById(rootView, id);
        if (relativeTopMenu == null) {
          break missingId;
        }

        id = R.id.rl_background;
        RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
        if (rlBackground == null) {
          break missingId;
        }

        id = R.id.rl_contrastprogress;
        RelativeLayout rlContrastprogress = ViewBindings.findChildViewById(rootView, id);
        if (rlContrastprogress == null) {
          break missingId;
        }

        id = R.id.rl_main;
        RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
        if (rlMain == null) {
          break missingId;
        }

        id = R.id.rl_mainimage;
        RelativeLayout rlMainimage = ViewBindings.findChildViewById(rootView, id);
        if (rlMainimage == null) {
          break missingId;
        }

        id = R.id.rl_opacity;
        RelativeLayout rlOpacity = ViewBindings.findChildViewById(rootView, id);
        if (rlOpacity == null) {
          break missingId;
        }

        id = R.id.rl_typoseekbar;
        RelativeLayout rlTyposeekbar = ViewBindings.findChildViewById(rootView, id);
        if (rlTyposeekbar == null) {
          break missingId;
        }

        id = R.id.rotateleftright;
        LinearLayout rotateleftright = ViewBindings.findChildViewById(rootView, id);
        if (rotateleftright == null) {
          break missingId;
        }

        id = R.id.rv_colorpicker;
        RecyclerView rvColorpicker = ViewBindings.findChildViewById(rootView, id);
        if (rvColorpicker == null) {
          break missingId;
        }

        // The variable type is RelativeLayout even though the ID begins with rv. The check only
        // compares against null, so a type mismatch would appear as a cast failure, not as a
        // missing view.
        id = R.id.rv_main;
        RelativeLayout rvMain = ViewBindings.findChildViewById(rootView, id);
        if (rvMain == null) {
          break missingId;
        }

        id = R.id.rv_sticker;
        RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
        if (rvSticker == null) {
          break missingId;
        }

        id = R.id.sb_opacity;
        AppCompatSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
        if (sbOpacity == null) {
          break missingId;
        }

        id = R.id.secondtext;
        TextView secondtext = ViewBindings.findChildViewById(rootView, id);
        if (secondtext == null) {
          break missingId;
        }

        id = R.id.stickerView;
        StickerView2 stickerView = ViewBindings.findChildViewById(rootView, id);
        if (stickerView == null) {
          break missingId;
        }

        id = R.id.testenterlayout;
        LinearLayout testenterlayout = ViewBindings.findChildViewById(rootView, id);
        if (testenterlayout == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.toptext;
        TextView toptext = ViewBindings.findChildViewById(rootView, id);
        if (toptext == null) {
          break missingId;
        }

        id = R.id.tv_opacity;
        TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
        if (tvOpacity == null) {
          break missingId;
        }

        id = R.id.tv_start_progress;
        TextView tvStartProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvStartProgress == null) {
          break missingId;
        }

        // The final lookup. Reaching the return below means every preceding check found a non-null
        // view of the declared type.
        id = R.id.typo_seekbar;
        SeekBar typoSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (typoSeekbar == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after all child lookups pass, so a layout whose
        // root is another ViewGroup fails here with ClassCastException even when every child is
        // present. The argument order must match the constructor's parameters exactly.
        return new ActivityNewPhotoEditorBinding((LinearLayout) rootView, add, addok, backfont,
            backtest, buttonHorizontal, buttonRotateLeft, buttonRotateRight, buttonVertical, clear,
            contrastprogress, edittext, fontlayout, horizontalllmenu, hvScrollColorEffect,
            hvScrollEffect, hvScrollVintage, imgEffect, imgMain, imgRotated, ivBackPressed,
            ivCancell, ivColor, ivColor1, ivColorEffect, ivColorEffect1, ivContrast, ivContrast1,
            ivEffect, ivEffect1, ivFont, ivFont1, ivNoColorEffect, ivNoEffect, ivNoVintage,
            ivRotate, ivRotate1, ivSave, ivSticker, ivSticker1, ivText, ivText1, ivTypo, ivTypo1,
            ivTypoovermask, ivVintage, ivWord, ivWord1, lineartest, lineartestfont, listview,
            listview1, llCancel, llColorpicker, llMainLinearlayout, llMenu, llRowColorEffect,
            llRowEffect, llRowSticker, llRowVintage, llText, maintoolbar, ok, okfont, oktest,
            relativeTopMenu, rlBackground, rlContrastprogress, rlMain, rlMainimage, rlOpacity,
            rlTyposeekbar, rotateleftright, rvColorpicker, rvMain, rvSticker, sbOpacity, secondtext,
            stickerView, testenterlayout, title, toptext, tvOpacity, tvStartProgress, typoSeekbar);
      }
      // Reached only through a break. This String named missingId is separate from the block label
      // of the same name, which Java keeps in a different namespace. getResourceName turns the
      // numeric id into a readable name of the form package:id/entry, for example ending in
      // id/addok when addok was the one absent.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException carrying the resolved ID name is thrown instead of returning null.
      // Callers of bind and of both inflate overloads never receive a partly filled binding, and
      // they have no null result to check.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
