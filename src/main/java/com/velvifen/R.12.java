package com.velvifen;

/**
 * Generated resource index class. This file holds the styleable attribute
 * index constants and arrays for the custom views, plus the xml resource
 * identifiers.
 */
public final class R {

    public static final class styleable {
        public static int BubbleSeekBar_bsb_min = 12;
        public static int BubbleSeekBar_bsb_progress = 13;
        public static int BubbleSeekBar_bsb_rtl = 14;
        public static int BubbleSeekBar_bsb_second_track_color = 15;
        public static int BubbleSeekBar_bsb_second_track_size = 16;
        public static int BubbleSeekBar_bsb_section_count = 17;
        public static int BubbleSeekBar_bsb_section_mark_selected_src = 18;
        public static int BubbleSeekBar_bsb_section_mark_unselected_src = 19;
        public static int BubbleSeekBar_bsb_section_text_color = 20;
        public static int BubbleSeekBar_bsb_section_text_interval = 21;
        public static int BubbleSeekBar_bsb_section_text_position = 22;
        public static int BubbleSeekBar_bsb_section_text_size = 23;
        public static int BubbleSeekBar_bsb_seek_by_section = 24;
        public static int BubbleSeekBar_bsb_seek_step_section = 25;
        public static int BubbleSeekBar_bsb_show_center = 26;
        public static int BubbleSeekBar_bsb_show_progress_in_float = 27;
        public static int BubbleSeekBar_bsb_show_section_mark = 28;
        public static int BubbleSeekBar_bsb_show_section_text = 29;
        public static int BubbleSeekBar_bsb_show_section_text_percent = 30;
        public static int BubbleSeekBar_bsb_show_thumb_text = 31;
        public static int BubbleSeekBar_bsb_text_space = 32;
        public static int BubbleSeekBar_bsb_thumb_center_color = 33;
        public static int BubbleSeekBar_bsb_thumb_color = 34;
        public static int BubbleSeekBar_bsb_thumb_radius = 35;
        public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 36;
        public static int BubbleSeekBar_bsb_thumb_src = 37;
        public static int BubbleSeekBar_bsb_thumb_text_color = 38;
        public static int BubbleSeekBar_bsb_thumb_text_size = 39;
        public static int BubbleSeekBar_bsb_touch_to_seek = 40;
        public static int BubbleSeekBar_bsb_track_color = 41;
        public static int BubbleSeekBar_bsb_track_size = 42;

        public static int BubbleTextView_arrowSize = 0;
        public static int BubbleTextView_bubbleColor = 1;
        public static int BubbleTextView_radius = 2;

        public static int CircularProgressView_backgroundColor = 0;
        public static int CircularProgressView_progress = 1;
        public static int CircularProgressView_progressColor = 2;
        public static int CircularProgressView_showText = 3;
        public static int CircularProgressView_strokeWidth = 4;
        public static int CircularProgressView_textColor = 5;
        public static int CircularProgressView_textSize = 6;

        public static int ClearEditText_clearSrc = 0;
        public static int ColorQuantitySelector_showColorView = 0;
        public static int CustomProgressBar_animationDuration = 0;
        public static int CustomProgressBar_customProgress = 1;
        public static int CustomProgressBar_customProgressColor = 2;
        public static int CustomProgressBar_maxProgress = 3;
        public static int CustomProgressBar_progressBarBackgroundColor = 4;
        public static int CustomProgressBar_progressDirection = 5;

        public static int DashLineView_blank_space = 0;
        public static int DashLineView_line_color = 1;
        public static int DashLineView_line_space = 2;
        public static int DashLineView_orientation = 3;

