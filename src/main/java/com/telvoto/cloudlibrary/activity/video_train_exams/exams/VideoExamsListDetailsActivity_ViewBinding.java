/*
 * Connects the detail activity's annotated fields and click method to views in a layout. The
 * constructor looks up each view by id and casts it to the field's type. The back, start and
 * history views get a debouncing click listener that forwards to onViewClicked. unbind reverses
 * this by nulling every field and removing the three listeners, and it may run only once.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

public class VideoExamsListDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; nulled by unbind so a second call can be detected.
     */
    private VideoExamsListDetailsActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View arrowBackView;
    private View examinationInstructionsButtpmView;
    private View examinationHistoryView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public VideoExamsListDetailsActivity_ViewBinding(VideoExamsListDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoExamsListDetailsActivity_ViewBinding(final VideoExamsListDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
        target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        arrowBackView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click binding are looked up and cast in one step.
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.videoExamsTitle = Utils.findRequiredViewAsType(source, R.id.video_exams_title, "field 'videoExamsTitle'", TextView.class);
        target.examinationNumber = Utils.findRequiredViewAsType(source, R.id.examination_number, "field 'examinationNumber'", TextView.class);
        target.examinationInstructionsTime = Utils.findRequiredViewAsType(source, R.id.examination_instructions_time, "field 'examinationInstructionsTime'", TextView.class);
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
        target.lengthOfExamination = Utils.findRequiredViewAsType(source, R.id.length_of_examination, "field 'lengthOfExamination'", TextView.class);
        target.totalScoreOfExamination = Utils.findRequiredViewAsType(source, R.id.total_score_of_examination, "field 'totalScoreOfExamination'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.numberOfExaminations2 = Utils.findRequiredViewAsType(source, R.id.number_of_examinations2, "field 'numberOfExaminations2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.examination_instructions_buttpm, "field 'examinationInstructionsButtpm' and method 'onViewClicked'");
        target.examinationInstructionsButtpm = Utils.castView(view, R.id.examination_instructions_buttpm, "field 'examinationInstructionsButtpm'", TextView.class);
        examinationInstructionsButtpmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.examinationInstructions = Utils.findRequiredViewAsType(source, R.id.examination_instructions, "field 'examinationInstructions'", TextView.class);
        target.webQuestionInstruction = Utils.findRequiredViewAsType(source, R.id.web_question_instruction, "field 'webQuestionInstruction'", WebView.class);
        view = Utils.findRequiredView(source, R.id.examination_history, "field 'examinationHistory' and method 'onViewClicked'");
        target.examinationHistory = Utils.castView(view, R.id.examination_history, "field 'examinationHistory'", TextView.class);
        examinationHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnExamBefore = Utils.findRequiredViewAsType(source, R.id.btn_exam_before, "field 'btnExamBefore'", BaseShapeTextView.class);
        target.btnExamAfter = Utils.findRequiredViewAsType(source, R.id.btn_exam_after, "field 'btnExamAfter'", BaseShapeTextView.class);
    }

    @Override
    public void unbind() {
        VideoExamsListDetailsActivity target = this.target;
        // A second unbind finds target already null and fails instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowBack = null;
        target.activityTitleName = null;
        target.videoExamsTitle = null;
        target.examinationNumber = null;
        target.examinationInstructionsTime = null;
        target.textView9 = null;
        target.lengthOfExamination = null;
        target.totalScoreOfExamination = null;
        target.textView8 = null;
        target.numberOfExaminations2 = null;
        target.examinationInstructionsButtpm = null;
        target.examinationInstructions = null;
        target.webQuestionInstruction = null;
        target.examinationHistory = null;
        target.btnExamBefore = null;
        target.btnExamAfter = null;

        // Listeners are removed so the views no longer forward clicks to the released activity.
        arrowBackView.setOnClickListener(null);
        arrowBackView = null;
        examinationInstructionsButtpmView.setOnClickListener(null);
        examinationInstructionsButtpmView = null;
        examinationHistoryView.setOnClickListener(null);
        examinationHistoryView = null;
    }
}
