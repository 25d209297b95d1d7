/*
 * Collects the thirty-five named children of the subscription_more_plan layout, with its
 * ConstraintLayout root, into final typed fields. inflate builds the view tree, and bind resolves
 * each child in a fixed order. It stops at the first absent ID, and otherwise hands every view
 * positionally to the private constructor. Each field's declared type must match its element in
 * the layout: bind assigns each lookup to a variable of that type, so a mismatch shows up as a
 * ClassCastException during binding rather than later in the code that uses the field.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatra.font.fancy.text.word.art.R;

public final class SubscriptionMorePlanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose ConstraintLayout return type narrows the interface's
   * View so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with ID btn3_day_trail must be a Button or a subclass of it, or bind fails when it
   * assigns the lookup.
   */
  @NonNull
  public final Button btn3DayTrail;

  @NonNull
  public final TextView conMonthTvDes;

  @NonNull
  public final TextView conYearTvDes;

  @NonNull
  public final CardView cvAutoMode;

  @NonNull
  public final CardView cvBenifits;

  @NonNull
  public final CardView cvManualMode;

  @NonNull
  public final CardView cvMonth;

  /**
   * Declared as ConstraintLayout although the cv fields around it are CardView; the type follows
   * the layout element, so changing only the layout or only this field breaks bind.
   */
  @NonNull
  public final ConstraintLayout cvMonthBorder;

  @NonNull
  public final CardView cvYear;

  @NonNull
  public final ConstraintLayout cvYearBorder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAutoFreeUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivYou;

  /**
   * Requires lotti_view to be a LottieAnimationView from the Lottie library; a plain ImageView
   * with that ID would fail the lookup's cast.
   */
  @NonNull
  public final LottieAnimationView lottiView;

  @NonNull
  public final TextView tvAutoMode;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvChooseYourSub;

  @NonNull
  public final TextView tvFreeUser;

  @NonNull
  public final TextView tvIncludeFeature;

  @NonNull
  public final TextView tvManualMode;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMothlyPlan;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTermsService;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPlan;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Typed as plain View, so any element with ID view satisfies bind, and callers get only View
   * methods unless they cast; view2 below works the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many share a type, so swapping two TextView parameters here or in
   * the call in bind still compiles but wires up the wrong views; parameter, field and argument
   * order must stay aligned.
   */
  private SubscriptionMorePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn3DayTrail, @NonNull TextView conMonthTvDes, @NonNull TextView conYearTvDes,
      @NonNull CardView cvAutoMode, @NonNull CardView cvBenifits, @NonNull CardView cvManualMode,
      @NonNull CardView cvMonth, @NonNull ConstraintLayout cvMonthBorder, @NonNull CardView cvYear,
      @NonNull ConstraintLayout cvYearBorder, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivAutoFreeUser, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull ImageView ivYou, @NonNull LottieAnimationView lottiView,
      @NonNull TextView tvAutoMode, @NonNull TextView tvBenifit, @NonNull TextView tvCancelAnytime,
      @NonNull TextView tvChooseYourSub, @NonNull TextView tvFreeUser,
      @NonNull TextView tvIncludeFeature, @NonNull TextView tvManualMode,
      @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvMothlyPlan, @NonNull TextView tvPremium, @NonNull TextView tvTermsService,
      @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPlan, @NonNull TextView tvYearPrice,
      @NonNull View view, @NonNull View view2) {
    // Each assignment stores the reference passed in and nothing here checks for null, so the
    // non-null guarantee comes from bind alone.
    this.rootView = rootView;
    this.btn3DayTrail = btn3DayTrail;
    this.conMonthTvDes = conMonthTvDes;
    this.conYearTvDes = conYearTvDes;
    this.cvAutoMode = cvAutoMode;
    this.cvBenifits = cvBenifits;
    this.cvManualMode = cvManualMode;
    this.cvMonth = cvMonth;
    this.cvMonthBorder = cvMonthBorder;
    this.cvYear = cvYear;
    this.cvYearBorder = cvYearBorder;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAutoFreeUser = ivAutoFreeUser;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivYou = ivYou;
    this.lottiView = lottiView;
    this.tvAutoMode = tvAutoMode;
    this.tvBenifit = tvBenifit;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvChooseYourSub = tvChooseYourSub;
    this.tvFreeUser = tvFreeUser;
    this.tvIncludeFeature = tvIncludeFeature;
    this.tvManualMode = tvManualMode;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMothlyPlan = tvMothlyPlan;
    this.tvPremium = tvPremium;
    this.tvTermsService = tvTermsService;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPlan = tvYearPlan;
    this.tvYearPrice = tvYearPrice;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionMorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot be turned into
    // LayoutParams; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionMorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even though attach is false; attaching happens below only when
    // asked, and then parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.subscription_more_plan, parent, false);
    if (attachToParent) {
      // addView with no index appends root after parent's existing children.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SubscriptionMorePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from anywhere in this block skips the return and lands at the shared throw, with id
    // left at the ID whose lookup failed.
    missingId: {
      // Lookups follow the constructor's order, so a layout missing both tv_premium and view
      // reports only tv_premium, the earlier of the two.
      id = R.id.btn3_day_trail;
      // findChildViewById infers its return type from this variable, so a btn3_day_trail of
      // another class throws ClassCastException here instead of yielding null.
      Button btn3DayTrail = ViewBindings.findChildViewById(rootView, id);
      if (btn3DayTrail == null) {
        break missingId;
      }

      id = R.id.con_month_tvDes;
      TextView conMonthTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conMonthTvDes == null) {
        break missingId;
      }

      id = R.id.con_year_tvDes;
      TextView conYearTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conYearTvDes == null) {
        break missingId;
      }

      id = R.id.cv_auto_mode;
      CardView cvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoMode == null) {
        break missingId;
      }

      id = R.id.cv_benifits;
      CardView cvBenifits = ViewBindings.findChildViewById(rootView, id);
      if (cvBenifits == null) {
        break missingId;
      }

      id = R.id.cv_Manual_mode;
      CardView cvManualMode = ViewBindings.findChildViewById(rootView, id);
      if (cvManualMode == null) {
        break missingId;
      }

      id = R.id.cv_month;
      CardView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cv_month_border;
      // Checked as ConstraintLayout while cv_month above is checked as CardView, so each ID must
      // keep its own element class in the layout.
      ConstraintLayout cvMonthBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthBorder == null) {
        break missingId;
      }

      id = R.id.cv_year;
      CardView cvYear = ViewBindings.findChildViewById(rootView, id);
      if (cvYear == null) {
        break missingId;
      }

      id = R.id.cv_year_border;
      ConstraintLayout cvYearBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvYearBorder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_Auto_free_user;
      ImageView ivAutoFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFreeUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_you;
      ImageView ivYou = ViewBindings.findChildViewById(rootView, id);
      if (ivYou == null) {
        break missingId;
      }

      id = R.id.lotti_view;
      LottieAnimationView lottiView = ViewBindings.findChildViewById(rootView, id);
      if (lottiView == null) {
        break missingId;
      }

      // IDs mix letter case, as in tv_Auto_mode and tv_Free_user; R field names are
      // case-sensitive, so the layout's spelling must be matched exactly.
      id = R.id.tv_Auto_mode;
      TextView tvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMode == null) {
        break missingId;
      }

      id = R.id.tv_benifit;
      TextView tvBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_choose_your_sub;
      TextView tvChooseYourSub = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseYourSub == null) {
        break missingId;
      }

      id = R.id.tv_Free_user;
      TextView tvFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = R.id.tv_include_feature;
      TextView tvIncludeFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeFeature == null) {
        break missingId;
      }

      id = R.id.tv_Manual_mode;
      TextView tvManualMode = ViewBindings.findChildViewById(rootView, id);
      if (tvManualMode == null) {
        break missingId;
      }

      id = R.id.tv_month_discount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_mothly_plan;
      TextView tvMothlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMothlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_terms_service;
      TextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      id = R.id.tv_year_discount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tv_year_plan;
      TextView tvYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPlan == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned to plain View, so only a missing ID can fail this lookup; no element class is
      // rejected.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups have found a view; the root cast then requires
      // the layout's top element to be a ConstraintLayout.
      return new SubscriptionMorePlanBinding((ConstraintLayout) rootView, btn3DayTrail,
          conMonthTvDes, conYearTvDes, cvAutoMode, cvBenifits, cvManualMode, cvMonth,
          cvMonthBorder, cvYear, cvYearBorder, imageView, imageView2, imageView3, ivAutoFreeUser,
          ivClose, ivDone, ivYou, lottiView, tvAutoMode, tvBenifit, tvCancelAnytime, tvChooseYourSub,
          tvFreeUser, tvIncludeFeature, tvManualMode, tvMonthDiscount, tvMonthPrice, tvMothlyPlan,
          tvPremium, tvTermsService, tvYearDiscount, tvYearPlan, tvYearPrice, view, view2);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout lacking
    // iv_close yields a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes inflate, since both inflate overloads return bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