        public static int DepthView_dvAbscissaCol = 0;
        public static int DepthView_dvAbscissaTextSize = 1;
        public static int DepthView_dvBuyBgCol = 2;
        public static int DepthView_dvBuyLineCol = 3;
        public static int DepthView_dvBuyLineStrokeWidth = 4;
        public static int DepthView_dvDetailBgCol = 5;
        public static int DepthView_dvDetailLineCol = 6;
        public static int DepthView_dvDetailLineWidth = 7;
        public static int DepthView_dvDetailPointRadius = 8;
        public static int DepthView_dvDetailPriceTitle = 9;
        public static int DepthView_dvDetailTextCol = 10;
        public static int DepthView_dvDetailTextSize = 11;
        public static int DepthView_dvDetailVolumeTitle = 12;
        public static int DepthView_dvOrdinateCol = 13;
        public static int DepthView_dvOrdinateNum = 14;
        public static int DepthView_dvOrdinateTextSize = 15;
        public static int DepthView_dvSellBgCol = 16;
        public static int DepthView_dvSellLineCol = 17;
        public static int DepthView_dvSellLineStrokeWidth = 18;

        public static int DoubleHeadedDragonBar_bg_color = 0;
        public static int DoubleHeadedDragonBar_button_height = 1;
        public static int DoubleHeadedDragonBar_button_img = 2;
        public static int DoubleHeadedDragonBar_button_width = 3;
        public static int DoubleHeadedDragonBar_seek_height = 4;
        public static int DoubleHeadedDragonBar_text_color = 5;
        public static int DoubleHeadedDragonBar_value_color = 6;
        public static int DropdownLayout_dropSpeed = 0;

        public static int EqualSplitLayout_divisionCount = 0;
        public static int EqualSplitLayout_horPadding = 1;
        public static int EqualSplitLayout_pointHeight = 2;
        public static int EqualSplitLayout_pointWidth = 3;

        public static int FloatingHintInputView_android_inputType = 0;
        public static int FloatingHintInputView_fhi_animationDuration = 1;
        public static int FloatingHintInputView_fhi_background = 2;
        public static int FloatingHintInputView_fhi_hint = 3;
        public static int FloatingHintInputView_fhi_hintPaddingBottom = 4;
        public static int FloatingHintInputView_fhi_hintPaddingEnd = 5;
        public static int FloatingHintInputView_fhi_hintPaddingStart = 6;
        public static int FloatingHintInputView_fhi_hintPaddingTop = 7;
        public static int FloatingHintInputView_fhi_hintTextColorFocused = 8;
        public static int FloatingHintInputView_fhi_hintTextColorUnfocused = 9;
        public static int FloatingHintInputView_fhi_hintTextSizeFocused = 10;
        public static int FloatingHintInputView_fhi_hintTextSizeUnfocused = 11;
        public static int FloatingHintInputView_fhi_hintTopMargin = 12;
        public static int FloatingHintInputView_fhi_inputHint = 13;
        public static int FloatingHintInputView_fhi_inputHintColor = 14;
        public static int FloatingHintInputView_fhi_inputPaddingBottom = 15;
        public static int FloatingHintInputView_fhi_inputPaddingEnd = 16;
        public static int FloatingHintInputView_fhi_inputPaddingStart = 17;
        public static int FloatingHintInputView_fhi_inputPaddingTop = 18;
        public static int FloatingHintInputView_fhi_inputTextColor = 19;
        public static int FloatingHintInputView_fhi_inputTextSize = 20;
        public static int FloatingHintInputView_fhi_inputTopMargin = 21;
        public static int FloatingHintInputView_fhi_inputType = 22;
        public static int FloatingHintInputView_fhi_minHeight = 23;
        public static int FloatingHintInputView_fhi_unfocusedHintHorizontalAlign = 24;

        public static int GetCodeView_hintTxt = 0;
        public static int GetCodeView_titleTips = 1;
        public static int GradientTextView_gradient_center_color = 0;
        public static int GradientTextView_gradient_end_color = 1;
        public static int GradientTextView_gradient_start_color = 2;

