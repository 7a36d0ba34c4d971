/*
 * Connects the view fields of an Article_details instance to views in its layout, and later
 * disconnects them, under the ButterKnife Unbinder contract. A constructor looks up each view by
 * resource id under a root view and writes it straight into the target's field, cast to that
 * field's declared type. unbind() then clears the same fields. The expected order is one
 * construction once the layout exists, then a single unbind().
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.baselibrary.widget.web.NoScrollWebView;
import com.telvoto.ccmtv.yx.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The unbind list mirrors the constructor's 49 assignments one for one, so a field added to or
 * removed from one side must be changed on the other too.
 */
public class Article_details_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value here marks the binding as
     * already cleared.
     */
    private Article_details target;

    /**
     * Searches the target's whole window starting from its decor view, so the content layout must
     * already be set when this runs; otherwise the first lookup fails.
     */
    public Article_details_ViewBinding(Article_details target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view to search, so a caller can bind against a view other than the window's
     * decor view; every id below must resolve somewhere inside source.
     */
    public Article_details_ViewBinding(Article_details target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the found view is not of the given class, and the quoted text names the field in that
        // message. Lookups run top to bottom, so if R.id.viewing_time were missing, the six fields
        // above it would already be assigned and every field below left untouched when the
        // exception escapes.
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        target.detial_content = Utils.findRequiredViewAsType(source, R.id.detial_content, "field 'detial_content'", FrameLayout.class);
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", FrameLayout.class);
        target.viewing_tilte = Utils.findRequiredViewAsType(source, R.id.viewing_tilte, "field 'viewing_tilte'", TextView.class);
        // The class argument must match the view the layout declares for this id, or a supertype
        // of it; if the layout held a plain ImageView here, the cast to CircleImageView would
        // fail.
        target._icon = Utils.findRequiredViewAsType(source, R.id._icon, "field '_icon'", CircleImageView.class);
        target.viewing_name = Utils.findRequiredViewAsType(source, R.id.viewing_name, "field 'viewing_name'", TextView.class);
        target.viewing_time = Utils.findRequiredViewAsType(source, R.id.viewing_time, "field 'viewing_time'", TextView.class);
        // The field takes the base library's NoScrollWebView type, so the layout must declare that
        // widget class for viewing_text.
        target.viewing_text = Utils.findRequiredViewAsType(source, R.id.viewing_text, "field 'viewing_text'", NoScrollWebView.class);
        target.file_layout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'file_layout'", LinearLayout.class);
        target.relevant_list_layout = Utils.findRequiredViewAsType(source, R.id.relevant_list_layout, "field 'relevant_list_layout'", LinearLayout.class);
        target.zambia_num = Utils.findRequiredViewAsType(source, R.id.zambia_num, "field 'zambia_num'", TextView.class);
        target.medicine_detial_eye_num = Utils.findRequiredViewAsType(source, R.id.medicine_detial_eye_num, "field 'medicine_detial_eye_num'", TextView.class);
        target.collection_num = Utils.findRequiredViewAsType(source, R.id.collection_num, "field 'collection_num'", TextView.class);
        target.video_no_zambia_img = Utils.findRequiredViewAsType(source, R.id.video_no_zambia_img, "field 'video_no_zambia_img'", ImageView.class);
        target.medicine_detial_eye_img = Utils.findRequiredViewAsType(source, R.id.medicine_detial_eye_img, "field 'medicine_detial_eye_img'", ImageView.class);
        target.video_icon_collection_img = Utils.findRequiredViewAsType(source, R.id.video_icon_collection_img, "field 'video_icon_collection_img'", ImageView.class);
        // MyGridView here, and MyListView on the lines using it, are the base library's widget
        // types; the matching layout entries must be of those classes or their subclasses.
        target.video_Experts_list = Utils.findRequiredViewAsType(source, R.id.video_Experts_list, "field 'video_Experts_list'", MyGridView.class);
        target.video_Expert_list = Utils.findRequiredViewAsType(source, R.id.video_Expert_list, "field 'video_Expert_list'", LinearLayout.class);
        target.video_menu_relevant_list = Utils.findRequiredViewAsType(source, R.id.video_menu_relevant_list, "field 'video_menu_relevant_list'", MyListView.class);
        target.video_menu_comment_edittext_f = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_edittext_f, "field 'video_menu_comment_edittext_f'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
        target.video_menu_comment_list = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_list, "field 'video_menu_comment_list'", MyListView.class);
        target.video_comment_list = Utils.findRequiredViewAsType(source, R.id.video_comment_list, "field 'video_comment_list'", LinearLayout.class);
        target.qbcomment = Utils.findRequiredViewAsType(source, R.id.qbcomment, "field 'qbcomment'", TextView.class);
        target.ll_comment_empty = Utils.findRequiredViewAsType(source, R.id.ll_comment_empty, "field 'll_comment_empty'", LinearLayout.class);
        // This is the androidx NestedScrollView, so a layout that placed the platform ScrollView
        // under this id would fail the type check.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.video_menu_comment_reply = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_reply, "field 'video_menu_comment_reply'", TextView.class);
        target.video_menu_comment_edittext_ff = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_edittext_ff, "field 'video_menu_comment_edittext_ff'", TextView.class);
        target.video_menu_comment_item_times = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_item_times, "field 'video_menu_comment_item_times'", TextView.class);
        target.video_menu_comment_item_name = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_item_name, "field 'video_menu_comment_item_name'", TextView.class);
        target.video_menu_comment_item_cont = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_item_cont, "field 'video_menu_comment_item_cont'", TextView.class);
        target.video_menu_comment_item_id = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_item_id, "field 'video_menu_comment_item_id'", TextView.class);
        target.item_comment_layout = Utils.findRequiredViewAsType(source, R.id.item_comment_layout, "field 'item_comment_layout'", LinearLayout.class);
        target.item_MyComment = Utils.findRequiredViewAsType(source, R.id.item_MyComment, "field 'item_MyComment'", MyListView.class);
        target.video_menu_comment_item_img = Utils.findRequiredViewAsType(source, R.id.video_menu_comment_item_img, "field 'video_menu_comment_item_img'", ImageView.class);
        target.icon_x_comment = Utils.findRequiredViewAsType(source, R.id.icon_x_comment, "field 'icon_x_comment'", ImageView.class);
        target.expert_layout = Utils.findRequiredViewAsType(source, R.id.expert_layout, "field 'expert_layout'", LinearLayout.class);
        target.expert_name = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expert_name'", TextView.class);
        target.expert_icon_x = Utils.findRequiredViewAsType(source, R.id.expert_icon_x, "field 'expert_icon_x'", ImageView.class);
        target.video_expert_img = Utils.findRequiredViewAsType(source, R.id.video_expert_img, "field 'video_expert_img'", ImageView.class);
        target.video_expert_Title = Utils.findRequiredViewAsType(source, R.id.video_expert_Title, "field 'video_expert_Title'", TextView.class);
        target.video_hospital_expert = Utils.findRequiredViewAsType(source, R.id.video_hospital_expert, "field 'video_hospital_expert'", TextView.class);
        target.video_expert_cont = Utils.findRequiredViewAsType(source, R.id.video_expert_cont, "field 'video_expert_cont'", TextView.class);
        target.tv_label_zj_video = Utils.findRequiredViewAsType(source, R.id.tv_label_zj_video, "field 'tv_label_zj_video'", TextView.class);
        // From here on, field names and resource ids differ (mTagFlowLayout against
        // tag_flow_layout). The error text quotes the field name, so when one of these four
        // lookups fails, search the layout for the id shown in the call, not for the field name.
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.btnShowSurvey = Utils.findRequiredViewAsType(source, R.id.btn_show_survey, "field 'btnShowSurvey'", ImageView.class);
        // Only the view reference is stored; no adapter or layout manager is attached to either
        // RecyclerView here.
        target.mExpertVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_expert_video_list, "field 'mExpertVideoRecyclerView'", RecyclerView.class);
        target.mExpertsRecommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_experts_recommended_list, "field 'mExpertsRecommendedRecyclerView'", RecyclerView.class);
    }

    /**
     * A second call throws instead of doing nothing, so each binding must be unbound exactly once.
     */
    @Override
    public void unbind() {
        // Copied to a local so the view fields can still be reached after this.target is cleared
        // on the next lines.
        Article_details target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its own link to the target and any later
        // unbind() stops at the check above.
        this.target = null;

        // After this block the target holds no reference to any bound view; code in
        // Article_details that reads these fields after unbind() gets null.
        target.share_layout = null;
        target.detial_content = null;
        target.video_view = null;
        target.viewing_tilte = null;
        target._icon = null;
        target.viewing_name = null;
        target.viewing_time = null;
        target.viewing_text = null;
        target.file_layout = null;
        target.relevant_list_layout = null;
        target.zambia_num = null;
        target.medicine_detial_eye_num = null;
        target.collection_num = null;
        target.video_no_zambia_img = null;
        target.medicine_detial_eye_img = null;
        target.video_icon_collection_img = null;
        target.video_Experts_list = null;
        target.video_Expert_list = null;
        target.video_menu_relevant_list = null;
        target.video_menu_comment_edittext_f = null;
        target.title2 = null;
        target.comment_num = null;
        target.video_menu_comment_list = null;
        target.video_comment_list = null;
        target.qbcomment = null;
        target.ll_comment_empty = null;
        target.nestedScrollView = null;
        target.video_menu_comment_reply = null;
        target.video_menu_comment_edittext_ff = null;
        target.video_menu_comment_item_times = null;
        target.video_menu_comment_item_name = null;
        target.video_menu_comment_item_cont = null;
        target.video_menu_comment_item_id = null;
        target.item_comment_layout = null;
        target.item_MyComment = null;
        target.video_menu_comment_item_img = null;
        target.icon_x_comment = null;
        target.expert_layout = null;
        target.expert_name = null;
        target.expert_icon_x = null;
        target.video_expert_img = null;
        target.video_expert_Title = null;
        target.video_hospital_expert = null;
        target.video_expert_cont = null;
        target.tv_label_zj_video = null;
        // The fields bound under differing ids are cleared like the rest; this tail must stay in
        // step with the last four lookups in the constructor.
        target.mTagFlowLayout = null;
        target.btnShowSurvey = null;
        target.mExpertVideoRecyclerView = null;
        target.mExpertsRecommendedRecyclerView = null;
    }
}
