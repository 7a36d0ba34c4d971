/*
 * Binds the fragment_video_info layout and gives typed access to eighteen required views: four
 * LinearLayout buttons, a FlexTags, three images including a CircleImageView, a NestedScrollView,
 * a RecyclerView and eight TextViews. Either inflate overload hands the new tree to bind. bind
 * looks each id up in field order, continues only while every result is non-null, and then calls
 * the private constructor with all of them. The first id not found ends the process with a
 * NullPointerException carrying its resource name; a view of the wrong class ends it with a
 * ClassCastException.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.demo.popular.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class FragmentVideoInfoBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout. The other views are found somewhere beneath it, not
   * necessarily as direct children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCommitFavorite;

  @NonNull
  public final LinearLayout btnCommitLike;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnToComment;

  /**
   * Required like the others, so bind refuses any version of the layout without
   * flex_tags_video_kind.
   */
  @NonNull
  public final FlexTags flexTagsVideoKind;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgLike;

  /**
   * Typed as CircleImageView, so the element with img_writer_head must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgWriterHead;

  /**
   * Found by lookup below the root, so this NestedScrollView is a descendant of rootView, not the
   * root itself.
   */
  @NonNull
  public final NestedScrollView nsAll;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvExpertHospitalKeshi;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertTitle;

  @NonNull
  public final TextView tvVideoCommentNum;

  @NonNull
  public final TextView tvVideoFavoriteNum;

  @NonNull
  public final TextView tvVideoLikes;

  @NonNull
  public final TextView tvVideoShareNum;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Takes the root plus all eighteen views in field order, and bind passes them in the same order.
   * Adding a view means changing the field, this signature, the assignments and bind's call
   * together.
   */
  private FragmentVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCommitFavorite, @NonNull LinearLayout btnCommitLike,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnToComment,
      @NonNull FlexTags flexTagsVideoKind, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgLike, @NonNull CircleImageView imgWriterHead,
      @NonNull NestedScrollView nsAll, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvExpertHospitalKeshi, @NonNull TextView tvExpertName,
      @NonNull TextView tvExpertTitle, @NonNull TextView tvVideoCommentNum,
      @NonNull TextView tvVideoFavoriteNum, @NonNull TextView tvVideoLikes,
      @NonNull TextView tvVideoShareNum, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnCommitFavorite = btnCommitFavorite;
    this.btnCommitLike = btnCommitLike;
    this.btnShare = btnShare;
    this.btnToComment = btnToComment;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.imgFavorite = imgFavorite;
    this.imgLike = imgLike;
    this.imgWriterHead = imgWriterHead;
    this.nsAll = nsAll;
    this.rvRecommend = rvRecommend;
    this.tvExpertHospitalKeshi = tvExpertHospitalKeshi;
    this.tvExpertName = tvExpertName;
    this.tvExpertTitle = tvExpertTitle;
    this.tvVideoCommentNum = tvVideoCommentNum;
    this.tvVideoFavoriteNum = tvVideoFavoriteNum;
    this.tvVideoLikes = tvVideoLikes;
    this.tvVideoShareNum = tvVideoShareNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the LinearLayout bind was given, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout attributes are not turned into LayoutParams, so
   * whatever later adds the root decides its size.
   */
  @NonNull
  public static FragmentVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only. Attaching comes next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind surfaces after the root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoInfoBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and never after a failed one, so it ends as the id that
    // caused the break.
    int id;
    missingId: {
      // Checks follow field order. For example, with both btn_share and tv_video_title missing,
      // the exception names btn_share.
      id = R.id.btn_commit_favorite;
      LinearLayout btnCommitFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitFavorite == null) {
        break missingId;
      }

      id = R.id.btn_commit_like;
      LinearLayout btnCommitLike = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_to_comment;
      LinearLayout btnToComment = ViewBindings.findChildViewById(rootView, id);
      if (btnToComment == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind;
      FlexTags flexTagsVideoKind = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKind == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_writer_head;
      CircleImageView imgWriterHead = ViewBindings.findChildViewById(rootView, id);
      if (imgWriterHead == null) {
        break missingId;
      }

      // The cast target is NestedScrollView, and a plain ScrollView is not a NestedScrollView
      // subclass. A ScrollView under ns_all would therefore fail here with ClassCastException.
      id = R.id.ns_all;
      NestedScrollView nsAll = ViewBindings.findChildViewById(rootView, id);
      if (nsAll == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_expert_hospital_keshi;
      TextView tvExpertHospitalKeshi = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertHospitalKeshi == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_expert_title;
      TextView tvExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_comment_num;
      TextView tvVideoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_video_favorite_num;
      TextView tvVideoFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tv_video_likes;
      TextView tvVideoLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLikes == null) {
        break missingId;
      }

      id = R.id.tv_video_share_num;
      TextView tvVideoShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShareNum == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentVideoInfoBinding((LinearLayout) rootView, btnCommitFavorite, btnCommitLike,
          btnShare, btnToComment, flexTagsVideoKind, imgFavorite, imgLike, imgWriterHead, nsAll,
          rvRecommend, tvExpertHospitalKeshi, tvExpertName, tvExpertTitle, tvVideoCommentNum,
          tvVideoFavoriteNum, tvVideoLikes, tvVideoShareNum, tvVideoTitle);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing
    // tv_video_title yields a message ending in id/tv_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