        public static int KLineView_cardType = 0;
        public static int KLineView_klAbscissaTextCol = 1;
        public static int KLineView_klAbscissaTextSize = 2;
        public static int KLineView_klCrossHairBottomLabelCol = 3;
        public static int KLineView_klCrossHairBottomLabelTextCol = 4;
        public static int KLineView_klCrossHairBottomLabelTextSize = 5;
        public static int KLineView_klCrossHairCol = 6;
        public static int KLineView_klCrossHairRightLabelCol = 7;
        public static int KLineView_klCrossHairRightLabelTextCol = 8;
        public static int KLineView_klCrossHairRightLabelTextSize = 9;
        public static int KLineView_klDLineCol = 10;
        public static int KLineView_klDeaLineCol = 11;
        public static int KLineView_klDetailBgCol = 12;
        public static int KLineView_klDetailFrameCol = 13;
        public static int KLineView_klDetailTextCol = 14;
        public static int KLineView_klDetailTextSize = 15;
        public static int KLineView_klDetailTextValueCol = 16;
        public static int KLineView_klDifLineCol = 17;
        public static int KLineView_klJLineCol = 18;
        public static int KLineView_klKLineCol = 19;
        public static int KLineView_klMacdNegativeCol = 20;
        public static int KLineView_klMacdPositiveCol = 21;
        public static int KLineView_klMacdTextCol = 22;
        public static int KLineView_klMovePriceBgCol = 23;
        public static int KLineView_klOrdinateTextCol = 24;
        public static int KLineView_klOrdinateTextSize = 25;
        public static int KLineView_klPriceFallCol = 26;
        public static int KLineView_klPriceIncreaseCol = 27;
        public static int KLineView_klPriceMa10LineCol = 28;
        public static int KLineView_klPriceMa30LineCol = 29;
        public static int KLineView_klPriceMa5LineCol = 30;
        public static int KLineView_klPriceMaxLabelCol = 31;
        public static int KLineView_klPriceMaxLabelTextCol = 32;
        public static int KLineView_klPriceMaxLabelTextSize = 33;
        public static int KLineView_klPriceMinLabelCol = 34;
        public static int KLineView_klPriceMinLabelTextCol = 35;
        public static int KLineView_klPriceMinLabelTextSize = 36;
        public static int KLineView_klTickMarkLineCol = 37;
        public static int KLineView_klTopMaTextSize = 38;
        public static int KLineView_klVolumeMa10LineCol = 39;
        public static int KLineView_klVolumeMa30LineCol = 40;
        public static int KLineView_klVolumeMa5LineCol = 41;
        public static int KLineView_klVolumeTextCol = 42;
        public static int KLineView_klVolumeTextSize = 43;
        public static int KLineView_showFullIcon = 44;
        public static int MaxHeightRecyclerView_maxHeight = 0;
        public static int PercentageBarView_pbv_backgroundColor = 0;
        public static int PercentageBarView_pbv_borderTextLeft = 1;
        public static int PercentageBarView_pbv_borderTextRight = 2;
        public static int PercentageBarView_pbv_boxCornerRadius = 3;
        public static int PercentageBarView_pbv_cornerRadius = 4;
        public static int PercentageBarView_pbv_diagonalOffset = 5;
        public static int PercentageBarView_pbv_gapWidth = 6;
        public static int PercentageBarView_pbv_progressColorLeft = 7;
        public static int PercentageBarView_pbv_progressColorRight = 8;
        public static int PercentageBarView_pbv_squareBoxSize = 9;
        public static int PercentageBarView_pbv_textColorLeft = 10;
        public static int PercentageBarView_pbv_textColorRight = 11;
        public static int PercentageBarView_pbv_textSize = 12;
        public static int PercentageBarView_pbv_valueLeft = 13;
        public static int QuickSideBarView_sidebarBackgroundColor = 0;
        public static int QuickSideBarView_sidebarItemHeight = 1;
        public static int QuickSideBarView_sidebarTextColor = 2;
        public static int QuickSideBarView_sidebarTextColorChoose = 3;
        public static int QuickSideBarView_sidebarTextSize = 4;
        public static int QuickSideBarView_sidebarTextSizeChoose = 5;
        public static int RichTextView_background_color = 0;
        public static int RichTextView_bottom_left_radius = 1;
        public static int RichTextView_bottom_right_radius = 2;
        public static int RichTextView_common_background = 3;
        public static int RichTextView_drawableBottomHeight = 4;
        public static int RichTextView_drawableBottomWidth = 5;
        public static int RichTextView_drawableEndHeight = 6;
        public static int RichTextView_drawableEndWidth = 7;
        public static int RichTextView_drawableStartHeight = 8;
        public static int RichTextView_drawableStartWidth = 9;
        public static int RichTextView_drawableTopHeight = 10;
        public static int RichTextView_drawableTopWidth = 11;
        public static int RichTextView_edge_line_color = 12;
        public static int RichTextView_edge_line_width = 13;
        public static int RichTextView_enableCenterDrawables = 14;
        public static int RichTextView_enableTextInCenter = 15;
        public static int RichTextView_radius = 16;
        public static int RichTextView_text_font_color = 17;
        public static int RichTextView_top_left_radius = 18;
        public static int RichTextView_top_right_radius = 19;
        public static int RoundFrameLayout_rv_backgroundColor = 0;
        public static int RoundFrameLayout_rv_backgroundPressColor = 1;
        public static int RoundFrameLayout_rv_cornerRadius = 2;
        public static int RoundFrameLayout_rv_cornerRadius_BL = 3;
        public static int RoundFrameLayout_rv_cornerRadius_BR = 4;
        public static int RoundFrameLayout_rv_cornerRadius_TL = 5;
        public static int RoundFrameLayout_rv_cornerRadius_TR = 6;
        public static int RoundFrameLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundFrameLayout_rv_isRippleEnable = 8;
        public static int RoundFrameLayout_rv_isWidthHeightEqual = 9;
        public static int RoundFrameLayout_rv_strokeColor = 10;
        public static int RoundFrameLayout_rv_strokePressColor = 11;
        public static int RoundFrameLayout_rv_strokeWidth = 12;

