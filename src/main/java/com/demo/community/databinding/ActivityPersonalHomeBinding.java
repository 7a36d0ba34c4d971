/*
 * Binds the views of the activity_personal_home layout to typed final fields so callers can reach
 * them without repeated lookups. A caller either calls inflate, which builds the layout from
 * R.layout.activity_personal_home and passes the new root to bind, or calls bind directly on a
 * view tree that already exists. bind looks up twenty-one required children in a fixed order. It
 * passes them, with the root cast to ConstraintLayout, to the private constructor. The first child
 * not found stops the search and raises a NullPointerException naming its resource; a finished
 * binding only holds references and never changes them.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.demo.common.widget.MyNestedScrollView;
import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.kevin.slidingtab.SlidingTabLayout;

/**
 * Every public field is non-null once constructed, because bind reaches the constructor only after
 * every lookup succeeded; the fields are final, so one binding stays tied to one view tree.
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView personHomeBack;

  @NonNull
  public final AppCompatTextView personHomeCare;

  @NonNull
  public final AppCompatImageView personHomeComment;

  @NonNull
  public final AppCompatTextView personHomeDynamic;

  @NonNull
  public final AppCompatTextView personHomeFans;

  @NonNull
  public final AppCompatTextView personHomeGrade;

  @NonNull
  public final ShapeableImageView personHomeHeadIcon;

  @NonNull
  public final ConstraintLayout personHomeInfo;

  @NonNull
  public final AppCompatTextView personHomeMotto;

  @NonNull
  public final AppCompatTextView personHomeName;

  @NonNull
  public final AppCompatTextView personHomeNoAuthentication;

  @NonNull
  public final ViewPager personHomePager;

  @NonNull
  public final AppCompatTextView personHomeRead;

  @NonNull
  public final AppCompatImageView personHomeSetting;

  @NonNull
  public final AppCompatImageView personHomeShare;

  @NonNull
  public final MyNestedScrollView personHomeSv;

  @NonNull
  public final SlidingTabLayout personHomeTabLayout;

  @NonNull
  public final ConstraintLayout personHomeTitle;

  @NonNull
  public final AppCompatTextView personHomeToAuthentication;

  @NonNull
  public final AppCompatImageView personHomeTopImg;

  @NonNull
  public final AppCompatTextView personHomeTv;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same rootView; the references are stored as given, without further checks.
   */
  private ActivityPersonalHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView personHomeBack, @NonNull AppCompatTextView personHomeCare,
      @NonNull AppCompatImageView personHomeComment, @NonNull AppCompatTextView personHomeDynamic,
      @NonNull AppCompatTextView personHomeFans, @NonNull AppCompatTextView personHomeGrade,
      @NonNull ShapeableImageView personHomeHeadIcon, @NonNull ConstraintLayout personHomeInfo,
      @NonNull AppCompatTextView personHomeMotto, @NonNull AppCompatTextView personHomeName,
      @NonNull AppCompatTextView personHomeNoAuthentication, @NonNull ViewPager personHomePager,
      @NonNull AppCompatTextView personHomeRead, @NonNull AppCompatImageView personHomeSetting,
      @NonNull AppCompatImageView personHomeShare, @NonNull MyNestedScrollView personHomeSv,
      @NonNull SlidingTabLayout personHomeTabLayout, @NonNull ConstraintLayout personHomeTitle,
      @NonNull AppCompatTextView personHomeToAuthentication,
      @NonNull AppCompatImageView personHomeTopImg, @NonNull AppCompatTextView personHomeTv) {
    this.rootView = rootView;
    this.personHomeBack = personHomeBack;
    this.personHomeCare = personHomeCare;
    this.personHomeComment = personHomeComment;
    this.personHomeDynamic = personHomeDynamic;
    this.personHomeFans = personHomeFans;
    this.personHomeGrade = personHomeGrade;
    this.personHomeHeadIcon = personHomeHeadIcon;
    this.personHomeInfo = personHomeInfo;
    this.personHomeMotto = personHomeMotto;
    this.personHomeName = personHomeName;
    this.personHomeNoAuthentication = personHomeNoAuthentication;
    this.personHomePager = personHomePager;
    this.personHomeRead = personHomeRead;
    this.personHomeSetting = personHomeSetting;
    this.personHomeShare = personHomeShare;
    this.personHomeSv = personHomeSv;
    this.personHomeTabLayout = personHomeTabLayout;
    this.personHomeTitle = personHomeTitle;
    this.personHomeToAuthentication = personHomeToAuthentication;
    this.personHomeTopImg = personHomeTopImg;
    this.personHomeTv = personHomeTv;
  }

  /**
   * Returns the same view bind received; since inflate does not attach by default, the caller must
   * place this view on screen itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout attributes have no parent to resolve
   * against and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the layout's own root is
    // returned rather than parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_personal_home, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id always holds
    // the id of the lookup in progress, so after a break it names the missing view.
    missingId: {
      // Lookups run in the order below and stop at the first miss; for example, if
      // person_home_back is found but person_home_care is not, id stays at R.id.person_home_care
      // and later ids are never checked.
      id = R.id.person_home_back;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id, and
      // the null check turns that into a break.
      AppCompatImageView personHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (personHomeBack == null) {
        break missingId;
      }

      id = R.id.person_home_care;
      AppCompatTextView personHomeCare = ViewBindings.findChildViewById(rootView, id);
      if (personHomeCare == null) {
        break missingId;
      }

      id = R.id.person_home_comment;
      AppCompatImageView personHomeComment = ViewBindings.findChildViewById(rootView, id);
      if (personHomeComment == null) {
        break missingId;
      }

      id = R.id.person_home_dynamic;
      AppCompatTextView personHomeDynamic = ViewBindings.findChildViewById(rootView, id);
      if (personHomeDynamic == null) {
        break missingId;
      }

      id = R.id.person_home_fans;
      AppCompatTextView personHomeFans = ViewBindings.findChildViewById(rootView, id);
      if (personHomeFans == null) {
        break missingId;
      }

      id = R.id.person_home_grade;
      AppCompatTextView personHomeGrade = ViewBindings.findChildViewById(rootView, id);
      if (personHomeGrade == null) {
        break missingId;
      }

      id = R.id.person_home_head_icon;
      ShapeableImageView personHomeHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (personHomeHeadIcon == null) {
        break missingId;
      }

      id = R.id.person_home_info;
      ConstraintLayout personHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (personHomeInfo == null) {
        break missingId;
      }

      id = R.id.person_home_motto;
      AppCompatTextView personHomeMotto = ViewBindings.findChildViewById(rootView, id);
      if (personHomeMotto == null) {
        break missingId;
      }

      id = R.id.person_home_name;
      AppCompatTextView personHomeName = ViewBindings.findChildViewById(rootView, id);
      if (personHomeName == null) {
        break missingId;
      }

      id = R.id.person_home_no_authentication;
      AppCompatTextView personHomeNoAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (personHomeNoAuthentication == null) {
        break missingId;
      }

      id = R.id.person_home_pager;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails here with ClassCastException rather than with the missing-id error.
      ViewPager personHomePager = ViewBindings.findChildViewById(rootView, id);
      if (personHomePager == null) {
        break missingId;
      }

      id = R.id.person_home_read;
      AppCompatTextView personHomeRead = ViewBindings.findChildViewById(rootView, id);
      if (personHomeRead == null) {
        break missingId;
      }

      id = R.id.person_home_setting;
      AppCompatImageView personHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (personHomeSetting == null) {
        break missingId;
      }

      id = R.id.person_home_share;
      AppCompatImageView personHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (personHomeShare == null) {
        break missingId;
      }

      id = R.id.person_home_sv;
      MyNestedScrollView personHomeSv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeSv == null) {
        break missingId;
      }

      id = R.id.person_home_tabLayout;
      SlidingTabLayout personHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (personHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.person_home_title;
      ConstraintLayout personHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personHomeTitle == null) {
        break missingId;
      }

      id = R.id.person_home_to_authentication;
      AppCompatTextView personHomeToAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (personHomeToAuthentication == null) {
        break missingId;
      }

      id = R.id.person_home_top_img;
      AppCompatImageView personHomeTopImg = ViewBindings.findChildViewById(rootView, id);
      if (personHomeTopImg == null) {
        break missingId;
      }

      id = R.id.person_home_tv;
      AppCompatTextView personHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout, so binding a view of another class throws ClassCastException.
      return new ActivityPersonalHomeBinding((ConstraintLayout) rootView, personHomeBack,
          personHomeCare, personHomeComment, personHomeDynamic, personHomeFans, personHomeGrade,
          personHomeHeadIcon, personHomeInfo, personHomeMotto, personHomeName,
          personHomeNoAuthentication, personHomePager, personHomeRead, personHomeSetting,
          personHomeShare, personHomeSv, personHomeTabLayout, personHomeTitle,
          personHomeToAuthentication, personHomeTopImg, personHomeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view, for example a name ending in id/person_home_care.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout lacking
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
