package com.telvoto.baselibrary;

/**
 * Holder for int constants only, grouped by the nested class below. There are no fields with state
 * and no methods, so nothing here runs at startup except plain constant setup.
 */
public final class R2 {
    /**
     * Every field is a public static final int set from a literal, so each is a compile-time
     * constant. Java copies such values into any class that reads them, so changing a number here
     * only reaches callers once they are recompiled. Because they are constants, they can also be
     * used as switch case labels and annotation arguments. Two fields with the same value in one
     * switch would not compile.
     */
    public static final class styleable {
        /**
         * The numbers run without gaps from 9522 up to 9819 across all three prefixes. They follow
         * the ASCII order of the full field name, not the order the fields are written in. For
         * example, ConstraintLayout_placeholder_placeholder_emptyVisibility is 9599 and the next
         * name in that order, ConstraintOverride_android_alpha, is 9600. A new field dropped into
         * the middle of that order would push every later number up by one.
         */
        public static final int ConstraintLayout_Layout_flow_horizontalGap =9522;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle =9523;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias =9524;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle =9525;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias =9526;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle =9527;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap =9528;
        public static final int ConstraintLayout_Layout_flow_verticalAlign =9529;
        public static final int ConstraintLayout_Layout_flow_verticalBias =9530;
        public static final int ConstraintLayout_Layout_flow_verticalGap =9531;
        public static final int ConstraintLayout_Layout_flow_verticalStyle =9532;
        public static final int ConstraintLayout_Layout_flow_wrapMode =9533;
        public static final int ConstraintLayout_Layout_guidelineUseRtl =9534;
        public static final int ConstraintLayout_Layout_layoutDescription =9535;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight =9536;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth =9537;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator =9538;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf =9539;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf =9540;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf =9541;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator =9542;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf =9543;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf =9544;
        public static final int ConstraintLayout_Layout_layout_constraintCircle =9545;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle =9546;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius =9547;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio =9548;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf =9549;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf =9550;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin =9551;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end =9552;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent =9553;
        public static final int ConstraintLayout_Layout_layout_constraintHeight =9554;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default =9555;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max =9556;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min =9557;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent =9558;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias =9559;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle =9560;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight =9561;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator =9562;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf =9563;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf =9564;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator =9565;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf =9566;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf =9567;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf =9568;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf =9569;
        public static final int ConstraintLayout_Layout_layout_constraintTag =9570;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator =9571;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf =9572;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf =9573;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias =9574;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle =9575;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight =9576;
        public static final int ConstraintLayout_Layout_layout_constraintWidth =9577;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default =9578;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max =9579;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min =9580;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent =9581;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX =9582;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY =9583;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline =9584;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom =9585;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd =9586;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft =9587;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight =9588;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart =9589;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop =9590;
        public static final int ConstraintLayout_Layout_layout_marginBaseline =9591;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel =9592;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent =9593;
        /**
         * The ReactiveGuide fields follow Layout because uppercase 'R' sorts after 'L'. They take
         * 9594 to 9597.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange =9594;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets =9595;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet =9596;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId =9597;
        /**
         * The lowercase "placeholder" group comes after every uppercase-prefixed ConstraintLayout
         * group in ASCII order. That is why it closes the ConstraintLayout range at 9598 and 9599,
         * even though 'p' is early in the alphabet without case.
         */
        public static final int ConstraintLayout_placeholder_content =9598;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =9599;
        /**
         * Within the ConstraintOverride prefix, the android_ fields hold 9600 to 9626 and the rest
         * start here at 9627. "android_" sorts ahead of "animate" because 'd' comes before 'i'. So
         * these numbers are higher than android_alpha, which is written further down.
         */
        public static final int ConstraintOverride_animateCircleAngleTo =9627;
        public static final int ConstraintOverride_animateRelativeTo =9628;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets =9629;
        public static final int ConstraintOverride_barrierDirection =9630;
        public static final int ConstraintOverride_barrierMargin =9631;
        public static final int ConstraintOverride_chainUseRtl =9632;
        public static final int ConstraintOverride_constraint_referenced_ids =9633;
        public static final int ConstraintOverride_drawPath =9634;
        public static final int ConstraintOverride_flow_firstHorizontalBias =9635;
        public static final int ConstraintOverride_flow_firstHorizontalStyle =9636;
        public static final int ConstraintOverride_flow_firstVerticalBias =9637;
        public static final int ConstraintOverride_flow_firstVerticalStyle =9638;
        public static final int ConstraintOverride_flow_horizontalAlign =9639;
        public static final int ConstraintOverride_flow_horizontalBias =9640;
        public static final int ConstraintOverride_flow_horizontalGap =9641;
        public static final int ConstraintOverride_flow_horizontalStyle =9642;
        public static final int ConstraintOverride_flow_lastHorizontalBias =9643;
        public static final int ConstraintOverride_flow_lastHorizontalStyle =9644;
        public static final int ConstraintOverride_flow_lastVerticalBias =9645;
        public static final int ConstraintOverride_flow_lastVerticalStyle =9646;
        public static final int ConstraintOverride_flow_maxElementsWrap =9647;
        public static final int ConstraintOverride_flow_verticalAlign =9648;
        public static final int ConstraintOverride_flow_verticalBias =9649;
        public static final int ConstraintOverride_flow_verticalGap =9650;
        public static final int ConstraintOverride_flow_verticalStyle =9651;
        public static final int ConstraintOverride_flow_wrapMode =9652;
        public static final int ConstraintOverride_guidelineUseRtl =9653;
        public static final int ConstraintOverride_layout_constrainedHeight =9654;
        public static final int ConstraintOverride_layout_constrainedWidth =9655;
        /**
         * This field is out of place in the listing but not in the numbering. At 9600 it is the
         * lowest ConstraintOverride value, one above the last ConstraintLayout field. Declaration
         * order has no effect on any value, so moving lines around changes nothing.
         */
        public static final int ConstraintOverride_android_alpha =9600;
        public static final int ConstraintOverride_layout_constraintBaseline_creator =9656;
        public static final int ConstraintOverride_layout_constraintBottom_creator =9657;
        public static final int ConstraintOverride_layout_constraintCircleAngle =9658;
        public static final int ConstraintOverride_layout_constraintCircleRadius =9659;
        public static final int ConstraintOverride_layout_constraintDimensionRatio =9660;
        public static final int ConstraintOverride_layout_constraintGuide_begin =9661;
        public static final int ConstraintOverride_layout_constraintGuide_end =9662;
        public static final int ConstraintOverride_layout_constraintGuide_percent =9663;
        public static final int ConstraintOverride_layout_constraintHeight =9664;
        public static final int ConstraintOverride_layout_constraintHeight_default =9665;
        public static final int ConstraintOverride_layout_constraintHeight_max =9666;
        public static final int ConstraintOverride_layout_constraintHeight_min =9667;
        public static final int ConstraintOverride_layout_constraintHeight_percent =9668;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias =9669;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle =9670;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight =9671;
        public static final int ConstraintOverride_layout_constraintLeft_creator =9672;
        public static final int ConstraintOverride_layout_constraintRight_creator =9673;
        public static final int ConstraintOverride_layout_constraintTag =9674;
        public static final int ConstraintOverride_layout_constraintTop_creator =9675;
        public static final int ConstraintOverride_layout_constraintVertical_bias =9676;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle =9677;
        public static final int ConstraintOverride_layout_constraintVertical_weight =9678;
        /**
         * 9601 sits right after android_alpha at 9600 because "elevation" follows "alpha".
         * Surrounding lines are in the 9650s to 9680s.
         */
        public static final int ConstraintOverride_android_elevation =9601;
        public static final int ConstraintOverride_layout_constraintWidth =9679;
        public static final int ConstraintOverride_layout_constraintWidth_default =9680;
        public static final int ConstraintOverride_layout_constraintWidth_max =9681;
        public static final int ConstraintOverride_layout_constraintWidth_min =9682;
        public static final int ConstraintOverride_layout_constraintWidth_percent =9683;
        public static final int ConstraintOverride_layout_editor_absoluteX =9684;
        public static final int ConstraintOverride_layout_editor_absoluteY =9685;
        public static final int ConstraintOverride_layout_goneMarginBaseline =9686;
        public static final int ConstraintOverride_layout_goneMarginBottom =9687;
        public static final int ConstraintOverride_layout_goneMarginEnd =9688;
        public static final int ConstraintOverride_layout_goneMarginLeft =9689;
        public static final int ConstraintOverride_layout_goneMarginRight =9690;
        public static final int ConstraintOverride_layout_goneMarginStart =9691;
        public static final int ConstraintOverride_layout_goneMarginTop =9692;
        public static final int ConstraintOverride_layout_marginBaseline =9693;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent =9694;
        /**
         * android_id is 9602, between android_elevation at 9601 and android_layout_height at 9603,
         * whatever its position in the listing.
         */
        public static final int ConstraintOverride_android_id =9602;
        public static final int ConstraintOverride_motionProgress =9695;
        public static final int ConstraintOverride_motionStagger =9696;
        public static final int ConstraintOverride_motionTarget =9697;
        public static final int ConstraintOverride_pathMotionArc =9698;
        public static final int ConstraintOverride_pivotAnchor =9699;
        public static final int ConstraintOverride_polarRelativeTo =9700;
        public static final int ConstraintOverride_quantizeMotionInterpolator =9701;
        public static final int ConstraintOverride_quantizeMotionPhase =9702;
        /**
         * "layout_height" sorts before "layout_marginBottom" ('h' before 'm'), which gives 9603
         * here and 9604 for the first margin field.
         */
        public static final int ConstraintOverride_android_layout_height =9603;
        public static final int ConstraintOverride_quantizeMotionSteps =9703;
        public static final int ConstraintOverride_transformPivotTarget =9704;
        public static final int ConstraintOverride_transitionEasing =9705;
        public static final int ConstraintOverride_transitionPathRotate =9706;
        public static final int ConstraintOverride_visibilityMode =9707;
        /**
         * The seven margin and width fields for ConstraintOverride run from 9604 through 9610 in
         * ASCII order. Bottom, End, Left, Right, Start and Top come first, then layout_width.
         */
        public static final int ConstraintOverride_android_layout_marginBottom =9604;
        public static final int ConstraintOverride_android_layout_marginEnd =9605;
        public static final int ConstraintOverride_android_layout_marginLeft =9606;
        public static final int ConstraintOverride_android_layout_marginRight =9607;
        public static final int ConstraintOverride_android_layout_marginStart =9608;
        public static final int ConstraintOverride_android_layout_marginTop =9609;
        public static final int ConstraintOverride_android_layout_width =9610;
        public static final int ConstraintOverride_android_maxHeight =9611;
        public static final int ConstraintOverride_android_maxWidth =9612;
        public static final int ConstraintOverride_android_minHeight =9613;
        public static final int ConstraintOverride_android_minWidth =9614;
        public static final int ConstraintOverride_android_orientation =9615;
        public static final int ConstraintOverride_android_rotation =9616;
        public static final int ConstraintOverride_android_rotationX =9617;
        public static final int ConstraintOverride_android_rotationY =9618;
        public static final int ConstraintOverride_android_scaleX =9619;
        public static final int ConstraintOverride_android_scaleY =9620;
        public static final int ConstraintOverride_android_transformPivotX =9621;
        public static final int ConstraintOverride_android_transformPivotY =9622;
        public static final int ConstraintOverride_android_translationX =9623;
        public static final int ConstraintOverride_android_translationY =9624;
        public static final int ConstraintOverride_android_translationZ =9625;
        /**
         * 9626 is the last android_ value for ConstraintOverride. The next number, 9627, belongs
         * to ConstraintOverride_animateCircleAngleTo.
         */
        public static final int ConstraintOverride_android_visibility =9626;
        /**
         * The ConstraintSet range starts at 9708, one above the last ConstraintOverride value at
         * 9707. Its android_ fields take 9708 to 9736 and everything else follows from 9737, so
         * this barrierDirection field is 9741 even though it is written first.
         */
        public static final int ConstraintSet_barrierDirection =9741;
        public static final int ConstraintSet_barrierMargin =9742;
        public static final int ConstraintSet_chainUseRtl =9743;
        public static final int ConstraintSet_constraintRotate =9744;
        public static final int ConstraintSet_constraint_referenced_ids =9745;
        public static final int ConstraintSet_constraint_referenced_tags =9746;
        public static final int ConstraintSet_deriveConstraintsFrom =9747;
        public static final int ConstraintSet_drawPath =9748;
        public static final int ConstraintSet_flow_firstHorizontalBias =9749;
        public static final int ConstraintSet_flow_firstHorizontalStyle =9750;
        public static final int ConstraintSet_flow_firstVerticalBias =9751;
        public static final int ConstraintSet_flow_firstVerticalStyle =9752;
        public static final int ConstraintSet_flow_horizontalAlign =9753;
        public static final int ConstraintSet_flow_horizontalBias =9754;
        public static final int ConstraintSet_flow_horizontalGap =9755;
        public static final int ConstraintSet_flow_horizontalStyle =9756;
        public static final int ConstraintSet_flow_lastHorizontalBias =9757;
        public static final int ConstraintSet_flow_lastHorizontalStyle =9758;
        public static final int ConstraintSet_flow_lastVerticalBias =9759;
        public static final int ConstraintSet_flow_lastVerticalStyle =9760;
        public static final int ConstraintSet_flow_maxElementsWrap =9761;
        public static final int ConstraintSet_flow_verticalAlign =9762;
        public static final int ConstraintSet_flow_verticalBias =9763;
        public static final int ConstraintSet_flow_verticalGap =9764;
        public static final int ConstraintSet_flow_verticalStyle =9765;
        public static final int ConstraintSet_flow_wrapMode =9766;
        public static final int ConstraintSet_guidelineUseRtl =9767;
        /**
         * 9708 is the lowest ConstraintSet value although it appears well into the list. Like the
         * android_ fields after it, it is placed by name order, not by position.
         */
        public static final int ConstraintSet_android_alpha =9708;
        public static final int ConstraintSet_layout_constrainedHeight =9768;
        public static final int ConstraintSet_layout_constrainedWidth =9769;
        public static final int ConstraintSet_layout_constraintBaseline_creator =9770;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf =9771;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf =9772;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf =9773;
        public static final int ConstraintSet_layout_constraintBottom_creator =9774;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf =9775;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf =9776;
        public static final int ConstraintSet_layout_constraintCircle =9777;
        public static final int ConstraintSet_android_elevation =9709;
        public static final int ConstraintSet_layout_constraintCircleAngle =9778;
        public static final int ConstraintSet_layout_constraintCircleRadius =9779;
        public static final int ConstraintSet_layout_constraintDimensionRatio =9780;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf =9781;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf =9782;
        public static final int ConstraintSet_layout_constraintGuide_begin =9783;
        public static final int ConstraintSet_layout_constraintGuide_end =9784;
        public static final int ConstraintSet_layout_constraintGuide_percent =9785;
        public static final int ConstraintSet_layout_constraintHeight_default =9786;
        public static final int ConstraintSet_layout_constraintHeight_max =9787;
        public static final int ConstraintSet_layout_constraintHeight_min =9788;
        public static final int ConstraintSet_layout_constraintHeight_percent =9789;
        public static final int ConstraintSet_layout_constraintHorizontal_bias =9790;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle =9791;
        public static final int ConstraintSet_layout_constraintHorizontal_weight =9792;
        public static final int ConstraintSet_layout_constraintLeft_creator =9793;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf =9794;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf =9795;
        public static final int ConstraintSet_layout_constraintRight_creator =9796;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf =9797;
        public static final int ConstraintSet_layout_constraintRight_toRightOf =9798;
        public static final int ConstraintSet_layout_constraintStart_toEndOf =9799;
        public static final int ConstraintSet_layout_constraintStart_toStartOf =9800;
        public static final int ConstraintSet_layout_constraintTag =9801;
        public static final int ConstraintSet_layout_constraintTop_creator =9802;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf =9803;
        public static final int ConstraintSet_layout_constraintTop_toTopOf =9804;
        public static final int ConstraintSet_layout_constraintVertical_bias =9805;
        /**
         * android_id is 9710 here, two past android_alpha at 9708, matching the same alpha,
         * elevation, id sequence used in ConstraintOverride.
         */
        public static final int ConstraintSet_android_id =9710;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle =9806;
        public static final int ConstraintSet_layout_constraintVertical_weight =9807;
        public static final int ConstraintSet_layout_constraintWidth_default =9808;
        /**
         * android_layout_height is 9711 and android_layout_marginBottom is 9712. The layout_width
         * field that ends this run of android_ layout fields is 9718.
         */
        public static final int ConstraintSet_android_layout_height =9711;
        public static final int ConstraintSet_layout_constraintWidth_max =9809;
        public static final int ConstraintSet_layout_constraintWidth_min =9810;
        public static final int ConstraintSet_layout_constraintWidth_percent =9811;
        public static final int ConstraintSet_layout_editor_absoluteX =9812;
        public static final int ConstraintSet_layout_editor_absoluteY =9813;
        public static final int ConstraintSet_layout_goneMarginBaseline =9814;
        public static final int ConstraintSet_layout_goneMarginBottom =9815;
        public static final int ConstraintSet_layout_goneMarginEnd =9816;
        public static final int ConstraintSet_layout_goneMarginLeft =9817;
        public static final int ConstraintSet_layout_goneMarginRight =9818;
        public static final int ConstraintSet_layout_goneMarginStart =9819;
        public static final int ConstraintSet_android_layout_marginBottom =9712;
        public static final int ConstraintSet_android_layout_marginEnd =9713;
        public static final int ConstraintSet_android_layout_marginLeft =9714;
        public static final int ConstraintSet_android_layout_marginRight =9715;
        public static final int ConstraintSet_android_layout_marginStart =9716;
        public static final int ConstraintSet_android_layout_marginTop =9717;
        public static final int ConstraintSet_android_layout_width =9718;
        public static final int ConstraintSet_android_maxHeight =9719;
        public static final int ConstraintSet_android_maxWidth =9720;
        public static final int ConstraintSet_android_minHeight =9721;
        public static final int ConstraintSet_android_minWidth =9722;
        public static final int ConstraintSet_android_orientation =9723;
        /**
         * Unlike ConstraintOverride, this group also has android_pivotX and android_pivotY, at
         * 9724 and 9725. Because of them, each later android_ number in ConstraintSet sits further
         * from its ConstraintOverride counterpart than the earlier ones do.
         */
        public static final int ConstraintSet_android_pivotX =9724;
        public static final int ConstraintSet_android_pivotY =9725;
        public static final int ConstraintSet_android_rotation =9726;
        public static final int ConstraintSet_android_rotationX =9727;
        public static final int ConstraintSet_android_rotationY =9728;
        public static final int ConstraintSet_android_scaleX =9729;
        public static final int ConstraintSet_android_scaleY =9730;
        public static final int ConstraintSet_android_transformPivotX =9731;
        public static final int ConstraintSet_android_transformPivotY =9732;
        public static final int ConstraintSet_android_translationX =9733;
        public static final int ConstraintSet_android_translationY =9734;
        public static final int ConstraintSet_android_translationZ =9735;
        public static final int ConstraintSet_android_visibility =9736;
        /**
         * animateCircleAngleTo at 9737 is the first value after the android_ block, which ends
         * with android_visibility at 9736.
         */
        public static final int ConstraintSet_animateCircleAngleTo =9737;
        public static final int ConstraintSet_animateRelativeTo =9738;
        /**
         * This field and animateRelativeTo above it are two separate constants, 9738 and 9739.
         * Their names differ only by the underscore and the case of 'r'. Uppercase 'R' sorts
         * before '_', so the camel-case name gets the lower number. Choosing one over the other
         * selects a different int.
         */
        public static final int ConstraintSet_animate_relativeTo =9739;
        /**
         * At 9740 this field ties the listing back to barrierDirection at 9741, which opens the
         * ConstraintSet group above.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets =9740;
    }
}