        public static int RoundImageView_borderColor_bg = 0;
        public static int RoundImageView_borderRadius = 1;
        public static int RoundImageView_borderWidth = 2;
        public static int RoundImageView_imageResizable = 3;
        public static int RoundImageView_imageSquare = 4;
        public static int RoundImageView_pathType = 5;
        public static int RoundImageView_type = 6;

        public static int RoundLinearLayout_rv_backgroundColor = 0;
        public static int RoundLinearLayout_rv_backgroundPressColor = 1;
        public static int RoundLinearLayout_rv_cornerRadius = 2;
        public static int RoundLinearLayout_rv_cornerRadius_BL = 3;
        public static int RoundLinearLayout_rv_cornerRadius_BR = 4;
        public static int RoundLinearLayout_rv_cornerRadius_TL = 5;
        public static int RoundLinearLayout_rv_cornerRadius_TR = 6;
        public static int RoundLinearLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundLinearLayout_rv_isRippleEnable = 8;
        public static int RoundLinearLayout_rv_isWidthHeightEqual = 9;
        public static int RoundLinearLayout_rv_strokeColor = 10;
        public static int RoundLinearLayout_rv_strokePressColor = 11;
        public static int RoundLinearLayout_rv_strokeWidth = 12;

        public static int RoundRelativeLayout_rv_backgroundColor = 0;
        public static int RoundRelativeLayout_rv_backgroundPressColor = 1;
        public static int RoundRelativeLayout_rv_cornerRadius = 2;
        public static int RoundRelativeLayout_rv_cornerRadius_BL = 3;
        public static int RoundRelativeLayout_rv_cornerRadius_BR = 4;
        public static int RoundRelativeLayout_rv_cornerRadius_TL = 5;
        public static int RoundRelativeLayout_rv_cornerRadius_TR = 6;
        public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundRelativeLayout_rv_isRippleEnable = 8;
        public static int RoundRelativeLayout_rv_isWidthHeightEqual = 9;
        public static int RoundRelativeLayout_rv_strokeColor = 10;
        public static int RoundRelativeLayout_rv_strokePressColor = 11;
        public static int RoundRelativeLayout_rv_strokeWidth = 12;

        public static int RoundTextView_rv_backgroundColor = 0;
        public static int RoundTextView_rv_backgroundPressColor = 1;
        public static int RoundTextView_rv_cornerRadius = 2;
        public static int RoundTextView_rv_cornerRadius_BL = 3;
        public static int RoundTextView_rv_cornerRadius_BR = 4;
        public static int RoundTextView_rv_cornerRadius_TL = 5;
        public static int RoundTextView_rv_cornerRadius_TR = 6;
        public static int RoundTextView_rv_isRadiusHalfHeight = 7;
        public static int RoundTextView_rv_isRippleEnable = 8;
        public static int RoundTextView_rv_isWidthHeightEqual = 9;
        public static int RoundTextView_rv_strokeColor = 10;
        public static int RoundTextView_rv_strokePressColor = 11;
        public static int RoundTextView_rv_strokeWidth = 12;
        public static int RoundTextView_rv_textPressColor = 13;

