/*
 * Holds typed references to every view of the guide upload layout, so callers reach its edit
 * texts, check boxes, radio buttons, progress views and an included title bar without repeated id
 * lookups. The two inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind looks up each required child by id in a fixed order and, only when all are found,
 * passes them to the private constructor. The resulting object never changes: every field is final
 * and set once, and getRoot returns the outermost LinearLayout. A missing child stops binding with
 * a NullPointerException naming the resource of the first id that was not found.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind, called
 * directly or through inflate, because the constructor is private.
 */
public final class ActivityGuideUploadBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. Every other field is found beneath it and
     * never is the root itself, since findChildViewById skips the view it is given and searches
     * only its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText guideEtIntroduceDoc;

    @NonNull
    public final AppCompatTextView guideUploadAuthor;

    @NonNull
    public final TextView guideUploadCheck;

    @NonNull
    public final TextView guideUploadDocSure;

    @NonNull
    public final AppCompatEditText guideUploadEtCrux;

    /**
     * Typed AppCompatTextView even though the name shares the Et part with the edit-text fields;
     * guideUploadEtSCrux and guideUploadEtSTitle are text views too. The declared type must match
     * the layout's view class, or a superclass of it, or the lookup in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView guideUploadEtEngTitle;

    @NonNull
    public final AppCompatEditText guideUploadEtEnglishTitle;

    @NonNull
    public final AppCompatTextView guideUploadEtSCrux;

    @NonNull
    public final AppCompatTextView guideUploadEtSTitle;

    @NonNull
    public final AppCompatEditText guideUploadEtTitle;

    @NonNull
    public final AppCompatEditText guideUploadEtfrom;

    /**
     * Typed RelativeLayout although named like the LinearLayout fields that follow, just as
     * tvCheckDoc below is a CheckBox. Only the declared type decides what callers can do with
     * these fields.
     */
    @NonNull
    public final RelativeLayout guideUploadLinearDepartment;

    @NonNull
    public final LinearLayout guideUploadLinearOriginal;

    @NonNull
    public final LinearLayout guideUploadLinearSolution;

    @NonNull
    public final LinearLayout guideUploadLinearTranslate;

    @NonNull
    public final AppCompatTextView guideUploadPrepared;

    /**
     * The group and its three buttons are bound as four separate fields. Each button is found by
     * its own id anywhere under the root, so nothing here checks that the buttons sit inside this
     * group.
     */
    @NonNull
    public final RadioGroup guideUploadRadioGroup;

    @NonNull
    public final RadioButton guideUploadRadioGroup1;

    @NonNull
    public final RadioButton guideUploadRadioGroup2;

    @NonNull
    public final RadioButton guideUploadRadioGroup3;

    @NonNull
    public final RelativeLayout guideUploadRelativeCheck;

    @NonNull
    public final TextView guideUploadTvCheck;

    @NonNull
    public final AppCompatTextView guideUploadTvDate;

    @NonNull
    public final AppCompatTextView guideUploadTvSDate;

    @NonNull
    public final AppCompatTextView guideUploadTvfrom;

    @NonNull
    public final AppCompatTextView guideUploadTvtype;

    @NonNull
    public final AppCompatTextView guideUploadType;

    @NonNull
    public final AppCompatTextView linearDepartmentSTv;

    @NonNull
    public final AppCompatTextView linearDepartmentTv;

    /**
     * These three check boxes are bound on their own. Nothing in this class links a box to the
     * LinearLayout field with a similar name.
     */
    @NonNull
    public final CheckBox linearOriginalCheck;

    @NonNull
    public final CheckBox linearSolutionCheck;

    @NonNull
    public final CheckBox linearTranslateCheck;

    @NonNull
    public final LinearLayout llChooseFile;

    @NonNull
    public final LinearLayout llPerfectFile1;

    /**
     * A nested binding rather than a View. bind finds the included view with id title and wraps it
     * through TitlebarBinding.bind, so that part of the tree is reached through this object.
     */
    @NonNull
    public final TitlebarBinding title;

    @NonNull
    public final CheckBox tvCheckDoc;

    @NonNull
    public final AppCompatTextView tvFileName;

    @NonNull
    public final TextView tvJieshao;

    @NonNull
    public final AppCompatTextView tvUploadPercentage;

    @NonNull
    public final AppCompatTextView tvUploadSpeed;

    @NonNull
    public final TextView tvXieyiDoc;

    @NonNull
    public final ShapeableImageView uploadAuthorImage;

    @NonNull
    public final AppCompatTextView uploadHospitalname;

    @NonNull
    public final LinearLayout uploadLayoutLoading;

    @NonNull
    public final AppCompatTextView uploadName;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final AppCompatTextView uploadTvMiddle;

    /**
     * Called only from bind, which supplies every argument after a non-null lookup. The parameter
     * order must match the argument list in bind exactly. Eighteen parameters share the type
     * AppCompatTextView, so two swapped arguments would still compile and attach the wrong view to
     * a field.
     */
    private ActivityGuideUploadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText guideEtIntroduceDoc, @NonNull AppCompatTextView guideUploadAuthor,
            @NonNull TextView guideUploadCheck, @NonNull TextView guideUploadDocSure,
            @NonNull AppCompatEditText guideUploadEtCrux,
            @NonNull AppCompatTextView guideUploadEtEngTitle,
            @NonNull AppCompatEditText guideUploadEtEnglishTitle,
            @NonNull AppCompatTextView guideUploadEtSCrux, @NonNull AppCompatTextView guideUploadEtSTitle,
            @NonNull AppCompatEditText guideUploadEtTitle, @NonNull AppCompatEditText guideUploadEtfrom,
            @NonNull RelativeLayout guideUploadLinearDepartment,
            @NonNull LinearLayout guideUploadLinearOriginal,
            @NonNull LinearLayout guideUploadLinearSolution,
            @NonNull LinearLayout guideUploadLinearTranslate,
            @NonNull AppCompatTextView guideUploadPrepared, @NonNull RadioGroup guideUploadRadioGroup,
            @NonNull RadioButton guideUploadRadioGroup1, @NonNull RadioButton guideUploadRadioGroup2,
            @NonNull RadioButton guideUploadRadioGroup3,
            @NonNull RelativeLayout guideUploadRelativeCheck, @NonNull TextView guideUploadTvCheck,
            @NonNull AppCompatTextView guideUploadTvDate,
            @NonNull AppCompatTextView guideUploadTvSDate,
            @NonNull AppCompatTextView guideUploadTvfrom, @NonNull AppCompatTextView guideUploadTvtype,
            @NonNull AppCompatTextView guideUploadType, @NonNull AppCompatTextView linearDepartmentSTv,
            @NonNull AppCompatTextView linearDepartmentTv, @NonNull CheckBox linearOriginalCheck,
            @NonNull CheckBox linearSolutionCheck, @NonNull CheckBox linearTranslateCheck,
            @NonNull LinearLayout llChooseFile, @NonNull LinearLayout llPerfectFile1,
            @NonNull TitlebarBinding title, @NonNull CheckBox tvCheckDoc,
            @NonNull AppCompatTextView tvFileName, @NonNull TextView tvJieshao,
            @NonNull AppCompatTextView tvUploadPercentage, @NonNull AppCompatTextView tvUploadSpeed,
            @NonNull TextView tvXieyiDoc, @NonNull ShapeableImageView uploadAuthorImage,
            @NonNull AppCompatTextView uploadHospitalname, @NonNull LinearLayout uploadLayoutLoading,
            @NonNull AppCompatTextView uploadName, @NonNull ProgressBar uploadProgress,
            @NonNull AppCompatTextView uploadTvMiddle) {
        // Plain assignments only. No view is read or configured here, so building a binding
        // changes nothing in the tree.
        this.rootView = rootView;
        this.guideEtIntroduceDoc = guideEtIntroduceDoc;
        this.guideUploadAuthor = guideUploadAuthor;
        this.guideUploadCheck = guideUploadCheck;
        this.guideUploadDocSure = guideUploadDocSure;
        this.guideUploadEtCrux = guideUploadEtCrux;
        this.guideUploadEtEngTitle = guideUploadEtEngTitle;
        this.guideUploadEtEnglishTitle = guideUploadEtEnglishTitle;
        this.guideUploadEtSCrux = guideUploadEtSCrux;
        this.guideUploadEtSTitle = guideUploadEtSTitle;
        this.guideUploadEtTitle = guideUploadEtTitle;
        this.guideUploadEtfrom = guideUploadEtfrom;
        this.guideUploadLinearDepartment = guideUploadLinearDepartment;
        this.guideUploadLinearOriginal = guideUploadLinearOriginal;
        this.guideUploadLinearSolution = guideUploadLinearSolution;
        this.guideUploadLinearTranslate = guideUploadLinearTranslate;
        this.guideUploadPrepared = guideUploadPrepared;
        this.guideUploadRadioGroup = guideUploadRadioGroup;
        this.guideUploadRadioGroup1 = guideUploadRadioGroup1;
        this.guideUploadRadioGroup2 = guideUploadRadioGroup2;
        this.guideUploadRadioGroup3 = guideUploadRadioGroup3;
        this.guideUploadRelativeCheck = guideUploadRelativeCheck;
        this.guideUploadTvCheck = guideUploadTvCheck;
        this.guideUploadTvDate = guideUploadTvDate;
        this.guideUploadTvSDate = guideUploadTvSDate;
        this.guideUploadTvfrom = guideUploadTvfrom;
        this.guideUploadTvtype = guideUploadTvtype;
        this.guideUploadType = guideUploadType;
        this.linearDepartmentSTv = linearDepartmentSTv;
        this.linearDepartmentTv = linearDepartmentTv;
        this.linearOriginalCheck = linearOriginalCheck;
        this.linearSolutionCheck = linearSolutionCheck;
        this.linearTranslateCheck = linearTranslateCheck;
        this.llChooseFile = llChooseFile;
        this.llPerfectFile1 = llPerfectFile1;
        this.title = title;
        this.tvCheckDoc = tvCheckDoc;
        this.tvFileName = tvFileName;
        this.tvJieshao = tvJieshao;
        this.tvUploadPercentage = tvUploadPercentage;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvXieyiDoc = tvXieyiDoc;
        this.uploadAuthorImage = uploadAuthorImage;
        this.uploadHospitalname = uploadHospitalname;
        this.uploadLayoutLoading = uploadLayoutLoading;
        this.uploadName = uploadName;
        this.uploadProgress = uploadProgress;
        this.uploadTvMiddle = uploadTvMiddle;
    }

    /**
     * Returns the same LinearLayout that bind received. The covariant return type spares callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Because the inflater gets no parent, it
        // cannot build layout params for the root, so they stay unset until the root is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attaching. The parent only lets the inflater build
        // matching layout params for the root. Attaching by hand below lets this method keep the
        // inflated root; when the inflater attaches, it returns the parent instead.
        View root = inflater.inflate(R.layout.activity_guide_upload, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly. A null parent with true throws NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. If a required view is missing, the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view, whether inflated above or obtained elsewhere. The tree beneath it must
     * hold all forty-seven required ids, and the view itself must be a LinearLayout.
     */
    @NonNull
    public static ActivityGuideUploadBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The labeled block gives one exit for every failed lookup. break missingId jumps past the
        // return to the code after the block and carries no value, so the failing id must already
        // sit in the shared variable id. Success leaves only through the return at the end of the
        // block.
        missingId: {
            // Example: if this id resolves but guide_upload_author does not, id is set to
            // R.id.guide_upload_author at the next step. That lookup yields null, the break fires,
            // and the thrown message ends with that id's resource name. Setting id before each
            // lookup, not after, is what makes the message name the view that failed.
            id = R.id.guide_et_introduce_doc;
            // The result type comes from the variable. A view of another class carrying this id
            // therefore throws ClassCastException at this assignment instead of yielding null.
            EditText guideEtIntroduceDoc = ViewBindings.findChildViewById(rootView, id);
            if (guideEtIntroduceDoc == null) {
                break missingId;
            }

            id = R.id.guide_upload_author;
            AppCompatTextView guideUploadAuthor = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadAuthor == null) {
                break missingId;
            }

            id = R.id.guide_upload_check;
            TextView guideUploadCheck = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadCheck == null) {
                break missingId;
            }

            id = R.id.guide_upload_doc_sure;
            TextView guideUploadDocSure = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadDocSure == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_crux;
            AppCompatEditText guideUploadEtCrux = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtCrux == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_eng_title;
            AppCompatTextView guideUploadEtEngTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtEngTitle == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_english_title;
            AppCompatEditText guideUploadEtEnglishTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtEnglishTitle == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_s_crux;
            AppCompatTextView guideUploadEtSCrux = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtSCrux == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_s_title;
            AppCompatTextView guideUploadEtSTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtSTitle == null) {
                break missingId;
            }

            id = R.id.guide_upload_et_title;
            AppCompatEditText guideUploadEtTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtTitle == null) {
                break missingId;
            }

            id = R.id.guide_upload_etfrom;
            AppCompatEditText guideUploadEtfrom = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadEtfrom == null) {
                break missingId;
            }

            id = R.id.guide_upload_linear_department;
            RelativeLayout guideUploadLinearDepartment = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadLinearDepartment == null) {
                break missingId;
            }

            id = R.id.guide_upload_linear_original;
            LinearLayout guideUploadLinearOriginal = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadLinearOriginal == null) {
                break missingId;
            }

            id = R.id.guide_upload_linear_solution;
            LinearLayout guideUploadLinearSolution = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadLinearSolution == null) {
                break missingId;
            }

            id = R.id.guide_upload_linear_translate;
            LinearLayout guideUploadLinearTranslate = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadLinearTranslate == null) {
                break missingId;
            }

            id = R.id.guide_upload_prepared;
            AppCompatTextView guideUploadPrepared = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadPrepared == null) {
                break missingId;
            }

            id = R.id.guide_upload_radio_group;
            RadioGroup guideUploadRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadRadioGroup == null) {
                break missingId;
            }

            // The buttons are looked up after the group, but every search covers the whole tree
            // under rootView. Lookup order only decides which missing id is reported first.
            id = R.id.guide_upload_radio_group_1;
            RadioButton guideUploadRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadRadioGroup1 == null) {
                break missingId;
            }

            id = R.id.guide_upload_radio_group_2;
            RadioButton guideUploadRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadRadioGroup2 == null) {
                break missingId;
            }

            id = R.id.guide_upload_radio_group_3;
            RadioButton guideUploadRadioGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadRadioGroup3 == null) {
                break missingId;
            }

            id = R.id.guide_upload_relative_check;
            RelativeLayout guideUploadRelativeCheck = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadRelativeCheck == null) {
                break missingId;
            }

            id = R.id.guide_upload_tv_check;
            TextView guideUploadTvCheck = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadTvCheck == null) {
                break missingId;
            }

            id = R.id.guide_upload_tv_date;
            AppCompatTextView guideUploadTvDate = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadTvDate == null) {
                break missingId;
            }

            id = R.id.guide_upload_tv_s_date;
            AppCompatTextView guideUploadTvSDate = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadTvSDate == null) {
                break missingId;
            }

            id = R.id.guide_upload_tvfrom;
            AppCompatTextView guideUploadTvfrom = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadTvfrom == null) {
                break missingId;
            }

            id = R.id.guide_upload_tvtype;
            AppCompatTextView guideUploadTvtype = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadTvtype == null) {
                break missingId;
            }

            id = R.id.guide_upload_type;
            AppCompatTextView guideUploadType = ViewBindings.findChildViewById(rootView, id);
            if (guideUploadType == null) {
                break missingId;
            }

            id = R.id.linear_department_s_tv;
            AppCompatTextView linearDepartmentSTv = ViewBindings.findChildViewById(rootView, id);
            if (linearDepartmentSTv == null) {
                break missingId;
            }

            id = R.id.linear_department_tv;
            AppCompatTextView linearDepartmentTv = ViewBindings.findChildViewById(rootView, id);
            if (linearDepartmentTv == null) {
                break missingId;
            }

            id = R.id.linear_original_check;
            CheckBox linearOriginalCheck = ViewBindings.findChildViewById(rootView, id);
            if (linearOriginalCheck == null) {
                break missingId;
            }

            id = R.id.linear_solution_check;
            CheckBox linearSolutionCheck = ViewBindings.findChildViewById(rootView, id);
            if (linearSolutionCheck == null) {
                break missingId;
            }

            id = R.id.linear_translate_check;
            CheckBox linearTranslateCheck = ViewBindings.findChildViewById(rootView, id);
            if (linearTranslateCheck == null) {
                break missingId;
            }

            id = R.id.ll_choose_file;
            LinearLayout llChooseFile = ViewBindings.findChildViewById(rootView, id);
            if (llChooseFile == null) {
                break missingId;
            }

            id = R.id.ll_perfect_file1;
            LinearLayout llPerfectFile1 = ViewBindings.findChildViewById(rootView, id);
            if (llPerfectFile1 == null) {
                break missingId;
            }

            // The include's root is fetched as a plain View, since only TitlebarBinding needs its
            // concrete type. This null check covers only the include's own id.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Bound as soon as it is found, before the remaining lookups. If a later id is
            // missing, this nested binding is dropped along with the other locals.
            TitlebarBinding titleBinding = TitlebarBinding.bind(title);

            id = R.id.tv_check_doc;
            CheckBox tvCheckDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDoc == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_jieshao;
            TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
            if (tvJieshao == null) {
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

            id = R.id.tv_xieyi_doc;
            TextView tvXieyiDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvXieyiDoc == null) {
                break missingId;
            }

            id = R.id.upload_author_image;
            ShapeableImageView uploadAuthorImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadAuthorImage == null) {
                break missingId;
            }

            id = R.id.upload_hospitalname;
            AppCompatTextView uploadHospitalname = ViewBindings.findChildViewById(rootView, id);
            if (uploadHospitalname == null) {
                break missingId;
            }

            id = R.id.upload_layout_loading;
            LinearLayout uploadLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (uploadLayoutLoading == null) {
                break missingId;
            }

            id = R.id.upload_name;
            AppCompatTextView uploadName = ViewBindings.findChildViewById(rootView, id);
            if (uploadName == null) {
                break missingId;
            }

            id = R.id.upload_progress;
            ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgress == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all forty-seven
            // ids were found, the title included, and none of the locals is null.
            id = R.id.upload_tv_middle;
            AppCompatTextView uploadTvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (uploadTvMiddle == null) {
                break missingId;
            }

            // This cast is the only check that the root is a LinearLayout, and it runs after every
            // lookup. A root of another type with all children present therefore throws
            // ClassCastException, not the missing-view exception. The arguments must follow the
            // constructor's parameter order.
            return new ActivityGuideUploadBinding((LinearLayout) rootView, guideEtIntroduceDoc,
                    guideUploadAuthor, guideUploadCheck, guideUploadDocSure, guideUploadEtCrux,
                    guideUploadEtEngTitle, guideUploadEtEnglishTitle, guideUploadEtSCrux,
                    guideUploadEtSTitle, guideUploadEtTitle, guideUploadEtfrom,
                    guideUploadLinearDepartment, guideUploadLinearOriginal, guideUploadLinearSolution,
                    guideUploadLinearTranslate, guideUploadPrepared, guideUploadRadioGroup,
                    guideUploadRadioGroup1, guideUploadRadioGroup2, guideUploadRadioGroup3,
                    guideUploadRelativeCheck, guideUploadTvCheck, guideUploadTvDate, guideUploadTvSDate,
                    guideUploadTvfrom, guideUploadTvtype, guideUploadType, linearDepartmentSTv,
                    linearDepartmentTv, linearOriginalCheck, linearSolutionCheck, linearTranslateCheck,
                    llChooseFile, llPerfectFile1, titleBinding, tvCheckDoc, tvFileName, tvJieshao,
                    tvUploadPercentage, tvUploadSpeed, tvXieyiDoc, uploadAuthorImage, uploadHospitalname,
                    uploadLayoutLoading, uploadName, uploadProgress, uploadTvMiddle);
        }
        // Reached only through a break, so id holds the first missing id. getResourceName returns
        // the package-qualified form package:type/entry. It throws Resources.NotFoundException
        // instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate need no throws clause. The
        // message carries the resource name rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
