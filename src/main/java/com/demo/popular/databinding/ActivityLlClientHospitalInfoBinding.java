/*
 * Binds the hospital-info layout to typed view references. Both inflate overloads build the tree
 * from R.layout.activity_ll_client_hospital_info and hand its root to bind. bind looks up
 * twenty-two descendants by id and passes them, with the root cast to LinearLayout, to the private
 * constructor. An instance therefore exists only when every listed view was found. After that it
 * holds no other state, and its final fields keep pointing into that one tree.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * One instance wraps one inflated tree, so each call to inflate yields a new, independent set of
 * views.
 */
public final class ActivityLlClientHospitalInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to this type, so a layout whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EditText etKeyWord;

  /**
   * Found by searching every descendant, so it is matched even when nested inside tvCommentText or
   * another container; if two views share the id, the first child subtree that contains one wins.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llBtnSort;

  @NonNull
  public final LinearLayout llGrade;

  /**
   * bind only locates the five lists; adapters and layout managers are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final RecyclerView rvDoctorOnline;

  @NonNull
  public final RecyclerView rvDominantDirection;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final RecyclerView rvPhoneList;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final ExpandableTextView tvCommentText;

  /**
   * tvGrade1 to tvGrade3 have separate lookups and are not gathered into an array, so code that
   * handles them as a group must name each one.
   */
  @NonNull
  public final TextView tvGrade1;

  @NonNull
  public final TextView tvGrade2;

  @NonNull
  public final TextView tvGrade3;

  @NonNull
  public final TextView tvHosInstructTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTitleBar;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked
   * non-null.
   */
  private ActivityLlClientHospitalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCollect, @NonNull ImageView btnShare, @NonNull EditText etKeyWord,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ImageView icBack, @NonNull ShapeableImageView ivCover,
      @NonNull LinearLayout llBtnSort, @NonNull LinearLayout llGrade,
      @NonNull RecyclerView rvAddressList, @NonNull RecyclerView rvDoctorOnline,
      @NonNull RecyclerView rvDominantDirection, @NonNull RecyclerView rvExpert,
      @NonNull RecyclerView rvPhoneList, @NonNull NestedScrollView scrollAll,
      @NonNull ExpandableTextView tvCommentText, @NonNull TextView tvGrade1,
      @NonNull TextView tvGrade2, @NonNull TextView tvGrade3, @NonNull TextView tvHosInstructTitle,
      @NonNull TextView tvName, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.etKeyWord = etKeyWord;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.icBack = icBack;
    this.ivCover = ivCover;
    this.llBtnSort = llBtnSort;
    this.llGrade = llGrade;
    this.rvAddressList = rvAddressList;
    this.rvDoctorOnline = rvDoctorOnline;
    this.rvDominantDirection = rvDominantDirection;
    this.rvExpert = rvExpert;
    this.rvPhoneList = rvPhoneList;
    this.scrollAll = scrollAll;
    this.tvCommentText = tvCommentText;
    this.tvGrade1 = tvGrade1;
    this.tvGrade2 = tvGrade2;
    this.tvGrade3 = tvGrade3;
    this.tvHosInstructTitle = tvHosInstructTitle;
    this.tvName = tvName;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Returns the same LinearLayout that bind received, the view a caller places on screen; the
   * narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes in the XML are not applied.
   */
  @NonNull
  public static ActivityLlClientHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlClientHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still lets it create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_ll_client_hospital_info, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added with the params
    // created above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is never matched, only its descendants; a root that is not a ViewGroup makes
   * the first lookup return null.
   */
  @NonNull
  public static ActivityLlClientHospitalInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it still names the view that
      // failed. For example, if btn_collect and btn_share exist but et_key_word does not, the
      // block breaks at the third check with id equal to R.id.et_key_word.
      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.et_key_word;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.rv_doctor_online;
      RecyclerView rvDoctorOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorOnline == null) {
        break missingId;
      }

      id = R.id.rv_dominant_direction;
      RecyclerView rvDominantDirection = ViewBindings.findChildViewById(rootView, id);
      if (rvDominantDirection == null) {
        break missingId;
      }

      id = R.id.rv_expert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.rv_phone_list;
      RecyclerView rvPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneList == null) {
        break missingId;
      }

      id = R.id.scroll_all;
      NestedScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      ExpandableTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_grade1;
      TextView tvGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade1 == null) {
        break missingId;
      }

      id = R.id.tv_grade2;
      TextView tvGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade2 == null) {
        break missingId;
      }

      id = R.id.tv_grade3;
      TextView tvGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade3 == null) {
        break missingId;
      }

      id = R.id.tv_hos_instruct_title;
      TextView tvHosInstructTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHosInstructTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded.
      return new ActivityLlClientHospitalInfoBinding((LinearLayout) rootView, btnCollect, btnShare,
          etKeyWord, expandCollapse, expandableText, icBack, ivCover, llBtnSort, llGrade,
          rvAddressList, rvDoctorOnline, rvDominantDirection, rvExpert, rvPhoneList, scrollAll,
          tvCommentText, tvGrade1, tvGrade2, tvGrade3, tvHosInstructTitle, tvName, viewTitleBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that want to survive a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
