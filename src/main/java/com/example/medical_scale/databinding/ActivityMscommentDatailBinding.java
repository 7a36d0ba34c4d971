/*
 * Holds typed references to the children of the activity_mscomment_datail layout: a CardView, a
 * RecyclerView, a LinearLayout, a SmartRefreshLayout, a CircleImageView, five AppCompatTextViews,
 * and the included title bar wrapped as a TitlebarBinding. inflate builds the tree and hands it to
 * bind. bind resolves each id in turn and constructs the holder only when all eleven are present;
 * otherwise it throws, naming the first absent id. Nothing is reassigned after construction.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.medical_scale.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMscommentDatailBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is the view given to bind, not a child looked up by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdComment;

  @NonNull
  public final RecyclerView collectComrv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout mrefreshlayout;

  @NonNull
  public final CircleImageView myMyhead;

  /**
   * A TitlebarBinding built from the included view with id title, so callers work through that
   * binding rather than a raw View.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final AppCompatTextView tvComnums;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityMscommentDatailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdComment, @NonNull RecyclerView collectComrv,
      @NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout mrefreshlayout,
      @NonNull CircleImageView myMyhead, @NonNull TitlebarBinding title,
      @NonNull AppCompatTextView tvComnums, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.cdComment = cdComment;
    this.collectComrv = collectComrv;
    this.linearLayout = linearLayout;
    this.mrefreshlayout = mrefreshlayout;
    this.myMyhead = myMyhead;
    this.title = title;
    this.tvComnums = tvComnums;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMscommentDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMscommentDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; it is attached by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mscomment_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMscommentDatailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order listed, and id always holds the one being tried. If cd_comment and
    // tv_zan were both absent, the break after cd_comment fires first, and only cd_comment is
    // reported.
    missingId: {
      id = R.id.cd_comment;
      CardView cdComment = ViewBindings.findChildViewById(rootView, id);
      if (cdComment == null) {
        break missingId;
      }

      id = R.id.collect_comrv;
      RecyclerView collectComrv = ViewBindings.findChildViewById(rootView, id);
      if (collectComrv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mrefreshlayout;
      SmartRefreshLayout mrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (mrefreshlayout == null) {
        break missingId;
      }

      id = R.id.my_myhead;
      CircleImageView myMyhead = ViewBindings.findChildViewById(rootView, id);
      if (myMyhead == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is checked for presence first, then converted; the nested bind runs before the
      // remaining ids such as tv_comnums are looked up.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_comnums;
      AppCompatTextView tvComnums = ViewBindings.findChildViewById(rootView, id);
      if (tvComnums == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even after all lookups succeeded.
      return new ActivityMscommentDatailBinding((LinearLayout) rootView, cdComment, collectComrv,
          linearLayout, mrefreshlayout, myMyhead, binding_title, tvComnums, tvContent, tvName,
          tvTime, tvZan);
    }
    // Only a break reaches this point; getResourceName turns the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
