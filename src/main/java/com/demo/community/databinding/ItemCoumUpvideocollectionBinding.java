/*
 * Gives typed access to the children of the item_coum_upvideocollection layout, a LinearLayout
 * root holding a title editor, cover images, a cover RecyclerView, several labels, and a progress
 * bar with its percentage and speed texts. Either inflate overload creates the view tree and calls
 * bind, which resolves all seventeen children in a fixed order and passes them to the private
 * constructor. The binding only holds references and sets no text, visibility, adapter or
 * listener, so all state shown in these views is owned by the code that uses the binding.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCoumUpvideocollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatEditText etVideoTitle;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageNotCover;

  @NonNull
  public final LinearLayout llTvKeshi;

  @NonNull
  public final LinearLayout llUploadSelectVideoHint;

  /**
   * This view is only found here; this class sets no adapter or layout manager, so the caller must
   * supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvUploadCover;

  @NonNull
  public final AppCompatTextView tvCoumDel;

  @NonNull
  public final AppCompatTextView tvKeshiNew;

  @NonNull
  public final AppCompatTextView tvUploadPercentage;

  @NonNull
  public final AppCompatTextView tvUploadSpeed;

  @NonNull
  public final AppCompatTextView uploadCover;

  @NonNull
  public final AppCompatTextView uploadInstructions;

  @NonNull
  public final LinearLayout uploadLayoutLoading;

  @NonNull
  public final LinearLayout uploadLinearIllustrate;

  /**
   * The progress value and range are left as the layout defines them, because this class never
   * updates the bar.
   */
  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final AppCompatTextView uploadTvMiddle;

  private ItemCoumUpvideocollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addText, @NonNull AppCompatEditText etVideoTitle,
      @NonNull ShapeableImageView imageCover, @NonNull AppCompatImageView imageNotCover,
      @NonNull LinearLayout llTvKeshi, @NonNull LinearLayout llUploadSelectVideoHint,
      @NonNull RecyclerView rvUploadCover, @NonNull AppCompatTextView tvCoumDel,
      @NonNull AppCompatTextView tvKeshiNew, @NonNull AppCompatTextView tvUploadPercentage,
      @NonNull AppCompatTextView tvUploadSpeed, @NonNull AppCompatTextView uploadCover,
      @NonNull AppCompatTextView uploadInstructions, @NonNull LinearLayout uploadLayoutLoading,
      @NonNull LinearLayout uploadLinearIllustrate, @NonNull ProgressBar uploadProgress,
      @NonNull AppCompatTextView uploadTvMiddle) {
    this.rootView = rootView;
    this.addText = addText;
    this.etVideoTitle = etVideoTitle;
    this.imageCover = imageCover;
    this.imageNotCover = imageNotCover;
    this.llTvKeshi = llTvKeshi;
    this.llUploadSelectVideoHint = llUploadSelectVideoHint;
    this.rvUploadCover = rvUploadCover;
    this.tvCoumDel = tvCoumDel;
    this.tvKeshiNew = tvKeshiNew;
    this.tvUploadPercentage = tvUploadPercentage;
    this.tvUploadSpeed = tvUploadSpeed;
    this.uploadCover = uploadCover;
    this.uploadInstructions = uploadInstructions;
    this.uploadLayoutLoading = uploadLayoutLoading;
    this.uploadLinearIllustrate = uploadLinearIllustrate;
    this.uploadProgress = uploadProgress;
    this.uploadTvMiddle = uploadTvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the view a caller attaches to the
    // screen.
    return rootView;
  }

  @NonNull
  public static ItemCoumUpvideocollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoumUpvideocollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent-derived layout params while
    // letting both overloads reach bind with the same root. Attaching with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_coum_upvideocollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind on the new root means a layout missing any of the ids fails at once during
    // inflation, not later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemCoumUpvideocollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    // The lookup order fixes which id is reported when several are missing. For example, with both
    // image_cover and upload_progress absent, only image_cover is named.
    missingId: {
      id = R.id.add_text;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.et_video_title;
      AppCompatEditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_not_cover;
      AppCompatImageView imageNotCover = ViewBindings.findChildViewById(rootView, id);
      if (imageNotCover == null) {
        break missingId;
      }

      id = R.id.ll_tv_keshi;
      LinearLayout llTvKeshi = ViewBindings.findChildViewById(rootView, id);
      if (llTvKeshi == null) {
        break missingId;
      }

      id = R.id.ll_upload_select_video_hint;
      LinearLayout llUploadSelectVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (llUploadSelectVideoHint == null) {
        break missingId;
      }

      id = R.id.rv_upload_cover;
      RecyclerView rvUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadCover == null) {
        break missingId;
      }

      id = R.id.tv_coum_del;
      AppCompatTextView tvCoumDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoumDel == null) {
        break missingId;
      }

      id = R.id.tv_keshi_new;
      AppCompatTextView tvKeshiNew = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshiNew == null) {
        break missingId;
      }

      id = R.id.tv_upload_percentage;
      AppCompatTextView tvUploadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPercentage == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      AppCompatTextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.upload_cover;
      AppCompatTextView uploadCover = ViewBindings.findChildViewById(rootView, id);
      if (uploadCover == null) {
        break missingId;
      }

      id = R.id.upload_instructions;
      AppCompatTextView uploadInstructions = ViewBindings.findChildViewById(rootView, id);
      if (uploadInstructions == null) {
        break missingId;
      }

      id = R.id.upload_layout_loading;
      LinearLayout uploadLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayoutLoading == null) {
        break missingId;
      }

      id = R.id.upload_linear_illustrate;
      LinearLayout uploadLinearIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (uploadLinearIllustrate == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_tv_middle;
      AppCompatTextView uploadTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTvMiddle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here even when every child was found.
      return new ItemCoumUpvideocollectionBinding((LinearLayout) rootView, addText, etVideoTitle,
          imageCover, imageNotCover, llTvKeshi, llUploadSelectVideoHint, rvUploadCover, tvCoumDel,
          tvKeshiNew, tvUploadPercentage, tvUploadSpeed, uploadCover, uploadInstructions,
          uploadLayoutLoading, uploadLinearIllustrate, uploadProgress, uploadTvMiddle);
    }
    // getResourceName turns the numeric id back into its resource name for the message; it throws
    // NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
