package com.telvoto.ccmtv.yx.old.fragment;

import androidx.fragment.app.Fragment;

/** The course package's questionnaire tab; the package screen keeps a field of this type only. */
public class QuestionnaireSurveyFragment extends Fragment {
}
