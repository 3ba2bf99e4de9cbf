package com.android.geolo.library.taggroup;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int atg_backgroundColor = 2130903086;
        public static final int atg_borderColor = 2130903087;
        public static final int atg_borderStrokeWidth = 2130903088;
        public static final int atg_checkedBackgroundColor = 2130903089;
        public static final int atg_checkedBorderColor = 2130903090;
        public static final int atg_checkedMarkerColor = 2130903091;
        public static final int atg_checkedTextColor = 2130903092;
        public static final int atg_dashBorderColor = 2130903093;
        public static final int atg_horizontalPadding = 2130903094;
        public static final int atg_horizontalSpacing = 2130903095;
        public static final int atg_inputHint = 2130903096;
        public static final int atg_inputHintColor = 2130903097;
        public static final int atg_inputTextColor = 2130903098;
        public static final int atg_modleStyle = 2130903099;
        public static final int atg_pressedBackgroundColor = 2130903100;
        public static final int atg_textColor = 2130903101;
        public static final int atg_textSize = 2130903102;
        public static final int atg_verticalPadding = 2130903103;
        public static final int atg_verticalSpacing = 2130903104;
        public final static int tagGroupStyle = 2130903373;
    }

    public static final class id {
        private id() {}

        public static final int append = 2131230755;

        public static final int normal = 2131231176;
        public static final int multi_select = 2131231171;
        public static final int radio = 2131231200;
    }

    public static final class string {
        private string() {}

        public static final int add_tag = 2131623990;
    }

    public static final class styleable {
        private styleable() {}

        public static final int GeoloTagGroup_atg_backgroundColor = 0;
        public static final int GeoloTagGroup_atg_borderColor = 1;
        public static final int GeoloTagGroup_atg_borderStrokeWidth = 2;
        public static final int GeoloTagGroup_atg_checkedBackgroundColor = 3;
        public static final int GeoloTagGroup_atg_checkedBorderColor = 4;
        public static final int GeoloTagGroup_atg_checkedMarkerColor = 5;
        public static final int GeoloTagGroup_atg_checkedTextColor = 6;
        public static final int GeoloTagGroup_atg_dashBorderColor = 7;
        public static final int GeoloTagGroup_atg_horizontalPadding = 8;
        public static final int GeoloTagGroup_atg_horizontalSpacing = 9;
        public static final int GeoloTagGroup_atg_inputHint = 10;
        public static final int GeoloTagGroup_atg_inputHintColor = 11;
        public static final int GeoloTagGroup_atg_inputTextColor = 12;
        public static final int GeoloTagGroup_atg_modleStyle = 13;
        public static final int GeoloTagGroup_atg_pressedBackgroundColor = 14;
        public static final int GeoloTagGroup_atg_textColor = 15;
        public static final int GeoloTagGroup_atg_textSize = 16;
        public static final int GeoloTagGroup_atg_verticalPadding = 17;
        public static final int GeoloTagGroup_atg_verticalSpacing = 18;

        public static final int[] Themes = {R.attr.tagGroupStyle};

        public static final int[] GeoloTagGroup = {
                attr.atg_backgroundColor,
                attr.atg_borderColor,
                attr.atg_borderStrokeWidth,
                attr.atg_checkedBackgroundColor,
                attr.atg_checkedBorderColor,
                attr.atg_checkedMarkerColor,
                attr.atg_checkedTextColor,
                attr.atg_dashBorderColor,
                attr.atg_horizontalPadding,
                attr.atg_horizontalSpacing,
                attr.atg_inputHint,
                attr.atg_inputHintColor,
                attr.atg_inputTextColor,
                attr.atg_modleStyle,
                attr.atg_pressedBackgroundColor,
                attr.atg_textColor,
                attr.atg_textSize,
                attr.atg_verticalPadding,
                attr.atg_verticalSpacing,
        };
    }

    public static final class style {
        private style() {}

        public static final int TagGroup = 2131689681;

        public static final int TagGroup_Beauty_Red = 2131689682;
        public static final int TagGroup_Beauty_Red_Inverse = 2131689683;
        public static final int TagGroup_Large = 2131689684;
        public static final int TagGroup_Small = 2131689685;
    }
}
