package com.telvoto.cloudlibrary;

/**
 * Holds only compile-time constants. Each field is a static final int set from a literal, so javac
 * copies the number into every class that reads it. After a value here changes, every class that
 * uses it must be recompiled, or it keeps the old number. The same constancy is what lets these
 * fields appear as switch case labels and annotation arguments. Setting one from anything other
 * than a constant expression would make those uses fail to compile.
 */
public final class R2 {
    /**
     * Each name is a group followed by an attribute, such as LCardView plus cornerRadius. Groups
     * run in character-code order, so LCardView precedes LabelsView because 'C' sorts before 'a'.
     * Attribute names within a group are ordered the same way. Every value is one more than the
     * one above it, except at the single jump further down. Values never repeat. The same
     * attribute under two groups gets two numbers, as with cornerRadius under LCardView (12770)
     * and under MaterialButton (12947), so one group's constant cannot stand in for another's.
     */
    public static final class styleable {
        public static final int FunGameHeader_fgvMaskBottomText = 12613;
        public static final int FunGameHeader_fgvMaskTopText = 12614;
        public static final int FunGameHeader_fgvTopTextSize = 12615;
        public static final int FunGameHitBlockHeader_fgvBallSpeed = 12616;
        public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 12617;
        public static final int FunGameView_fgvBackColor = 12618;
        public static final int FunGameView_fgvLeftColor = 12619;
        public static final int FunGameView_fgvMiddleColor = 12620;
        public static final int FunGameView_fgvRightColor = 12621;
        public static final int FunGameView_fgvTextGameOver = 12622;
        public static final int FunGameView_fgvTextLoading = 12623;
        public static final int FunGameView_fgvTextLoadingFinished = 12624;
        public static final int GFFloatingActionButton_fabColorNormal = 12625;
        public static final int GFFloatingActionButton_fabColorPressed = 12626;
        public static final int GFFloatingActionButton_fabIcon = 12627;
        public static final int GFFloatingActionButton_fabTitle = 12628;
        public static final int GifTextureView_gifSource = 12629;
        public static final int GifTextureView_isOpaque = 12630;
        public static final int GifView_freezesAnimation = 12631;
        public static final int GifView_loopCount = 12632;
        public static final int GradientColor_android_centerColor = 12633;
        public static final int GradientColor_android_centerX = 12634;
        public static final int GradientColor_android_centerY = 12635;
        public static final int GradientColor_android_endColor = 12636;
        public static final int GradientColor_android_endX = 12637;
        public static final int GradientColor_android_endY = 12638;
        public static final int GradientColor_android_gradientRadius = 12639;
        public static final int GradientColor_android_startColor = 12640;
        public static final int GradientColor_android_startX = 12641;
        public static final int GradientColor_android_startY = 12642;
        public static final int GradientColor_android_tileMode = 12643;
        public static final int GradientColor_android_type = 12644;
        public static final int GradientColorItem_android_color = 12645;
        public static final int GradientColorItem_android_offset = 12646;
        /**
         * HorizontalListView_dividerWidth (12650) sorts after the three android_ entries in its
         * group for the same reason. It is unrelated to LinearLayoutCompat_divider (12899) and
         * LinearLayoutCompat_dividerPadding (12900).
         */
        public static final int HorizontalListView_android_divider = 12647;
        public static final int HorizontalListView_android_fadingEdgeLength = 12648;
        public static final int HorizontalListView_android_requiresFadingEdge = 12649;
        public static final int HorizontalListView_dividerWidth = 12650;
        public static final int ImageFilterView_altSrc = 12651;
        public static final int ImageFilterView_blendSrc = 12652;
        public static final int ImageFilterView_brightness = 12653;
        public static final int ImageFilterView_contrast = 12654;
        public static final int ImageFilterView_crossfade = 12655;
        public static final int ImageFilterView_imagePanX = 12656;
        public static final int ImageFilterView_imagePanY = 12657;
        public static final int ImageFilterView_imageRotate = 12658;
        public static final int ImageFilterView_imageZoom = 12659;
        public static final int ImageFilterView_overlay = 12660;
        public static final int ImageFilterView_round = 12661;
        public static final int ImageFilterView_roundPercent = 12662;
        public static final int ImageFilterView_saturation = 12663;
        public static final int ImageFilterView_warmth = 12664;
        /**
         * ImageView_android_enabled opens the ImageView_ group because "android" sorts before the
         * g-prefixed names. This group is separate from ImageFilterView_, which ends at 12664.
         */
        public static final int ImageView_android_enabled = 12665;
        public static final int ImageView_gInterceptEvent = 12666;
        public static final int ImageView_gTouchColor = 12667;
        public static final int ImageView_gTouchCornerRadius = 12668;
        public static final int ImageView_gTouchCornerRadiusBL = 12669;
        public static final int ImageView_gTouchCornerRadiusBR = 12670;
        public static final int ImageView_gTouchCornerRadiusTL = 12671;
        public static final int ImageView_gTouchCornerRadiusTR = 12672;
        public static final int ImageView_gTouchDurationRate = 12673;
        public static final int ImageView_gTouchEffect = 12674;
        public static final int Insets_paddingBottomSystemWindowInsets = 12675;
        public static final int Insets_paddingLeftSystemWindowInsets = 12676;
        public static final int Insets_paddingRightSystemWindowInsets = 12677;
        public static final int Insets_paddingTopSystemWindowInsets = 12678;
        public static final int KeyAttribute_android_alpha = 12679;
        public static final int KeyAttribute_android_elevation = 12680;
        public static final int KeyAttribute_android_rotation = 12681;
        public static final int KeyAttribute_android_rotationX = 12682;
        public static final int KeyAttribute_android_rotationY = 12683;
        public static final int KeyAttribute_android_scaleX = 12684;
        public static final int KeyAttribute_android_scaleY = 12685;
        public static final int KeyAttribute_android_transformPivotX = 12686;
        public static final int KeyAttribute_android_transformPivotY = 12687;
        public static final int KeyAttribute_android_translationX = 12688;
        public static final int KeyAttribute_android_translationY = 12689;
        public static final int KeyAttribute_android_translationZ = 12690;
        public static final int KeyAttribute_curveFit = 12691;
        public static final int KeyAttribute_framePosition = 12692;
        public static final int KeyAttribute_motionProgress = 12693;
        public static final int KeyAttribute_motionTarget = 12694;
        public static final int KeyAttribute_transformPivotTarget = 12695;
        public static final int KeyAttribute_transitionEasing = 12696;
        public static final int KeyAttribute_transitionPathRotate = 12697;
        public static final int KeyCycle_android_alpha = 12698;
        public static final int KeyCycle_android_elevation = 12699;
        public static final int KeyCycle_android_rotation = 12700;
        public static final int KeyCycle_android_rotationX = 12701;
        public static final int KeyCycle_android_rotationY = 12702;
        public static final int KeyCycle_android_scaleX = 12703;
        public static final int KeyCycle_android_scaleY = 12704;
        public static final int KeyCycle_android_translationX = 12705;
        public static final int KeyCycle_android_translationY = 12706;
        public static final int KeyCycle_android_translationZ = 12707;
        public static final int KeyCycle_curveFit = 12708;
        public static final int KeyCycle_framePosition = 12709;
        public static final int KeyCycle_motionProgress = 12710;
        public static final int KeyCycle_motionTarget = 12711;
        public static final int KeyCycle_transitionEasing = 12712;
        public static final int KeyCycle_transitionPathRotate = 12713;
        public static final int KeyCycle_waveOffset = 12714;
        public static final int KeyCycle_wavePeriod = 12715;
        public static final int KeyCycle_wavePhase = 12716;
        public static final int KeyCycle_waveShape = 12717;
        public static final int KeyCycle_waveVariesBy = 12718;
        public static final int KeyPosition_curveFit = 12719;
        public static final int KeyPosition_drawPath = 12720;
        public static final int KeyPosition_framePosition = 12721;
        public static final int KeyPosition_keyPositionType = 12722;
        public static final int KeyPosition_motionTarget = 12723;
        public static final int KeyPosition_pathMotionArc = 12724;
        public static final int KeyPosition_percentHeight = 12725;
        public static final int KeyPosition_percentWidth = 12726;
        public static final int KeyPosition_percentX = 12727;
        public static final int KeyPosition_percentY = 12728;
        public static final int KeyPosition_sizePercent = 12729;
        public static final int KeyPosition_transitionEasing = 12730;
        public static final int KeyTimeCycle_android_alpha = 12731;
        public static final int KeyTimeCycle_android_elevation = 12732;
        public static final int KeyTimeCycle_android_rotation = 12733;
        public static final int KeyTimeCycle_android_rotationX = 12734;
        public static final int KeyTimeCycle_android_rotationY = 12735;
        public static final int KeyTimeCycle_android_scaleX = 12736;
        public static final int KeyTimeCycle_android_scaleY = 12737;
        public static final int KeyTimeCycle_android_translationX = 12738;
        public static final int KeyTimeCycle_android_translationY = 12739;
        public static final int KeyTimeCycle_android_translationZ = 12740;
        public static final int KeyTimeCycle_curveFit = 12741;
        public static final int KeyTimeCycle_framePosition = 12742;
        public static final int KeyTimeCycle_motionProgress = 12743;
        public static final int KeyTimeCycle_motionTarget = 12744;
        public static final int KeyTimeCycle_transitionEasing = 12745;
        public static final int KeyTimeCycle_transitionPathRotate = 12746;
        public static final int KeyTimeCycle_waveDecay = 12747;
        public static final int KeyTimeCycle_waveOffset = 12748;
        public static final int KeyTimeCycle_wavePeriod = 12749;
        public static final int KeyTimeCycle_wavePhase = 12750;
        public static final int KeyTimeCycle_waveShape = 12751;
        public static final int KeyTrigger_framePosition = 12752;
        public static final int KeyTrigger_motionTarget = 12753;
        /**
         * motion_postLayoutCollision comes after motionTarget because '_' has a higher character
         * code than 'T'. Attribute order follows character codes, not word boundaries.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 12754;
        public static final int KeyTrigger_motion_triggerOnCollision = 12755;
        public static final int KeyTrigger_onCross = 12756;
        public static final int KeyTrigger_onNegativeCross = 12757;
        public static final int KeyTrigger_onPositiveCross = 12758;
        public static final int KeyTrigger_triggerId = 12759;
        public static final int KeyTrigger_triggerReceiver = 12760;
        public static final int KeyTrigger_triggerSlack = 12761;
        public static final int KeyTrigger_viewTransitionOnCross = 12762;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 12763;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 12764;
        public static final int LCardView_bindLifeCircle = 12765;
        public static final int LCardView_bookRadius = 12766;
        public static final int LCardView_bottomOffset = 12767;
        public static final int LCardView_bottomShadowHeight = 12768;
        public static final int LCardView_cardBackgroundColor = 12769;
        public static final int LCardView_cornerRadius = 12770;
        public static final int LCardView_curvature = 12771;
        public static final int LCardView_curveShadowEffect = 12772;
        /**
         * LCardView_elevation (12773) is not the same entry as KeyAttribute_android_elevation
         * (12680) or MaterialButton_elevation (12948). A name with the android_ segment and one
         * without it are distinct, even when the attribute word matches.
         */
        public static final int LCardView_elevation = 12773;
        public static final int LCardView_elevationAffectShadowColor = 12774;
        public static final int LCardView_elevationAffectShadowSize = 12775;
        public static final int LCardView_fixedContentHeight = 12776;
        public static final int LCardView_fixedContentWidth = 12777;
        public static final int LCardView_leftBottomCornerRadius = 12778;
        public static final int LCardView_leftOffset = 12779;
        public static final int LCardView_leftShadowWidth = 12780;
        public static final int LCardView_leftTopCornerRadius = 12781;
        public static final int LCardView_linearBookEffect = 12782;
        public static final int LCardView_paperCorner = 12783;
        public static final int LCardView_paperSyncCorner = 12784;
        public static final int LCardView_rightBottomCornerRadius = 12785;
        public static final int LCardView_rightOffset = 12786;
        public static final int LCardView_rightShadowWidth = 12787;
        public static final int LCardView_rightTopCornerRadius = 12788;
        public static final int LCardView_shadowColor = 12789;
        public static final int LCardView_shadowFluidShape = 12790;
        public static final int LCardView_shadowSize = 12791;
        public static final int LCardView_shadowStartAlpha = 12792;
        public static final int LCardView_topOffset = 12793;
        public static final int LCardView_topShadowHeight = 12794;
        public static final int LCardView_useShadowPool = 12795;
        public static final int LCardView_xOffset = 12796;
        public static final int LCardView_yOffset = 12797;
        public static final int LabelsView_isIndicator = 12798;
        public static final int LabelsView_labelBackground = 12799;
        public static final int LabelsView_labelGravity = 12800;
        public static final int LabelsView_labelTextColor = 12801;
        public static final int LabelsView_labelTextHeight = 12802;
        public static final int LabelsView_labelTextPadding = 12803;
        public static final int LabelsView_labelTextPaddingBottom = 12804;
        public static final int LabelsView_labelTextPaddingLeft = 12805;
        public static final int LabelsView_labelTextPaddingRight = 12806;
        public static final int LabelsView_labelTextPaddingTop = 12807;
        public static final int LabelsView_labelTextSize = 12808;
        public static final int LabelsView_labelTextWidth = 12809;
        public static final int LabelsView_lineMargin = 12810;
        public static final int LabelsView_maxLines = 12811;
        public static final int LabelsView_maxSelect = 12812;
        public static final int LabelsView_minSelect = 12813;
        public static final int LabelsView_selectType = 12814;
        public static final int LabelsView_singleLine = 12815;
        public static final int LabelsView_wordMargin = 12816;
        /**
         * The Layout_ group mixes names starting with android_, names starting with layout_ and
         * bare names, and sorts them as plain strings. So the android_ entries come first (12817
         * to 12825), barrier and chain names follow, the layout_ names fill 12833 to 12888, and
         * the bare max and min sizes close the group (12889 to 12892).
         */
        public static final int Layout_android_layout_height = 12817;
        public static final int Layout_android_layout_marginBottom = 12818;
        public static final int Layout_android_layout_marginEnd = 12819;
        public static final int Layout_android_layout_marginLeft = 12820;
        public static final int Layout_android_layout_marginRight = 12821;
        public static final int Layout_android_layout_marginStart = 12822;
        public static final int Layout_android_layout_marginTop = 12823;
        public static final int Layout_android_layout_width = 12824;
        public static final int Layout_android_orientation = 12825;
        public static final int Layout_barrierAllowsGoneWidgets = 12826;
        public static final int Layout_barrierDirection = 12827;
        public static final int Layout_barrierMargin = 12828;
        public static final int Layout_chainUseRtl = 12829;
        public static final int Layout_constraint_referenced_ids = 12830;
        public static final int Layout_constraint_referenced_tags = 12831;
        public static final int Layout_guidelineUseRtl = 12832;
        public static final int Layout_layout_constrainedHeight = 12833;
        public static final int Layout_layout_constrainedWidth = 12834;
        public static final int Layout_layout_constraintBaseline_creator = 12835;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 12836;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 12837;
        public static final int Layout_layout_constraintBaseline_toTopOf = 12838;
        public static final int Layout_layout_constraintBottom_creator = 12839;
        public static final int Layout_layout_constraintBottom_toBottomOf = 12840;
        public static final int Layout_layout_constraintBottom_toTopOf = 12841;
        public static final int Layout_layout_constraintCircle = 12842;
        public static final int Layout_layout_constraintCircleAngle = 12843;
        public static final int Layout_layout_constraintCircleRadius = 12844;
        public static final int Layout_layout_constraintDimensionRatio = 12845;
        public static final int Layout_layout_constraintEnd_toEndOf = 12846;
        public static final int Layout_layout_constraintEnd_toStartOf = 12847;
        public static final int Layout_layout_constraintGuide_begin = 12848;
        public static final int Layout_layout_constraintGuide_end = 12849;
        public static final int Layout_layout_constraintGuide_percent = 12850;
        public static final int Layout_layout_constraintHeight = 12851;
        public static final int Layout_layout_constraintHeight_default = 12852;
        public static final int Layout_layout_constraintHeight_max = 12853;
        public static final int Layout_layout_constraintHeight_min = 12854;
        public static final int Layout_layout_constraintHeight_percent = 12855;
        public static final int Layout_layout_constraintHorizontal_bias = 12856;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 12857;
        public static final int Layout_layout_constraintHorizontal_weight = 12858;
        public static final int Layout_layout_constraintLeft_creator = 12859;
        public static final int Layout_layout_constraintLeft_toLeftOf = 12860;
        public static final int Layout_layout_constraintLeft_toRightOf = 12861;
        public static final int Layout_layout_constraintRight_creator = 12862;
        public static final int Layout_layout_constraintRight_toLeftOf = 12863;
        public static final int Layout_layout_constraintRight_toRightOf = 12864;
        public static final int Layout_layout_constraintStart_toEndOf = 12865;
        public static final int Layout_layout_constraintStart_toStartOf = 12866;
        public static final int Layout_layout_constraintTop_creator = 12867;
        public static final int Layout_layout_constraintTop_toBottomOf = 12868;
        public static final int Layout_layout_constraintTop_toTopOf = 12869;
        public static final int Layout_layout_constraintVertical_bias = 12870;
        public static final int Layout_layout_constraintVertical_chainStyle = 12871;
        public static final int Layout_layout_constraintVertical_weight = 12872;
        public static final int Layout_layout_constraintWidth = 12873;
        public static final int Layout_layout_constraintWidth_default = 12874;
        public static final int Layout_layout_constraintWidth_max = 12875;
        public static final int Layout_layout_constraintWidth_min = 12876;
        public static final int Layout_layout_constraintWidth_percent = 12877;
        public static final int Layout_layout_editor_absoluteX = 12878;
        public static final int Layout_layout_editor_absoluteY = 12879;
        public static final int Layout_layout_goneMarginBaseline = 12880;
        public static final int Layout_layout_goneMarginBottom = 12881;
        public static final int Layout_layout_goneMarginEnd = 12882;
        public static final int Layout_layout_goneMarginLeft = 12883;
        public static final int Layout_layout_goneMarginRight = 12884;
        public static final int Layout_layout_goneMarginStart = 12885;
        public static final int Layout_layout_goneMarginTop = 12886;
        public static final int Layout_layout_marginBaseline = 12887;
        public static final int Layout_layout_wrapBehaviorInParent = 12888;
        public static final int Layout_maxHeight = 12889;
        public static final int Layout_maxWidth = 12890;
        public static final int Layout_minHeight = 12891;
        public static final int Layout_minWidth = 12892;
        public static final int LeanTextView_degree = 12893;
        public static final int LinearLayoutCompat_android_baselineAligned = 12894;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 12895;
        public static final int LinearLayoutCompat_android_gravity = 12896;
        public static final int LinearLayoutCompat_android_orientation = 12897;
        public static final int LinearLayoutCompat_android_weightSum = 12898;
        public static final int LinearLayoutCompat_divider = 12899;
        public static final int LinearLayoutCompat_dividerPadding = 12900;
        public static final int LinearLayoutCompat_measureWithLargestChild = 12901;
        public static final int LinearLayoutCompat_showDividers = 12902;
        /**
         * LinearLayoutCompat_Layout_ is a separate group, placed after every LinearLayoutCompat_
         * entry. By plain character order, 'L' would have put these names ahead of
         * LinearLayoutCompat_android_baselineAligned. Ordering is by group first, then by
         * attribute.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 12903;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 12904;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 12905;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 12906;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 12907;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 12908;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 12909;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 12910;
        public static final int Loading_gAutoRun = 12911;
        public static final int Loading_gBackgroundColor = 12912;
        public static final int Loading_gBackgroundLineSize = 12913;
        public static final int Loading_gForegroundColor = 12914;
        public static final int Loading_gForegroundLineSize = 12915;
        public static final int Loading_gProgressFloat = 12916;
        public static final int Loading_gProgressStyle = 12917;
        public static final int LoadingView_android_color = 12918;
        public static final int LoadingView_loading_view_size = 12919;
        public static final int LockPatternView_arrowGreenUp = 12920;
        public static final int LockPatternView_arrowRedUp = 12921;
        public static final int LockPatternView_aspect = 12922;
        public static final int LockPatternView_btnNormal = 12923;
        public static final int LockPatternView_btnTouched = 12924;
        public static final int LockPatternView_circleGreen = 12925;
        public static final int LockPatternView_circleNormal = 12926;
        public static final int LockPatternView_circleRed = 12927;
        public static final int LockPatternView_line = 12928;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 12929;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 12930;
        public static final int MaterialAlertDialog_backgroundInsetStart = 12931;
        public static final int MaterialAlertDialog_backgroundInsetTop = 12932;
        /**
         * MaterialAlertDialogTheme_ is a group of its own that follows MaterialAlertDialog_. It is
         * not a continuation of the four inset entries above.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 12933;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 12934;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 12935;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 12936;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 12937;
        public static final int MaterialAutoCompleteTextView_android_inputType = 12938;
        public static final int MaterialButton_android_background = 12939;
        public static final int MaterialButton_android_checkable = 12940;
        public static final int MaterialButton_android_insetBottom = 12941;
        public static final int MaterialButton_android_insetLeft = 12942;
        public static final int MaterialButton_android_insetRight = 12943;
        public static final int MaterialButton_android_insetTop = 12944;
        public static final int MaterialButton_backgroundTint = 12945;
        public static final int MaterialButton_backgroundTintMode = 12946;
        public static final int MaterialButton_cornerRadius = 12947;
        public static final int MaterialButton_elevation = 12948;
        public static final int MaterialButton_icon = 12949;
        public static final int MaterialButton_iconGravity = 12950;
        public static final int MaterialButton_iconPadding = 12951;
        public static final int MaterialButton_iconSize = 12952;
        public static final int MaterialButton_iconTint = 12953;
        public static final int MaterialButton_iconTintMode = 12954;
        public static final int MaterialButton_rippleColor = 12955;
        public static final int MaterialButton_shapeAppearance = 12956;
        public static final int MaterialButton_shapeAppearanceOverlay = 12957;
        public static final int MaterialButton_strokeColor = 12958;
        public static final int MaterialButton_strokeWidth = 12959;
        public static final int MaterialButtonToggleGroup_checkedButton = 12960;
        public static final int MaterialButtonToggleGroup_selectionRequired = 12961;
        public static final int MaterialButtonToggleGroup_singleSelection = 12962;
        /**
         * The numbering jumps here: 12963 to 12972 carry no name in this class, so this entry is
         * 11 above MaterialButtonToggleGroup_singleSelection rather than 1 (12973 − 12962 = 11).
         * Subtracting two constants from either side of this jump therefore does not count the
         * entries between them.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 12973;
        public static final int MaterialCalendarItem_android_insetLeft = 12974;
        public static final int MaterialCalendarItem_android_insetRight = 12975;
        public static final int MaterialCalendarItem_android_insetTop = 12976;
        public static final int MaterialCalendarItem_itemFillColor = 12977;
        public static final int MaterialCalendarItem_itemShapeAppearance = 12978;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 12979;
        public static final int MaterialCalendarItem_itemStrokeColor = 12980;
        public static final int MaterialCalendarItem_itemStrokeWidth = 12981;
        public static final int MaterialCalendarItem_itemTextColor = 12982;
    }
}