        public static int SemiCircleProgressView_arcBackgroundColor = 0;
        public static int SemiCircleProgressView_arcProgress = 1;
        public static int SemiCircleProgressView_arcProgressColor = 2;
        public static int SemiCircleProgressView_arcStrokeWidth = 3;
        public static int SemiCircleProgressView_progressTextColor = 4;
        public static int SemiCircleProgressView_progressTextSize = 5;
        public static int SemiCircleProgressView_showProgressText = 6;
        public static int TopBarView_leftClickAction = 0;
        public static int TopBarView_leftIcon = 1;
        public static int TopBarView_rightClickAction = 2;
        public static int TopBarView_rightContent = 3;
        public static int TopBarView_rightContentColor = 4;
        public static int TopBarView_rightIcon = 5;
        public static int TopBarView_tileIcon = 6;
        public static int TopBarView_title = 7;
        public static int ZanyEditText_heightEqualWidth = 0;

        public static int[] AnimatedHintTextInputLayout = {2130969610, 2130969611, 2130970702, 2130970704, 2130970705};
        public static int[] AutoSizeTickerView = {16842903, 2130970842, 2130970843, 2130970844, 2130970845};
        public static int[] BubbleSeekBar = {16842766, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065};
        public static int[] BubbleTextView = {2130968644, 2130969066, 2130970274};
        public static int[] CircularProgressView = {2130968662, 2130970252, 2130970256, 2130970417, 2130970690, 2130970789, 2130970807};
        public static int[] ClearEditText = {2130969152};
        public static int[] ColorQuantitySelector = {2130970409};
        public static int[] CustomProgressBar = {2130968632, 2130969333, 2130969334, 2130970073, 2130970253, 2130970257};
        public static int[] DashLineView = {2130968993, 2130969988, 2130969990, 2130970186};
        public static int[] DepthView = {2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411};
        public static int[] DoubleHeadedDragonBar = {2130968711, 2130969084, 2130969085, 2130969086, 2130970383, 2130970810, 2130970955};
        public static int[] DropdownLayout = {2130969390};
        public static int[] EqualSplitLayout = {2130969362, 2130969615, 2130970237, 2130970238};
        public static int[] FloatingHintInputView = {16843296, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510};
        public static int[] GetCodeView = {2130969612, 2130970870};
        public static int[] GradientTextView = {2130969577, 2130969578, 2130969579};
        public static int[] KLineView = {2130969093, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130970412};
        public static int[] MaxHeightRecyclerView = {2130970069};
        public static int[] PercentageBarView = {2130970213, 2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226};
        public static int[] QuickSideBarView = {2130970422, 2130970423, 2130970424, 2130970425, 2130970426, 2130970427};
        public static int[] RichTextView = {2130968673, 2130969010, 2130969011, 2130969241, 2130969368, 2130969369, 2130969371, 2130969372, 2130969377, 2130969378, 2130969382, 2130969383, 2130969413, 2130969414, 2130969426, 2130969428, 2130970274, 2130970811, 2130970885, 2130970886};
        public static int[] RoundFrameLayout = {2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360};
        public static int[] RoundImageView = {2130968995, 2130968996, 2130968999, 2130969760, 2130969762, 2130970211, 2130970932};
        public static int[] RoundLinearLayout = {2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360};
        public static int[] RoundRelativeLayout = {2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360};
        public static int[] RoundTextView = {2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361};
        public static int[] SemiCircleProgressView = {2130968636, 2130968638, 2130968639, 2130968640, 2130970258, 2130970259, 2130970416};
        public static int[] TopBarView = {2130969979, 2130969980, 2130970290, 2130970291, 2130970292, 2130970293, 2130970851, 2130970855};
        public static int[] ZanyEditText = {2130969596};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148224;
        public static int network = 2132148226;

        private xml() {
        }
    }
}
