/*
 * Holds typed references to the views of the fragment_question_mine layout, so callers use fields
 * instead of looking each view up. Callers get an instance from inflate, which builds the layout
 * and passes its root on to bind, or from bind directly on a view already inflated from that
 * layout. bind looks up all 23 child views by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing id. All fields are final, so
 * the references stay fixed for the life of the object.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentQuestionMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null whenever an instance exists, because the only constructor is
   * private and bind calls it only after each of the 23 lookups has returned a view.
   */
  @NonNull
  public final AppCompatTextView questionMineOrder;

  @NonNull
  public final ConstraintLayout questionMineOrderConstraint;

  @NonNull
  public final AppCompatTextView questionMineSmall;

  /**
   * bind assigns the found view to this ShapeableImageView type, so the layout must declare this
   * id with that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView questionMineUserImg;

  @NonNull
  public final AppCompatTextView questionMineUserName;

  @NonNull
  public final ConstraintLayout questionMineUserTop;

  @NonNull
  public final AppCompatImageView questionMineUserVip;

  @NonNull
  public final AppCompatImageView questionMineUserVipBg;

  @NonNull
  public final FrameLayout questionMineUserVipFrame;

  @NonNull
  public final AppCompatTextView spQuesionban;

  @NonNull
  public final AppCompatTextView tvChangebank;

  @NonNull
  public final AppCompatTextView tvMeCollect;

  @NonNull
  public final AppCompatTextView tvMeComment;

  @NonNull
  public final AppCompatTextView tvMeError;

  @NonNull
  public final AppCompatTextView tvMeHadmoney;

  @NonNull
  public final AppCompatTextView tvMeKf;

  /**
   * Typed as ConstraintLayout rather than a text view, unlike the other tv-prefixed fields, so it
   * offers no setText.
   */
  @NonNull
  public final ConstraintLayout tvMeMoney;

  @NonNull
  public final AppCompatTextView tvMeNote;

  @NonNull
  public final AppCompatTextView tvMeSet;

  @NonNull
  public final AppCompatTextView tvMeStudyhis;

  @NonNull
  public final AppCompatTextView tvMeYj;

  @NonNull
  public final AppCompatTextView tvStyduvip;

  @NonNull
  public final AppCompatTextView tvViptips;

  /**
   * Private, so bind is the only way to build one; the parameters follow the order of the lookups
   * in bind.
   */
  private FragmentQuestionMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionMineOrder,
      @NonNull ConstraintLayout questionMineOrderConstraint,
      @NonNull AppCompatTextView questionMineSmall, @NonNull ShapeableImageView questionMineUserImg,
      @NonNull AppCompatTextView questionMineUserName,
      @NonNull ConstraintLayout questionMineUserTop,
      @NonNull AppCompatImageView questionMineUserVip,
      @NonNull AppCompatImageView questionMineUserVipBg,
      @NonNull FrameLayout questionMineUserVipFrame, @NonNull AppCompatTextView spQuesionban,
      @NonNull AppCompatTextView tvChangebank, @NonNull AppCompatTextView tvMeCollect,
      @NonNull AppCompatTextView tvMeComment, @NonNull AppCompatTextView tvMeError,
      @NonNull AppCompatTextView tvMeHadmoney, @NonNull AppCompatTextView tvMeKf,
      @NonNull ConstraintLayout tvMeMoney, @NonNull AppCompatTextView tvMeNote,
      @NonNull AppCompatTextView tvMeSet, @NonNull AppCompatTextView tvMeStudyhis,
      @NonNull AppCompatTextView tvMeYj, @NonNull AppCompatTextView tvStyduvip,
      @NonNull AppCompatTextView tvViptips) {
    this.rootView = rootView;
    this.questionMineOrder = questionMineOrder;
    this.questionMineOrderConstraint = questionMineOrderConstraint;
    this.questionMineSmall = questionMineSmall;
    this.questionMineUserImg = questionMineUserImg;
    this.questionMineUserName = questionMineUserName;
    this.questionMineUserTop = questionMineUserTop;
    this.questionMineUserVip = questionMineUserVip;
    this.questionMineUserVipBg = questionMineUserVipBg;
    this.questionMineUserVipFrame = questionMineUserVipFrame;
    this.spQuesionban = spQuesionban;
    this.tvChangebank = tvChangebank;
    this.tvMeCollect = tvMeCollect;
    this.tvMeComment = tvMeComment;
    this.tvMeError = tvMeError;
    this.tvMeHadmoney = tvMeHadmoney;
    this.tvMeKf = tvMeKf;
    this.tvMeMoney = tvMeMoney;
    this.tvMeNote = tvMeNote;
    this.tvMeSet = tvMeSet;
    this.tvMeStudyhis = tvMeStudyhis;
    this.tvMeYj = tvMeYj;
    this.tvStyduvip = tvStyduvip;
    this.tvViptips = tvViptips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root get no LayoutParams from a
    // container; use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below. With a parent, the inflater still builds
    // LayoutParams from it, and this call returns the layout root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_question_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found, and the single error path after the block can report it.
    missingId: {
      id = R.id.question_mine_order;
      // findChildViewById searches the views under rootView. Its result is cast to the local's
      // declared type, so a view with this id but of another class throws ClassCastException here
      // instead of breaking out.
      AppCompatTextView questionMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (questionMineOrder == null) {
        break missingId;
      }

      id = R.id.question_mine_order_constraint;
      ConstraintLayout questionMineOrderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (questionMineOrderConstraint == null) {
        break missingId;
      }

      id = R.id.question_mine_small;
      AppCompatTextView questionMineSmall = ViewBindings.findChildViewById(rootView, id);
      if (questionMineSmall == null) {
        break missingId;
      }

      id = R.id.question_mine_user_img;
      ShapeableImageView questionMineUserImg = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserImg == null) {
        break missingId;
      }

      id = R.id.question_mine_user_name;
      AppCompatTextView questionMineUserName = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserName == null) {
        break missingId;
      }

      id = R.id.question_mine_user_top;
      ConstraintLayout questionMineUserTop = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserTop == null) {
        break missingId;
      }

      id = R.id.question_mine_user_vip;
      AppCompatImageView questionMineUserVip = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserVip == null) {
        break missingId;
      }

      id = R.id.question_mine_user_vip_bg;
      AppCompatImageView questionMineUserVipBg = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserVipBg == null) {
        break missingId;
      }

      id = R.id.question_mine_user_vip_frame;
      FrameLayout questionMineUserVipFrame = ViewBindings.findChildViewById(rootView, id);
      if (questionMineUserVipFrame == null) {
        break missingId;
      }

      id = R.id.sp_quesionban;
      AppCompatTextView spQuesionban = ViewBindings.findChildViewById(rootView, id);
      if (spQuesionban == null) {
        break missingId;
      }

      id = R.id.tv_changebank;
      AppCompatTextView tvChangebank = ViewBindings.findChildViewById(rootView, id);
      if (tvChangebank == null) {
        break missingId;
      }

      id = R.id.tv_me_collect;
      AppCompatTextView tvMeCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCollect == null) {
        break missingId;
      }

      id = R.id.tv_me_comment;
      AppCompatTextView tvMeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMeComment == null) {
        break missingId;
      }

      id = R.id.tv_me_error;
      AppCompatTextView tvMeError = ViewBindings.findChildViewById(rootView, id);
      if (tvMeError == null) {
        break missingId;
      }

      id = R.id.tv_me_hadmoney;
      AppCompatTextView tvMeHadmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMeHadmoney == null) {
        break missingId;
      }

      id = R.id.tv_me_kf;
      AppCompatTextView tvMeKf = ViewBindings.findChildViewById(rootView, id);
      if (tvMeKf == null) {
        break missingId;
      }

      id = R.id.tv_me_money;
      ConstraintLayout tvMeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMoney == null) {
        break missingId;
      }

      id = R.id.tv_me_note;
      AppCompatTextView tvMeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMeNote == null) {
        break missingId;
      }

      id = R.id.tv_me_set;
      AppCompatTextView tvMeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSet == null) {
        break missingId;
      }

      id = R.id.tv_me_studyhis;
      AppCompatTextView tvMeStudyhis = ViewBindings.findChildViewById(rootView, id);
      if (tvMeStudyhis == null) {
        break missingId;
      }

      id = R.id.tv_me_yj;
      AppCompatTextView tvMeYj = ViewBindings.findChildViewById(rootView, id);
      if (tvMeYj == null) {
        break missingId;
      }

      id = R.id.tv_styduvip;
      AppCompatTextView tvStyduvip = ViewBindings.findChildViewById(rootView, id);
      if (tvStyduvip == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first failure in this sequence is reported, even
      // if later views are also missing.
      id = R.id.tv_viptips;
      AppCompatTextView tvViptips = ViewBindings.findChildViewById(rootView, id);
      if (tvViptips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentQuestionMineBinding((LinearLayout) rootView, questionMineOrder,
          questionMineOrderConstraint, questionMineSmall, questionMineUserImg,
          questionMineUserName, questionMineUserTop, questionMineUserVip, questionMineUserVipBg,
          questionMineUserVipFrame, spQuesionban, tvChangebank, tvMeCollect, tvMeComment, tvMeError,
          tvMeHadmoney, tvMeKf, tvMeMoney, tvMeNote, tvMeSet, tvMeStudyhis, tvMeYj, tvStyduvip,
          tvViptips);
    }
    // getResourceName turns the integer id into its full name, in package:type/entry form, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
