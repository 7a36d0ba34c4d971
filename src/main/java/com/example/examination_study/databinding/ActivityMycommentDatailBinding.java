/*
 * Inflates or binds the activity_mycomment_datail layout and keeps typed references to eleven
 * views: a CardView, a RecyclerView, a nested LinearLayout, a CircleImageView, six
 * AppCompatTextViews and the title binding. bind looks the ids up one after another and constructs
 * the object only when all of them are found, so each field is non-null. The title is exposed as
 * its own binding, while the other fields are the views themselves.
 */
package com.example.examination_study.databinding;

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
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ActivityMycommentDatailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdComment;

  @NonNull
  public final RecyclerView collectComrv;

  /**
   * This is a different view from rootView: a LinearLayout found by id inside the tree, not the
   * root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircleImageView myMyhead;

  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final AppCompatTextView tvComnums;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * The constructor only stores references; because it is private, instances come only from bind,
   * which has already checked every argument.
   */
  private ActivityMycommentDatailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdComment, @NonNull RecyclerView collectComrv,
      @NonNull LinearLayout linearLayout, @NonNull CircleImageView myMyhead,
      @NonNull TitlebarBinding title, @NonNull AppCompatTextView tvComnums,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSc, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.cdComment = cdComment;
    this.collectComrv = collectComrv;
    this.linearLayout = linearLayout;
    this.myMyhead = myMyhead;
    this.title = title;
    this.tvComnums = tvComnums;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSc = tvSc;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycommentDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycommentDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the attach
    // below stays optional; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mycomment_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycommentDatailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are tried in alphabetical order, which is also the field order, and the first
    // missing one is reported. With my_myhead and tv_zan both absent, id still holds my_myhead
    // when the block is left, and the remaining lookups are skipped.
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
      // The title view is wrapped as soon as it is found, before the text views are searched. If a
      // later text view is missing, the method still throws and this nested binding is dropped.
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

      id = R.id.tv_sc;
      AppCompatTextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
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

      // The arguments must follow the constructor's parameter order exactly. Six of them share the
      // AppCompatTextView type, so a swapped pair would still compile and bind the wrong views.
      return new ActivityMycommentDatailBinding((LinearLayout) rootView, cdComment, collectComrv,
          linearLayout, myMyhead, binding_title, tvComnums, tvContent, tvName, tvSc, tvTime, tvZan);
    }
    // The id becomes a full resource name, such as one ending in id/tv_zan, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
