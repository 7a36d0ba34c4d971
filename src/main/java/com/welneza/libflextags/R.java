package com.welneza.libflextags;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FlexboxLayout = {2130968623, 2130968624, 2130968993, 2130968994, 2130968995, 2130969109, 2130969110, 2130969340, 2130969520, 2130969858, 2130969859, 2130969860};
        public static final int[] FlexboxLayout_Layout = {2130969365, 2130969420, 2130969421, 2130969422, 2130969433, 2130969434, 2130969435, 2130969436, 2130969438, 2130969443};
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 2;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 5;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6;
        public static final int FlexboxLayout_Layout_layout_minWidth = 7;
        public static final int FlexboxLayout_Layout_layout_order = 8;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 9;
        public static final int FlexboxLayout_alignContent = 0;
        public static final int FlexboxLayout_alignItems = 1;
        public static final int FlexboxLayout_dividerDrawable = 2;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3;
        public static final int FlexboxLayout_dividerDrawableVertical = 4;
        public static final int FlexboxLayout_flexDirection = 5;
        public static final int FlexboxLayout_flexWrap = 6;
        public static final int FlexboxLayout_justifyContent = 7;
        public static final int FlexboxLayout_maxLine = 8;
        public static final int FlexboxLayout_showDivider = 9;
        public static final int FlexboxLayout_showDividerHorizontal = 10;
        public static final int FlexboxLayout_showDividerVertical = 11;

        private styleable() {
        }
    }

    public static final class id {
        public static final int auto = 2131296663;
        public static final int baseline = 2131296682;
        public static final int center = 2131296908;
        public static final int column = 2131296996;
        public static final int column_reverse = 2131296997;
        public static final int flex_end = 2131297495;
        public static final int flex_start = 2131297496;
        public static final int nowrap = 2131299298;
        public static final int row = 2131299810;
        public static final int row_reverse = 2131299812;
        public static final int space_around = 2131299999;
        public static final int space_between = 2131300000;
        public static final int space_evenly = 2131300001;
        public static final int stretch = 2131300065;
        public static final int wrap = 2131301180;
        public static final int wrap_reverse = 2131301183;

        private id() {
        }
    }

    public static final class attr {
        public static final int alignContent = 2130968623;
        public static final int alignItems = 2130968624;
        public static final int dividerDrawable = 2130968993;
        public static final int dividerDrawableHorizontal = 2130968994;
        public static final int dividerDrawableVertical = 2130968995;
        public static final int flexDirection = 2130969109;
        public static final int flexWrap = 2130969110;
        public static final int justifyContent = 2130969340;
        public static final int layout_alignSelf = 2130969365;
        public static final int layout_flexBasisPercent = 2130969420;
        public static final int layout_flexGrow = 2130969421;
        public static final int layout_flexShrink = 2130969422;
        public static final int layout_maxHeight = 2130969433;
        public static final int layout_maxWidth = 2130969434;
        public static final int layout_minHeight = 2130969435;
        public static final int layout_minWidth = 2130969436;
        public static final int layout_order = 2130969438;
        public static final int layout_wrapBefore = 2130969443;
        public static final int maxLine = 2130969520;
        public static final int showDivider = 2130969858;
        public static final int showDividerHorizontal = 2130969859;
        public static final int showDividerVertical = 2130969860;

        private attr() {
        }
    }
}
