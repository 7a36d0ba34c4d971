/*
 * Binds the activity_choice_question layout, whose root is a LinearLayout, to a frame, a text view
 * and a nested title-bar binding. inflate passes the inflated root to bind. bind finds each
 * required id, wraps the included title view in its own TitlebarBinding, and either constructs the
 * binding or throws an error naming the first missing id.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityChoiceQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout choiceQuestionFrame;

    @NonNull
    public final AppCompatTextView examinationStarted;

    /**
     * Holds a binding object rather than a view, so the title bar's children are reached through
     * it; the included view itself is not kept as a field here.
     */
    @NonNull
    public final TitlebarBinding title;

    private ActivityChoiceQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout choiceQuestionFrame, @NonNull AppCompatTextView examinationStarted,
            @NonNull TitlebarBinding title) {
        this.rootView = rootView;
        this.choiceQuestionFrame = choiceQuestionFrame;
        this.examinationStarted = examinationStarted;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceQuestionBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.choice_question_frame;
            FrameLayout choiceQuestionFrame = ViewBindings.findChildViewById(rootView, id);
            if (choiceQuestionFrame == null) {
                break missingId;
            }

            id = R.id.examination_started;
            AppCompatTextView examinationStarted = ViewBindings.findChildViewById(rootView, id);
            if (examinationStarted == null) {
                break missingId;
            }

            id = R.id.title;
            // Looked up as plain View, because it only has to serve as the root handed to
            // TitlebarBinding.bind.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs only after the null check, so TitlebarBinding.bind always receives a found
            // view.
            TitlebarBinding binding_title = TitlebarBinding.bind(title);

            // The root must be a LinearLayout, or this cast throws after every lookup has passed.
            return new ActivityChoiceQuestionBinding((LinearLayout) rootView, choiceQuestionFrame,
                    examinationStarted, binding_title);
        }
        // Reached only through a break, so id names whichever of the three lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
