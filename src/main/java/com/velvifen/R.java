package com.velvifen;

/**
 * 资源文件的ID统一管理类
 */
/**
 * Generated resource index class. This file holds the styleable attribute
 * index constants and arrays for the custom views, plus the xml resource
 * identifiers.
 */
public final class R {

    public static final class attr {
        private attr() {}

        public static int background_color = 2130968673;
        public static int bg_adapter_add_select = 2130968709;
        public static int bg_bottom_sheet_dialog = 2130968710;
        public static int bg_color = 2130968711;
        public static int bg_common_search = 2130968712;
        public static int bg_common_search_l_no_gradient = 2130968713;
        public static int bg_common_search_rect = 2130968714;
        public static int bg_contract_hold_btn = 2130968715;
        public static int bg_contract_hold_item = 2130968716;
        public static int bg_finances_total = 2130968717;
        public static int bg_flash_bottom = 2130968718;
        public static int bg_flash_bottom_item = 2130968719;
        public static int bg_follow_list = 2130968720;
        public static int bg_follow_top_image = 2130968721;
        public static int bg_home_layout_asset_tools = 2130968722;
        public static int bg_home_layout_top_asset = 2130968723;
        public static int bg_home_layout_top_new = 2130968724;
        public static int bg_home_top = 2130968725;
        public static int bg_home_top_image = 2130968726;
        public static int bg_home_trade = 2130968727;
        public static int bg_l_f7_n_16_top_16 = 2130968728;
        public static int bg_l_ff_n_1a_s_17p_06p_9 = 2130968729;
        public static int bg_market_title_black = 2130968730;
        public static int bg_normal_dialog = 2130968731;
        public static int bg_normal_dialog_left_btn = 2130968732;
        public static int bg_reset_key = 2130968733;
        public static int bg_second_trade_time_normal = 2130968734;
        public static int bg_select_header = 2130968735;
        public static int bg_share_follow_project = 2130968736;
        public static int bg_simple_color_edit = 2130968737;
        public static int bg_spinner_pop = 2130968738;
        public static int borderColor_bg = 2130968995;
        public static int borderRadius = 2130968996;
        public static int borderWidth = 2130968999;
        public static int bottom_left_radius = 2130969010;
        public static int bottom_right_radius = 2130969011;
        public static int button_height = 2130969084;
        public static int button_img = 2130969085;
        public static int button_width = 2130969086;
        public static int common_background = 2130969241;
        public static int edge_line_color = 2130969413;
        public static int edge_line_width = 2130969414;
        public static int follow_banner_first = 2130969549;
        public static int follow_banner_second = 2130969550;
        public static int follow_item_shade = 2130969551;
        public static int ic_add_image = 2130969619;
        public static int ic_circle_check_off = 2130969620;
        public static int ic_circle_check_on = 2130969621;
        public static int ic_exchange_success = 2130969622;
        public static int ic_market_insights = 2130969623;
        public static int ic_new_coin_online = 2130969624;
        public static int ic_notice = 2130969625;
        public static int ic_notification_dialog_bg = 2130969626;
        public static int ic_qr_login_title_bg = 2130969627;
        public static int ic_retrieve_record = 2130969628;
        public static int ic_system_notification = 2130969629;
        public static int ic_transaction_notice = 2130969630;
        public static int ic_triangle_white_down = 2130969631;
        public static int ic_wallet = 2130969632;
        public static int icon_add = 2130969641;
        public static int icon_address = 2130969642;
        public static int icon_arrow_down_16 = 2130969643;
        public static int icon_arrow_down_white_48_44 = 2130969644;
        public static int icon_arrow_right = 2130969645;
        public static int icon_arrow_right_common_16 = 2130969646;
        public static int icon_arrow_right_white_20 = 2130969647;
        public static int icon_arrow_up_16 = 2130969648;
        public static int icon_ask_white_20 = 2130969649;
        public static int icon_bar_back = 2130969650;
        public static int icon_biometric = 2130969651;
        public static int icon_blind_box_first = 2130969652;
        public static int icon_blind_box_line = 2130969653;
        public static int icon_book = 2130969654;
        public static int icon_cbj_right = 2130969655;
        public static int icon_close_dialog = 2130969656;
        public static int icon_code = 2130969657;
        public static int icon_common_search = 2130969658;
        public static int icon_copy = 2130969659;
        public static int icon_extract_log_20 = 2130969660;
        public static int icon_extract_white_20 = 2130969661;
        public static int icon_filter_no = 2130969662;
        public static int icon_flash_exchange = 2130969663;
        public static int icon_flash_transfer_20 = 2130969664;
        public static int icon_full_screen = 2130969665;
        public static int icon_gray_uzx = 2130969666;
        public static int icon_home_invite = 2130969667;
        public static int icon_home_menu = 2130969668;
        public static int icon_home_message = 2130969669;
        public static int icon_home_unit_down = 2130969670;
        public static int icon_kline_edit = 2130969671;
        public static int icon_limit_price_tag = 2130969672;
        public static int icon_loading = 2130969673;
        public static int icon_market = 2130969674;
        public static int icon_my_home_api = 2130969675;
        public static int icon_my_home_association = 2130969676;
        public static int icon_my_home_b = 2130969677;
        public static int icon_my_home_dao = 2130969678;
        public static int icon_my_home_flash = 2130969679;
        public static int icon_my_home_help_center = 2130969680;
        public static int icon_my_home_invite_friend = 2130969681;
        public static int icon_my_home_laboratory = 2130969682;
        public static int icon_my_home_notice = 2130969683;
        public static int icon_my_home_novice_community = 2130969684;
        public static int icon_my_home_o = 2130969685;
        public static int icon_my_home_paper_trade = 2130969686;
        public static int icon_my_home_part_plan = 2130969687;
        public static int icon_my_home_preferences = 2130969688;
        public static int icon_my_home_red_packets = 2130969689;
        public static int icon_my_home_reward = 2130969690;
        public static int icon_my_home_s = 2130969691;
        public static int icon_my_home_save_coin = 2130969692;
        public static int icon_my_home_spot = 2130969693;
        public static int icon_my_home_status = 2130969694;
        public static int icon_my_home_u = 2130969695;
        public static int icon_no_asset_demo = 2130969696;
        public static int icon_no_asset_recharge = 2130969697;
        public static int icon_no_asset_transfer = 2130969698;
        public static int icon_no_data = 2130969699;
        public static int icon_notice_head1 = 2130969700;
        public static int icon_notice_head2 = 2130969701;
        public static int icon_operate_novice = 2130969702;
        public static int icon_operate_rate = 2130969703;
        public static int icon_operate_service = 2130969704;
        public static int icon_operate_setting = 2130969705;
        public static int icon_operate_transfer = 2130969706;
        public static int icon_qr_login = 2130969707;
        public static int icon_receive_tip_close = 2130969708;
        public static int icon_recharge_log_20 = 2130969709;
        public static int icon_recharge_white = 2130969710;
        public static int icon_right_mark_common_24 = 2130969711;
        public static int icon_rise_green = 2130969712;
        public static int icon_rise_red = 2130969713;
        public static int icon_rz_upload = 2130969714;
        public static int icon_scan = 2130969715;
        public static int icon_search_26 = 2130969716;
        public static int icon_select = 2130969717;
        public static int icon_select_coin_tag_so = 2130969718;
        public static int icon_self_drag = 2130969719;
        public static int icon_self_move_top = 2130969720;
        public static int icon_self_sel_edit = 2130969721;
        public static int icon_self_select = 2130969722;
        public static int icon_self_unselect = 2130969723;
        public static int icon_service = 2130969724;
        public static int icon_share = 2130969725;
        public static int icon_slide_handle = 2130969726;
        public static int icon_sum = 2130969727;
        public static int icon_to_all = 2130969728;
        public static int icon_top_record = 2130969729;
        public static int icon_trade_more = 2130969730;
        public static int icon_trade_to_asset = 2130969731;
        public static int icon_trade_white_20 = 2130969732;
        public static int icon_transfer_record = 2130969733;
        public static int icon_transfer_white = 2130969734;
        public static int icon_triangle_down_white_16 = 2130969735;
        public static int icon_triangle_up_white_16 = 2130969736;
        public static int icon_type_b = 2130969737;
        public static int icon_type_b_20 = 2130969738;
        public static int icon_type_f = 2130969739;
        public static int icon_type_follow = 2130969740;
        public static int icon_type_more = 2130969741;
        public static int icon_type_n = 2130969742;
        public static int icon_type_n_20 = 2130969743;
        public static int icon_type_o = 2130969744;
        public static int icon_type_proof = 2130969745;
        public static int icon_type_s = 2130969746;
        public static int icon_type_u = 2130969747;
        public static int icon_type_u_20 = 2130969748;
        public static int icon_uc_credit_card = 2130969749;
        public static int icon_uc_pledge = 2130969750;
        public static int icon_wrong_mark_24 = 2130969751;
        public static int image_asset_top_bg_184 = 2130969764;
        public static int image_asset_top_bg_219 = 2130969765;
        public static int image_bg_block = 2130969766;
        public static int image_entrust_market = 2130969767;
        public static int image_entrust_plan = 2130969768;
        public static int image_invite_1 = 2130969769;
        public static int image_invite_2 = 2130969770;
        public static int image_invite_3 = 2130969771;
        public static int image_rank_top = 2130969772;
        public static int leftClickAction = 2130969979;
        public static int leftIcon = 2130969980;
        public static int line_color = 2130969988;
        public static int line_notification_bg = 2130969989;
        public static int line_space = 2130969990;
        public static int progressBarBackgroundColor = 2130970253;
        public static int progressColor = 2130970256;
        public static int progressDirection = 2130970257;
        public static int progressTextColor = 2130970258;
        public static int progressTextSize = 2130970259;
        public static int radius = 2130970274;
        public static int rightClickAction = 2130970290;
        public static int rightContent = 2130970291;
        public static int rightContentColor = 2130970292;
        public static int rightIcon = 2130970293;
        public static int rv_backgroundColor = 2130970348;
        public static int rv_backgroundPressColor = 2130970349;
        public static int rv_cornerRadius = 2130970350;
        public static int rv_cornerRadius_BL = 2130970351;
        public static int rv_cornerRadius_BR = 2130970352;
        public static int rv_cornerRadius_TL = 2130970353;
        public static int rv_cornerRadius_TR = 2130970354;
        public static int rv_isRadiusHalfHeight = 2130970355;
        public static int rv_isRippleEnable = 2130970356;
        public static int rv_isWidthHeightEqual = 2130970357;
        public static int rv_strokeColor = 2130970358;
        public static int rv_strokePressColor = 2130970359;
        public static int rv_strokeWidth = 2130970360;
        public static int rv_textPressColor = 2130970361;
        public static int rz_bg_back = 2130970362;
        public static int rz_bg_back_car = 2130970363;
        public static int rz_bg_front = 2130970364;
        public static int rz_bg_front_car = 2130970365;
        public static int rz_bg_front_passport = 2130970366;
        public static int rz_del_image = 2130970367;
        public static int rz_result_close = 2130970368;
        public static int scan_code = 2130970372;
        public static int shape_l_f4_n_1b_8 = 2130970401;
        public static int shape_l_f4_n_29_8 = 2130970402;
        public static int shape_l_f4_n_30_4 = 2130970403;
        public static int shape_l_ff_n_1b_top_r_8 = 2130970404;
        public static int showColorView = 2130970409;
        public static int sidebarBackgroundColor = 2130970422;
        public static int sidebarItemHeight = 2130970423;
        public static int sidebarTextColor = 2130970424;
        public static int sidebarTextColorChoose = 2130970425;
        public static int sidebarTextSize = 2130970426;
        public static int sidebarTextSizeChoose = 2130970427;
        public static int suffixText = 2130970702;
        public static int suffixTextColor = 2130970704;
        public static int suffixTextSize = 2130970705;
        public static int text_color = 2130970810;
        public static int text_font_color = 2130970811;
        public static int title = 2130970855;
        public static int titleTips = 2130970870;
        public static int top_left_radius = 2130970885;
        public static int top_right_radius = 2130970886;
        public static int type = 2130970932;
        public static int value_color = 2130970955;
        public static int animationDuration = 2130968632;
        public static int arcBackgroundColor = 2130968636;
        public static int arcProgress = 2130968638;
        public static int arcProgressColor = 2130968639;
        public static int arcStrokeWidth = 2130968640;
        public static int arrowSize = 2130968644;
        public static int backgroundColor = 2130968662;
        public static int blank_space = 2130968993;
        public static int bsb_always_show_bubble = 2130969024;
        public static int bsb_always_show_bubble_delay = 2130969025;
        public static int bsb_anim_duration = 2130969026;
        public static int bsb_auto_adjust_section_mark = 2130969027;
        public static int bsb_below_section_mark_text_space = 2130969028;
        public static int bsb_bubble_color = 2130969029;
        public static int bsb_bubble_text_color = 2130969030;
        public static int bsb_bubble_text_size = 2130969031;
        public static int bsb_hide_bubble = 2130969032;
        public static int bsb_is_float_type = 2130969033;
        public static int bsb_max = 2130969034;
        public static int bsb_min = 2130969035;
        public static int bsb_progress = 2130969036;
        public static int bsb_rtl = 2130969037;
        public static int bsb_second_track_color = 2130969038;
        public static int bsb_second_track_size = 2130969039;
        public static int bsb_section_count = 2130969040;
        public static int bsb_section_mark_selected_src = 2130969041;
        public static int bsb_section_mark_unselected_src = 2130969042;
        public static int bsb_section_text_color = 2130969043;
        public static int bsb_section_text_interval = 2130969044;
        public static int bsb_section_text_position = 2130969045;
        public static int bsb_section_text_size = 2130969046;
        public static int bsb_seek_by_section = 2130969047;
        public static int bsb_seek_step_section = 2130969048;
        public static int bsb_show_center = 2130969049;
        public static int bsb_show_progress_in_float = 2130969050;
        public static int bsb_show_section_mark = 2130969051;
        public static int bsb_show_section_text = 2130969052;
        public static int bsb_show_section_text_percent = 2130969053;
        public static int bsb_show_thumb_text = 2130969054;
        public static int bsb_text_space = 2130969055;
        public static int bsb_thumb_center_color = 2130969056;
        public static int bsb_thumb_color = 2130969057;
        public static int bsb_thumb_radius = 2130969058;
        public static int bsb_thumb_radius_on_dragging = 2130969059;
        public static int bsb_thumb_src = 2130969060;
        public static int bsb_thumb_text_color = 2130969061;
        public static int bsb_thumb_text_size = 2130969062;
        public static int bsb_touch_to_seek = 2130969063;
        public static int bsb_track_color = 2130969064;
        public static int bsb_track_size = 2130969065;
        public static int bubbleColor = 2130969066;
        public static int cardType = 2130969093;
        public static int clearSrc = 2130969152;
        public static int customProgress = 2130969333;
        public static int customProgressColor = 2130969334;
        public static int divisionCount = 2130969362;
        public static int drawableBottomHeight = 2130969368;
        public static int drawableBottomWidth = 2130969369;
        public static int drawableEndHeight = 2130969371;
        public static int drawableEndWidth = 2130969372;
        public static int drawableStartHeight = 2130969377;
        public static int drawableStartWidth = 2130969378;
        public static int drawableTopHeight = 2130969382;
        public static int drawableTopWidth = 2130969383;
        public static int dropSpeed = 2130969390;
        public static int dvAbscissaCol = 2130969393;
        public static int dvAbscissaTextSize = 2130969394;
        public static int dvBuyBgCol = 2130969395;
        public static int dvBuyLineCol = 2130969396;
        public static int dvBuyLineStrokeWidth = 2130969397;
        public static int dvDetailBgCol = 2130969398;
        public static int dvDetailLineCol = 2130969399;
        public static int dvDetailLineWidth = 2130969400;
        public static int dvDetailPointRadius = 2130969401;
        public static int dvDetailPriceTitle = 2130969402;
        public static int dvDetailTextCol = 2130969403;
        public static int dvDetailTextSize = 2130969404;
        public static int dvDetailVolumeTitle = 2130969405;
        public static int dvOrdinateCol = 2130969406;
        public static int dvOrdinateNum = 2130969407;
        public static int dvOrdinateTextSize = 2130969408;
        public static int dvSellBgCol = 2130969409;
        public static int dvSellLineCol = 2130969410;
        public static int dvSellLineStrokeWidth = 2130969411;
        public static int enableCenterDrawables = 2130969426;
        public static int enableTextInCenter = 2130969428;
        public static int entrust_bg_one = 2130969441;
        public static int entrust_bg_two = 2130969442;
        public static int fhi_animationDuration = 2130969487;
        public static int fhi_background = 2130969488;
        public static int fhi_hint = 2130969489;
        public static int fhi_hintPaddingBottom = 2130969490;
        public static int fhi_hintPaddingEnd = 2130969491;
        public static int fhi_hintPaddingStart = 2130969492;
        public static int fhi_hintPaddingTop = 2130969493;
        public static int fhi_hintTextColorFocused = 2130969494;
        public static int fhi_hintTextColorUnfocused = 2130969495;
        public static int fhi_hintTextSizeFocused = 2130969496;
        public static int fhi_hintTextSizeUnfocused = 2130969497;
        public static int fhi_hintTopMargin = 2130969498;
        public static int fhi_inputHint = 2130969499;
        public static int fhi_inputHintColor = 2130969500;
        public static int fhi_inputPaddingBottom = 2130969501;
        public static int fhi_inputPaddingEnd = 2130969502;
        public static int fhi_inputPaddingStart = 2130969503;
        public static int fhi_inputPaddingTop = 2130969504;
        public static int fhi_inputTextColor = 2130969505;
        public static int fhi_inputTextSize = 2130969506;
        public static int fhi_inputTopMargin = 2130969507;
        public static int fhi_inputType = 2130969508;
        public static int fhi_minHeight = 2130969509;
        public static int fhi_unfocusedHintHorizontalAlign = 2130969510;
        public static int follow_top_player = 2130969552;
        public static int follow_top_right = 2130969553;
        public static int gif_uzx_header = 2130969575;
        public static int gradient_center_color = 2130969577;
        public static int gradient_end_color = 2130969578;
        public static int gradient_start_color = 2130969579;
        public static int heightEqualWidth = 2130969596;
        public static int hintTextColor = 2130969610;
        public static int hintTextSize = 2130969611;
        public static int hintTxt = 2130969612;
        public static int horPadding = 2130969615;
        public static int imageResizable = 2130969760;
        public static int imageSquare = 2130969762;
        public static int klAbscissaTextCol = 2130969832;
        public static int klAbscissaTextSize = 2130969833;
        public static int klCrossHairBottomLabelCol = 2130969834;
        public static int klCrossHairBottomLabelTextCol = 2130969835;
        public static int klCrossHairBottomLabelTextSize = 2130969836;
        public static int klCrossHairCol = 2130969837;
        public static int klCrossHairRightLabelCol = 2130969838;
        public static int klCrossHairRightLabelTextCol = 2130969839;
        public static int klCrossHairRightLabelTextSize = 2130969840;
        public static int klDLineCol = 2130969841;
        public static int klDeaLineCol = 2130969842;
        public static int klDetailBgCol = 2130969843;
        public static int klDetailFrameCol = 2130969844;
        public static int klDetailTextCol = 2130969845;
        public static int klDetailTextSize = 2130969846;
        public static int klDetailTextValueCol = 2130969847;
        public static int klDifLineCol = 2130969848;
        public static int klJLineCol = 2130969849;
        public static int klKLineCol = 2130969850;
        public static int klMacdNegativeCol = 2130969851;
        public static int klMacdPositiveCol = 2130969852;
        public static int klMacdTextCol = 2130969853;
        public static int klMovePriceBgCol = 2130969854;
        public static int klOrdinateTextCol = 2130969855;
        public static int klOrdinateTextSize = 2130969856;
        public static int klPriceFallCol = 2130969857;
        public static int klPriceIncreaseCol = 2130969858;
        public static int klPriceMa10LineCol = 2130969859;
        public static int klPriceMa30LineCol = 2130969860;
        public static int klPriceMa5LineCol = 2130969861;
        public static int klPriceMaxLabelCol = 2130969862;
        public static int klPriceMaxLabelTextCol = 2130969863;
        public static int klPriceMaxLabelTextSize = 2130969864;
        public static int klPriceMinLabelCol = 2130969865;
        public static int klPriceMinLabelTextCol = 2130969866;
        public static int klPriceMinLabelTextSize = 2130969867;
        public static int klTickMarkLineCol = 2130969868;
        public static int klTopMaTextSize = 2130969869;
        public static int klVolumeMa10LineCol = 2130969870;
        public static int klVolumeMa30LineCol = 2130969871;
        public static int klVolumeMa5LineCol = 2130969872;
        public static int klVolumeTextCol = 2130969873;
        public static int klVolumeTextSize = 2130969874;
        public static int maxHeight = 2130970069;
        public static int maxProgress = 2130970073;
        public static int orientation = 2130970186;
        public static int pathType = 2130970211;
        public static int pbv_backgroundColor = 2130970213;
        public static int pbv_borderTextLeft = 2130970214;
        public static int pbv_borderTextRight = 2130970215;
        public static int pbv_boxCornerRadius = 2130970216;
        public static int pbv_cornerRadius = 2130970217;
        public static int pbv_diagonalOffset = 2130970218;
        public static int pbv_gapWidth = 2130970219;
        public static int pbv_progressColorLeft = 2130970220;
        public static int pbv_progressColorRight = 2130970221;
        public static int pbv_squareBoxSize = 2130970222;
        public static int pbv_textColorLeft = 2130970223;
        public static int pbv_textColorRight = 2130970224;
        public static int pbv_textSize = 2130970225;
        public static int pbv_valueLeft = 2130970226;
        public static int pointHeight = 2130970237;
        public static int pointWidth = 2130970238;
        public static int progress = 2130970252;
        public static int seek_height = 2130970383;
        public static int showFullIcon = 2130970412;
        public static int showProgressText = 2130970416;
        public static int showText = 2130970417;
        public static int strokeWidth = 2130970690;
        public static int textColor = 2130970789;
        public static int textSize = 2130970807;
        public static int tickerAutoSizeMaxTextSize = 2130970842;
        public static int tickerAutoSizeMinTextSize = 2130970843;
        public static int tickerAutoSizeStepGranularity = 2130970844;
        public static int tickerAutoSizeTextType = 2130970845;
        public static int tileIcon = 2130970851;
    }

    public static final class color {
        private color() {}

        public static int address_no_edit =           2131099687;
        public static int baseBlue =                 2131099694;
        public static int bgBlue =                   2131099695;
        public static int bg_color =                 2131099696;
        public static int bg_kline_bottom =          2131099697;
        public static int black =                    2131099699;
        public static int black60 =                  2131099700;
        public static int black_58595B =             2131099701;
        public static int blue_E5F3FA =              2131099703;
        public static int c20_CBCBCB =               2131099716;
        public static int c_023e3e3e =               2131099717;
        public static int c_203e3e3e =               2131099718;
        public static int c_292929 =                 2131099719;
        public static int c_30primary_text =         2131099720;
        public static int c_40b9b9b9 =               2131099721;
        public static int c_40cccccc =               2131099722;
        public static int c_40e3e3e3 =               2131099723;
        public static int c_40e3e3e3_ =              2131099724;
        public static int c_4DFF834E =                2131099725;
        public static int c_515656 =                 2131099726;
        public static int c_555555 =                 2131099727;
        public static int c_60primary_text =         2131099728;
        public static int c_70primary_text =         2131099729;
        public static int c_80primary_text =         2131099730;
        public static int c_90primary_text =         2131099731;
        public static int c_B7B7B7 =                 2131099732;
        public static int c_E5E5E5 =                 2131099733;
        public static int c_F14F4F =                 2131099734;
        public static int c_banner_circle =          2131099735;
        public static int c_banner_ind =             2131099736;
        public static int c_bdbdbd =                 2131099737;
        public static int c_blue =                   2131099738;
        public static int c_border_item =            2131099739;
        public static int c_common_search_hint =     2131099740;
        public static int c_e4f5ff =                 2131099741;
        public static int c_edit_hint =              2131099742;
        public static int c_f4f4f4 =                 2131099743;
        public static int c_g_center =               2131099744;
        public static int c_g_center_20 =            2131099745;
        public static int c_g_center_50 =            2131099746;
        public static int c_g_end =                  2131099747;
        public static int c_g_end_20 =               2131099748;
        public static int c_g_end_50 =               2131099749;
        public static int c_g_start =                2131099750;
        public static int c_g_start_20 =             2131099751;
        public static int c_g_start_50 =             2131099752;
        public static int c_home_bottom_nav =        2131099753;
        public static int c_l_0075ff_n_12d8fa =      2131099754;
        public static int c_l_0075ff_n_1daefe =      2131099755;
        public static int c_l_00_n_c8 =              2131099756;
        public static int c_l_0800_n_10ff =          2131099757;
        public static int c_l_08ff_n_10ff =          2131099758;
        public static int c_l_0D_n_ff =              2131099759;
        public static int c_l_0b_n_ff =              2131099760;
        public static int c_l_1f =                   2131099761;
        public static int c_l_90949d_n_8d =          2131099762;
        public static int c_l_90949d_n_9e =          2131099763;
        public static int c_l_93_n_60ff =            2131099764;
        public static int c_l_93_n_b6 =              2131099765;
        public static int c_l_93_n_c8 =              2131099766;
        public static int c_l_93_n_ff =              2131099767;
        public static int c_l_9d_n_ff =              2131099768;
        public static int c_l_A6A8B5_n_404545 =      2131099769;
        public static int c_l_A6A8B5_n_8d =          2131099770;
        public static int c_l_CA_n_2E2F34 =          2131099771;
        public static int c_l_ED_n_0D0E10 =          2131099772;
        public static int c_l_ED_n_262729 =          2131099773;
        public static int c_l_ED_n_2F2F31 =          2131099774;
        public static int c_l_ED_n_313535 =          2131099775;
        public static int c_l_ED_n_3E4343 =          2131099776;
        public static int c_l_bd_n_67 =              2131099777;
        public static int c_l_bd_n_70ff =            2131099778;
        public static int c_l_db_n_40 =              2131099779;
        public static int c_l_e4_n_2e =              2131099780;
        public static int c_l_e8_n_16 =              2131099781;
        public static int c_l_e9_n_24 =              2131099782;
        public static int c_l_ed_n_151517 =          2131099783;
        public static int c_l_ed_n_172B2F =          2131099784;
        public static int c_l_f4_n_08ff =            2131099785;
        public static int c_l_f4_n_10ff =            2131099786;
        public static int c_l_f4_n_16 =              2131099787;
        public static int c_l_f4_n_19ff_ =           2131099788;
        public static int c_l_f4_n_1b =              2131099789;
        public static int c_l_f4_n_202020 =          2131099790;
        public static int c_l_f4_n_2c =              2131099791;
        public static int c_l_f4_n_2d =              2131099792;
        public static int c_l_f4_n_30 =              2131099793;
        public static int c_l_f4_n_transparent =     2131099794;
        public static int c_l_f7_n_2c =              2131099795;
        public static int c_l_ff_n_0d =              2131099796;
        public static int c_l_ff_n_11 =              2131099797;
        public static int c_l_ff_n_151517 =          2131099798;
        public static int c_l_ff_n_172B2F =          2131099799;
        public static int c_l_ff_n_1b =              2131099800;
        public static int c_l_ff_n_262729 =          2131099801;
        public static int c_price_buy_bg =           2131099802;
        public static int c_price_sell_bg =          2131099803;
        public static int c_r_center =               2131099804;
        public static int c_r_end =                  2131099805;
        public static int c_r_start =                2131099806;
        public static int c_retrieve_top =           2131099807;
        public static int c_search_hash_ =           2131099808;
        public static int c_solid_edit_item =        2131099809;
        public static int c_special_light_line =     2131099810;
        public static int c_tab_item_fail =          2131099811;
        public static int c_tab_item_fail_bg =       2131099812;
        public static int c_tab_item_pro =           2131099813;
        public static int c_tab_item_pro_bg =        2131099814;
        public static int c_tab_item_suc_bg =        2131099815;
        public static int checkbox_tint_color_selector = 2131099824;
        public static int colorAccent =              2131099825;
        public static int colorBannerIndicator =     2131099828;
        public static int colorBgPrimary =           2131099829;
        public static int colorBgSecondary =         2131099830;
        public static int colorBgTertiary =          2131099831;
        public static int colorBgTertiaryHalfTrans = 2131099832;
        public static int colorBorder =              2131099833;
        public static int colorDisable =             2131099834;
        public static int colorDown =                2131099835;
        public static int colorMain =                2131099839;
        public static int colorNavBar =              2131099840;
        public static int colorPrimary =             2131099845;
        public static int colorPrimaryDark =         2131099846;
        public static int colorSvg =                 2131099849;
        public static int colorTextButton =          2131099850;
        public static int colorTextNormal =          2131099851;
        public static int colorTextPlaceholder =     2131099852;
        public static int colorTextPrimary =         2131099853;
        public static int colorTextSecondary =       2131099854;
        public static int colorTextTheme =           2131099855;
        public static int colorUp =                  2131099857;
        public static int colorWarning =             2131099858;
        public static int color_00040A =             2131099859;
        public static int color_008193 =             2131099860;
        public static int color_00CA76 =             2131099861;
        public static int color_010101 =             2131099862;
        public static int color_01BD8D =             2131099863;
        public static int color_01BD8D_15 =          2131099864;
        public static int color_01BD8D_30 =          2131099865;
        public static int color_02000000 =           2131099866;
        public static int color_02BEC5 =             2131099867;
        public static int color_02ffffff =           2131099868;
        public static int color_05000000 =           2131099869;
        public static int color_06000000 =           2131099870;
        public static int color_06ffffff =           2131099871;
        public static int color_08ffffff =           2131099872;
        public static int color_10FFFFFF =           2131099873;
        public static int color_10_black =           2131099874;
        public static int color_10ff_ =              2131099875;
        public static int color_111111 =             2131099876;
        public static int color_12D8FA =             2131099877;
        public static int color_161616 =             2131099878;
        public static int color_17000000 =           2131099879;
        public static int color_1772F8_10 =          2131099880;
        public static int color_17ffffff =           2131099881;
        public static int color_181919 =             2131099882;
        public static int color_191919 =             2131099883;
        public static int color_19ff_ =              2131099884;
        public static int color_19ffffff =           2131099885;
        public static int color_1A1A1A =             2131099886;
        public static int color_1B1B1B =             2131099887;
        public static int color_1DAEFE =             2131099888;
        public static int color_1f1f1f =             2131099889;
        public static int color_20000000 =           2131099890;
        public static int color_202020 =             2131099891;
        public static int color_20ffffff =           2131099892;
        public static int color_212121 =             2131099893;
        public static int color_24C18D =             2131099894;
        public static int color_2600CA76 =           2131099895;
        public static int color_282828 =             2131099896;
        public static int color_2AB3D8 =             2131099897;
        public static int color_2C66D1 =             2131099898;
        public static int color_2E2E2E =             2131099899;
        public static int color_2c2c2c =             2131099900;
        public static int color_301DAEFE =           2131099901;
        public static int color_303030 =             2131099902;
        public static int color_30ffffff =           2131099903;
        public static int color_326AD5 =             2131099904;
        public static int color_34E1A1 =             2131099905;
        public static int color_353535 =             2131099906;
        public static int color_3f3f3f =             2131099907;
        public static int color_40343434 =           2131099908;
        public static int color_40ff_ =              2131099909;
        public static int color_47ffffff =           2131099910;
        public static int color_50000000 =           2131099911;
        public static int color_55C68B =             2131099912;
        public static int color_5DC09A =             2131099913;
        public static int color_601B_ =              2131099914;
        public static int color_60ffffff =           2131099915;
        public static int color_676767 =             2131099916;
        public static int color_70707A =             2131099917;
        public static int color_70ffffff =           2131099918;
        public static int color_78343434 =           2131099919;
        public static int color_80ffffff =           2131099920;
        public static int color_848484 =             2131099921;
        public static int color_8B8B8B =             2131099922;
        public static int color_8D8D8D =             2131099923;
        public static int color_90ffffff =           2131099924;
        public static int color_939393 =             2131099925;
        public static int color_979797 =             2131099926;
        public static int color_B6B6B6 =             2131099927;
        public static int color_BD0172 =             2131099928;
        public static int color_C8C8C8 =             2131099929;
        public static int color_CFCFCF =             2131099930;
        public static int color_D8D8D8 =             2131099931;
        public static int color_DC4343 =             2131099932;
        public static int color_DE0303 =             2131099933;
        public static int color_E0E0E0 =             2131099934;
        public static int color_E0E0E1 =             2131099935;
        public static int color_E8F6F0 =             2131099936;
        public static int color_EAEAEA =             2131099937;
        public static int color_F04940 =             2131099938;
        public static int color_F04940_15 =          2131099939;
        public static int color_F04940_30 =          2131099940;
        public static int color_F14B3F =             2131099941;
        public static int color_F1F1F1 =             2131099942;
        public static int color_F2F2F2 =             2131099943;
        public static int color_F5575C =             2131099944;
        public static int color_F8F8F8 =             2131099945;
        public static int color_FAFAFA =             2131099946;
        public static int color_FC9702 =             2131099947;
        public static int color_FF8A8A =             2131099948;
        public static int color_FFBB77 =             2131099949;
        public static int color_FFBB77_15 =          2131099950;
        public static int color_FFCC6C =             2131099951;
        public static int color_FFECEE =             2131099952;
        public static int color_FFFAE2 =             2131099953;
        public static int color_address_white =      2131099954;
        public static int color_bg_02000000 =        2131099955;
        public static int color_bg_1 =               2131099956;
        public static int color_bg_10 =              2131099957;
        public static int color_bg_11 =              2131099958;
        public static int color_bg_12 =              2131099959;
        public static int color_bg_13 =              2131099960;
        public static int color_bg_131313 =          2131099961;
        public static int color_bg_2 =               2131099962;
        public static int color_bg_20000000 =        2131099963;
        public static int color_bg_3 =               2131099964;
        public static int color_bg_4 =               2131099965;
        public static int color_bg_5 =               2131099966;
        public static int color_bg_6 =               2131099967;
        public static int color_bg_7 =               2131099968;
        public static int color_bg_8 =               2131099969;
        public static int color_bg_9 =               2131099970;
        public static int color_bg_recharge_f4f4f4 = 2131099971;
        public static int color_efefef =             2131099972;
        public static int color_font_kline =         2131099973;
        public static int color_gray =               2131099974;
        public static int color_green =              2131099975;
        public static int color_green1 =             2131099976;
        public static int color_green2 =             2131099977;
        public static int color_green3 =             2131099978;
        public static int color_green4 =             2131099979;
        public static int color_green5 =             2131099980;
        public static int color_main2 =              2131099981;
        public static int color_main3 =              2131099982;
        public static int color_main_bg2 =           2131099983;
        public static int color_rz_CFCFCF =          2131099984;
        public static int color_shade_black =        2131099985;
        public static int color_shade_white =        2131099986;
        public static int color_text_1 =             2131099987;
        public static int color_text_2 =             2131099988;
        public static int color_text_3 =             2131099989;
        public static int color_text_4 =             2131099990;
        public static int color_text_5 =             2131099991;
        public static int color_text_6 =             2131099992;
        public static int color_text_7 =             2131099993;
        public static int e8e8e8 =                   2131100048;
        public static int et_bg_343434 =             2131100051;
        public static int et_bg_e3e3e3 =             2131100052;
        public static int et_error_bg =              2131100053;
        public static int follow_order_top_center =  2131100054;
        public static int follow_order_top_end =     2131100055;
        public static int follow_order_top_start =   2131100056;
        public static int follow_tab_line_272727 =   2131100057;
        public static int follow_tab_text_c8c8c8 =   2131100058;
        public static int gray_B5BBCC =              2131100061;
        public static int gray_EAEEF1 =              2131100062;
        public static int gray_F6F7F9 =              2131100063;
        public static int green_color_16 =           2131100064;
        public static int green_color_60 =           2131100065;
        public static int grgray =                   2131100066;
        public static int heise =                    2131100067;
        public static int hintColor =                2131100070;
        public static int home_ziti =                2131100071;
        public static int home_ziti1 =               2131100072;
        public static int ic_launcher_background =   2131100073;
        public static int instant_end =              2131100074;
        public static int instant_start =            2131100075;
        public static int item_text_color =          2131100076;
        public static int lightGreen =               2131100085;
        public static int lightRed =                 2131100086;
        public static int lineColor =                2131100088;
        public static int main_bg_color =            2131100524;
        public static int main_color =               2131100525;
        public static int main_color_16 =            2131100526;
        public static int main_color_50 =            2131100527;
        public static int main_color_60 =            2131100528;
        public static int primaryBackDark =          2131100760;
        public static int primaryBackLight =         2131100761;
        public static int primaryBackLight_new =     2131100762;
        public static int primaryBackNormal =        2131100763;
        public static int primaryText =              2131100764;
        public static int primaryTextDeepGray =      2131100765;
        public static int primaryTextGray =          2131100766;
        public static int profitGreen =              2131100775;
        public static int ps_color_light_grey =      2131100776;
        public static int ps_color_white =           2131100777;
        public static int radiobutton_one_color =    2131100778;
        public static int radiobutton_open_and_close_color = 2131100779;
        public static int red_color_16 =             2131100784;
        public static int red_color_60 =             2131100785;
        public static int red_ff0000 =               2131100786;
        public static int rz_line_def =              2131100793;
        public static int select_calculate_btn_text_color = 2131100798;
        public static int selector_enable_1daefe_939393 = 2131100799;
        public static int selector_enable_coin_rank = 2131100800;
        public static int selector_enable_red_green = 2131100801;
        public static int selector_hint =            2131100802;
        public static int selector_home_tab_text_color = 2131100803;
        public static int selector_kyc_btn_text_color = 2131100804;
        public static int selector_select_market_tab = 2131100805;
        public static int selector_select_market_tab_num = 2131100806;
        public static int selector_select_primary_93 = 2131100807;
        public static int selector_select_white_93 = 2131100808;
        public static int six_text_color =           2131100809;
        public static int tab_color =                2131100933;
        public static int tab_text_selector =        2131100934;
        public static int text_black_light =         2131100935;
        public static int text_enable_1 =            2131100936;
        public static int text_orange =              2131100937;
        public static int text_select_1 =            2131100938;
        public static int transparent =              2131100941;
        public static int typeBlue =                 2131100942;
        public static int typeDefault =              2131100943;
        public static int typeGray =                 2131100944;
        public static int typeGray30 =               2131100945;
        public static int typeGreen =                2131100946;
        public static int typeGreen30 =              2131100947;
        public static int typeRed =                  2131100948;
        public static int typeRed16 =                2131100949;
        public static int typeRed30 =                2131100950;
        public static int typeRed71 =                2131100951;
        public static int typeYellow =               2131100952;
        public static int updateDateLinea =          2131100953;
        public static int white =                    2131100963;
        public static int yellowDark =               2131100964;
        public static int yellowDark_sell =          2131100965;
        public static int yellow_D5BE56 =            2131100966;
    }

    public static final class dimen {
        private dimen() {}

        public static int barView =             2131165266;
        public static int dp10 =                2131165335;
        public static int dp20 =                2131165336;
        public static int dp_16 =               2131165338;
        public static int font_size_10 =        2131165346;
        public static int font_size_12 =        2131165347;
        public static int font_size_13 =        2131165348;
        public static int font_size_14 =        2131165349;
        public static int font_size_16 =        2131165350;
        public static int font_size_18 =        2131165351;
        public static int font_size_20 =        2131165352;
        public static int font_size_22 =        2131165353;
        public static int font_size_24 =        2131165354;
        public static int font_size_26 =        2131165355;
        public static int font_size_28 =        2131165356;
        public static int sp_10 =               2131166070;
        public static int sp_11 =               2131166071;
        public static int sp_12 =               2131166072;
        public static int sp_14 =               2131166073;
        public static int sp_15 =               2131166074;
        public static int sp_16 =               2131166075;
        public static int sp_17 =               2131166076;
        public static int sp_18 =               2131166077;
        public static int title_bar_height =    2131166090;
    }

    public static final class drawable {
        private drawable() {}

        public static int asset_top_black = 2131231149;
        public static int banner_first =    2131231152;
        public static int banner_first_l =  2131231153;
        public static int banner_second =   2131231154;
        public static int banner_second_l = 2131231155;
        public static int bg_card_gradient = 2131231157;
        public static int bg_chip_normal = 2131231158;
        public static int bg_chip_selected = 2131231159;
        public static int bg_cinext_logo = 2131231160;
        public static int bg_color_item =   2131231161;
        public static int bg_color_selected_border = 2131231162;
        public static int bg_color_selector = 2131231163;
        public static int bg_day_normal =   2131231164;
        public static int bg_day_selected = 2131231165;
        public static int bg_edit_focus_no = 2131231166;
        public static int bg_edit_focus_yes = 2131231167;
        public static int bg_edit_white_shadow = 2131231168;
        public static int bg_home_layout_top_new_l = 2131231169;
        public static int bg_home_top =         2131231170;
        public static int bg_home_top_image =   2131231171;
        public static int bg_home_top_image_l = 2131231172;
        public static int bg_home_top_l =       2131231173;
        public static int bg_home_trade =       2131231174;
        public static int bg_home_trade_l =     2131231175;
        public static int bg_input_box_focused = 2131231176;
        public static int bg_input_box_normal = 2131231177;
        public static int bg_input_box_selector = 2131231178;
        public static int bg_kyc_content =      2131231179;
        public static int bg_market_title_black = 2131231180;
        public static int bg_market_title_black_l = 2131231181;
        public static int bg_my_main =          2131231182;
        public static int bg_project_share =    2131231183;
        public static int bg_project_share_l =  2131231184;
        public static int bg_quantity_selector = 2131231185;
        public static int bg_red_dot =          2131231186;
        public static int bg_rz_back =          2131231187;
        public static int bg_rz_back_car =      2131231188;
        public static int bg_rz_back_car_l =    2131231189;
        public static int bg_rz_back_l =        2131231190;
        public static int bg_rz_front =         2131231191;
        public static int bg_rz_front_car =     2131231192;
        public static int bg_rz_front_car_l =   2131231193;
        public static int bg_rz_front_l =       2131231194;
        public static int bg_rz_front_passport = 2131231195;
        public static int bg_rz_front_passport_l = 2131231196;
        public static int bg_seek_updata_thumb = 2131231197;
        public static int bg_shape_navigator_4dp = 2131231198;
        public static int bg_spinner_pop_l =    2131231199;
        public static int blue_focused_shape =  2131231201;
        public static int blue_unfocused_shape = 2131231202;
        public static int bouns_share =         2131231203;
        public static int btn_main_color_bg =   2131231208;
        public static int btn_main_color_bg_100 = 2131231209;
        public static int cha =                 2131231217;
        public static int circle_corner_rect_orange_back0 = 2131231218;
        public static int common_botsheetdialog_bg = 2131231219;
        public static int confirm_dialog_bg =   2131231241;
        public static int confirm_dialog_bg_bottom = 2131231242;
        public static int cursor_primary =      2131231243;
        public static int dashed_line_blue =    2131231244;
        public static int dashed_line_gray =    2131231245;
        public static int dashed_line_primary_text = 2131231246;
        public static int dashed_underline =    2131231247;
        public static int dialog_background_white = 2131231253;
        public static int dialog_icon =         2131231254;
        public static int dot_normal =          2131231255;
        public static int dot_selected =        2131231256;
        public static int dot_selector =        2131231257;
        public static int entrust_intro_advance_image = 2131231259;
        public static int entrust_intro_advance_limit_buy = 2131231260;
        public static int entrust_intro_advance_limit_sell = 2131231261;
        public static int entrust_intro_limit_buy = 2131231262;
        public static int entrust_intro_limit_sell = 2131231263;
        public static int entrust_intro_market = 2131231264;
        public static int entrust_intro_move_price_img1 = 2131231265;
        public static int entrust_intro_move_price_img2 = 2131231266;
        public static int entrust_intro_plan_price = 2131231267;
        public static int entrust_intro_tpsl_one = 2131231268;
        public static int entrust_intro_tpsl_one_l = 2131231269;
        public static int entrust_intro_tpsl_two = 2131231270;
        public static int entrust_intro_tpsl_two_l = 2131231271;
        public static int follow_order_lead_color_l = 2131231274;
        public static int follow_order_lead_no_color_l = 2131231275;
        public static int follow_order_left_color_l = 2131231276;
        public static int follow_order_left_no_color_l = 2131231277;
        public static int follow_order_right_color_l = 2131231278;
        public static int follow_order_right_no_color_l = 2131231279;
        public static int follow_order_transaction_color_l = 2131231280;
        public static int follow_order_transaction_no_color_l = 2131231281;
        public static int gif_uzx_header =      2131231282;
        public static int gif_uzx_header_l =    2131231283;
        public static int grow_records =        2131231287;
        public static int hint_price_arrow =    2131231288;
        public static int hint_price_text_bg =  2131231289;
        public static int home_five_color =     2131231290;
        public static int home_five_color_l =   2131231291;
        public static int home_five_no_color =  2131231292;
        public static int home_five_no_color_l = 2131231293;
        public static int home_four_color =     2131231294;
        public static int home_four_color_l =   2131231295;
        public static int home_four_no_color = 0x7f080240;
        public static int home_four_no_color_l = 0x7f080241;
        public static int home_icon_notice = 0x7f080242;
        public static int home_icon_recharge = 0x7f080243;
        public static int home_one_color = 0x7f080244;
        public static int home_one_color_l = 0x7f080245;
        public static int home_one_no_color = 0x7f080246;
        public static int home_one_no_color_l = 0x7f080247;
        public static int home_right_top = 0x7f080248;
        public static int home_three_color = 0x7f080249;
        public static int home_three_color_l = 0x7f08024a;
        public static int home_three_no_color = 0x7f08024b;
        public static int home_three_no_color_l = 0x7f08024c;
        public static int home_top = 0x7f08024d;
        public static int home_two_color = 0x7f08024e;
        public static int home_two_color_l = 0x7f08024f;
        public static int home_two_no_color = 0x7f080250;
        public static int home_two_no_color_l = 0x7f080251;
        public static int ic_add_image = 0x7f080252;
        public static int ic_add_image_l = 0x7f080253;
        public static int ic_advance_stage_1 = 0x7f080254;
        public static int ic_advance_stage_2 = 0x7f080255;
        public static int ic_advance_stage_3 = 0x7f080256;
        public static int ic_asset_deposble = 0x7f08025a;
        public static int ic_asset_deposble_main_color = 0x7f08025b;
        public static int ic_asset_down = 0x7f08025c;
        public static int ic_asset_earn = 0x7f08025d;
        public static int ic_asset_record = 0x7f08025e;
        public static int ic_asset_transfer = 0x7f08025f;
        public static int ic_asset_up = 0x7f080260;
        public static int ic_asset_withdraw = 0x7f080261;
        public static int ic_bian_ji = 0x7f080262;
        public static int ic_bio_face = 0x7f080263;
        public static int ic_check_main_color = 0x7f08026a;
        public static int ic_checked = 0x7f08026b;
        public static int ic_chi_next = 0x7f08026c;
        public static int ic_cinext_b = 0x7f08026d;
        public static int ic_cinext_dog = 0x7f08026e;
        public static int ic_cinext_header = 0x7f08026f;
        public static int ic_cinext_logo = 0x7f080270;
        public static int ic_cinext_wa = 0x7f080271;
        public static int ic_circle_add = 0x7f080272;
        public static int ic_circle_loading = 0x7f080273;
        public static int ic_close = 0x7f080276;
        public static int ic_close_new = 0x7f080277;
        public static int ic_cm_logo_login = 0x7f080278;
        public static int ic_coin_type_holder = 0x7f080279;
        public static int ic_conceal_pic = 0x7f08027a;
        public static int ic_delete = 0x7f08027b;
        public static int ic_delete_gray = 0x7f08027c;
        public static int ic_dialog_close = 0x7f08027d;
        public static int ic_down = 0x7f08027e;
        public static int ic_edit_search = 0x7f08027f;
        public static int ic_elite_trader_bg = 0x7f080280;
        public static int ic_exchange_success = 0x7f080281;
        public static int ic_exchange_success_l = 0x7f080282;
        public static int ic_face_bio = 0x7f080283;
        public static int ic_financial_income = 0x7f080284;
        public static int ic_follow_people = 0x7f080285;
        public static int ic_follow_pic = 0x7f080286;
        public static int ic_full_kline = 0x7f080287;
        public static int ic_gradient_line = 0x7f080288;
        public static int ic_header_def = 0x7f080289;
        public static int ic_header_edit = 0x7f08028a;
        public static int ic_indecator_selected = 0x7f08028b;
        public static int ic_indecator_unselect = 0x7f08028c;
        public static int ic_item_delete = 0x7f08028d;
        public static int ic_item_selected = 0x7f08028e;
        public static int ic_item_unselect = 0x7f08028f;
        public static int ic_kline_setting_selected = 0x7f080291;
        public static int ic_kline_setting_unselect = 0x7f080292;
        public static int ic_kyc_item1 = 0x7f080293;
        public static int ic_kyc_item2 = 0x7f080294;
        public static int ic_kyc_item3 = 0x7f080295;
        public static int ic_kyc_item4 = 0x7f080296;
        public static int ic_launcher_foreground = 0x7f080297;
        public static int ic_level_1 = 0x7f080298;
        public static int ic_level_2 = 0x7f080299;
        public static int ic_level_3 = 0x7f08029a;
        public static int ic_level_4 = 0x7f08029b;
        public static int ic_level_5 = 0x7f08029c;
        public static int ic_level_6 = 0x7f08029d;
        public static int ic_market_insights = 0x7f0802a2;
        public static int ic_market_insights_l = 0x7f0802a3;
        public static int ic_msg_point_down = 0x7f0802a4;
        public static int ic_new_coin_online = 0x7f0802a9;
        public static int ic_new_coin_online_l = 0x7f0802aa;
        public static int ic_newbie_title = 0x7f0802ab;
        public static int ic_notice = 0x7f0802ac;
        public static int ic_notice_l = 0x7f0802ad;
        public static int ic_notification_d = 0x7f0802ae;
        public static int ic_packet_type_0 = 0x7f0802b0;
        public static int ic_packet_type_1 = 0x7f0802b1;
        public static int ic_packet_type_2 = 0x7f0802b2;
        public static int ic_point_down = 0x7f0802b5;
        public static int ic_qr_login = 0x7f0802b6;
        public static int ic_qr_login_content = 0x7f0802b7;
        public static int ic_qr_login_l = 0x7f0802b8;
        public static int ic_qr_login_title_bg = 0x7f0802b9;
        public static int ic_qr_login_title_bg_l = 0x7f0802ba;
        public static int ic_retrieve_record = 0x7f0802bb;
        public static int ic_retrieve_record_l = 0x7f0802bc;
        public static int ic_select_blue_selected = 0x7f0802be;
        public static int ic_select_blue_unselected = 0x7f0802bf;
        public static int ic_split_selected = 0x7f0802c0;
        public static int ic_split_unselect = 0x7f0802c1;
        public static int ic_star = 0x7f0802c2;
        public static int ic_study = 0x7f0802c3;
        public static int ic_success = 0x7f0802c4;
        public static int ic_system_notification = 0x7f0802c5;
        public static int ic_system_notification_l = 0x7f0802c6;
        public static int ic_thump = 0x7f0802c7;
        public static int ic_time_split = 0x7f0802c8;
        public static int ic_tips_success = 0x7f0802ca;
        public static int ic_transaction_notice = 0x7f0802cb;
        public static int ic_transaction_notice_l = 0x7f0802cc;
        public static int ic_triangle_white_down = 0x7f0802cd;
        public static int ic_triangle_white_down_l = 0x7f0802ce;
        public static int ic_tui_award = 0x7f0802cf;
        public static int ic_wallet = 0x7f0802d0;
        public static int ic_wallet_l = 0x7f0802d1;
        public static int ic_warning = 0x7f0802d2;
        public static int icon_add = 0x7f0802d3;
        public static int icon_add_l = 0x7f0802d4;
        public static int icon_arrow_down_16 = 0x7f0802d5;
        public static int icon_arrow_down_16_l = 0x7f0802d6;
        public static int icon_arrow_down_gray_33 = 0x7f0802d7;
        public static int icon_arrow_down_white_48_44 = 0x7f0802d8;
        public static int icon_arrow_down_white_48_44_l = 0x7f0802d9;
        public static int icon_arrow_right_black_51 = 0x7f0802da;
        public static int icon_arrow_right_common_16 = 0x7f0802db;
        public static int icon_arrow_right_common_16_l = 0x7f0802dc;
        public static int icon_arrow_right_gray = 0x7f0802dd;
        public static int icon_arrow_right_white_16 = 0x7f0802de;
        public static int icon_arrow_right_white_20 = 0x7f0802df;
        public static int icon_arrow_right_white_20_l = 0x7f0802e0;
        public static int icon_arrow_up_16 = 0x7f0802e1;
        public static int icon_arrow_up_16_l = 0x7f0802e2;
        public static int icon_arrow_up_gray_33 = 0x7f0802e3;
        public static int icon_ask = 0x7f0802e4;
        public static int icon_ask_14 = 0x7f0802e5;
        public static int icon_ask_white_20 = 0x7f0802e6;
        public static int icon_ask_white_20_l = 0x7f0802e7;
        public static int icon_asset_analysis = 0x7f0802e8;
        public static int icon_assets_proof = 0x7f0802e9;
        public static int icon_award_select = 0x7f0802ea;
        public static int icon_back_gray = 0x7f0802eb;
        public static int icon_balance_add = 0x7f0802ed;
        public static int icon_balance_transfer = 0x7f0802ee;
        public static int icon_balance_transfer_16 = 0x7f0802ef;
        public static int icon_bar_back = 0x7f0802f0;
        public static int icon_bar_back_l = 0x7f0802f1;
        public static int icon_bg_my_center = 0x7f0802f2;
        public static int icon_bill = 0x7f0802f3;
        public static int icon_bill_small = 0x7f0802f4;
        public static int icon_biometric = 0x7f0802f5;
        public static int icon_biometric_l = 0x7f0802f6;
        public static int icon_blind_box = 0x7f0802f7;
        public static int icon_blind_box_first = 0x7f0802f8;
        public static int icon_blind_box_first_l = 0x7f0802f9;
        public static int icon_blind_box_line = 0x7f0802fa;
        public static int icon_blind_box_line_l = 0x7f0802fb;
        public static int icon_blind_box_second = 0x7f0802fc;
        public static int icon_book = 0x7f0802fd;
        public static int icon_book_l = 0x7f0802fe;
        public static int icon_buy_no = 0x7f0802ff;
        public static int icon_buy_no_l = 0x7f080300;
        public static int icon_buy_yes = 0x7f080301;
        public static int icon_buy_yes2 = 0x7f080302;
        public static int icon_c_off = 0x7f080303;
        public static int icon_c_off_l = 0x7f080304;
        public static int icon_c_on = 0x7f080305;
        public static int icon_c_on_l = 0x7f080306;
        public static int icon_cb_select = 0x7f080307;
        public static int icon_cb_select_l = 0x7f080308;
        public static int icon_cb_unselect = 0x7f080309;
        public static int icon_cb_unselect_l = 0x7f08030a;
        public static int icon_cbj = 0x7f08030b;
        public static int icon_cbj_l = 0x7f08030c;
        public static int icon_charge = 0x7f08030d;
        public static int icon_chat_bg_left = 0x7f08030e;
        public static int icon_chat_bg_right = 0x7f08030f;
        public static int icon_close_black = 0x7f080310;
        public static int icon_close_dialog = 0x7f080311;
        public static int icon_close_dialog_l = 0x7f080312;
        public static int icon_code = 0x7f080313;
        public static int icon_code_l = 0x7f080314;
        public static int icon_coin_countdown = 0x7f080315;
        public static int icon_coin_info_tag = 0x7f080316;
        public static int icon_coin_select_no = 0x7f080317;
        public static int icon_coin_select_no_l = 0x7f080318;
        public static int icon_coin_select_yes = 0x7f080319;
        public static int icon_coin_select_yes_l = 0x7f08031a;
        public static int icon_collect_no = 0x7f08031b;
        public static int icon_collect_no_l = 0x7f08031c;
        public static int icon_collect_yes = 0x7f08031d;
        public static int icon_common_search = 0x7f08031e;
        public static int icon_common_search_l = 0x7f08031f;
        public static int icon_copy = 0x7f080320;
        public static int icon_copy_blue = 0x7f080321;
        public static int icon_copy_l = 0x7f080322;
        public static int icon_copy_white_16 = 0x7f080323;
        public static int icon_currency_management = 0x7f080324;
        public static int icon_default_header = 0x7f080325;
        public static int icon_dialog_close = 0x7f080326;
        public static int icon_down = 0x7f080327;
        public static int icon_drag = 0x7f080328;
        public static int icon_drag_l = 0x7f080329;
        public static int icon_edit_add = 0x7f08032a;
        public static int icon_edit_avatar = 0x7f08032b;
        public static int icon_encode = 0x7f08032c;
        public static int icon_error = 0x7f08032d;
        public static int icon_exchange_line = 0x7f08032e;
        public static int icon_explorer = 0x7f08032f;
        public static int icon_extract_info = 0x7f080330;
        public static int icon_extract_log_20 = 0x7f080331;
        public static int icon_extract_log_20_l = 0x7f080332;
        public static int icon_extract_white_20 = 0x7f080333;
        public static int icon_extract_white_20_l = 0x7f080334;
        public static int icon_eye_guan = 0x7f080335;
        public static int icon_eye_open = 0x7f080336;
        public static int icon_face = 0x7f080337;
        public static int icon_filter_no = 0x7f080338;
        public static int icon_filter_no_l = 0x7f080339;
        public static int icon_finances_earn = 0x7f08033a;
        public static int icon_finances_lab = 0x7f08033b;
        public static int icon_flash = 0x7f08033c;
        public static int icon_flash_exchange = 0x7f08033d;
        public static int icon_flash_exchange_l = 0x7f08033e;
        public static int icon_flash_transfer_20 = 0x7f08033f;
        public static int icon_flash_transfer_20_l = 0x7f080340;
        public static int icon_flat = 0x7f080341;
        public static int icon_follow_top_bg = 0x7f080342;
        public static int icon_follow_top_bg_l = 0x7f080343;
        public static int icon_follow_top_right = 0x7f080344;
        public static int icon_follow_top_right_l = 0x7f080345;
        public static int icon_full_screen = 0x7f080346;
        public static int icon_full_screen_l = 0x7f080347;
        public static int icon_github = 0x7f080348;
        public static int icon_gray_uzx = 0x7f080349;
        public static int icon_gray_uzx_l = 0x7f08034a;
        public static int icon_help = 0x7f08034b;
        public static int icon_help_no = 0x7f08034c;
        public static int icon_help_yes = 0x7f08034d;
        public static int icon_hint = 0x7f08034e;
        public static int icon_home_asset_see_no = 0x7f08034f;
        public static int icon_home_asset_see_no_l = 0x7f080350;
        public static int icon_home_asset_see_no_white = 0x7f080351;
        public static int icon_home_asset_see_yes = 0x7f080352;
        public static int icon_home_asset_see_yes_l = 0x7f080353;
        public static int icon_home_asset_see_yes_white = 0x7f080354;
        public static int icon_home_btn_more = 0x7f080355;
        public static int icon_home_btn_save = 0x7f080356;
        public static int icon_home_finance = 0x7f080357;
        public static int icon_home_invite = 0x7f080358;
        public static int icon_home_invite_l = 0x7f080359;
        public static int icon_home_menu = 0x7f08035a;
        public static int icon_home_menu_l = 0x7f08035b;
        public static int icon_home_message = 0x7f08035c;
        public static int icon_home_message_l = 0x7f08035d;
        public static int icon_home_new_people = 0x7f08035e;
        public static int icon_home_notice = 0x7f08035f;
        public static int icon_home_top = 0x7f080360;
        public static int icon_home_unit_down = 0x7f080361;
        public static int icon_home_unit_down_l = 0x7f080362;
        public static int icon_i_gray_16 = 0x7f080363;
        public static int icon_i_white_16 = 0x7f080364;
        public static int icon_innovate = 0x7f080365;
        public static int icon_innovation_lab = 0x7f080366;
        public static int icon_input_close = 0x7f080367;
        public static int icon_into = 0x7f080368;
        public static int icon_iv_del = 0x7f080369;
        public static int icon_iv_del_l = 0x7f08036a;
        public static int icon_kline_sign_r_t = 0x7f08036b;
        public static int icon_kline_sign_r_t_l = 0x7f08036c;
        public static int icon_kline_type_b = 0x7f08036d;
        public static int icon_kline_type_n = 0x7f08036e;
        public static int icon_kline_type_u = 0x7f08036f;
        public static int icon_limit_price_tag = 0x7f080370;
        public static int icon_limit_price_tag_l = 0x7f080371;
        public static int icon_line_bottom = 0x7f080372;
        public static int icon_logo_uzx_20 = 0x7f080373;
        public static int icon_market = 0x7f080374;
        public static int icon_market_l = 0x7f080375;
        public static int icon_mdi_chat = 0x7f080376;
        public static int icon_mdi_chat_l = 0x7f080377;
        public static int icon_mention = 0x7f080378;
        public static int icon_my_home_add = 0x7f080379;
        public static int icon_my_home_add_l = 0x7f08037a;
        public static int icon_my_home_api = 0x7f08037b;
        public static int icon_my_home_api_l = 0x7f08037c;
        public static int icon_my_home_association = 0x7f08037d;
        public static int icon_my_home_association_l = 0x7f08037e;
        public static int icon_my_home_b = 0x7f08037f;
        public static int icon_my_home_b_l = 0x7f080380;
        public static int icon_my_home_dao = 0x7f080381;
        public static int icon_my_home_dao_l = 0x7f080382;
        public static int icon_my_home_flash = 0x7f080383;
        public static int icon_my_home_flash_l = 0x7f080384;
        public static int icon_my_home_help_center = 0x7f080385;
        public static int icon_my_home_help_center_l = 0x7f080386;
        public static int icon_my_home_invite_friend = 0x7f080387;
        public static int icon_my_home_invite_friend_l = 0x7f080388;
        public static int icon_my_home_laboratory = 0x7f080389;
        public static int icon_my_home_laboratory_l = 0x7f08038a;
        public static int icon_my_home_notice = 0x7f08038b;
        public static int icon_my_home_notice_l = 0x7f08038c;
        public static int icon_my_home_novice_community = 0x7f08038d;
        public static int icon_my_home_novice_community_l = 0x7f08038e;
        public static int icon_my_home_o = 0x7f08038f;
        public static int icon_my_home_o_l = 0x7f080390;
        public static int icon_my_home_paper_trade = 0x7f080391;
        public static int icon_my_home_paper_trade_l = 0x7f080392;
        public static int icon_my_home_part_plan = 0x7f080393;
        public static int icon_my_home_part_plan_l = 0x7f080394;
        public static int icon_my_home_preferences = 0x7f080395;
        public static int icon_my_home_preferences_l = 0x7f080396;
        public static int icon_my_home_red_packets = 0x7f080397;
        public static int icon_my_home_red_packets_l = 0x7f080398;
        public static int icon_my_home_remove = 0x7f080399;
        public static int icon_my_home_remove_l = 0x7f08039a;
        public static int icon_my_home_reward = 0x7f08039b;
        public static int icon_my_home_reward_l = 0x7f08039c;
        public static int icon_my_home_s = 0x7f08039d;
        public static int icon_my_home_s_l = 0x7f08039e;
        public static int icon_my_home_save_coin = 0x7f08039f;
        public static int icon_my_home_save_coin_l = 0x7f0803a0;
        public static int icon_my_home_spot = 0x7f0803a1;
        public static int icon_my_home_spot_l = 0x7f0803a2;
        public static int icon_my_home_status = 0x7f0803a3;
        public static int icon_my_home_status_l = 0x7f0803a4;
        public static int icon_my_home_u = 0x7f0803a5;
        public static int icon_my_home_u_l = 0x7f0803a6;
        public static int icon_new_people_right = 0x7f0803a7;
        public static int icon_no_asset_demo = 0x7f0803a8;
        public static int icon_no_asset_demo_l = 0x7f0803a9;
        public static int icon_no_asset_recharge = 0x7f0803aa;
        public static int icon_no_asset_recharge_l = 0x7f0803ab;
        public static int icon_no_asset_transfer = 0x7f0803ac;
        public static int icon_no_asset_transfer_l = 0x7f0803ad;
        public static int icon_no_data = 0x7f0803ae;
        public static int icon_no_data_l = 0x7f0803af;
        public static int icon_no_order = 0x7f0803b0;
        public static int icon_notice_flag = 0x7f0803b1;
        public static int icon_notice_head = 0x7f0803b2;
        public static int icon_notice_head1 = 0x7f0803b3;
        public static int icon_notice_head1_l = 0x7f0803b4;
        public static int icon_notice_head2 = 0x7f0803b5;
        public static int icon_notice_head2_l = 0x7f0803b6;
        public static int icon_notice_more = 0x7f0803b7;
        public static int icon_operate_collect_no = 0x7f0803b8;
        public static int icon_operate_collect_no_l = 0x7f0803b9;
        public static int icon_operate_collect_yes = 0x7f0803ba;
        public static int icon_operate_novice = 0x7f0803bb;
        public static int icon_operate_novice_l = 0x7f0803bc;
        public static int icon_operate_rate = 0x7f0803bd;
        public static int icon_operate_rate_l = 0x7f0803be;
        public static int icon_operate_service = 0x7f0803bf;
        public static int icon_operate_service_l = 0x7f0803c0;
        public static int icon_operate_transfer = 0x7f0803c1;
        public static int icon_operate_transfer_l = 0x7f0803c2;
        public static int icon_option_buy_down = 0x7f0803c3;
        public static int icon_option_buy_up = 0x7f0803c4;
        public static int icon_order_small = 0x7f0803c5;
        public static int icon_overturn = 0x7f0803c6;
        public static int icon_overturn_small = 0x7f0803c7;
        public static int icon_pass_look_no = 0x7f0803c8;
        public static int icon_pass_look_no_l = 0x7f0803c9;
        public static int icon_pass_look_yes = 0x7f0803ca;
        public static int icon_pass_look_yes_l = 0x7f0803cb;
        public static int icon_play = 0x7f0803cc;
        public static int icon_play_l = 0x7f0803cd;
        public static int icon_receive_tip = 0x7f0803ce;
        public static int icon_receive_tip_close = 0x7f0803cf;
        public static int icon_receive_tip_close_l = 0x7f0803d0;
        public static int icon_recharge_blue_16 = 0x7f0803d1;
        public static int icon_recharge_log_20 = 0x7f0803d2;
        public static int icon_recharge_log_20_l = 0x7f0803d3;
        public static int icon_recharge_white = 0x7f0803d4;
        public static int icon_recharge_white_l = 0x7f0803d5;
        public static int icon_refresh_white_20 = 0x7f0803d6;
        public static int icon_register_down = 0x7f0803d7;
        public static int icon_result_success = 0x7f0803d8;
        public static int icon_right = 0x7f0803d9;
        public static int icon_right_arrow_blue = 0x7f0803da;
        public static int icon_right_mark_common_24_l = 0x7f0803db;
        public static int icon_right_mark_white_24 = 0x7f0803dc;
        public static int icon_rise_green = 0x7f0803dd;
        public static int icon_rise_green_l = 0x7f0803de;
        public static int icon_rise_red = 0x7f0803df;
        public static int icon_rise_red_l = 0x7f0803e0;
        public static int icon_rz_upload = 0x7f0803e1;
        public static int icon_rz_upload_l = 0x7f0803e2;
        public static int icon_save_key_notice = 0x7f0803e3;
        public static int icon_save_small = 0x7f0803e4;
        public static int icon_scan = 0x7f0803e5;
        public static int icon_scan_area_bg = 0x7f0803e6;
        public static int icon_scan_close = 0x7f0803e7;
        public static int icon_scan_gallery = 0x7f0803e8;
        public static int icon_scan_l = 0x7f0803e9;
        public static int icon_search_26 = 0x7f0803ea;
        public static int icon_search_26_l = 0x7f0803eb;
        public static int icon_secod_price_down = 0x7f0803ec;
        public static int icon_secod_price_equal = 0x7f0803ed;
        public static int icon_secod_price_up = 0x7f0803ee;
        public static int icon_select = 0x7f0803ef;
        public static int icon_select_coin_tag_so = 0x7f0803f0;
        public static int icon_select_coin_tag_so_l = 0x7f0803f1;
        public static int icon_select_l = 0x7f0803f2;
        public static int icon_select_no = 0x7f0803f3;
        public static int icon_select_no_l = 0x7f0803f4;
        public static int icon_select_no_white = 0x7f0803f5;
        public static int icon_select_no_white_l = 0x7f0803f6;
        public static int icon_select_white = 0x7f0803f7;
        public static int icon_select_white_l = 0x7f0803f8;
        public static int icon_self_edit = 0x7f0803f9;
        public static int icon_self_edit_l = 0x7f0803fa;
        public static int icon_sell_no = 0x7f0803fb;
        public static int icon_sell_no_l = 0x7f0803fc;
        public static int icon_sell_yes = 0x7f0803fd;
        public static int icon_sell_yes2 = 0x7f0803fe;
        public static int icon_service = 0x7f0803ff;
        public static int icon_service_l = 0x7f080400;
        public static int icon_set_pay_pass_hint = 0x7f080401;
        public static int icon_settings = 0x7f080402;
        public static int icon_share = 0x7f080403;
        public static int icon_share_close = 0x7f080404;
        public static int icon_share_contract_image = 0x7f080405;
        public static int icon_share_contract_uzx = 0x7f080406;
        public static int icon_share_hold = 0x7f080407;
        public static int icon_share_l = 0x7f080408;
        public static int icon_slide_handle = 0x7f080409;
        public static int icon_slide_handle_l = 0x7f08040a;
        public static int icon_sort_state_0 = 0x7f08040b;
        public static int icon_sort_state_0_l = 0x7f08040c;
        public static int icon_sort_state_1 = 0x7f08040d;
        public static int icon_sort_state_1_l = 0x7f08040e;
        public static int icon_sort_state_2 = 0x7f08040f;
        public static int icon_sort_state_2_l = 0x7f080410;
        public static int icon_sum = 0x7f080411;
        public static int icon_sum_l = 0x7f080412;
        public static int icon_sure_login_logo = 0x7f080413;
        public static int icon_telegram = 0x7f080414;
        public static int icon_to_all = 0x7f080415;
        public static int icon_to_all_l = 0x7f080416;
        public static int icon_top = 0x7f080417;
        public static int icon_top_l = 0x7f080418;
        public static int icon_top_record = 0x7f080419;
        public static int icon_top_record_l = 0x7f08041a;
        public static int icon_trade_more = 0x7f08041b;
        public static int icon_trade_more_l = 0x7f08041c;
        public static int icon_trade_setting = 0x7f08041d;
        public static int icon_trade_setting_l = 0x7f08041e;
        public static int icon_trade_to_asset = 0x7f08041f;
        public static int icon_trade_to_asset_l = 0x7f080420;
        public static int icon_trade_white_20 = 0x7f080421;
        public static int icon_trade_white_20_l = 0x7f080422;
        public static int shape_red_4 = 2131232267;
        public static int shape_red_6 = 2131232268;
        public static int shape_red_point = 2131232269;
        public static int shape_retrieve_top = 2131232270;
        public static int shape_rz_blue_r3 = 2131232271;
        public static int shape_rz_green_r3 = 2131232272;
        public static int shape_rz_red_r3 = 2131232273;
        public static int shape_s_1fa2ff_a6ffcb_r_4 = 2131232274;
        public static int shape_solid_edit = 2131232275;
        public static int shape_spot_bg_4 = 2131232276;
        public static int shape_stroke_share = 2131232277;
        public static int shape_stroke_share_bg = 2131232278;
        public static int shape_success_credited = 2131232279;
        public static int shape_t_l_f4_n_19ff_4 = 2131232280;
        public static int shape_t_s_00_6 = 2131232281;
        public static int shape_t_s_3f3f3f_6 = 2131232282;
        public static int shape_t_s_93_24 = 2131232283;
        public static int shape_t_s_f4_6 = 2131232284;
        public static int shape_t_s_white_6 = 2131232285;
        public static int shape_text_tag_disable = 2131232286;
        public static int shape_toast_bacground = 2131232287;
        public static int shape_top_16 = 2131232288;
        public static int shape_top_dialog_bg_r8 = 2131232289;
        public static int shape_trade_edit_bg = 2131232290;
        public static int shape_tran_s_l_db_n_40_4 = 2131232291;
        public static int shape_transparent_4 = 2131232292;
        public static int shape_uc_image_bg = 2131232293;
        public static int shape_white = 2131232294;
        public static int shape_white_11 = 2131232295;
        public static int shape_white_16 = 2131232296;
        public static int shape_white_16de4a56_s_de4a56_71de4a56_r_6 = 2131232297;
        public static int shape_white_24 = 2131232298;
        public static int shape_white_4 = 2131232299;
        public static int shape_white_6 = 2131232300;
        public static int shape_white_80 = 2131232301;
        public static int shape_white_9 = 2131232302;
        public static int shape_white_bottom_11 = 2131232303;
        public static int shape_white_circle = 2131232304;
        public static int shape_white_point = 2131232305;
        public static int shape_white_select_4 = 2131232306;
        public static int shape_white_shade_r_9 = 2131232307;
        public static int shape_white_stroke_97_radius_4 = 2131232308;
        public static int shape_white_top_11 = 2131232309;
        public static int shape_white_top_16 = 2131232310;
        public static int shape_yellow_new = 2131232311;
        public static int share_bg_icon = 2131232312;
        public static int share_logo = 2131232313;
        public static int share_logo_2 = 2131232314;
        public static int share_save_picture = 2131232315;
        public static int share_save_picture_2 = 2131232316;
        public static int smart_banner_def = 2131232317;
        public static int svg_bg_close = 2131232687;
        public static int svg_bg_close_default = 2131232688;
        public static int svg_bg_home_top_image = 2131232689;
        public static int svg_bg_invite_friends = 2131232690;
        public static int svg_bg_market_list_tools = 2131232691;
        public static int svg_bg_open = 2131232692;
        public static int svg_bg_open_default = 2131232693;
        public static int svg_bg_spot_close = 2131232694;
        public static int svg_bg_spot_close_default = 2131232695;
        public static int svg_bg_spot_open = 2131232696;
        public static int svg_bg_spot_open_default = 2131232697;
        public static int svg_bg_trade = 2131232698;
        public static int svg_ic_arrow_right = 2131232699;
        public static int svg_ic_checked_false = 2131232700;
        public static int svg_ic_checked_true = 2131232701;
        public static int svg_ic_close = 2131232702;
        public static int svg_ic_down = 2131232703;
        public static int svg_ic_login_by_google = 2131232704;
        public static int svg_ic_login_by_secret = 2131232705;
        public static int svg_ic_look_no_l = 2131232706;
        public static int svg_ic_theme_moon = 2131232707;
        public static int svg_ic_theme_sun = 2131232708;
        public static int svg_ic_user_power_1 = 2131232709;
        public static int svg_ic_user_power_2 = 2131232710;
        public static int svg_ic_user_power_3 = 2131232711;
        public static int svg_icon_account_sign = 2131232712;
        public static int svg_icon_add = 2131232713;
        public static int svg_icon_add_bond = 2131232714;
        public static int svg_icon_add_num = 2131232715;
        public static int svg_icon_address_book = 2131232716;
        public static int svg_icon_app_logo = 2131232717;
        public static int svg_icon_apple_login = 2131232718;
        public static int svg_icon_arrow = 2131232719;
        public static int svg_icon_arrow_down = 2131232720;
        public static int svg_icon_arrow_right = 2131232721;
        public static int svg_icon_arrow_right_new = 2131232722;
        public static int svg_icon_arrow_up = 2131232723;
        public static int svg_icon_asset_bill = 2131232724;
        public static int svg_icon_asset_checkbox_no = 2131232725;
        public static int svg_icon_asset_checkbox_yes = 2131232726;
        public static int svg_icon_asset_head = 2131232727;
        public static int svg_icon_asset_profit_analysis = 2131232728;
        public static int svg_icon_asset_safe_arrow = 2131232729;
        public static int svg_icon_asset_step_yes = 2131232730;
        public static int svg_icon_assets = 2131232731;
        public static int svg_icon_assets_proof_arrow = 2131232732;
        public static int svg_icon_assets_select = 2131232733;
        public static int svg_icon_back = 2131232734;
        public static int svg_icon_calculator = 2131232735;
        public static int svg_icon_calendar = 2131232736;
        public static int svg_icon_change_pk = 2131232737;
        public static int svg_icon_change_pk_green = 2131232738;
        public static int svg_icon_change_pk_red = 2131232739;
        public static int svg_icon_check_false = 2131232740;
        public static int svg_icon_check_tip_normal = 2131232741;
        public static int svg_icon_check_true = 2131232742;
        public static int svg_icon_chi_next = 2131232743;
        public static int svg_icon_clock = 2131232744;
        public static int svg_icon_clock_gray = 2131232745;
        public static int svg_icon_clock_red = 2131232746;
        public static int svg_icon_close_dialog = 2131232747;
        public static int svg_icon_common_arrow_down = 2131232748;
        public static int svg_icon_common_arrow_up = 2131232749;
        public static int svg_icon_common_back = 2131232750;
        public static int svg_icon_common_tips = 2131232751;
        public static int svg_icon_copy = 2131232752;
        public static int svg_icon_copy_2 = 2131232753;
        public static int svg_icon_copy_invite_url = 2131232754;
        public static int svg_icon_copy_text = 2131232755;
        public static int svg_icon_cross = 2131232756;
        public static int svg_icon_data_from = 2131232757;
        public static int svg_icon_date = 2131232758;
        public static int svg_icon_del = 2131232759;
        public static int svg_icon_doc_close = 2131232760;
        public static int svg_icon_doc_jinbi = 2131232761;
        public static int svg_icon_doc_menu = 2131232762;
        public static int svg_icon_doc_program = 2131232763;
        public static int svg_icon_down_arrow = 2131232764;
        public static int svg_icon_draw_down = 2131232765;
        public static int svg_icon_draw_up = 2131232766;
        public static int svg_icon_drop_down = 2131232767;
        public static int svg_icon_drop_down_white_black = 2131232768;
        public static int svg_icon_drop_up = 2131232769;
        public static int svg_icon_edit = 2131232770;
        public static int svg_icon_edit_btn = 2131232771;
        public static int svg_icon_exchange = 2131232772;
        public static int svg_icon_facebook = 2131232773;
        public static int svg_icon_fall_progress = 2131232774;
        public static int svg_icon_filter = 2131232775;
        public static int svg_icon_finance = 2131232776;
        public static int svg_icon_finance_select = 2131232777;
        public static int svg_icon_financial = 2131232778;
        public static int svg_icon_financial_arrow_down = 2131232779;
        public static int svg_icon_financial_arrow_up = 2131232780;
        public static int svg_icon_finanical_arrow = 2131232781;
        public static int svg_icon_finanical_profit_record = 2131232782;
        public static int svg_icon_finanical_tips = 2131232783;
        public static int svg_icon_find = 2131232784;
        public static int svg_icon_find_select = 2131232785;
        public static int svg_icon_follow_arrow = 2131232786;
        public static int svg_icon_follow_arrow_down = 2131232787;
        public static int svg_icon_follow_chart_bg = 2131232788;
        public static int svg_icon_follow_copy_order_manager = 2131232789;
        public static int svg_icon_follow_his_order = 2131232790;
        public static int svg_icon_follow_teach = 2131232791;
        public static int svg_icon_fouce_record_down = 2131232792;
        public static int svg_icon_ga_logo = 2131232793;
        public static int svg_icon_gift_box = 2131232794;
        public static int svg_icon_google_login = 2131232795;
        public static int svg_icon_green_up_red_down = 2131232796;
        public static int svg_icon_his_record = 2131232797;
        public static int svg_icon_history_order = 2131232798;
        public static int svg_icon_home = 2131232799;
        public static int svg_icon_home_card = 2131232800;
        public static int svg_icon_home_more_app = 2131232801;
        public static int svg_icon_home_select = 2131232802;
        public static int svg_icon_home_trade = 2131232803;
        public static int svg_icon_home_trade_close = 2131232804;
        public static int svg_icon_home_trade_default = 2131232805;
        public static int svg_icon_home_zysx = 2131232806;
        public static int svg_icon_id_type_unselect = 2131232807;
        public static int svg_icon_invite_award = 2131232808;
        public static int svg_icon_invite_friend_about = 2131232809;
        public static int svg_icon_invite_friends = 2131232810;
        public static int svg_icon_invite_friends_top = 2131232811;
        public static int svg_icon_invite_share = 2131232812;
        public static int svg_icon_ji_dark_face = 2131232813;
        public static int svg_icon_ji_dark_idcard = 2131232814;
        public static int svg_icon_kefu = 2131232815;
        public static int svg_icon_kline = 2131232816;
        public static int svg_icon_kline_drop_down = 2131232817;
        public static int svg_icon_kline_drop_up = 2131232818;
        public static int svg_icon_kline_land_close = 2131232819;
        public static int svg_icon_kline_market_sign = 2131232820;
        public static int svg_icon_kline_more = 2131232821;
        public static int svg_icon_kline_order = 2131232822;
        public static int svg_icon_kline_sanjiao = 2131232823;
        public static int svg_icon_kline_select_yes = 2131232824;
        public static int svg_icon_kyc_close = 2131232825;
        public static int svg_icon_kyc_wait = 2131232826;
        public static int svg_icon_kyc_yes = 2131232827;
        public static int svg_icon_like = 2131232828;
        public static int svg_icon_like_no = 2131232829;
        public static int svg_icon_like_yes = 2131232830;
        public static int svg_icon_logout = 2131232831;
        public static int svg_icon_market_info = 2131232832;
        public static int svg_icon_marketchance_index_progress = 2131232833;
        public static int svg_icon_me_app = 2131232834;
        public static int svg_icon_menu = 2131232835;
        public static int svg_icon_message = 2131232836;
        public static int svg_icon_mid_progress = 2131232837;
        public static int svg_icon_more = 2131232838;
        public static int svg_icon_more_market = 2131232839;
        public static int svg_icon_most_market = 2131232840;
        public static int svg_icon_my_follow_all = 2131232841;
        public static int svg_icon_my_follow_top_bg = 2131232842;
        public static int svg_icon_new_activity = 2131232843;
        public static int svg_icon_newbie_activity = 2131232844;
        public static int svg_icon_notify_type1 = 2131232845;
        public static int svg_icon_notify_type2 = 2131232846;
        public static int svg_icon_notify_type3 = 2131232847;
        public static int svg_icon_notify_type4 = 2131232848;
        public static int svg_icon_notify_type5 = 2131232849;
        public static int svg_icon_notify_type6 = 2131232850;
        public static int svg_icon_one_way = 2131232851;
        public static int svg_icon_passcard_type = 2131232852;
        public static int svg_icon_person = 2131232853;
        public static int svg_icon_photo_type_yes = 2131232854;
        public static int svg_icon_project_details = 2131232855;
        public static int svg_icon_question_mark = 2131232856;
        public static int svg_icon_question_tips = 2131232857;
        public static int svg_icon_rakeback_transfer = 2131232858;
        public static int svg_icon_recharge = 2131232859;
        public static int svg_icon_recharge_asset = 2131232860;
        public static int svg_icon_record_time = 2131232861;
        public static int svg_icon_red_tip = 2131232862;
        public static int svg_icon_rediit = 2131232863;
        public static int svg_icon_rise_progress = 2131232864;
        public static int svg_icon_rwa = 2131232865;
        public static int svg_icon_safe_bio_no = 2131232866;
        public static int svg_icon_safe_bio_yes = 2131232867;
        public static int svg_icon_safe_email = 2131232868;
        public static int svg_icon_safe_email_no = 2131232869;
        public static int svg_icon_safe_ga_no = 2131232870;
        public static int svg_icon_safe_ga_yes = 2131232871;
        public static int svg_icon_safe_phone = 2131232872;
        public static int svg_icon_sanjian_down = 2131232873;
        public static int svg_icon_save_coin = 2131232874;
        public static int svg_icon_scan = 2131232875;
        public static int svg_icon_search = 2131232876;
        public static int svg_icon_selected = 2131232877;
        public static int svg_icon_selected_15dp_false = 2131232878;
        public static int svg_icon_selected_15dp_true = 2131232879;
        public static int svg_icon_selected_false = 2131232880;
        public static int svg_icon_selected_true = 2131232881;
        public static int svg_icon_set_top = 2131232882;
        public static int svg_icon_share = 2131232883;
        public static int svg_icon_shenfen = 2131232884;
        public static int svg_icon_smbol_collect = 2131232885;
        public static int svg_icon_smbol_collect_default = 2131232886;
        public static int svg_icon_sub_num = 2131232887;
        public static int svg_icon_suc_asset = 2131232888;
        public static int svg_icon_swap_doc_record = 2131232889;
        public static int svg_icon_take_photo = 2131232890;
        public static int svg_icon_talk_group = 2131232891;
        public static int svg_icon_telegram = 2131232892;
        public static int svg_icon_third_head = 2131232893;
        public static int svg_icon_tips_blue = 2131232894;
        public static int svg_icon_tips_gray = 2131232895;
        public static int svg_icon_tips_red = 2131232896;
        public static int svg_icon_tobe_arrow = 2131232897;
        public static int svg_icon_trade_asset = 2131232898;
        public static int svg_icon_trade_calculator = 2131232899;
        public static int svg_icon_trade_collect = 2131232900;
        public static int svg_icon_trade_collect_normal = 2131232901;
        public static int svg_icon_trade_edit = 2131232902;
        public static int svg_icon_trade_fee = 2131232903;
        public static int svg_icon_trade_newbie = 2131232904;
        public static int svg_icon_trade_setting = 2131232905;
        public static int svg_icon_trans_switch = 2131232906;
        public static int svg_icon_transfer_asset = 2131232907;
        public static int svg_icon_transfer_bg = 2131232908;
        public static int svg_icon_twitter = 2131232909;
        public static int svg_icon_two_way = 2131232910;
        public static int svg_icon_type_b = 2131232911;
        public static int svg_icon_type_f = 2131232912;
        public static int svg_icon_type_follow = 2131232913;
        public static int svg_icon_type_n = 2131232914;
        public static int svg_icon_type_proof = 2131232915;
        public static int svg_icon_type_u = 2131232916;
        public static int svg_icon_uc_api = 2131232917;
        public static int svg_icon_uc_community = 2131232918;
        public static int svg_icon_uc_credit_card = 2131232919;
        public static int svg_icon_uc_dao = 2131232920;
        public static int svg_icon_uc_demo_trade = 2131232921;
        public static int svg_icon_uc_edit_new = 2131232922;
        public static int svg_icon_uc_flash_change = 2131232923;
        public static int svg_icon_uc_follow_order = 2131232924;
        public static int svg_icon_uc_head = 2131232925;
        public static int svg_icon_uc_head_image = 2131232926;
        public static int svg_icon_uc_helpe_center = 2131232927;
        public static int svg_icon_uc_invite = 2131232928;
        public static int svg_icon_uc_newer = 2131232929;
        public static int svg_icon_uc_notice = 2131232930;
        public static int svg_icon_uc_partnership = 2131232931;
        public static int svg_icon_uc_pledge = 2131232932;
        public static int svg_icon_uc_scan = 2131232933;
        public static int svg_icon_uc_set = 2131232934;
        public static int svg_icon_uc_spot_trade = 2131232935;
        public static int svg_icon_uc_swap_m_coin = 2131232936;
        public static int svg_icon_uc_swap_trade = 2131232937;
        public static int svg_icon_uc_uzx = 2131232938;
        public static int svg_icon_user_count = 2131232939;
        public static int svg_icon_vector_right = 2131232940;
        public static int svg_icon_wait_asset = 2131232941;
        public static int svg_icon_wait_sure_asset = 2131232942;
        public static int svg_icon_withdraw_activity = 2131232943;
        public static int svg_icon_withdraw_coin = 2131232944;
        public static int svg_icon_x = 2131232945;
        public static int svg_icon_yes = 2131232946;
        public static int svg_new_coin = 2131232947;
        public static int svg_order_left = 2131232948;
        public static int svg_order_right = 2131232949;
        public static int svg_share_more = 2131232950;
        public static int svg_updata_seekbar_thumb = 2131232951;
        public static int svg_user_vip_bg = 2131232952;
        public static int svg_withdraw_coin_record_filter = 2131232953;
        public static int switch_thum = 2131232954;
        public static int switch_track = 2131232955;
        public static int tab_follow_style = 2131232956;
        public static int tab_my_style = 2131232957;
        public static int viewpage_zhishi = 2131232961;
        public static int viewpage_zhishi_yes = 2131232962;
        public static int wechar_kefu = 2131232963;
        public static int welcome = 2131232964;
        public static int zhiding = 2131232966;
        public static int zhishiqi = 2131232967;
    }

    public static class ResourceIds {
        ResourceIds() {}

        public static int IvBio = 2131361806;
        public static int IvEmail = 2131361807;
        public static int IvGa = 2131361808;
        public static int IvPhone = 2131361809;
        public static int Step1 = 2131361819;
        public static int Step2 = 2131361820;
        public static int Step3 = 2131361821;
        public static int Step4 = 2131361822;
        public static int Step5 = 2131361823;
        public static int TagPrice = 2131361826;
        public static int aboutUs = 2131361829;
        public static int accountAssetTitle = 2131361866;
        public static int addAndReduceLay = 2131361891;
        public static int add_tv = 2131361892;
        public static int address = 2131361893;
        public static int addressHint = 2131361894;
        public static int addressTitle = 2131361895;
        public static int all_underline = 2131361902;
        public static int all_underline1 = 2131361903;
        public static int all_underline2 = 2131361904;
        public static int amount = 2131361910;
        public static int amountCheckImg = 2131361911;
        public static int amountDes = 2131361912;
        public static int amountInputLay = 2131361913;
        public static int amountLay = 2131361914;
        public static int amountValueIcon = 2131361915;
        public static int appBarLayout = 2131361923;
        public static int appbarLayout = 2131361924;
        public static int assetActionLay = 2131361927;
        public static int assetPointImg = 2131361928;
        public static int assetRecordView = 2131361929;
        public static int assetTips = 2131361930;
        public static int asset_underline = 2131361931;
        public static int available_layout = 2131361938;
        public static int available_num_tv = 2131361939;
        public static int avatar = 2131361940;
        public static int back = 2131361942;
        public static int bannerCard = 2131361943;
        public static int bannerContainer = 2131361944;
        public static int bar = 2131361948;
        public static int barView = 2131361949;
        public static int baseChildView = 2131361951;
        public static int baseEmpty = 2131361952;
        public static int baseError = 2131361953;
        public static int baseLoad = 2131361954;
        public static int baseTitleLayout = 2131361955;
        public static int base_cl_right = 2131361956;
        public static int base_iv_left = 2131361957;
        public static int base_iv_left1 = 2131361958;
        public static int base_iv_right = 2131361959;
        public static int base_iv_right2 = 2131361960;
        public static int base_tv_left = 2131361961;
        public static int base_tv_main_title = 2131361962;
        public static int base_tv_right = 2131361963;
        public static int below_section_mark = 2131361968;
        public static int bg = 2131361970;
        public static int bgImg = 2131361971;
        public static int bond = 2131361973;
        public static int bondRate = 2131361974;
        public static int bottom = 2131361975;
        public static int bottomContainer = 2131361976;
        public static int bottomPanel = 2131361977;
        public static int bottom_sides = 2131361981;
        public static int box = 2131361987;
        public static int brl1 = 2131361988;
        public static int brl2 = 2131361989;
        public static int btGoogle = 2131361995;
        public static int btn = 2131361996;
        public static int btn1 = 2131361997;
        public static int btn2 = 2131361998;
        public static int btnAction = 2131361999;
        public static int btnAll = 2131362000;
        public static int btnBuy = 2131362001;
        public static int btnCalc = 2131362002;
        public static int btnCancel = 2131362003;
        public static int btnChain = 2131362004;
        public static int btnChange = 2131362005;
        public static int btnClose = 2131362006;
        public static int btnDecrease = 2131362007;
        public static int btnDeposit = 2131362008;
        public static int btnEdit = 2131362009;
        public static int btnEmail = 2131362010;
        public static int btnFollow = 2131362011;
        public static int btnFollowStatus = 2131362012;
        public static int btnFree = 2131362013;
        public static int btnGF = 2131362014;
        public static int btnGa = 2131362015;
        public static int btnGitgub = 2131362016;
        public static int btnGo = 2131362017;
        public static int btnGoDoc = 2131362018;
        public static int btnHisOrder = 2131362019;
        public static int btnIncrease = 2131362020;
        public static int btnLay = 2131362021;
        public static int btnLeft = 2131362022;
        public static int btnLink = 2131362023;
        public static int btnLogin = 2131362024;
        public static int btnLoginOut = 2131362025;
        public static int btnLong = 2131362026;
        public static int btnNext = 2131362027;
        public static int btnNextMonth = 2131362028;
        public static int btnOneBuy = 2131362029;
        public static int btnOneBuyLay = 2131362030;
        public static int btnOneSale = 2131362031;
        public static int btnOneSaleLay = 2131362032;
        public static int btnOrderManager = 2131362033;
        public static int btnPending = 2131362034;
        public static int btnPercent10 = 2131362035;
        public static int btnPercent5 = 2131362036;
        public static int btnPhone = 2131362037;
        public static int btnPrevMonth = 2131362038;
        public static int btnProcessing = 2131362039;
        public static int btnProfit = 2131362040;

        public static int btnRecharge = 2131362041;

        public static int btnRecord = 2131362042;

        public static int btnReset = 2131362043;

        public static int btnReturn = 2131362044;

        public static int btnRight = 2131362045;

        public static int btnSecret = 2131362046;

        public static int btnShort = 2131362047;

        public static int btnSymbol = 2131362049;

        public static int btnTime = 2131362050;

        public static int btnToTrade = 2131362051;

        public static int btnTrans = 2131362052;

        public static int btnTransferred = 2131362053;

        public static int btnType = 2131362054;

        public static int btnUpgrade = 2131362055;

        public static int btnUrl = 2131362056;

        public static int btnWeb = 2131362057;

        public static int btnWithdraw = 2131362058;

        public static int btn_add_fav = 2131362059;

        public static int btn_add_or_del = 2131362060;

        public static int btn_buy_and_sale = 2131362061;

        public static int btn_cancel = 2131362062;

        public static int btn_change_margin = 2131362063;

        public static int btn_confirm = 2131362064;

        public static int btn_contract_b = 2131362065;

        public static int btn_contract_spot = 2131362066;

        public static int btn_contract_u = 2131362067;

        public static int btn_contract_unit = 2131362068;

        public static int btn_del = 2131362069;

        public static int btn_dismiss = 2131362070;

        public static int btn_get_code = 2131362071;

        public static int btn_go_trade = 2131362072;

        public static int btn_hide_price = 2131362073;

        public static int btn_img_edit = 2131362074;

        public static int btn_invite = 2131362075;

        public static int btn_more = 2131362076;

        public static int btn_move_top = 2131362077;

        public static int btn_newbie = 2131362078;

        public static int btn_next = 2131362079;

        public static int btn_notice = 2131362080;

        public static int btn_one_week = 2131362081;

        public static int btn_order = 2131362082;

        public static int btn_overturn = 2131362083;

        public static int btn_refresh = 2131362084;

        public static int btn_rz = 2131362085;

        public static int btn_select = 2131362086;

        public static int btn_select_all = 2131362087;

        public static int btn_to_kyc = 2131362088;

        public static int btn_tpsl = 2131362089;

        public static int btn_trade = 2131362090;

        public static int btn_two_week = 2131362091;

        public static int buttonSplit = 2131362094;

        public static int buyAmountInputLayout = 2131362095;

        public static int buyAmountType = 2131362096;

        public static int buyHighLeverageTips = 2131362097;

        public static int buyPriceInputLayout = 2131362098;

        public static int buyPriceType = 2131362099;

        public static int buyView = 2131362100;

        public static int cCalculator = 2131362101;

        public static int calendarView = 2131362103;

        public static int cancelBtn = 2131362105;

        public static int cancel_time = 2131362108;

        public static int cancel_time_layout = 2131362109;

        public static int cancle = 2131362110;

        public static int capture_container = 2131362111;

        public static int capture_crop_view = 2131362112;

        public static int capture_preview = 2131362113;

        public static int capture_scan_line = 2131362114;

        public static int card = 2131362115;

        public static int card1 = 2131362116;

        public static int card2 = 2131362117;

        public static int card3 = 2131362118;

        public static int card4 = 2131362119;

        public static int card5 = 2131362120;

        public static int card6 = 2131362121;

        public static int card7 = 2131362122;

        public static int card8 = 2131362123;

        public static int card9 = 2131362124;

        public static int cardAddress = 2131362125;

        public static int cardAmount = 2131362126;

        public static int cardAssetsProof = 2131362127;

        public static int cardBanner = 2131362128;

        public static int cardBg = 2131362129;

        public static int cardBio = 2131362130;

        public static int cardBot = 2131362131;

        public static int cardBtn = 2131362132;

        public static int cardChain = 2131362133;

        public static int cardChainAddress = 2131362134;

        public static int cardCount = 2131362135;

        public static int cardCountry = 2131362136;

        public static int cardDay = 2131362137;

        public static int cardEmail = 2131362138;

        public static int cardGa = 2131362139;

        public static int cardInput = 2131362140;

        public static int cardItem = 2131362141;

        public static int cardLeft = 2131362142;

        public static int cardLow = 2131362143;

        public static int cardMemo = 2131362144;

        public static int cardMemoAddress = 2131362145;

        public static int cardMode = 2131362146;

        public static int cardMoth = 2131362147;

        public static int cardNetWork = 2131362148;

        public static int cardPerFinanical = 2131362149;

        public static int cardPerFun = 2131362150;

        public static int cardPerRakeBack = 2131362151;

        public static int cardPerTrade = 2131362152;

        public static int cardPerTrial = 2131362153;

        public static int cardPhone = 2131362154;

        public static int cardPosition = 2131362155;

        public static int cardProgress = 2131362156;

        public static int cardPross = 2131362157;

        public static int cardRed = 2131362158;

        public static int cardRemake = 2131362159;

        public static int cardRight = 2131362160;

        public static int cardSafe = 2131362161;

        public static int cardSearch = 2131362162;

        public static int cardStatus = 2131362163;

        public static int cardSymbol = 2131362164;

        public static int cardTips = 2131362165;

        public static int cardTips1 = 2131362166;

        public static int cardTop = 2131362167;

        public static int cardVersion = 2131362168;

        public static int cardView = 2131362169;

        public static int card_point = 2131362170;

        public static int cb1 = 2131362172;

        public static int cb2 = 2131362173;

        public static int cb3 = 2131362174;

        public static int cb4 = 2131362175;

        public static int cb5 = 2131362176;

        public static int cb6 = 2131362177;

        public static int cbHide = 2131362178;

        public static int cbTpSl = 2131362179;

        public static int cd_advance_setting = 2131362180;

        public static int center = 2131362181;

        public static int charSmall = 2131362192;

        public static int charSmall2 = 2131362193;

        public static int charSmallTotal = 2131362194;

        public static int charSmallVolme = 2131362195;

        public static int checkAgree = 2131362196;

        public static int checkAgree1 = 2131362197;

        public static int checkAgree2 = 2131362198;

        public static int checkDefault = 2131362199;

        public static int checkHide = 2131362200;

        public static int checkSaveLogin = 2131362201;

        public static int checkStatus = 2131362202;

        public static int check_view_number = 2131362204;

        public static int check_view_rate = 2131362205;

        public static int checkbox = 2131362206;

        public static int chiNextFlag = 2131362208;

        public static int chinext_banner = 2131362209;

        public static int circle = 2131362211;

        public static int clBaseContainer = 2131362214;

        public static int clContent = 2131362215;

        public static int clHistory = 2131362216;

        public static int clInfo = 2131362217;

        public static int clInput = 2131362218;

        public static int clPieChart = 2131362219;

        public static int clStep = 2131362220;

        public static int clTitle = 2131362221;

        public static int cl_asset = 2131362222;

        public static int cl_assets = 2131362223;

        public static int cl_bg = 2131362224;

        public static int cl_card = 2131362225;

        public static int cl_country_code = 2131362226;

        public static int cl_entrust_price = 2131362227;

        public static int cl_info = 2131362228;

        public static int cl_input_layout = 2131362229;

        public static int cl_root = 2131362230;

        public static int classifyName = 2131362232;

        public static int closeBtn = 2131362237;

        public static int closePrice = 2131362238;

        public static int close_all = 2131362239;

        public static int close_normal = 2131362240;

        public static int close_or_hold_price_tv = 2131362241;

        public static int close_plan = 2131362242;

        public static int closingProfitFee = 2131362244;

        public static int closingProfitRate = 2131362245;

        public static int codeEMail = 2131362246;

        public static int codePhone = 2131362247;

        public static int coinBg = 2131362249;

        public static int coinName = 2131362250;

        public static int coinType = 2131362251;

        public static int coinTypeFlag = 2131362252;

        public static int coin_type = 2131362253;

        public static int coin_type_layout = 2131362254;

        public static int collect = 2131362257;

        public static int colorView = 2131362258;

        public static int color_view = 2131362259;

        public static int commonIndicator = 2131362260;

        public static int confirm = 2131362264;

        public static int confirmBtn = 2131362265;

        public static int confirmCountSeekbarLay = 2131362266;

        public static int confirm_count_seekbar = 2131362268;

        public static int contBuyTipsText = 2131362271;

        public static int contSellTipsText = 2131362272;

        public static int content = 2131362274;

        public static int content2 = 2131362275;

        public static int contentLay = 2131362276;

        public static int contentLayout = 2131362277;

        public static int contentScrollView = 2131362279;

        public static int content_anonymous = 2131362280;

        public static int content_layout = 2131362282;

        public static int content_normal = 2131362283;

        public static int continueBtn = 2131362285;

        public static int contractAddressLay = 2131362287;

        public static int contractAddressValue = 2131362288;

        public static int contract_layout = 2131362289;

        public static int costValueCheckImg = 2131362292;

        public static int costValueIcon = 2131362293;

        public static int costValueLay = 2131362294;

        public static int costValueTitle = 2131362295;

        public static int currentPrice = 2131362298;

        public static int current_price_tv = 2131362300;

        public static int current_trust_underline = 2131362301;

        public static int custom = 2131362302;

        public static int dash_line_view = 2131362306;

        public static int day = 2131362309;

        public static int decode = 2131362312;

        public static int decode_failed = 2131362313;

        public static int decode_succeeded = 2131362314;

        public static int depositToTitle = 2131362319;

        public static int depthView = 2131362320;

        public static int dialog_add = 2131362326;

        public static int dialog_batch_cancel = 2131362327;

        public static int dialog_confirm = 2131362329;

        public static int dialog_title = 2131362330;

        public static int direction = 2131362333;

        public static int direction2 = 2131362334;

        public static int direction_layout = 2131362335;

        public static int divider = 2131362341;

        public static int divider1 = 2131362342;

        public static int divider2 = 2131362343;

        public static int divider3 = 2131362344;

        public static int dividerSpot = 2131362345;

        public static int dlRoot = 2131362346;

        public static int doneAmount = 2131362348;

        public static int donePrice = 2131362349;

        public static int doneValue = 2131362350;

        public static int dotUnread = 2131362351;

        public static int earnings = 2131362365;

        public static int earnings02 = 2131362366;

        public static int edInput = 2131362371;

        public static int edit_key = 2131362373;

        public static int edit_number = 2131362374;

        public static int email = 2131362378;

        public static int email_error_hint = 2131362379;

        public static int emptyViewBg = 2131362381;

        public static int empty_view = 2131362382;

        public static int end = 2131362383;

        public static int end_view = 2131362387;

        public static int enterAmount = 2131362390;

        public static int enterPrice = 2131362391;

        public static int entrustType = 2131362392;

        public static int errorMessage = 2131362393;

        public static int etAccount = 2131362395;

        public static int etAccountTpsl = 2131362396;

        public static int etActivatePrice = 2131362397;

        public static int etAddress = 2131362398;

        public static int etAmount = 2131362399;

        public static int etAssetsPsw = 2131362400;

        public static int etAvailableMargin = 2131362401;

        public static int etChainAddress = 2131362402;

        public static int etClosePrice = 2131362403;

        public static int etCode = 2131362404;

        public static int etCoinNum = 2131362405;

        public static int etInvite = 2131362406;

        public static int etLoginPwd = 2131362407;

        public static int etMemo = 2131362408;

        public static int etMoveAmount = 2131362409;

        public static int etNewPassword = 2131362410;

        public static int etNumber = 2131362411;

        public static int etOneWay = 2131362412;

        public static int etOpenPrice = 2131362413;

        public static int etOriPassword = 2131362414;

        public static int etPassword = 2131362415;

        public static int etPercent = 2131362416;

        public static int etPercentSpot = 2131362417;

        public static int etPlanMarketAmount = 2131362418;

        public static int etPlanPrice = 2131362419;

        public static int etRemake = 2131362420;

        public static int etRoe = 2131362421;

        public static int etSearch = 2131362422;

        public static int etSurePassword = 2131362423;

        public static int etTwoWay = 2131362424;

        public static int etUsdt = 2131362425;

        public static int etUsername = 2131362426;

        public static int etView = 2131362427;

        public static int et_forget_email_and_phone = 2131362428;

        public static int et_remark = 2131362430;

        public static int et_self_info = 2131362431;

        public static int et_social_media = 2131362432;

        public static int failedLay = 2131362439;

        public static int fear_greed_index_view = 2131362440;

        public static int fee = 2131362441;

        public static int feeAndCountDownLay = 2131362442;

        public static int flContent = 2131362464;

        public static int flKline = 2131362465;

        public static int flRoot = 2131362466;

        public static int flVipPower = 2131362467;

        public static int flagLay = 2131362468;

        public static int floating_hint_input_root = 2131362471;

        public static int focused_layout = 2131362472;

        public static int fromAccount = 2131362475;

        public static int fromBalance = 2131362476;

        public static int fromLayout = 2131362477;

        public static int gaCode = 2131362481;

        public static int getCode = 2131362482;

        public static int gif = 2131362485;

        public static int goAssetLay = 2131362487;

        public static int goGetBtn = 2131362488;

        public static int goTradeRecordLay = 2131362489;

        public static int goUseBtn = 2131362490;

        public static int gridRecyclerView = 2131362495;

        public static int groupEdit = 2131362496;

        public static int groupRegConfig = 2131362497;

        public static int header = 2131362501;

        public static int headerLayout = 2131362502;

        public static int header_title = 2131362503;

        public static int help = 2131362504;

        public static int help_no = 2131362505;

        public static int help_yes = 2131362506;

        public static int hint = 2131362512;

        public static int hint2 = 2131362513;

        public static int hintGa = 2131362514;

        public static int hint_Ga = 2131362515;

        public static int hint_Name = 2131362516;

        public static int hint_Name2 = 2131362517;

        public static int hint_account = 2131362518;

        public static int hint_email = 2131362519;

        public static int hint_invite = 2131362520;

        public static int hint_label = 2131362521;

        public static int hint_new_pass = 2131362522;

        public static int hint_ori_pass = 2131362523;

        public static int hint_pass = 2131362524;

        public static int hint_sure_pass = 2131362525;

        public static int hint_upload_pic = 2131362526;

        public static int hold_num_layout = 2131362527;

        public static int hold_num_tv = 2131362528;

        public static int hold_underline = 2131362529;

        public static int homeBottomContainer = 2131362532;

        public static int home_banner = 2131362533;

        public static int horizontal = 2131362535;

        public static int hour = 2131362537;

        public static int icon = 2131362538;

        public static int iconBack = 2131362539;

        public static int iconClose = 2131362540;

        public static int iconCode = 2131362541;

        public static int iconKline = 2131362542;

        public static int iconMore = 2131362543;

        public static int iconShare = 2131362544;

        public static int iconSwitch = 2131362545;

        public static int iconToAll = 2131362546;

        public static int iconUzx = 2131362547;

        public static int icon_chg_header = 2131362548;

        public static int icon_close = 2131362549;

        public static int icon_demo = 2131362550;

        public static int icon_direction = 2131362551;

        public static int icon_drag = 2131362552;

        public static int icon_entrust = 2131362553;

        public static int icon_gallery = 2131362554;

        public static int icon_invite = 2131362556;

        public static int icon_kyc_top = 2131362557;

        public static int icon_left = 2131362558;

        public static int icon_menu = 2131362559;

        public static int icon_message = 2131362560;

        public static int icon_move = 2131362561;

        public static int icon_pl_ask_one = 2131362563;

        public static int icon_price_header = 2131362564;

        public static int icon_recharge = 2131362565;

        public static int icon_right = 2131362566;

        public static int icon_save_more = 2131362567;

        public static int icon_save_picture = 2131362568;

        public static int icon_scan = 2131362569;

        public static int icon_select = 2131362570;

        public static int icon_service = 2131362571;

        public static int icon_symbol_header = 2131362572;

        public static int icon_trade = 2131362573;

        public static int icon_transfer = 2131362574;

        public static int icon_vol_header = 2131362575;

        public static int idAccountInput = 2131362576;

        public static int image = 2131362580;

        public static int image1 = 2131362581;

        public static int image2 = 2131362582;

        public static int image3 = 2131362583;

        public static int image4 = 2131362584;

        public static int image5 = 2131362585;

        public static int image_clock = 2131362586;

        public static int image_coin = 2131362587;

        public static int image_newbie = 2131362588;

        public static int image_view1 = 2131362589;

        public static int image_view2 = 2131362590;

        public static int img_coin = 2131362591;

        public static int img_collect = 2131362592;

        public static int img_del = 2131362593;

        public static int img_proof = 2131362594;

        public static int img_select = 2131362595;

        public static int increase_recyclerView = 2131362601;

        public static int indicatorBtn = 2131362603;

        public static int indicatorSelectView = 2131362605;

        public static int indicatorSettingBtn = 2131362606;

        public static int indicator_layout = 2131362608;

        public static int innerColorView = 2131362610;

        public static int input_edit = 2131362611;

        public static int item1 = 2131362617;

        public static int item1_cancel_btn = 2131362618;

        public static int item1_count = 2131362619;

        public static int item1_desc = 2131362620;

        public static int item1_price = 2131362621;

        public static int item1_price_type = 2131362622;

        public static int item1_unit_string = 2131362623;

        public static int item2 = 2131362624;

        public static int item2_cancel_btn = 2131362625;

        public static int item2_count = 2131362626;

        public static int item2_desc = 2131362627;

        public static int item2_price = 2131362628;

        public static int item2_price_type = 2131362629;

        public static int item2_unit_string = 2131362630;

        public static int item3 = 2131362631;

        public static int item3_cancel_btn = 2131362632;

        public static int item3_count = 2131362633;

        public static int item3_desc = 2131362634;

        public static int item3_loss_price = 2131362635;

        public static int item3_loss_price_type = 2131362636;

        public static int item3_profit_price = 2131362637;

        public static int item3_profit_price_type = 2131362638;

        public static int item3_unit_string = 2131362639;

        public static int item_normal_email = 2131362640;

        public static int item_normal_line = 2131362641;

        public static int item_normal_line_phone = 2131362642;

        public static int item_normal_phone = 2131362643;

        public static int item_normal_tv = 2131362644;

        public static int item_normal_tv_email = 2131362645;

        public static int item_normal_tv_phone = 2131362646;

        public static int item_sell_three = 2131362647;

        public static int item_sell_two = 2131362648;

        public static int iv = 2131362650;

        public static int ivAccount = 2131362651;

        public static int ivAlbum = 2131362652;

        public static int ivArrow = 2131362653;

        public static int ivAvatar = 2131362654;

        public static int ivBack = 2131362655;

        public static int ivBannerArt = 2131362656;

        public static int ivBg = 2131362657;

        public static int ivBill = 2131362658;

        public static int ivBillSmall = 2131362659;

        public static int ivBook = 2131362660;

        public static int ivCard = 2131362661;

        public static int ivCard1 = 2131362662;

        public static int ivCard2 = 2131362663;

        public static int ivCard3 = 2131362664;

        public static int ivChangeView = 2131362665;

        public static int ivClose = 2131362666;

        public static int ivCoin = 2131362667;

        public static int ivCoinLogo = 2131362668;

        public static int ivColor = 2131362669;

        public static int ivCopy = 2131362670;

        public static int ivCopy1 = 2131362671;

        public static int ivCopy2 = 2131362672;

        public static int ivCopy3 = 2131362673;

        public static int ivCopyUid = 2131362674;

        public static int ivCountry = 2131362675;

        public static int ivDel = 2131362676;

        public static int ivDown = 2131362677;

        public static int ivEdit = 2131362678;

        public static int ivEye = 2131362679;

        public static int ivFall = 2131362680;

        public static int ivFilter = 2131362681;

        public static int ivFlashlight = 2131362682;

        public static int ivFrom = 2131362683;

        public static int ivHead = 2131362684;

        public static int ivHeader = 2131362685;

        public static int ivIcon = 2131362686;

        public static int ivLevel = 2131362687;

        public static int ivLike = 2131362688;

        public static int ivLogo = 2131362689;

        public static int ivLogo1 = 2131362690;

        public static int ivLogo2 = 2131362691;

        public static int ivLogo3 = 2131362692;

        public static int ivLogo4 = 2131362693;

        public static int ivLogo5 = 2131362694;

        public static int ivMenu = 2131362695;

        public static int ivMid = 2131362696;

        public static int ivNewCoin = 2131362697;

        public static int ivOneWay = 2131362698;

        public static int ivPicture1 = 2131362699;

        public static int ivPicture2 = 2131362700;

        public static int ivProgram = 2131362701;

        public static int ivProgressBg = 2131362702;

        public static int ivQrCode = 2131362703;

        public static int ivRate = 2131362704;

        public static int ivRecord = 2131362705;

        public static int ivReturn = 2131362706;

        public static int ivRise = 2131362707;

        public static int ivScan = 2131362708;

        public static int ivSelect1 = 2131362709;

        public static int ivSelect2 = 2131362710;

        public static int ivSet = 2131362711;

        public static int ivShare = 2131362712;

        public static int ivSign = 2131362713;

        public static int ivStar = 2131362714;

        public static int ivSwapCheck = 2131362715;

        public static int ivTake = 2131362716;

        public static int ivTake1 = 2131362717;

        public static int ivTake2 = 2131362718;

        public static int ivTheme = 2131362719;

        public static int ivThirdHead = 2131362720;

        public static int ivTop = 2131362721;

        public static int ivTwoWay = 2131362722;

        public static int ivUnit = 2131362723;

        public static int ivUser = 2131362724;

        public static int ivYes = 2131362725;

        public static int ivYes1 = 2131362726;

        public static int ivYes2 = 2131362727;

        public static int iv_bg = 2131362729;

        public static int iv_close = 2131362730;

        public static int iv_coin = 2131362731;

        public static int iv_copy_url = 2131362732;

        public static int iv_drop_down = 2131362733;

        public static int iv_head = 2131362734;

        public static int iv_level_icon = 2131362736;

        public static int iv_limit_tag = 2131362737;

        public static int klineChart = 2131362741;

        public static int klineHandle = 2131362742;

        public static int klineHandleLayout = 2131362743;

        public static int klineIndex = 2131362744;

        public static int klineLayout = 2131362745;

        public static int klineMarket = 2131362746;

        public static int klinePopView = 2131362747;

        public static int klineSettingBtn = 2131362748;

        public static int klineSettingView = 2131362749;

        public static int klineTab = 2131362750;

        public static int klineView = 2131362751;

        public static int l_current_price_tv = 2131362752;

        public static int l_image = 2131362753;

        public static int l_image2 = 2131362754;

        public static int l_image2_bottom = 2131362755;

        public static int l_only_current_price_tv = 2131362756;

        public static int l_order_price_tv = 2131362757;

        public static int layAvailableMargin = 2131362760;

        public static int layout = 2131362761;

        public static int layoutBalanceOne = 2131362762;

        public static int layoutBalanceTwo = 2131362763;

        public static int layoutBottom = 2131362764;

        public static int layoutCode = 2131362765;

        public static int layoutDetail = 2131362766;

        public static int layoutInfo = 2131362767;

        public static int layoutRoot = 2131362768;
        public static int layoutTime = 2131362769;
        public static int layoutTools = 2131362770;
        public static int layoutTotalInfo = 2131362771;
        public static int layoutUser = 2131362772;
        public static int layoutYesLogin = 2131362773;
        public static int layout_asset_text = 2131362774;
        public static int layout_chg_header = 2131362775;
        public static int layout_funding_type = 2131362776;
        public static int layout_left_top1 = 2131362777;
        public static int layout_left_top2 = 2131362778;
        public static int layout_left_top3 = 2131362779;
        public static int layout_new_pass = 2131362780;
        public static int layout_one = 2131362781;
        public static int layout_ori_pass = 2131362782;
        public static int layout_pass = 2131362783;
        public static int layout_price_header = 2131362784;
        public static int layout_profit_number = 2131362785;
        public static int layout_profit_rate = 2131362786;
        public static int layout_risk_funding = 2131362787;
        public static int layout_root = 2131362788;
        public static int layout_save_more = 2131362789;
        public static int layout_save_picture = 2131362790;
        public static int layout_search = 2131362791;
        public static int layout_spot_item = 2131362792;
        public static int layout_sure_pass = 2131362793;
        public static int layout_swap_item = 2131362794;
        public static int layout_symbol = 2131362795;
        public static int layout_symbol_header = 2131362796;
        public static int layout_symbol_type = 2131362797;
        public static int layout_time = 2131362798;
        public static int layout_top_asset = 2131362799;
        public static int layout_top_image = 2131362800;
        public static int layout_top_tools = 2131362801;
        public static int layout_top_tools_p = 2131362802;
        public static int layout_trade = 2131362803;
        public static int layout_vol_header = 2131362804;
        public static int leftBtn = 2131362806;
        public static int leftClickGetRewardLay = 2131362807;
        public static int leftIcon = 2131362808;
        public static int leftOrderLay = 2131362809;
        public static int leftStageImgLay = 2131362810;
        public static int leftStageText = 2131362811;
        public static int leftStageTextBg = 2131362812;
        public static int leftToRight = 2131362813;
        public static int left_btn = 2131362814;
        public static int leverage = 2131362817;
        public static int leverage1 = 2131362818;
        public static int leverageSeek = 2131362819;
        public static int limit_buy = 2131362821;
        public static int limit_hint1 = 2131362822;
        public static int limit_hint2 = 2131362823;
        public static int limit_hint3 = 2131362824;
        public static int limit_sell = 2131362825;
        public static int line = 2131362826;
        public static int line1 = 2131362827;
        public static int line2 = 2131362828;
        public static int line3 = 2131362829;
        public static int line4 = 2131362830;
        public static int line5 = 2131362831;
        public static int line6 = 2131362832;
        public static int line7 = 2131362833;
        public static int lineChar = 2131362834;
        public static int llAbout = 2131362838;
        public static int llAccount = 2131362839;
        public static int llAccountManager = 2131362840;
        public static int llActivityNotification = 2131362841;
        public static int llAddress = 2131362842;
        public static int llAmount = 2131362843;
        public static int llAssetAccount = 2131362844;
        public static int llAssetInfo = 2131362845;
        public static int llAssetLayout = 2131362846;
        public static int llBalance = 2131362847;
        public static int llBond = 2131362848;
        public static int llBtn = 2131362849;
        public static int llCard = 2131362850;
        public static int llChange = 2131362851;
        public static int llChangePsw = 2131362852;
        public static int llCheck = 2131362853;
        public static int llChiNextAll = 2131362854;
        public static int llChiNextLay = 2131362855;
        public static int llChooseLang = 2131362856;
        public static int llChooseLangShow = 2131362857;
        public static int llChoseAlbum = 2131362858;
        public static int llClosingProfitFee = 2131362859;
        public static int llClosingProfitRate = 2131362860;
        public static int llContent = 2131362861;
        public static int llContract = 2131362862;
        public static int llContractNew = 2131362863;
        public static int llCreate = 2131362864;
        public static int llDate = 2131362865;
        public static int llDevice = 2131362866;
        public static int llEtPrice = 2131362867;
        public static int llExpend = 2131362868;
        public static int llFUnCoinLogo = 2131362869;
        public static int llFee = 2131362870;
        public static int llFinancial = 2131362871;
        public static int llFinanicalCoinLogo = 2131362872;
        public static int llFinanicalPer = 2131362873;
        public static int llFive = 2131362874;
        public static int llFunPer = 2131362875;
        public static int llFunPsw = 2131362876;
        public static int llHead = 2131362877;
        public static int llIdCard = 2131362878;
        public static int llInfo = 2131362879;
        public static int llInvite = 2131362880;
        public static int llKey1 = 2131362881;
        public static int llKey2 = 2131362882;
        public static int llKline = 2131362883;
        public static int llLang = 2131362884;
        public static int llLink = 2131362885;
        public static int llLogout = 2131362886;
        public static int llMarket = 2131362887;
        public static int llMarketPrice = 2131362888;
        public static int llMoveLayout = 2131362889;
        public static int llNet = 2131362890;
        public static int llNewCoinTime = 2131362891;
        public static int llNotification = 2131362892;
        public static int llOne = 2131362893;
        public static int llOneWay = 2131362894;
        public static int llOrderNo = 2131362895;
        public static int llOverview = 2131362896;
        public static int llPassportCard = 2131362897;
        public static int llPrice = 2131362898;
        public static int llProgress = 2131362899;
        public static int llPws = 2131362900;
        public static int llRakeBackCoinLogo = 2131362901;
        public static int llRakeBackPer = 2131362902;
        public static int llRateSet = 2131362903;
        public static int llReddit = 2131362904;
        public static int llRoot = 2131362905;
        public static int llSearch = 2131362906;
        public static int llSelect = 2131362907;
        public static int llSystemNotification = 2131362908;
        public static int llTab = 2131362909;
        public static int llTakePhoto = 2131362910;
        public static int llTalk = 2131362911;
        public static int llTelegram = 2131362912;
        public static int llThemeStyle = 2131362913;
        public static int llThree = 2131362914;
        public static int llTitle = 2131362915;
        public static int llTitleAmount = 2131362916;
        public static int llTobeTrader = 2131362917;
        public static int llTop = 2131362918;
        public static int llTop1 = 2131362919;
        public static int llTop2 = 2131362920;
        public static int llTop3 = 2131362921;
        public static int llTop4 = 2131362922;
        public static int llTopImage = 2131362923;
        public static int llTpSl = 2131362924;
        public static int llTpSl1 = 2131362925;
        public static int llTradeAccount = 2131362926;
        public static int llTradeCoinLogo = 2131362927;
        public static int llTradeNotification = 2131362928;
        public static int llTradePer = 2131362929;
        public static int llTrialCoinLogo = 2131362930;
        public static int llTrialPer = 2131362931;
        public static int llTriggerPrice = 2131362932;
        public static int llTwitter = 2131362933;
        public static int llTwo = 2131362934;
        public static int llTwoWay = 2131362935;
        public static int llType = 2131362936;
        public static int llType1 = 2131362937;
        public static int llType2 = 2131362938;
        public static int llUnLogin = 2131362939;
        public static int llUpdata = 2131362940;
        public static int llUserStatus = 2131362941;
        public static int llValue1 = 2131362942;
        public static int llValue2 = 2131362943;
        public static int llValue3 = 2131362944;
        public static int llValue4 = 2131362945;
        public static int llValue5 = 2131362946;
        public static int llValue6 = 2131362947;
        public static int llValue7 = 2131362948;
        public static int llVersion = 2131362949;
        public static int llWithdrawAddress = 2131362950;
        public static int ll_all = 2131362951;
        public static int ll_all1 = 2131362952;
        public static int ll_all2 = 2131362953;
        public static int ll_amount = 2131362954;
        public static int ll_asset = 2131362955;
        public static int ll_bottom = 2131362956;
        public static int ll_coin = 2131362957;
        public static int ll_current_trust = 2131362958;
        public static int ll_current_trust1 = 2131362959;
        public static int ll_current_trust2 = 2131362960;
        public static int ll_done_amount = 2131362961;
        public static int ll_done_price = 2131362962;
        public static int ll_done_value = 2131362963;
        public static int ll_edit = 2131362964;
        public static int ll_empty = 2131362965;
        public static int ll_entrust = 2131362966;
        public static int ll_entrust_content = 2131362967;
        public static int ll_error = 2131362968;
        public static int ll_fee = 2131362969;
        public static int ll_get_code = 2131362970;
        public static int ll_hold = 2131362971;
        public static int ll_hold_content = 2131362972;
        public static int ll_input_email_phone = 2131362973;
        public static int ll_key = 2131362974;
        public static int ll_leverage = 2131362975;
        public static int ll_leverage2 = 2131362976;
        public static int ll_loading = 2131362977;
        public static int ll_pan = 2131362978;
        public static int ll_panjia = 2131362979;
        public static int ll_pin = 2131362980;
        public static int ll_root = 2131362981;
        public static int ll_self = 2131362982;
        public static int ll_set_high_level = 2131362983;
        public static int ll_setting = 2131362984;
        public static int ll_tab = 2131362985;
        public static int ll_tag = 2131362986;
        public static int ll_tip = 2131362987;
        public static int ll_tpsl_layout = 2131362988;
        public static int ll_trade_layout = 2131362989;
        public static int ll_trial_layout = 2131362990;
        public static int ll_unstar = 2131362991;
        public static int ll_url = 2131362992;
        public static int ll_value = 2131362993;
        public static int longLeverageTitle = 2131363006;
        public static int longValue = 2131363007;
        public static int lossQuickSeekbarLay = 2131363008;
        public static int loss_comment_tv = 2131363009;
        public static int loss_quick_seekbar = 2131363010;
        public static int mAccountAdd = 2131363012;
        public static int mAccountSum = 2131363013;
        public static int mAdd = 2131363014;
        public static int mDownPrice = 2131363015;
        public static int mEntrustPrice = 2131363016;
        public static int mOne = 2131363017;
        public static int mOneAdd = 2131363018;
        public static int mOneDeal = 2131363019;
        public static int mOneDeal2 = 2131363020;
        public static int mOneLayout = 2131363021;
        public static int mOneMoneyAdd = 2131363022;
        public static int mOneMoneyAdd2 = 2131363023;
        public static int mOnePrice = 2131363024;
        public static int mOnePriceInputLay = 2131363025;
        public static int mOneSeekBar = 2131363026;
        public static int mOneSeekBarLin = 2131363027;
        public static int mOneSum = 2131363028;
        public static int mOneWayEntrustPrice = 2131363029;
        public static int mRadioGroup = 2131363030;
        public static int mSeekBarLayout = 2131363031;
        public static int mSum = 2131363032;
        public static int mTabOne = 2131363033;
        public static int mTabTwo = 2131363034;
        public static int mTpslAccountAdd = 2131363035;
        public static int mTpslAccountSum = 2131363036;
        public static int mTvMoney = 2131363037;
        public static int mTvPanJia = 2131363038;
        public static int mTwo = 2131363039;
        public static int mTwoAdd = 2131363040;
        public static int mTwoSum = 2131363041;
        public static int mTwoWayEntrustPrice = 2131363042;
        public static int mUpPrice = 2131363043;
        public static int magicIndicator = 2131363044;
        public static int magic_indicator = 2131363045;
        public static int magic_notice_indicator = 2131363046;
        public static int main_content_layout = 2131363047;
        public static int marketPriceTips = 2131363048;
        public static int market_data_view = 2131363049;
        public static int market_fluctuations_view = 2131363050;
        public static int market_hot_view = 2131363051;
        public static int market_price_layout = 2131363052;
        public static int market_price_tv = 2131363053;
        public static int market_rank_view = 2131363054;
        public static int market_rise_fall_view = 2131363055;
        public static int maxAmountByLeverageTipsLay = 2131363083;
        public static int maxBuyAmount = 2131363084;
        public static int maxOpenAmount = 2131363085;
        public static int maxSellAmount = 2131363086;
        public static int memoLay = 2131363088;
        public static int memoLine = 2131363089;
        public static int midBtnSplieView = 2131363093;
        public static int midClickGetRewardLay = 2131363094;
        public static int midStageImgLay = 2131363095;
        public static int midStageText = 2131363096;
        public static int midStageTextBg = 2131363097;
        public static int min = 2131363099;
        public static int minimumValue = 2131363101;
        public static int mode_b = 2131363102;
        public static int mode_f = 2131363103;
        public static int mode_follow = 2131363104;
        public static int mode_n = 2131363105;
        public static int mode_o = 2131363106;
        public static int mode_s = 2131363107;
        public static int mode_u = 2131363108;
        public static int month = 2131363109;
        public static int move_profit_loss_limit_show = 2131363117;
        public static int move_profit_loss_setting_type_tv = 2131363118;
        public static int move_profit_profit_limit_show = 2131363119;
        public static int move_profit_profit_setting_type_tv = 2131363120;
        public static int multiple = 2131363144;
        public static int name = 2131363146;
        public static int nameInput = 2131363147;
        public static int nameInput2 = 2131363148;
        public static int nestedScrollView = 2131363156;
        public static int network = 2131363157;
        public static int newAccountLearnMoreBtn = 2131363161;
        public static int newAccountMoreGetTips = 2131363162;
        public static int newAccountMostRewardValue = 2131363163;
        public static int newAccountTipsLay = 2131363164;
        public static int newCoinHeader = 2131363165;
        public static int newCoinHeaderLeftText = 2131363166;
        public static int newCoinHeaderMiddleText = 2131363167;
        public static int newCoinHeaderRightText = 2131363168;
        public static int newRecyclerView = 2131363169;
        public static int newVersion = 2131363170;
        public static int new_pass_error_hint = 2131363171;
        public static int new_recyclerView = 2131363172;
        public static int noData = 2131363173;
        public static int no_asset = 2131363176;
        public static int no_data = 2131363177;
        public static int nominalValueCheckImg = 2131363178;
        public static int nominalValueIcon = 2131363179;
        public static int nominalValueLay = 2131363180;
        public static int none = 2131363181;
        public static int normal = 2131363182;
        public static int normalValueIcon = 2131363183;
        public static int normalValueTitle = 2131363184;
        public static int noticeRecycler = 2131363186;
        public static int notice_layout = 2131363187;
        public static int notice_more = 2131363188;
        public static int notice_tv = 2131363189;
        public static int notice_viewPager = 2131363190;
        public static int novice = 2131363194;
        public static int number = 2131363197;
        public static int one = 2131363203;
        public static int oneKeyCancel = 2131363204;
        public static int oneKeyFlat = 2131363205;
        public static int onlyCurrentCheck = 2131363206;
        public static int onlyEntrustCurrentCheck = 2131363207;
        public static int openLayout = 2131363208;
        public static int openPrice = 2131363209;
        public static int open_order_long_tv = 2131363210;
        public static int open_order_short_tv = 2131363211;
        public static int open_price_layout = 2131363212;
        public static int open_price_tv = 2131363213;
        public static int orLay = 2131363232;
        public static int orderNo = 2131363233;
        public static int orderType = 2131363234;
        public static int order_count_desc = 2131363235;
        public static int order_count_tv = 2131363236;
        public static int order_price_tv = 2131363237;
        public static int order_profit_loss_title = 2131363238;
        public static int order_profit_loss_txt = 2131363239;
        public static int ori_pass_error_hint = 2131363240;
        public static int pass_error_hint = 2131363254;
        public static int passkeyLay = 2131363255;
        public static int pattern = 2131363259;
        public static int pattern1 = 2131363260;
        public static int percentage_bar = 2131363263;
        public static int pic1 = 2131363270;
        public static int pic2 = 2131363271;
        public static int pieChart = 2131363272;
        public static int pieChartTextLay = 2131363273;
        public static int planEntrust = 2131363276;
        public static int previewView = 2131363283;
        public static int price = 2131363284;
        public static int privacy = 2131363285;
        public static int profitQuickSeekbarLay = 2131363286;
        public static int profit_comment_tv = 2131363287;
        public static int profit_loss_content_01 = 2131363288;
        public static int profit_loss_content_02 = 2131363289;
        public static int profit_loss_content_03 = 2131363290;
        public static int profit_loss_content_04 = 2131363291;
        public static int profit_loss_layout_01 = 2131363292;
        public static int profit_loss_layout_02 = 2131363293;
        public static int profit_loss_layout_03 = 2131363294;
        public static int profit_loss_layout_04 = 2131363295;
        public static int profit_loss_title_01 = 2131363296;
        public static int profit_loss_title_02 = 2131363297;
        public static int profit_loss_title_03 = 2131363298;
        public static int profit_loss_title_04 = 2131363299;
        public static int profit_price_layout = 2131363300;
        public static int profit_price_tv = 2131363301;
        public static int profit_quick_seekbar = 2131363302;
        public static int progressBar = 2131363303;
        public static int progress_bar = 2131363304;
        public static int projectDetails = 2131363307;
        public static int quantitySelector = 2131363308;
        public static int quickSideBarTipsView = 2131363309;
        public static int quickSideBarView = 2131363310;
        public static int quickSwitchOrderType = 2131363311;
        public static int quit = 2131363312;
        public static int rangeBar = 2131363316;
        public static int rangeSeekBarAsset = 2131363317;
        public static int rangeSeekBarScale = 2131363318;
        public static int rate = 2131363319;
        public static int receiveTimeValue = 2131363321;
        public static int recycleView = 2131363324;
        public static int recycle_view = 2131363325;
        public static int recycler = 2131363326;
        public static int recyclerAsset = 2131363327;
        public static int recyclerChild = 2131363328;
        public static int recyclerCoin = 2131363329;
        public static int recyclerCommon = 2131363330;
        public static int recyclerCountry = 2131363331;
        public static int recyclerFinance = 2131363332;
        public static int recyclerFinanicalLogo = 2131363333;
        public static int recyclerFunLogo = 2131363334;
        public static int recyclerHead = 2131363335;
        public static int recyclerHelp = 2131363336;
        public static int recyclerMain = 2131363337;
        public static int recyclerNoLogin = 2131363338;
        public static int recyclerOne = 2131363339;
        public static int recyclerPosition = 2131363340;
        public static int recyclerRakeBackLogo = 2131363341;
        public static int recyclerRecord = 2131363342;
        public static int recyclerRemmend = 2131363343;
        public static int recyclerTime = 2131363344;
        public static int recyclerTool = 2131363345;
        public static int recyclerTrade = 2131363346;
        public static int recyclerTradeLogo = 2131363347;
        public static int recyclerTrialLogo = 2131363348;
        public static int recyclerTrust = 2131363349;
        public static int recyclerTwo = 2131363350;
        public static int recyclerView = 2131363351;
        public static int recyclerWelfare = 2131363352;
        public static int recyclerWinRate = 2131363353;
        public static int recycler_view = 2131363354;
        public static int refreshLayout = 2131363355;
        public static int reset = 2131363359;
        public static int restart_preview = 2131363360;
        public static int return_scan_result = 2131363361;
        public static int ri_logo = 2131363363;
        public static int rightBtn = 2131363365;
        public static int rightClickGetRewardLay = 2131363366;
        public static int rightIcon = 2131363367;
        public static int rightOrderLay = 2131363368;
        public static int rightSecondIcon = 2131363369;
        public static int rightStageImgLay = 2131363370;
        public static int rightStageText = 2131363371;
        public static int rightStageTextBg = 2131363372;
        public static int rightToLeft = 2131363373;
        public static int right_btn = 2131363374;
        public static int rl1 = 2131363380;
        public static int rl2 = 2131363381;
        public static int rl3 = 2131363382;
        public static int rl4 = 2131363383;
        public static int rl5 = 2131363384;
        public static int rl6 = 2131363385;
        public static int rlActivatePrice = 2131363386;
        public static int rlCoin = 2131363387;
        public static int rlContent = 2131363388;
        public static int rlEdit = 2131363389;
        public static int rlItem1 = 2131363390;
        public static int rlItem1_icon = 2131363391;
        public static int rlItem2 = 2131363392;
        public static int rlItem2_icon = 2131363393;
        public static int rlItem3 = 2131363394;
        public static int rlItem3_icon = 2131363395;
        public static int rlPersent = 2131363396;
        public static int rlSeekbar = 2131363397;
        public static int rlTop = 2131363398;
        public static int rlTrialAccount = 2131363399;
        public static int rl_banner = 2131363400;
        public static int rl_hold = 2131363401;
        public static int rl_left_layout = 2131363402;
        public static int rl_leverage = 2131363403;
        public static int rl_new = 2131363404;
        public static int rl_new_bottom = 2131363405;
        public static int rl_one_key = 2131363406;
        public static int rl_search = 2131363407;
        public static int rl_sl_entrust_layout = 2131363408;
        public static int rl_sl_price_layout = 2131363409;
        public static int rl_strong_price = 2131363410;
        public static int rl_title = 2131363411;
        public static int root = 2131363412;
        public static int rootLayout = 2131363413;
        public static int root_layout = 2131363414;
        public static int round = 2131363415;
        public static int rvList = 2131363420;
        public static int rvStar = 2131363421;
        public static int rv_main_chart = 2131363422;
        public static int rv_sub_chart = 2131363423;
        public static int save = 2131363425;
        public static int saveImageBtn = 2131363426;
        public static int scroll = 2131363432;
        public static int scrollView = 2131363435;
        public static int searchCoin = 2131363438;
        public static int searchCountry = 2131363439;
        public static int searchNetwork = 2131363440;
        public static int searchView = 2131363441;
        public static int search_input = 2131363448;
        public static int second = 2131363453;
        public static int seekBar = 2131363454;
        public static int seekbar = 2131363455;
        public static int seekbar1 = 2131363456;
        public static int seekbar2 = 2131363457;
        public static int seekbarLay = 2131363458;
        public static int seekbarLay1 = 2131363459;
        public static int seekbarLay2 = 2131363460;
        public static int seekbarSpot = 2131363461;
        public static int seekbarSpotLay = 2131363462;
        public static int selectNetwork = 2131363463;
        public static int selectRv = 2131363464;
        public static int selected_border = 2131363467;
        public static int self_underline = 2131363469;
        public static int sellHighLeverageTips = 2131363470;
        public static int sellLeverageAdjustLay = 2131363471;
        public static int sellView = 2131363472;
        public static int semiCircleProgress = 2131363473;
        public static int service = 2131363475;
        public static int set_count_edittext = 2131363476;
        public static int set_count_unit_tv = 2131363477;
        public static int set_loss_price_edittext = 2131363478;
        public static int set_loss_price_type_tv = 2131363479;
        public static int set_loss_trigger_price_edittext = 2131363480;
        public static int set_loss_trigger_price_layout = 2131363481;
        public static int set_market_price_tv = 2131363482;
        public static int set_price_edittext = 2131363483;
        public static int set_profit_price_edittext = 2131363484;
        public static int set_profit_price_type_tv = 2131363485;
        public static int set_profit_trigger_price_edittext = 2131363486;
        public static int set_profit_trigger_price_layout = 2131363487;
        public static int setting = 2131363488;
        public static int share = 2131363489;
        // View IDs
        public static int shareImageBtn = 2131363490;
        public static int share_close_avg_price = 2131363491;
        public static int share_close_avg_price_layout = 2131363492;
        public static int share_img_content = 2131363493;
        public static int share_open_avg_price = 2131363494;
        public static int share_open_avg_price_layout = 2131363495;
        public static int shortValue = 2131363498;
        public static int shortips = 2131363500;
        public static int sides = 2131363505;
        public static int special_line = 2131363711;
        public static int splitView = 2131363714;
        public static int start = 2131363730;
        public static int statsContainer = 2131363737;
        public static int statsContainer2 = 2131363738;
        public static int status = 2131363739;
        public static int statusLay = 2131363740;
        public static int step1 = 2131363742;
        public static int step2 = 2131363743;
        public static int step3 = 2131363744;
        public static int sum_tv = 2131363749;
        public static int sure = 2131363751;
        public static int sure_pass_error_hint = 2131363752;
        public static int switchActivity = 2131363757;
        public static int switchAddress = 2131363758;
        public static int switchHide = 2131363760;
        public static int switchLang = 2131363761;
        public static int switchLayout = 2131363762;
        public static int switchMenu = 2131363763;
        public static int switchSystem = 2131363764;
        public static int switchTheme = 2131363765;
        public static int switchTrade = 2131363766;
        public static int switchVerifyTypeBtn = 2131363767;
        public static int symbol = 2131363768;
        public static int symbolName = 2131363769;
        public static int tTips = 2131363770;
        public static int tab = 2131363771;
        public static int tabLayout = 2131363772;
        public static int tabRecycler = 2131363774;
        public static int tab_text = 2131363775;
        public static int tablayout = 2131363776;
        public static int tablayoutBack = 2131363777;
        public static int text = 2131363793;
        public static int text1 = 2131363794;
        public static int text2 = 2131363795;
        public static int text3 = 2131363796;
        public static int text4 = 2131363797;
        public static int text5 = 2131363798;
        public static int text6 = 2131363799;
        public static int textAmount = 2131363800;
        public static int textBalance = 2131363801;
        public static int textBond = 2131363802;
        public static int textClosePrice = 2131363803;
        public static int textCode = 2131363804;
        public static int textDealNum = 2131363805;
        public static int textDealNum02 = 2131363806;
        public static int textDealPrice = 2131363807;
        public static int textEarnings = 2131363808;
        public static int textEarnings02 = 2131363809;
        public static int textFollowProfit = 2131363811;
        public static int textFollowTotal = 2131363812;
        public static int textLink = 2131363813;
        public static int textNumber = 2131363814;
        public static int textOpenPrice = 2131363815;
        public static int textOrderNum = 2131363816;
        public static int textPositionAmount = 2131363817;
        public static int textPrice = 2131363818;
        public static int textRate = 2131363819;
        public static int textTagPrice = 2131363823;
        public static int textTime1 = 2131363824;
        public static int textTitle = 2131363825;
        public static int textTitleNum = 2131363826;
        public static int textTotal = 2131363828;
        public static int textTotalPnl = 2131363829;
        public static int textTotalRate = 2131363830;
        public static int textTpSlTv = 2131363831;
        public static int textUrl = 2131363832;
        public static int text_amount = 2131363834;
        public static int text_asset = 2131363835;
        public static int text_asset_unit = 2131363836;
        public static int text_asset_value = 2131363837;
        public static int text_balance = 2131363838;
        public static int text_chg = 2131363839;
        public static int text_close = 2131363840;
        public static int text_close_time = 2131363841;
        public static int text_common = 2131363842;
        public static int text_content_tip = 2131363843;
        public static int text_default = 2131363844;
        public static int text_entrust_price = 2131363845;
        public static int text_finances = 2131363846;
        public static int text_history = 2131363847;
        public static int text_like = 2131363851;
        public static int text_message_count = 2131363852;
        public static int text_more_price = 2131363853;
        public static int text_open_time = 2131363854;
        public static int text_pnl = 2131363855;
        public static int text_price = 2131363856;
        public static int text_profit = 2131363857;
        public static int text_rank = 2131363858;
        public static int text_rate = 2131363859;
        public static int text_recyclerview = 2131363860;
        public static int text_symbol = 2131363861;
        public static int text_symbol_first = 2131363862;
        public static int text_symbol_first1 = 2131363863;
        public static int text_symbol_second = 2131363864;
        public static int text_symbol_type = 2131363865;
        public static int text_tip1 = 2131363866;
        public static int text_title_amount = 2131363867;
        public static int text_title_price = 2131363868;
        public static int text_tool = 2131363869;
        public static int text_trade = 2131363870;
        public static int text_trial_balance = 2131363871;
        public static int text_trial_profit = 2131363872;
        public static int text_trial_tip = 2131363873;
        public static int text_usable = 2131363874;
        public static int text_value = 2131363875;
        public static int text_vol = 2131363877;
        public static int text_withdraw_asset_tip = 2131363878;
        public static int text_yield_rate = 2131363879;
        public static int time = 2131363886;
        public static int timepicker = 2131363887;
        public static int tips = 2131363889;
        public static int title = 2131363890;
        public static int titleIcon = 2131363892;
        public static int titleLay = 2131363893;
        public static int toAccount = 2131363897;
        public static int toBalance = 2131363898;
        public static int toLayout = 2131363899;
        public static int togetherAmount = 2131363902;
        public static int togetherCheckLay = 2131363903;
        public static int togetherHighLeverageTips = 2131363904;
        public static int tool_layout = 2131363906;
        public static int top = 2131363907;
        public static int topBar = 2131363908;
        public static int topContainer = 2131363909;
        public static int topImage = 2131363910;
        public static int topRecyclerview = 2131363912;
        public static int topTitleLay = 2131363913;
        public static int topUpLay = 2131363914;
        public static int topVersion = 2131363915;
        public static int top_bar = 2131363916;
        public static int top_bg = 2131363917;
        public static int top_btn = 2131363918;
        public static int top_image = 2131363919;
        public static int top_logo = 2131363920;
        public static int top_selects = 2131363921;
        public static int top_selects_days = 2131363922;
        public static int top_selects_two = 2131363923;
        public static int totalAmount = 2131363925;
        public static int totalAssetContentLay = 2131363926;
        public static int totalBond = 2131363927;
        public static int totalPL = 2131363928;
        public static int tpSlKey1 = 2131363930;
        public static int tpSlKey2 = 2131363931;
        public static int tpSlKey3 = 2131363932;
        public static int tpSlKey4 = 2131363933;
        public static int tpslAmountType = 2131363934;
        public static int tpsl_layout = 2131363935;
        public static int tradParams = 2131363936;
        public static int tradeLayout = 2131363937;
        public static int tradeView = 2131363938;
        public static int trade_info = 2131363939;
        public static int trading_frequency = 2131363940;
        public static int transfer = 2131363941;
        public static int triggerPrice = 2131363953;
        public static int tv1 = 2131363955;
        public static int tv2 = 2131363956;
        public static int tv3 = 2131363957;
        public static int tv30DayCount = 2131363958;
        public static int tv30DayIncome = 2131363959;
        public static int tv30DayIncomeValue = 2131363960;
        public static int tv30DayWinRate = 2131363961;
        public static int tv4 = 2131363962;
        public static int tv5 = 2131363963;
        public static int tv6 = 2131363964;
        public static int tv7 = 2131363965;
        public static int tv7DayIncome = 2131363966;
        public static int tv8 = 2131363967;
        public static int tvAbout = 2131363968;
        public static int tvAccount = 2131363969;
        public static int tvAccountAssetValue = 2131363970;
        public static int tvAccountError = 2131363971;
        public static int tvAccountTips = 2131363972;
        public static int tvAction = 2131363973;
        public static int tvActivateUnit = 2131363974;
        public static int tvAddTips = 2131363975;
        public static int tvAddress = 2131363976;
        public static int tvAddresstxt = 2131363977;
        public static int tvAgentPlan = 2131363978;
        public static int tvAll = 2131363979;
        public static int tvAllAsset = 2131363980;
        public static int tvAllAssetValue = 2131363981;
        public static int tvAllAssetValueRate = 2131363982;
        public static int tvAmount = 2131363983;
        public static int tvAmountLabel = 2131363984;
        public static int tvAmountOne = 2131363985;
        public static int tvAmountTxt = 2131363986;
        public static int tvAmountUnit = 2131363987;
        public static int tvAmountValue = 2131363988;
        public static int tvAmounttxt = 2131363989;
        public static int tvAmountxt = 2131363990;
        public static int tvAmountxtValue = 2131363991;
        public static int tvAreadyLike = 2131363992;
        public static int tvAreadyLikeCount = 2131363993;
        public static int tvAreadyLikeTotalCount = 2131363994;
        public static int tvAssetAccount = 2131363995;
        public static int tvAssetAccountBalance = 2131363996;
        public static int tvAvailableAmount = 2131363997;
        public static int tvAvailableAmountLabel = 2131363998;
        public static int tvAvailableLabel = 2131363999;
        public static int tvAvailableUsd = 2131364000;
        public static int tvAvailableValue = 2131364001;
        public static int tvBalance = 2131364002;
        public static int tvBalance2 = 2131364003;
        public static int tvBalance24 = 2131364004;
        public static int tvBalanceLabel = 2131364005;
        public static int tvBalanceTxt = 2131364006;
        public static int tvBalanceTxt24 = 2131364007;
        public static int tvBanlance = 2131364008;
        public static int tvBanlanceTxt = 2131364009;
        public static int tvBanlanceUnit = 2131364010;
        public static int tvBannerSub = 2131364011;
        public static int tvBannerTitle = 2131364012;
        public static int tvBaseInfo = 2131364013;
        public static int tvBio = 2131364014;
        public static int tvBioValue = 2131364015;
        public static int tvBiologicalverification = 2131364016;
        public static int tvBondValue = 2131364017;
        public static int tvBottom = 2131364018;
        public static int tvBottomTitle = 2131364019;
        public static int tvBuy = 2131364020;
        public static int tvBuyIn = 2131364021;
        public static int tvBuyNumber = 2131364022;
        public static int tvBuyPrice = 2131364023;
        public static int tvCanUseAsset = 2131364024;
        public static int tvCanUseAsset1 = 2131364025;
        public static int tvCanUseAsset2 = 2131364026;
        public static int tvCanUseAssetValue = 2131364027;
        public static int tvCancle = 2131364028;
        public static int tvCard = 2131364029;
        public static int tvCard1Desc = 2131364030;
        public static int tvCard1Title = 2131364031;
        public static int tvCard2Desc = 2131364032;
        public static int tvCard2Title = 2131364033;
        public static int tvCard3Desc = 2131364034;
        public static int tvCard3Title = 2131364035;
        public static int tvCardDesc = 2131364036;
        public static int tvChain = 2131364037;
        public static int tvChainAddressTxt = 2131364038;
        public static int tvChainName = 2131364039;
        public static int tvChainTxt = 2131364040;
        public static int tvChange = 2131364041;
        public static int tvChange2 = 2131364042;
        public static int tvChange3 = 2131364043;
        public static int tvChange4 = 2131364044;
        public static int tvChange5 = 2131364045;
        public static int tvChange6 = 2131364046;
        public static int tvChange7 = 2131364047;
        public static int tvChg = 2131364048;
        public static int tvChiNext = 2131364049;
        public static int tvChiNextUnderline = 2131364050;
        public static int tvChiNextnum = 2131364051;
        public static int tvChoose = 2131364052;
        public static int tvCirculationRate = 2131364053;
        public static int tvCirculationValue = 2131364054;
        public static int tvClose = 2131364055;
        public static int tvCloseAvgPrice = 2131364056;
        public static int tvCloseTime = 2131364057;
        public static int tvCloseType = 2131364058;
        public static int tvCode = 2131364059;
        public static int tvCodeLabel = 2131364060;
        public static int tvCoin = 2131364061;
        public static int tvCoinName = 2131364062;
        public static int tvCoinName2 = 2131364063;
        public static int tvCoinTxt = 2131364064;
        public static int tvCoinUnit = 2131364065;
        public static int tvColorValue = 2131364066;
        public static int tvConfirm = 2131364067;
        public static int tvContent = 2131364068;
        public static int tvContentOne = 2131364069;
        public static int tvContentTwo = 2131364070;
        public static int tvCopy = 2131364071;
        public static int tvCopyDec = 2131364072;
        public static int tvCopyManager = 2131364073;
        public static int tvCount = 2131364074;
        public static int tvCountry = 2131364075;
        public static int tvCountry1 = 2131364076;
        public static int tvCountry2 = 2131364077;
        public static int tvCountryCode = 2131364078;
        public static int tvCountryHead = 2131364079;
        public static int tvCurrentPrice = 2131364080;
        public static int tvCurrentTime = 2131364081;
        public static int tvCuy = 2131364082;
        public static int tvDataFrom = 2131364083;
        public static int tvDate = 2131364084;
        public static int tvDay = 2131364085;
        public static int tvDealNum = 2131364086;
        public static int tvDealNum02 = 2131364087;
        public static int tvDealPrice = 2131364088;
        public static int tvDec = 2131364089;
        public static int tvDel = 2131364090;
        public static int tvDepositAddress = 2131364091;
        public static int tvDevice = 2131364092;
        public static int tvDeviceModel = 2131364093;
        public static int tvDownTitle = 2131364094;
        public static int tvDownUpBase = 2131364095;
        public static int tvEarnType = 2131364096;
        public static int tvEarnings = 2131364097;
        public static int tvEdit = 2131364098;
        public static int tvEmail = 2131364099;
        public static int tvEmailTitle = 2131364100;
        public static int tvEmailValue = 2131364101;
        public static int tvEnjoy = 2131364102;
        public static int tvEntrustName = 2131364103;
        public static int tvEntrustPlan = 2131364104;
        public static int tvEquityLabel = 2131364105;
        public static int tvEquityUsd = 2131364106;
        public static int tvEquityValue = 2131364107;
        public static int tvFall = 2131364108;
        public static int tvFee = 2131364109;
        public static int tvFeeLabel = 2131364110;
        public static int tvFeeTxt = 2131364111;
        public static int tvFeeValue = 2131364112;
        public static int tvFinanceRecord = 2131364113;
        public static int tvFinancesAccountAssetValue = 2131364114;
        public static int tvFinanicalAccount = 2131364115;
        public static int tvFinanicalBalance = 2131364116;
        public static int tvFinanicalCoin = 2131364117;
        public static int tvFinanicalCoinCount = 2131364118;
        public static int tvFirstPrice = 2131364119;
        public static int tvFirstTime = 2131364120;
        public static int tvFollow = 2131364121;
        public static int tvFollowCount = 2131364122;
        public static int tvFollowMode = 2131364123;
        public static int tvFollowModeValue = 2131364124;
        public static int tvFollowPrincipal = 2131364125;
        public static int tvFollowPrincipalValue = 2131364126;
        public static int tvFollowProfit = 2131364127;
        public static int tvFollowScale = 2131364128;
        public static int tvFollowScaleAsset = 2131364129;
        public static int tvFollowScaleTxt = 2131364130;
        public static int tvFollowStatus = 2131364131;
        public static int tvFollowTotal = 2131364132;
        public static int tvFollowUpAmount = 2131364133;
        public static int tvFollowedTrader = 2131364134;
        public static int tvFollowedTraderValue = 2131364135;
        public static int tvFollowingTrader = 2131364136;
        public static int tvFollowingTraderValue = 2131364137;
        public static int tvForgetPas = 2131364138;
        public static int tvFoucePriceTxt = 2131364139;
        public static int tvFoucePriceValue = 2131364140;
        public static int tvFreezeAsset = 2131364141;
        public static int tvFreezeAssetValue = 2131364142;
        public static int tvFreezeAssetValueRate = 2131364143;
        public static int tvFrom = 2131364144;
        public static int tvFunAccount = 2131364145;
        public static int tvFunAccountBalance = 2131364146;
        public static int tvFunCoin = 2131364147;
        public static int tvFunCoinCount = 2131364148;
        public static int tvFunPsw = 2131364149;
        public static int tvFunTransBtn = 2131364150;
        public static int tvFundingType = 2131364151;
        public static int tvGa = 2131364152;
        public static int tvGaValue = 2131364153;
        public static int tvGetCode = 2131364154;
        public static int tvGo = 2131364155;
        public static int tvGoBuy = 2131364156;
        public static int tvGoBuy2 = 2131364157;
        public static int tvGoFace = 2131364158;
        public static int tvHideTrader = 2131364159;
        public static int tvHigh = 2131364160;
        public static int tvHightPrice = 2131364161;
        public static int tvHightPriceDate = 2131364162;
        public static int tvHoldPrice = 2131364163;
        public static int tvHotRank = 2131364164;
        public static int tvHours = 2131364165;
        public static int tvId = 2131364166;
        public static int tvIncome = 2131364167;
        public static int tvIncome1 = 2131364168;
        public static int tvIncome2 = 2131364169;
        public static int tvIncomeTxt = 2131364170;
        public static int tvIndex = 2131364171;
        public static int tvIndexPriceTxt = 2131364172;
        public static int tvIndexPriceValue = 2131364173;
        public static int tvInitialMargin = 2131364174;
        public static int tvInputSize = 2131364175;
        public static int tvInvestmentAmount = 2131364176;
        public static int tvInvestmentAmountValue = 2131364177;
        public static int tvInviteCount = 2131364178;
        public static int tvInviteLabel = 2131364179;
        public static int tvInviteValue = 2131364180;
        public static int tvIpAddress = 2131364181;
        public static int tvItemStatus1 = 2131364182;
        public static int tvItemStatus2 = 2131364183;
        public static int tvJoinDate = 2131364184;
        public static int tvJoinNum = 2131364185;
        public static int tvKey = 2131364186;
        public static int tvKey1 = 2131364187;
        public static int tvKey2 = 2131364188;
        public static int tvKeyBond = 2131364189;
        public static int tvKlineType = 2131364190;
        public static int tvLabelAmount = 2131364191;
        public static int tvLabelNick = 2131364192;
        public static int tvLabelOrder = 2131364193;
        public static int tvLabelTo = 2131364194;
        public static int tvLang = 2131364195;
        public static int tvLang1 = 2131364196;
        public static int tvLang2 = 2131364197;
        public static int tvLe = 2131364198;
        public static int tvLeadManager = 2131364199;
        public static int tvLeftLabel = 2131364200;
        public static int tvLeverage = 2131364201;
        public static int tvLiqPrice = 2131364202;
        public static int tvLocation = 2131364203;
        public static int tvLogin = 2131364204;
        public static int tvLoginPsw = 2131364205;
        public static int tvLoginWebsit = 2131364206;
        public static int tvLossPlanUnit = 2131364207;
        public static int tvLossTriggerPlanUnit = 2131364208;
        public static int tvLowPrice = 2131364209;
        public static int tvLowPriceDate = 2131364210;
        public static int tvMainRank = 2131364211;
        public static int tvManagerAccount = 2131364212;
        public static int tvManagerDevice = 2131364213;
        public static int tvMargin = 2131364214;
        public static int tvMarginMode = 2131364215;
        public static int tvMarginPrice = 2131364216;
        public static int tvMarginRate = 2131364217;
        public static int tvMarketPrice = 2131364218;
        public static int tvMarketRank = 2131364219;
        public static int tvMarketTotalPersent = 2131364220;
        public static int tvMarketTotalValue = 2131364221;
        public static int tvMarketUnit = 2131364222;
        public static int tvMarketValue = 2131364223;
        public static int tvMarketVolumePersent = 2131364224;
        public static int tvMarketVolumeValue = 2131364225;
        public static int tvMax = 2131364226;
        public static int tvMaxDrawdown = 2131364227;
        public static int tvMaxMarket = 2131364228;
        public static int tvMaxPrice = 2131364229;
        public static int tvMaxRate = 2131364230;
        public static int tvMaxSale = 2131364231;
        public static int tvMaxSalePrice = 2131364232;
        public static int tvMaxTraderAsset = 2131364233;
        public static int tvMaxTwo = 2131364234;
        public static int tvMaxTwoMoney = 2131364235;
        public static int tvMemoAddress = 2131364236;
        public static int tvMemoTxt = 2131364237;
        public static int tvMemotxt = 2131364238;
        public static int tvMessage = 2131364239;
        public static int tvMinFollowScaleAsset = 2131364240;
        public static int tvMinTraderAsset = 2131364241;
        public static int tvMinutes = 2131364242;
        public static int tvMode = 2131364243;
        public static int tvModel = 2131364244;
        public static int tvMonth = 2131364245;
        public static int tvMonthSummary = 2131364246;
        public static int tvMore = 2131364247;
        public static int tvMoveUnit = 2131364248;
        public static int tvMsg = 2131364249;
        public static int tvName = 2131364250;
        public static int tvNetProfit = 2131364251;
        public static int tvNetProfitValue = 2131364252;
        public static int tvNetwork = 2131364253;
        public static int tvNetworkFeeValue = 2131364254;
        public static int tvNewRank = 2131364255;
        public static int tvNewUserTitle = 2131364256;
        public static int tvNext = 2131364257;
        public static int tvNickName = 2131364258;
        public static int tvNum = 2131364259;
        public static int tvNum1 = 2131364260;
        public static int tvNum2 = 2131364261;
        public static int tvNum3 = 2131364262;
        public static int tvNum4 = 2131364263;
        public static int tvNum5 = 2131364264;
        public static int tvNum6 = 2131364265;
        public static int tvNum7 = 2131364266;
        public static int tvNum8 = 2131364267;
        public static int tvNum9 = 2131364268;
        public static int tvNumProof = 2131364269;
        public static int tvOccupiedLabel = 2131364270;
        public static int tvOccupiedValue = 2131364271;
        public static int tvOneWayEntrust = 2131364272;
        public static int tvOneWayUnit = 2131364273;
        public static int tvOpenAverage = 2131364274;
        public static int tvOpenAveragePrice = 2131364275;
        public static int tvOpenTime = 2131364276;
        public static int tvOrder = 2131364277;
        public static int tvOrderNo = 2131364278;
        public static int tvOrderNum = 2131364279;
        public static int tvOverturn = 2131364280;
        public static int tvPair = 2131364281;
        public static int tvPash = 2131364282;
        public static int tvPassCard = 2131364283;
        public static int tvPersent = 2131364284;
        public static int tvPhone = 2131364285;
        public static int tvPhoneValue = 2131364286;
        public static int tvPnl = 2131364287;
        public static int tvPosition = 2131364288;
        public static int tvPositionAmount = 2131364289;
        public static int tvPrecision = 2131364290;
        public static int tvPrice = 2131364291;
        public static int tvPriceType = 2131364292;
        public static int tvPriceTypeValue = 2131364293;
        public static int tvPrimary = 2131364294;
        public static int tvProfit = 2131364295;
        public static int tvProfitLoss = 2131364296;
        public static int tvProfitPlanUnit = 2131364297;
        public static int tvProfitRate = 2131364298;
        public static int tvProfitTriggerPlanUnit = 2131364299;
        public static int tvProgress = 0x7f0a09cc;
        public static int tvProofContentTxt = 0x7f0a09cd;
        public static int tvProofTxt = 0x7f0a09ce;
        public static int tvProportion = 0x7f0a09cf;
        public static int tvPswTitle = 0x7f0a09d0;
        public static int tvPwdTitle = 0x7f0a09d1;
        public static int tvRakeBackAccount = 0x7f0a09d2;
        public static int tvRakeBackAccountAssetValue = 0x7f0a09d3;
        public static int tvRakeBackBalance = 0x7f0a09d4;
        public static int tvRakeBackCoin = 0x7f0a09d5;
        public static int tvRakeBackCoinCount = 0x7f0a09d6;
        public static int tvRange1 = 0x7f0a09d7;
        public static int tvRange2 = 0x7f0a09d8;
        public static int tvRange3 = 0x7f0a09d9;
        public static int tvRange4 = 0x7f0a09da;
        public static int tvRange5 = 0x7f0a09db;
        public static int tvRange6 = 0x7f0a09dc;
        public static int tvRange7 = 0x7f0a09dd;
        public static int tvRange8 = 0x7f0a09de;
        public static int tvRange9 = 0x7f0a09df;
        public static int tvRate = 0x7f0a09e0;
        public static int tvRateLabel = 0x7f0a09e1;
        public static int tvRateLabelSpot = 0x7f0a09e2;
        public static int tvRateReturn = 0x7f0a09e3;
        public static int tvRateReturnValue = 0x7f0a09e4;
        public static int tvRateValue = 0x7f0a09e5;
        public static int tvRateValueSpot = 0x7f0a09e6;
        public static int tvRatio = 0x7f0a09e7;
        public static int tvRatioIncome = 0x7f0a09e8;
        public static int tvRatioIncomeTxt = 0x7f0a09e9;
        public static int tvRatioValue = 0x7f0a09ea;
        public static int tvRealNameAuth = 0x7f0a09eb;
        public static int tvReceiveLabel = 0x7f0a09ec;
        public static int tvReceiveValue = 0x7f0a09ed;
        public static int tvReciverAmount = 0x7f0a09ee;
        public static int tvReciverAmountValue = 0x7f0a09ef;
        public static int tvRecord = 0x7f0a09f0;
        public static int tvRedditName = 0x7f0a09f1;
        public static int tvRegist = 0x7f0a09f2;
        public static int tvRegister = 0x7f0a09f3;
        public static int tvRegisterLabel = 0x7f0a09f4;
        public static int tvRegisterTime = 0x7f0a09f5;
        public static int tvRegularTime = 0x7f0a09f6;
        public static int tvRemakeTxt = 0x7f0a09f7;
        public static int tvRemark = 0x7f0a09f8;
        public static int tvRemarkLabel = 0x7f0a09f9;
        public static int tvRemmendTxt = 0x7f0a09fa;
        public static int tvRight = 0x7f0a09fb;
        public static int tvRightLabel = 0x7f0a09fc;
        public static int tvRise = 0x7f0a09fd;
        public static int tvRoe = 0x7f0a09fe;
        public static int tvSafeValue = 0x7f0a09ff;
        public static int tvSave = 0x7f0a0a00;
        public static int tvSeconds = 0x7f0a0a01;
        public static int tvSecretkey = 0x7f0a0a02;
        public static int tvSelect = 0x7f0a0a03;
        public static int tvSelectNetWorktxt = 0x7f0a0a04;
        public static int tvSell = 0x7f0a0a05;
        public static int tvSellIn = 0x7f0a0a06;
        public static int tvSellNumber = 0x7f0a0a07;
        public static int tvSellPrice = 0x7f0a0a08;
        public static int tvSlPrice = 0x7f0a0a09;
        public static int tvSocialMedia = 0x7f0a0a0a;
        public static int tvSortWay = 0x7f0a0a0b;
        public static int tvSpotContract = 0x7f0a0a0c;
        public static int tvStarTitle = 0x7f0a0a0d;
        public static int tvStatus = 0x7f0a0a0e;
        public static int tvStatusHight = 0x7f0a0a0f;
        public static int tvStatusTxt = 0x7f0a0a10;
        public static int tvStep2 = 0x7f0a0a11;
        public static int tvStep3 = 0x7f0a0a12;
        public static int tvStopLess = 0x7f0a0a13;
        public static int tvSubtitle = 0x7f0a0a14;
        public static int tvSumbit = 0x7f0a0a15;
        public static int tvSure = 0x7f0a0a16;
        public static int tvSwapCheck = 0x7f0a0a17;
        public static int tvSwapValue = 0x7f0a0a18;
        public static int tvSwitch = 0x7f0a0a19;
        public static int tvSymbol = 0x7f0a0a1a;
        public static int tvSymbol1 = 0x7f0a0a1b;
        public static int tvSymbol2 = 0x7f0a0a1c;
        public static int tvSymbol3 = 0x7f0a0a1d;
        public static int tvSymbol4 = 0x7f0a0a1e;
        public static int tvSymbol5 = 0x7f0a0a1f;
        public static int tvSymbol6 = 0x7f0a0a20;
        public static int tvSymbol7 = 0x7f0a0a21;
        public static int tvSymbolPrice = 0x7f0a0a22;
        public static int tvSymbolTxt = 0x7f0a0a23;
        public static int tvSymbolType = 0x7f0a0a24;
        public static int tvTRatePrice = 0x7f0a0a25;
        public static int tvTag = 0x7f0a0a26;
        public static int tvTags = 0x7f0a0a27;
        public static int tvTakeProfit = 0x7f0a0a28;
        public static int tvTaker = 0x7f0a0a29;
        public static int tvTalkName = 0x7f0a0a2a;
        public static int tvTargetPrice = 0x7f0a0a2b;
        public static int tvTelegramName = 0x7f0a0a2c;
        public static int tvThemeStyle = 0x7f0a0a2d;
        public static int tvThirdAccount = 0x7f0a0a2e;
        public static int tvTime = 0x7f0a0a2f;
        public static int tvTime1 = 0x7f0a0a30;
        public static int tvTime2 = 0x7f0a0a31;
        public static int tvTimeDuring = 0x7f0a0a32;
        public static int tvTip = 0x7f0a0a33;
        public static int tvTips = 0x7f0a0a34;
        public static int tvTips1 = 0x7f0a0a35;
        public static int tvTips1Value = 0x7f0a0a36;
        public static int tvTips2 = 0x7f0a0a37;
        public static int tvTips2Memo = 0x7f0a0a38;
        public static int tvTips2MemoValue = 0x7f0a0a39;
        public static int tvTips2Value = 0x7f0a0a3a;
        public static int tvTips3 = 0x7f0a0a3b;
        public static int tvTips3Memo = 0x7f0a0a3c;
        public static int tvTips3MemoValue = 0x7f0a0a3d;
        public static int tvTips3Value = 0x7f0a0a3e;
        public static int tvTips4 = 0x7f0a0a3f;
        public static int tvTips4Value = 0x7f0a0a40;
        public static int tvTips5 = 0x7f0a0a41;
        public static int tvTips5Value = 0x7f0a0a42;
        public static int tvTips6 = 0x7f0a0a43;
        public static int tvTips6Value = 0x7f0a0a44;
        public static int tvTips7 = 0x7f0a0a45;
        public static int tvTips7Value = 0x7f0a0a46;
        public static int tvTips8 = 0x7f0a0a47;
        public static int tvTips8Value = 0x7f0a0a48;
        public static int tvTips9 = 0x7f0a0a49;
        public static int tvTips9Value = 0x7f0a0a4a;
        public static int tvTipsTime1 = 0x7f0a0a4b;
        public static int tvTipsTime2 = 0x7f0a0a4c;
        public static int tvTipsTime3 = 0x7f0a0a4d;
        public static int tvTipsTxt1 = 0x7f0a0a4e;
        public static int tvTipsTxt2 = 0x7f0a0a4f;
        public static int tvTipsTxt3 = 0x7f0a0a50;
        public static int tvTitle = 0x7f0a0a51;
        public static int tvTitle1 = 0x7f0a0a52;
        public static int tvTitleSwap = 0x7f0a0a53;
        public static int tvTodayIncome = 0x7f0a0a54;
        public static int tvTodayIncomeTxt = 0x7f0a0a55;
        public static int tvTodayIncomeValue = 0x7f0a0a56;
        public static int tvTodayRakeBack = 0x7f0a0a57;
        public static int tvTopText = 0x7f0a0a58;
        public static int tvTopTextSpot = 0x7f0a0a59;
        public static int tvTotal = 0x7f0a0a5a;
        public static int tvTotalAmount = 0x7f0a0a5b;
        public static int tvTotalFollowers = 0x7f0a0a5c;
        public static int tvTotalIncomeTxt = 0x7f0a0a5d;
        public static int tvTotalIncomeValue = 0x7f0a0a5e;
        public static int tvTotalNum = 0x7f0a0a5f;
        public static int tvTotalProfit = 0x7f0a0a60;
        public static int tvTotalRate = 0x7f0a0a61;
        public static int tvTotalSize = 0x7f0a0a62;
        public static int tvTpPrice = 0x7f0a0a63;
        public static int tvTpSlKey1 = 0x7f0a0a64;
        public static int tvTpSlKey2 = 0x7f0a0a65;
        public static int tvTpSlKey3 = 0x7f0a0a66;
        public static int tvTpSlKey4 = 0x7f0a0a67;
        public static int tvTpSlValue1 = 0x7f0a0a68;
        public static int tvTpSlValue2 = 0x7f0a0a69;
        public static int tvTpSlValue3 = 0x7f0a0a6a;
        public static int tvTpSlValue4 = 0x7f0a0a6b;
        public static int tvTrade = 0x7f0a0a6c;
        public static int tvTradeAccount = 0x7f0a0a6d;
        public static int tvTradeAccountAssetValue = 0x7f0a0a6e;
        public static int tvTradeAccountBalance = 0x7f0a0a6f;
        public static int tvTradeCoin = 0x7f0a0a70;
        public static int tvTradeCoinCount = 0x7f0a0a71;
        public static int tvTradeCount = 0x7f0a0a72;
        public static int tvTradeCountTxt = 0x7f0a0a73;
        public static int tvTradeFrequency = 0x7f0a0a74;
        public static int tvTradeTransBtn = 0x7f0a0a75;
        public static int tvTrader = 0x7f0a0a76;
        public static int tvTraderAsset = 0x7f0a0a77;
        public static int tvTraderAssetTxt = 0x7f0a0a78;
        public static int tvTransfer = 0x7f0a0a79;
        public static int tvTransforPrice = 0x7f0a0a7a;
        public static int tvTransform = 0x7f0a0a7b;
        public static int tvTrialAccount = 0x7f0a0a7c;
        public static int tvTrialAccountAssetValue = 0x7f0a0a7d;
        public static int tvTrialBalance = 0x7f0a0a7e;
        public static int tvTrialCoin = 0x7f0a0a7f;
        public static int tvTrialCoinCount = 0x7f0a0a80;
        public static int tvTrigger = 0x7f0a0a81;
        public static int tvTriggerPrice = 0x7f0a0a82;
        public static int tvTui = 0x7f0a0a83;
        public static int tvTwitterName = 0x7f0a0a84;
        public static int tvTwoBond = 0x7f0a0a85;
        public static int tvTwoEstimate = 0x7f0a0a86;
        public static int tvTwoEstimateMoney = 0x7f0a0a87;
        public static int tvTwoWayEntrust = 0x7f0a0a88;
        public static int tvTwoWayUnit = 0x7f0a0a89;
        public static int tvTxt = 0x7f0a0a8a;
        public static int tvTxt1 = 0x7f0a0a8b;
        public static int tvTxt2 = 0x7f0a0a8c;
        public static int tvTxtAccountAsset = 0x7f0a0a8d;
        public static int tvTxtAccountDistribution = 0x7f0a0a8e;
        public static int tvType = 0x7f0a0a8f;
        public static int tvUid = 0x7f0a0a90;
        public static int tvUnit = 0x7f0a0a91;
        public static int tvUnit1 = 0x7f0a0a92;
        public static int tvUnit2 = 0x7f0a0a93;
        public static int tvUnit3 = 0x7f0a0a94;
        public static int tvUnrealized = 0x7f0a0a95;
        public static int tvUnrealizedValue = 0x7f0a0a96;
        public static int tvUpRank = 0x7f0a0a97;
        public static int tvUpTitle = 0x7f0a0a98;
        public static int tvUpdata = 0x7f0a0a99;
        public static int tvUpdataTxt = 0x7f0a0a9a;
        public static int tvUseAmount = 0x7f0a0a9b;
        public static int tvUser = 0x7f0a0a9c;
        public static int tvUserInfo = 0x7f0a0a9d;
        public static int tvUserStatus = 0x7f0a0a9e;
        public static int tvUsername = 0x7f0a0a9f;
        public static int tvUzx = 0x7f0a0aa0;
        public static int tvValue = 0x7f0a0aa1;
        public static int tvValue1 = 0x7f0a0aa2;
        public static int tvValue2 = 0x7f0a0aa3;
        public static int tvValue3 = 0x7f0a0aa4;
        public static int tvValue4 = 0x7f0a0aa5;
        public static int tvValue5 = 0x7f0a0aa6;
        public static int tvValue6 = 0x7f0a0aa7;
        public static int tvValue7 = 0x7f0a0aa8;
        public static int tvValueAmount = 0x7f0a0aa9;
        public static int tvValueNick = 0x7f0a0aaa;
        public static int tvValueOrder = 0x7f0a0aab;
        public static int tvValueTo = 0x7f0a0aac;
        public static int tvVersion = 0x7f0a0aad;
        public static int tvVip = 0x7f0a0aae;
        public static int tvVipLevel = 0x7f0a0aaf;
        public static int tvVol = 0x7f0a0ab0;
        public static int tvVolTxt = 0x7f0a0ab1;
        public static int tvVulome = 0x7f0a0ab2;
        public static int tvVulomeTxt = 0x7f0a0ab3;
        public static int tvWinRate = 0x7f0a0ab4;
        public static int tvWithdrawAddress = 0x7f0a0ab5;
        public static int tvYearRate = 0x7f0a0ab6;
        public static int tvYesterdayEarnings = 0x7f0a0ab7;
        public static int tv_1 = 0x7f0a0ab8;
        public static int tv_2 = 0x7f0a0ab9;
        public static int tv_add_margin = 0x7f0a0aba;
        public static int tv_all = 0x7f0a0abb;
        public static int tv_all1 = 0x7f0a0abc;
        public static int tv_all2 = 0x7f0a0abd;
        public static int tv_all_num = 0x7f0a0abe;
        public static int tv_all_num1 = 0x7f0a0abf;
        public static int tv_all_num2 = 0x7f0a0ac0;
        public static int tv_allow_withdraw = 0x7f0a0ac1;
        public static int tv_amount = 0x7f0a0ac2;
        public static int tv_amount2 = 0x7f0a0ac3;
        public static int tv_asset = 0x7f0a0ac4;
        public static int tv_back_depth = 0x7f0a0ac5;
        public static int tv_balance = 0x7f0a0ac6;
        public static int tv_bond = 0x7f0a0ac7;
        public static int tv_cancel = 0x7f0a0ac8;
        public static int tv_cancel_order = 0x7f0a0ac9;
        public static int tv_close_time = 0x7f0a0aca;
        public static int tv_coin = 0x7f0a0acb;
        public static int tv_coin_name = 0x7f0a0acc;
        public static int tv_coin_rate = 0x7f0a0acd;
        public static int tv_coin_type = 0x7f0a0ace;
        public static int tv_content = 0x7f0a0ad0;
        public static int tv_contract_url = 0x7f0a0ad1;
        public static int tv_copier_pnl = 0x7f0a0ad2;
        public static int tv_countdown = 0x7f0a0ad3;
        public static int tv_country_code = 0x7f0a0ad4;
        public static int tv_current_price = 0x7f0a0ad5;
        public static int tv_current_trust = 0x7f0a0ad6;
        public static int tv_date = 0x7f0a0ad7;
        public static int tv_desc = 0x7f0a0ad8;
        public static int tv_direction = 0x7f0a0ad9;
        public static int tv_disable = 0x7f0a0ada;
        public static int tv_done_amount = 0x7f0a0adb;
        public static int tv_done_limit_amount = 0x7f0a0adc;
        public static int tv_done_limit_amount_layout = 0x7f0a0add;
        public static int tv_done_limit_price = 0x7f0a0ade;
        public static int tv_done_limit_price_layout = 0x7f0a0adf;
        public static int tv_done_price = 0x7f0a0ae0;
        public static int tv_drag = 0x7f0a0ae1;
        public static int tv_email_and_phone = 0x7f0a0ae2;
        public static int tv_empty = 0x7f0a0ae3;
        public static int tv_end_date = 0x7f0a0ae4;
        public static int tv_enter_price = 0x7f0a0ae5;
        public static int tv_enter_price_layout = 0x7f0a0ae6;
        public static int tv_entrust = 0x7f0a0ae7;
        public static int tv_entrust_price = 0x7f0a0ae8;
        public static int tv_entrust_type = 0x7f0a0ae9;
        public static int tv_estimate = 0x7f0a0aea;
        public static int tv_estimate_money = 0x7f0a0aeb;
        public static int tv_fee = 0x7f0a0aec;
        public static int tv_forget_key = 0x7f0a0aed;
        public static int tv_funding_rate = 0x7f0a0aee;
        public static int tv_funding_type = 0x7f0a0aef;
        public static int tv_hold = 0x7f0a0af0;
        public static int tv_income = 0x7f0a0af1;
        public static int tv_indicator_name = 0x7f0a0af2;
        public static int tv_input_tip = 0x7f0a0af3;
        public static int tv_invite_amount = 0x7f0a0af4;
        public static int tv_invite_code = 0x7f0a0af5;
        public static int tv_item_title = 0x7f0a0af6;
        public static int tv_item_type = 0x7f0a0af7;
        public static int tv_latest_yield_ratio = 0x7f0a0af8;
        public static int tv_le_one = 0x7f0a0af9;
        public static int tv_le_two = 0x7f0a0afa;
        public static int tv_main_chart_title = 0x7f0a0afc;
        public static int tv_margin = 0x7f0a0afd;
        public static int tv_margin_sale = 0x7f0a0afe;
        public static int tv_margin_sale_price = 0x7f0a0aff;
        public static int tv_market_price_order_tip = 0x7f0a0b00;
        public static int tv_max = 0x7f0a0b01;
        public static int tv_max_money = 0x7f0a0b02;
        public static int tv_min_copy_amount = 0x7f0a0b03;
        public static int tv_model = 0x7f0a0b04;
        public static int tv_more_price = 0x7f0a0b05;
        public static int tv_move = 0x7f0a0b06;
        public static int tv_name = 0x7f0a0b07;
        public static int tv_no_data = 0x7f0a0b08;
        public static int tv_num = 0x7f0a0b09;
        public static int tv_number = 0x7f0a0b0a;
        public static int tv_ok = 0x7f0a0b0b;
        public static int tv_open_time = 0x7f0a0b0c;
        public static int tv_plan_market_price = 0x7f0a0b0e;
        public static int tv_pnl = 0x7f0a0b0f;
        public static int tv_position = 0x7f0a0b10;
        public static int tv_position_avg_price = 0x7f0a0b11;
        public static int tv_position_tip = 0x7f0a0b12;
        public static int tv_price = 0x7f0a0b13;
        public static int tv_price_tip = 0x7f0a0b14;
        public static int tv_profit = 0x7f0a0b15;
        public static int tv_profit_loss_direction = 0x7f0a0b16;
        public static int tv_profit_loss_direction_layout = 0x7f0a0b17;
        public static int tv_profit_loss_direction_txt = 0x7f0a0b18;
        public static int tv_profit_sharing_ratio = 0x7f0a0b19;
        public static int tv_rate = 0x7f0a0b1b;
        public static int tv_second_text = 0x7f0a0b1d;
        public static int tv_second_title = 0x7f0a0b1e;
        public static int tv_select_price = 0x7f0a0b1f;
        public static int tv_self = 0x7f0a0b20;
        public static int tv_self_num = 0x7f0a0b21;
        public static int tv_side = 0x7f0a0b22;
        public static int tv_sl_price = 0x7f0a0b23;
        public static int tv_sl_price1 = 0x7f0a0b24;
        public static int tv_social_media = 0x7f0a0b25;
        public static int tv_status = 0x7f0a0b26;
        public static int tv_strong_price = 0x7f0a0b27;
        public static int tv_sub_chart_title = 0x7f0a0b28;
        public static int tv_symbol = 0x7f0a0b29;
        public static int tv_symbol_name = 0x7f0a0b2a;
        public static int tv_symbol_percent = 0x7f0a0b2b;
        public static int tv_symbol_price = 0x7f0a0b2c;
        public static int tv_symbol_rate = 0x7f0a0b2d;
        public static int tv_symbol_tag = 0x7f0a0b2e;
        public static int tv_text = 0x7f0a0b2f;
        public static int tv_time = 0x7f0a0b30;
        public static int tv_title = 0x7f0a0b31;
        public static int tv_title_one = 0x7f0a0b32;
        public static int tv_title_two = 0x7f0a0b33;
        public static int tv_top_text = 0x7f0a0b34;
        public static int tv_total = 0x7f0a0b35;
        public static int tv_total_amount = 0x7f0a0b36;
        public static int tv_total_income = 0x7f0a0b37;
        public static int tv_total_money = 0x7f0a0b38;
        public static int tv_tp_price = 0x7f0a0b39;
        public static int tv_tp_price1 = 0x7f0a0b3a;
        public static int tv_tpsl_title = 0x7f0a0b3b;
        public static int tv_trial_account = 0x7f0a0b3c;
        public static int tv_trial_asset = 0x7f0a0b3d;
        public static int tv_trial_profit = 0x7f0a0b3e;
        public static int tv_trial_sign = 0x7f0a0b3f;
        public static int tv_trial_time = 0x7f0a0b40;
        public static int tv_trigger_pos = 0x7f0a0b41;
        public static int tv_trigger_pos_layout = 0x7f0a0b42;
        public static int tv_trigger_price = 0x7f0a0b43;
        public static int tv_trigger_price_layout = 0x7f0a0b44;
        public static int tv_type = 0x7f0a0b45;
        public static int tv_unrealized_profit_and_loss = 0x7f0a0b46;
        public static int tv_url = 0x7f0a0b47;
        public static int tv_yield_rate = 0x7f0a0b48;
        public static int tvc = 0x7f0a0b49;
        public static int tvd = 0x7f0a0b4a;
        public static int tvfilter = 0x7f0a0b4b;
        public static int tvpPlanUnit = 0x7f0a0b4c;
        public static int tvtvFollowUpAmountValue = 0x7f0a0b4d;
        public static int two = 0x7f0a0b4e;
        public static int txt_save_more = 0x7f0a0b4f;
        public static int txt_save_picture = 0x7f0a0b50;
        public static int type = 0x7f0a0b51;
        public static int typeLimit = 0x7f0a0b52;
        public static int typeMarket = 0x7f0a0b53;
        public static int typePlan = 0x7f0a0b54;
        public static int typeTitle = 0x7f0a0b55;
        public static int uniform = 0x7f0a0b57;
        public static int user_avatar = 0x7f0a0b5b;
        public static int user_name = 0x7f0a0b5c;
        public static int vFilter = 0x7f0a0b5d;
        public static int vLine = 0x7f0a0b5e;
        public static int vSearch = 0x7f0a0b5f;
        public static int value = 0x7f0a0b60;
        public static int verifyBtn = 0x7f0a0b61;
        public static int verifyTips = 0x7f0a0b62;
        public static int versionValue = 0x7f0a0b63;
        public static int vertical = 0x7f0a0b64;
        public static int view1 = 0x7f0a0b66;
        public static int viewBot = 0x7f0a0b67;
        public static int viewMid = 0x7f0a0b68;
        public static int viewPager = 0x7f0a0b69;
        public static int viewPager2 = 0x7f0a0b6a;
        public static int viewPagerAsset = 0x7f0a0b6b;
        public static int viewPagerBack = 0x7f0a0b6c;
        public static int viewPagerMarket = 0x7f0a0b6d;
        public static int view_line = 0x7f0a0b6e;
        public static int view_line2 = 0x7f0a0b6f;
        public static int view_strategy1 = 0x7f0a0b71;
        public static int view_strategy2 = 0x7f0a0b72;
        public static int viewfinderView = 0x7f0a0b78;
        public static int viewpager = 0x7f0a0b79;
        public static int vl = 0x7f0a0b7c;
        public static int webView = 0x7f0a0b7e;
        public static int withdrawChain = 0x7f0a0b84;
        public static int withdrawInSite = 0x7f0a0b85;
        public static int withdrawTimeValue = 0x7f0a0b86;
        public static int yan = 0x7f0a0b91;
        public static int yan1 = 0x7f0a0b92;
        public static int yan2 = 0x7f0a0b93;
        public static int yan3 = 0x7f0a0b94;
        public static int year = 0x7f0a0b95;
    }

    public static final class font {
        private font() {}

        public static int content_medium_500 = 2131296256;
        public static int content_regular_400 = 2131296257;
        public static int content_semibold_600 = 2131296258;
        public static int number_bold_600 = 2131296259;
        public static int number_medium_500 = 2131296260;
        public static int number_regular_400 = 2131296261;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about_us = 0x7f0d002d;
        public static int activity_add_withdraw_address = 0x7f0d002e;
        public static int activity_apply_for_trader = 0x7f0d002f;
        public static int activity_asset_coin_details = 0x7f0d0030;
        public static int activity_base_info = 0x7f0d0031;
        public static int activity_base_vm = 0x7f0d0032;
        public static int activity_bind_email = 0x7f0d0033;
        public static int activity_bind_ga = 0x7f0d0034;
        public static int activity_bind_invite_code = 0x7f0d0035;
        public static int activity_bind_phone = 0x7f0d0036;
        public static int activity_bio_list = 0x7f0d0037;
        public static int activity_capture = 0x7f0d0038;
        public static int activity_change_head = 0x7f0d0039;
        public static int activity_change_psw = 0x7f0d003a;
        public static int activity_chinext = 0x7f0d003b;
        public static int activity_contract_calculator = 0x7f0d003c;
        public static int activity_create_follow_order = 0x7f0d003d;
        public static int activity_currency_ranking = 0x7f0d003e;
        public static int activity_deposie_select_coin = 0x7f0d003f;
        public static int activity_deposit = 0x7f0d0040;
        public static int activity_deposit_details = 0x7f0d0041;
        public static int activity_deposit_record = 0x7f0d0042;
        public static int activity_device_manager = 0x7f0d0043;
        public static int activity_documentation_swap = 0x7f0d0044;
        public static int activity_finance_profit = 0x7f0d0045;
        public static int activity_finance_profit_new = 0x7f0d0046;
        public static int activity_financial_home = 0x7f0d0047;
        public static int activity_financial_home_new = 0x7f0d0048;
        public static int activity_financial_product = 0x7f0d0049;
        public static int activity_finanical_join_record = 0x7f0d004a;
        public static int activity_follow_filter = 0x7f0d004b;
        public static int activity_follow_order_main = 0x7f0d004c;
        public static int activity_follower_detail = 0x7f0d004d;
        public static int activity_forget_get_code = 0x7f0d004e;
        public static int activity_forget_password = 0x7f0d004f;
        public static int activity_freeze_account = 0x7f0d0050;
        public static int activity_google_download = 0x7f0d0051;
        public static int activity_google_key = 0x7f0d0052;
        public static int activity_home = 0x7f0d0053;
        public static int activity_indicator_setting_details = 0x7f0d0054;
        public static int activity_indictor_settting = 0x7f0d0055;
        public static int activity_invite = 0x7f0d0056;
        public static int activity_invite_friends = 0x7f0d0057;
        public static int activity_kline = 0x7f0d0058;
        public static int activity_kline_land = 0x7f0d0059;
        public static int activity_kyc_choose_country = 0x7f0d005a;
        public static int activity_kyc_country = 0x7f0d005b;
        public static int activity_kyc_home = 0x7f0d005c;
        public static int activity_kyc_primary = 0x7f0d005d;
        public static int activity_lang_choose = 0x7f0d005e;
        public static int activity_lead_follow = 0x7f0d005f;
        public static int activity_lervage_and_margin = 0x7f0d0060;
        public static int activity_login = 0x7f0d0061;
        public static int activity_login_send_code = 0x7f0d0062;
        public static int activity_market_fluctuation = 0x7f0d0063;
        public static int activity_market_hot_mudule = 0x7f0d0064;
        public static int activity_market_list_info = 0x7f0d0065;
        public static int activity_message_center = 0x7f0d0066;
        public static int activity_message_list = 0x7f0d0067;
        public static int activity_my_finanical_details = 0x7f0d0068;
        public static int activity_my_follow_order = 0x7f0d0069;
        public static int activity_my_subscribe = 0x7f0d006a;
        public static int activity_new_user_function = 0x7f0d006b;
        public static int activity_normal_bar_recycler = 0x7f0d006c;
        public static int activity_notification_set = 0x7f0d006d;
        public static int activity_order_center = 0x7f0d006e;
        public static int activity_overturn = 0x7f0d006f;
        public static int activity_perp_fouce_record = 0x7f0d0070;
        public static int activity_perpetual_capital_risk_reserve_fund = 0x7f0d0071;

        public static int activity_perpetual_funding_expenses=2131558514;
        public static int activity_profit_loss_analysis=2131558515;
        public static int activity_qrcode_scan=2131558516;
        public static int activity_rakeback_transfer=2131558517;
        public static int activity_rate_choose=2131558518;
        public static int activity_register=2131558519;
        public static int activity_register_send_code=2131558520;
        public static int activity_reset_psw=2131558521;
        public static int activity_safe_center=2131558522;
        public static int activity_safe_check=2131558523;
        public static int activity_search=2131558524;
        public static int activity_select_chain=2131558525;
        public static int activity_select_country=2131558526;
        public static int activity_self_select_edit=2131558527;
        public static int activity_setting=2131558528;
        public static int activity_start=2131558529;
        public static int activity_sure_login=2131558530;
        public static int activity_trade_params_list_info=2131558531;
        public static int activity_trade_rule=2131558532;
        public static int activity_trade_setting=2131558533;
        public static int activity_transfer_inner=2131558534;
        public static int activity_trust_detail_u=2131558535;
        public static int activity_uc_center=2131558536;
        public static int activity_uc_center_new=2131558537;
        public static int activity_uc_select_coin=2131558538;
        public static int activity_unbind_ga=2131558539;
        public static int activity_updates_details=2131558540;
        public static int activity_user_center_tabs=2131558541;
        public static int activity_web=2131558542;
        public static int activity_web_v2=2131558543;
        public static int activity_withdraw=2131558544;
        public static int activity_withdraw_address_manager=2131558545;
        public static int activity_withdraw_coin_record=2131558546;
        public static int activity_withdraw_details=2131558547;
        public static int activity_withdraw_detals=2131558548;
        public static int activity_withdraw_sure=2131558549;
        public static int adapter_advace_stage=2131558550;
        public static int adapter_advace_value=2131558551;
        public static int adapter_advanced_packet=2131558552;
        public static int adapter_asset_coin_details_trade=2131558553;
        public static int adapter_current_position_item=2131558554;
        public static int adapter_entrust_current_diff_item=2131558555;
        public static int adapter_entrust_current_item=2131558556;
        public static int adapter_entrust_current_item_new=2131558557;
        public static int adapter_entrust_history_item=2131558558;
        public static int adapter_financial_expense_item=2131558559;
        public static int adapter_flow_list_item=2131558560;
        public static int adapter_follow_order_history_list_item=2131558561;
        public static int adapter_follow_order_list_item=2131558562;
        public static int adapter_follower_list_item=2131558563;
        public static int adapter_fund_dynamics_list_item=2131558564;
        public static int adapter_history_funding_list_item=2131558565;
        public static int adapter_history_postion_item=2131558566;
        public static int adapter_history_risk_funding_list_item=2131558567;
        public static int adapter_home_coin_grid_list_item=2131558568;
        public static int adapter_home_coin_list_item=2131558569;
        public static int adapter_home_dynamics_list_item=2131558570;
        public static int adapter_home_icon_list_item=2131558571;
        public static int adapter_home_new_coin_list_item=2131558572;
        public static int adapter_home_notice_list_item=2131558573;
        public static int adapter_home_symbol_item=2131558574;
        public static int adapter_home_unit=2131558575;
        public static int adapter_indicator_setting_item=2131558576;
        public static int adapter_invite_friendes_url_item=2131558577;
        public static int adapter_invite_friends_item=2131558578;
        public static int adapter_leverage_and_magin_step=2131558579;
        public static int adapter_market_data_list_item=2131558580;
        public static int adapter_market_info_list_item=2131558581;
        public static int adapter_market_item=2131558582;
        public static int adapter_market_list_item=2131558583;
        public static int adapter_market_new_list_item=2131558584;
        public static int adapter_market_rank_list_item=2131558585;
        public static int adapter_market_tags_list=2131558586;
        public static int adapter_newbie_packet=2131558587;
        public static int adapter_notice_list_item=2131558588;
        public static int adapter_notice_list_item_new=2131558589;
        public static int adapter_order_center_select_coin=2131558590;
        public static int adapter_order_center_select_symbol=2131558591;
        public static int adapter_prechart_item=2131558592;
        public static int adapter_search_history_grid_list=2131558593;
        public static int adapter_select_coin_u_item=2131558594;
        public static int adapter_select_gridlist=2131558595;
        public static int adapter_select_list=2131558596;
        public static int adapter_select_symbol_dialog=2131558597;
        public static int adapter_select_unit=2131558598;
        public static int adapter_self_select_edit_item=2131558599;
        public static int adapter_sell_layout=2131558600;
        public static int adapter_sell_layout_new=2131558601;
        public static int adapter_spot_coin_list_item=2131558602;
        public static int adapter_spot_current_entrust_item=2131558603;
        public static int adapter_test_item=2131558604;
        public static int adapter_text_grid_list=2131558605;
        public static int adapter_trade_asset_list=2131558606;
        public static int adapter_transaction_details_item=2131558607;
        public static int adapter_trial_account_list_item=2131558608;
        public static int adapter_user_bio=2131558609;
        public static int base_empty_layout=2131558611;
        public static int base_layout_empty=2131558612;
        public static int base_layout_error=2131558613;
        public static int base_layout_loading=2131558614;
        public static int base_layout_title=2131558615;
        public static int business_empty_layout=2131558620;
        public static int business_loading_layout=2131558621;
        public static int business_net_error_layout=2131558622;
        public static int dialog__follow_my_trader=2131558640;
        public static int dialog_access_key=2131558641;
        public static int dialog_bottom_b_contract_unit_choice=2131558642;
        public static int dialog_bottom_history_record_choice=2131558643;
        public static int dialog_bottom_share_address=2131558644;
        public static int dialog_bottom_tips=2131558645;
        public static int dialog_bottom_tips2=2131558646;
        public static int dialog_bottom_transfer_choice=2131558647;
        public static int dialog_bottom_transfer_confirm=2131558648;
        public static int dialog_bottom_u_contract_unit_choice=2131558649;
        public static int dialog_bottom_withdraw_bio_verify=2131558650;
        public static int dialog_bottom_withdraw_confirm=2131558651;
        public static int dialog_bottom_withdraw_record_filter=2131558652;
        public static int dialog_change_funding_source=2131558653;
        public static int dialog_change_nikename=2131558654;
        public static int dialog_check_safe=2131558655;
        public static int dialog_check_safe_way=2131558656;
        public static int dialog_choice_asset_unit=2131558657;
        public static int dialog_confirm_info=2131558658;
        public static int dialog_confirm_info2=2131558659;
        public static int dialog_confirm_info_bottom=2131558660;
        public static int dialog_contract_unit_layout=2131558661;
        public static int dialog_del_device=2131558662;
        public static int dialog_entrust_move_profit_order_dialog=2131558663;
        public static int dialog_entrust_move_profit_position_cancellation_item=2131558664;
        public static int dialog_entrust_move_profit_position_cancellation_list_dialog=2131558665;
        public static int dialog_entrust_move_profit_position_dialog=2131558666;
        public static int dialog_entrust_move_profit_setting_mode_dialog=2131558667;
        public static int dialog_entrust_price_setting_mode_dialog=2131558668;
        public static int dialog_follow_action=2131558669;
        public static int dialog_follow_sort=2131558670;
        public static int dialog_fragment_close_position=2131558671;
        public static int dialog_fragment_create_invite_url=2131558672;
        public static int dialog_fragment_entrust_confirm_new=2131558673;
        public static int dialog_fragment_entrust_confirm_u=2131558674;
        public static int dialog_fragment_select_grid_list=2131558675;
        public static int dialog_fragment_select_list=2131558676;
        public static int dialog_fragment_show_save_image=2131558677;
        public static int dialog_freeze_account_verify=2131558678;
        public static int dialog_leverage_selection=2131558679;
        public static int dialog_leverage_selection_new=2131558680;
        public static int dialog_margin_adjustment=2131558681;
        public static int dialog_market_more_tags=2131558682;
        public static int dialog_my_follow_more=2131558683;
        public static int dialog_newbie_reward=2131558684;
        public static int dialog_normal_hint=2131558685;
        public static int dialog_normal_hint_copy=2131558686;
        public static int dialog_open_warehouse_by_warehouse_layout=2131558687;
        public static int dialog_order_center_symbol_coin=2131558688;
        public static int dialog_order_center_symbol_select=2131558689;
        public static int dialog_pic_select=2131558690;
        public static int dialog_select_chain=2131558691;
        public static int dialog_share_info=2131558692;
        public static int dialog_spot_move_profit_order_dialog=2131558693;
        public static int dialog_spot_move_profit_position_dialog=2131558694;
        public static int dialog_success_tips=2131558695;
        public static int dialog_sure_close_order=2131558696;
        public static int dialog_sure_follow=2131558697;
        public static int dialog_sure_save_order=2131558698;
        public static int dialog_switch_trans_account=2131558699;
        public static int dialog_symbol_select=2131558700;
        public static int dialog_title_text=2131558701;
        public static int dialog_trade_more_setting=2131558702;
        public static int dialog_trade_notice_layout=2131558703;
        public static int dialog_trade_order_layout=2131558704;
        public static int dialog_transfer_select_coin=2131558705;
        public static int dialog_updata_version=2131558706;
        public static int dialog_withdraw_profit_layout=2131558707;
        public static int fragment_account_security=2131558709;
        public static int fragment_advanced_packet_list=2131558710;
        public static int fragment_asset=2131558711;
        public static int fragment_asset_account=2131558712;
        public static int fragment_asset_all=2131558713;
        public static int fragment_asset_analysis=2131558714;
        public static int fragment_asset_finance_account=2131558715;
        public static int fragment_asset_raake_back=2131558716;
        public static int fragment_asset_trade_account=2131558717;
        public static int fragment_asset_trial_account=2131558718;
        public static int fragment_b=2131558719;
        public static int fragment_base_vm=2131558720;
        public static int fragment_calculator_liquidation=2131558721;
        public static int fragment_calculator_profit=2131558722;
        public static int fragment_calculator_target_price=2131558723;
        public static int fragment_child_market_select_list=2131558724;
        public static int fragment_contract_analysis=2131558725;
        public static int fragment_contract_u=2131558726;
        public static int fragment_current_entrust=2131558727;
        public static int fragment_current_enturst_list=2131558728;
        public static int fragment_engtrust_type_introduction=2131558729;
        public static int fragment_entrust_type_info=2131558730;
        public static int fragment_entrust_type_info_limit=2131558731;
        public static int fragment_entrust_type_info_market=2131558732;
        public static int fragment_entrust_type_info_plan=2131558733;
        public static int fragment_entrust_type_infro_without_buy_sell_page=2131558734;
        public static int fragment_entrust_type_intro_limit_page=2131558735;
        public static int fragment_entrust_type_intro_tpsl_page=2131558736;
        public static int fragment_enturst_history_list=2131558737;
        public static int fragment_financial_expense=2131558738;
        public static int fragment_financial_home=2131558739;
        public static int fragment_follow_detail_chart=2131558740;
        public static int fragment_follow_detail_list=2131558741;
        public static int fragment_follow_order=2131558742;
        public static int fragment_follow_order_detail_data=2131558743;
        public static int fragment_follow_order_list=2131558744;
        public static int fragment_follower_detail=2131558745;
        public static int fragment_follower_list=2131558746;
        public static int fragment_fund_flow=2131558747;
        public static int fragment_general_settings=2131558748;
        public static int fragment_history_entrust=2131558749;
        public static int fragment_history_funding_rate=2131558750;
        public static int fragment_history_position=2131558751;
        public static int fragment_home=2131558752;
        public static int fragment_insurance_fund=2131558753;
        public static int fragment_invite_user_list=2131558754;
        public static int fragment_kline=2131558755;
        public static int fragment_kline_depth=2131558756;
        public static int fragment_kline_lastdeal=2131558757;
        public static int fragment_kline_order=2131558758;
        public static int fragment_kline_overview=2131558759;
        public static int fragment_lead_follow=2131558760;
        public static int fragment_market=2131558761;
        public static int fragment_market_all_list=2131558762;
        public static int fragment_market_cate_second=2131558763;
        public static int fragment_market_cate_u=2131558764;
        public static int fragment_market_chance=2131558765;
        public static int fragment_market_select_list=2131558766;
        public static int fragment_market_self_list=2131558767;
        public static int fragment_market_self_select_list=2131558768;
        public static int fragment_market_third_list=2131558769;
        public static int fragment_market_u_contract_list=2131558770;
        public static int fragment_my_cur_follow_order=2131558771;
        public static int fragment_my_follow_order=2131558772;
        public static int fragment_my_follow_trader=2131558773;
        public static int fragment_my_his_follow_order=2131558774;
        public static int fragment_n=2131558775;
        public static int fragment_newbie_packet_list=2131558776;
        public static int fragment_notice_dynamics_dialog_=2131558777;
        public static int fragment_notification=2131558778;
        public static int fragment_o=2131558779;
        public static int fragment_personal_info=2131558780;
        public static int fragment_rake_back_parent=2131558781;
        public static int fragment_rakeback_asset=2131558782;
        public static int fragment_rakeback_record=2131558783;
        public static int fragment_recycler=2131558784;
        public static int fragment_recycler_refresh=2131558785;
        public static int fragment_select_coin_contract_u=2131558786;
        public static int fragment_self_select_list=2131558787;
        public static int fragment_trade=2131558788;
        public static int fragment_transfer_insite_email=2131558789;
        public static int fragment_updates=2131558790;
        public static int fragment_withdraw_coin_chain_record=2131558791;
        public static int fragment_withdraw_coin_insite_record=2131558792;
        public static int header_adapter_edit_coin=2131558793;
        public static int header_adapter_normal_coin=2131558794;
        public static int header_adapter_normal_u_coin=2131558795;
        public static int header_adapter_select_all=2131558796;
        public static int header_adapter_select_n=2131558797;
        public static int header_adapter_select_new=2131558798;
        public static int item_account_asset_coin=2131558802;
        public static int item_asset_bill=2131558803;
        public static int item_asset_finance=2131558804;
        public static int item_assets_record=2131558805;
        public static int item_chinext_list_item=2131558806;
        public static int item_chinext_new_item=2131558807;
        public static int item_choose_rate=2131558808;
        public static int item_classify_select_coin=2131558809;
        public static int item_coin_logo_list=2131558810;
        public static int item_color_picker=2131558811;
        public static int item_country_head=2131558812;
        public static int item_cur_follow_order=2131558813;
        public static int item_cur_lead_order=2131558814;
        public static int item_deposit_record=2131558815;
        public static int item_device_manager=2131558816;
        public static int item_doc_follow=2131558817;
        public static int item_featured_project=2131558818;
        public static int item_finance_profit=2131558819;
        public static int item_financial_product=2131558820;
        public static int item_financial_product_new=2131558821;
        public static int item_financial_product_new2=2131558822;
        public static int item_financial_remmend=2131558823;
        public static int item_financial_remmend_new=2131558824;
        public static int item_finanical_join_record=2131558825;
        public static int item_follow_filter_content=2131558826;
        public static int item_follow_sort_type=2131558827;
        public static int item_fouce_record=2131558828;
        public static int item_growth_row=2131558829;
        public static int item_his_follow_order=2131558830;
        public static int item_indicator_select=2131558831;
        public static int item_kline_depth=2131558832;
        public static int item_kline_index=2131558833;
        public static int item_kline_pop_tab=2131558834;
        public static int item_kline_setting=2131558835;
        public static int item_kline_tab_select=2131558836;
        public static int item_kyc_country=2131558837;
        public static int item_lang_choose=2131558838;
        public static int item_last_trans=2131558839;
        public static int item_market_fluctuation=2131558840;
        public static int item_market_hot_mudule=2131558841;
        public static int item_market_hot_mudule_grid=2131558842;
        public static int item_market_hot_mudule_second=2131558843;
        public static int item_market_rank=2131558844;
        public static int item_message_item=2131558845;
        public static int item_message_most=2131558846;
        public static int item_my_follow_trader=2131558847;
        public static int item_my_subscribe=2131558848;
        public static int item_my_trader=2131558849;
        public static int item_per_asset=2131558850;
        public static int item_profit_day=2131558851;
        public static int item_rake_back_assets=2131558852;
        public static int item_rake_back_record=2131558853;
        public static int item_reg_config=2131558854;
        public static int item_select_chain=2131558855;
        public static int item_select_coin=2131558856;
        public static int item_select_country=2131558857;
        public static int item_select_country_head=2131558858;
        public static int item_star_project=2131558859;
        public static int item_transfer_select_coin=2131558860;
        public static int item_uc_center=2131558861;
        public static int item_uc_center_2=2131558862;
        public static int item_withdraw_address_manager=2131558863;
        public static int item_withdraw_coin_record=2131558864;
        public static int layout_ask_help_you=2131558865;
        public static int layout_bottom_dialog_top=2131558867;
        public static int layout_current_position=2131558868;
        public static int layout_entrust_intro_ask_help_you=2131558869;
        public static int layout_home_trade_mode=2131558870;
        public static int layout_invite_poster_item1=2131558871;
        public static int layout_invite_poster_item2=2131558872;
        public static int layout_invite_poster_item3=2131558873;
        public static int layout_kline_card_content=2131558874;
        public static int layout_no_asset_u=2131558875;
        public static int layout_no_data=2131558876;
        public static int layout_share_contract=2131558877;
        public static int layout_share_contract_info=2131558878;
        public static int layout_share_follow_project=2131558879;
        public static int layout_share_invite_friends=2131558880;
        public static int layout_share_newbie_activity=2131558881;
        public static int layout_spot_buy=2131558882;
        public static int layout_spot_tpsl=2131558883;
        public static int layout_u_contract_buy=2131558884;
        public static int layout_u_contract_tpsl=2131558885;
        public static int market_select_list_dialog=2131558892;
        public static int my_toast=2131558939;
        public static int pickerview_custom_time=2131558957;
        public static int pop_follow_order_manager=2131558960;
        public static int pop_kline_tab_time=2131558961;
        public static int pop_loading=2131558962;
        public static int pop_spinner=2131558963;
        public static int popup_color_picker=2131558964;
        public static int popup_market_list_tools=2131558965;
        public static int select_pop_spinner=2131558972;
        public static int tab_custom_view=2131559083;
        public static int view_action_bar_new=2131559084;
        public static int view_assets_record=2131559086;
        public static int view_color_quantity_selector=2131559088;
        public static int view_fear_greed_index=2131559089;
        public static int view_floating_hint_input=2131559090;
        public static int view_get_code=2131559091;
        public static int view_indicator_select=2131559092;
        public static int view_kline_index_select=2131559093;
        public static int view_kline_market=2131559094;
        public static int view_kline_pop_time=2131559095;
        public static int view_kline_setting=2131559096;
        public static int view_kline_tab_select=2131559097;
        public static int view_kline_trade=2131559098;
        public static int view_market_data=2131559099;
        public static int view_market_fluctuations=2131559100;
        public static int view_market_module_hot=2131559101;
        public static int view_market_rank=2131559102;
        public static int view_market_rise_fall=2131559103;
        public static int view_profit_calendar=2131559104;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int bg_advance_stage=2131689472;
        public static int bg_advance_stage_text=2131689473;
        public static int bg_newbie_top=2131689474;
        public static int chattipimage=2131689475;
        public static int coin_amount=2131689476;
        public static int ic_cm_logo=2131689477;
        public static int ic_cm_logo_round=2131689478;
        public static int ic_launcher=2131689479;
        public static int ic_launcher_foreground=2131689480;
        public static int ic_launcher_round=2131689481;
        public static int ic_refresh=2131689482;
        public static int icon_help=2131689483;
        public static int icon_into=2131689484;
        public static int icon_kyc_top=2131689485;
        public static int icon_notice=2131689486;
        public static int icon_updata_logo=2131689487;
        public static int img_bonus=2131689488;
        public static int img_coins=2131689489;
        public static int img_new_account_tips=2131689490;
        public static int img_newbie_title=2131689491;
        public static int into_btn=2131689492;
        public static int update_qrcode=2131689506;
    }

    public static final class raw {
        private raw() {}

        public static int welcome_raw=2131820546;
    }

    public static final class string {
        private string() {}

        public static int Abolish_success=2131886080;
        public static int Account_rights=2131886081;
        public static int Alipay=2131886082;
        public static int ArtificialTop_up=2131886083;
        public static int BTC_USDT_perpetual=2131886084;
        public static int Cancel_order=2131886085;
        public static int China=2131886086;
        public static int Currency_deposit=2131886087;
        public static int Download_failed=2131886088;
        public static int English=2131886089;
        public static int FiatMoney=2131886090;
        public static int FiatMoneyBuy=2131886091;
        public static int FiatMoneySell=2131886092;
        public static int Follow_order=2131886093;
        public static int French=2131886094;
        public static int German=2131886095;
        public static int Go_txt=2131886096;
        public static int IdCardNumber=2131886097;
        public static int Incomplete_information=2131886098;
        public static int Italian=2131886099;
        public static int Japanese=2131886100;
        public static int Korean=2131886101;
        public static int MatchAmount=2131886102;
        public static int MaxMatchAmount=2131886103;
        public static int No_ads=2131886104;
        public static int No_qrcode=2131886105;
        public static int Openmore=2131886106;
        public static int Opennull=2131886107;
        public static int Option_contract=2131886108;
        public static int Order_number=2131886109;
        public static int Parse_error=2131886110;
        public static int Password_error=2131886111;
        public static int Payment_countdown=2131886112;
        public static int Payment_done=2131886113;
        public static int Payment_receipt_account=2131886114;
        public static int Permission_not_open=2131886115;
        public static int Permission_ok=2131886116;
        public static int Professional_contract=2131886117;
        public static int QRcode_for_receivables=2131886118;
        public static int Spanish=2131886119;
        public static int Start_downloading=2131886120;
        public static int Trading_time=2131886121;

        public static int dialog_follow_all_num=0x7f120270;
        public static int dialog_follow_all_num_text=0x7f120271;
        public static int dialog_follow_num=0x7f120272;
        public static int dialog_follow_num_text=0x7f120273;
        public static int dialog_mark_detail_desc=0x7f120274;
        public static int dialog_mark_detail_price=0x7f120275;
        public static int dialog_mark_detail_title=0x7f120276;
        public static int dialog_mdd_content=0x7f120277;
        public static int dialog_mdd_title=0x7f120278;
        public static int dialog_min_money=0x7f120279;
        public static int dialog_min_money_proportion=0x7f12027a;
        public static int dialog_min_money_quota=0x7f12027b;
        public static int dialog_msg_four=0x7f12027c;
        public static int dialog_msg_one=0x7f12027d;
        public static int dialog_msg_three=0x7f12027e;
        public static int dialog_msg_two=0x7f12027f;
        public static int dialog_one_cancel=0x7f120280;
        public static int dialog_one_one=0x7f120281;
        public static int dialog_one_title=0x7f120282;
        public static int dialog_price_setting_index_price_content=0x7f120283;
        public static int dialog_price_setting_index_price_title=0x7f120284;
        public static int dialog_price_setting_new_price_content=0x7f120285;
        public static int dialog_price_setting_tag_price_content=0x7f120286;
        public static int dialog_price_setting_tag_price_title=0x7f120287;
        public static int dialog_ratio=0x7f120288;
        public static int dialog_ratio_text=0x7f120289;
        public static int dialog_sure=0x7f12028a;
        public static int dialog_three_msg=0x7f12028b;
        public static int dialog_three_one=0x7f12028c;
        public static int dialog_three_ones=0x7f12028d;
        public static int dialog_three_three=0x7f12028e;
        public static int dialog_three_threes=0x7f12028f;
        public static int dialog_three_title=0x7f120290;
        public static int dialog_three_two=0x7f120291;
        public static int dialog_three_twos=0x7f120292;
        public static int dialog_title_available_close_amount=0x7f120293;
        public static int dialog_title_margin=0x7f120294;
        public static int dialog_two_title_buy=0x7f120295;
        public static int dialog_two_title_sell=0x7f120296;
        public static int did_not_receive_a_reward=0x7f120297;
        public static int diff_cardnumber=0x7f120298;
        public static int digital_currency_gift_card=0x7f120299;
        public static int direct_customer=0x7f12029a;
        public static int direct_push=0x7f12029b;
        public static int direction=0x7f12029c;
        public static int direction_1=0x7f12029d;
        public static int discharged=0x7f12029e;
        public static int discountfee=0x7f12029f;
        public static int doc_enjoy_income=0x7f1202a0;
        public static int doc_order=0x7f1202a1;
        public static int doc_order_follow=0x7f1202a2;
        public static int doc_tobe_trader=0x7f1202a3;
        public static int doc_user_alive=0x7f1202a4;
        public static int doc_user_alive_no=0x7f1202a5;
        public static int done_value=0x7f1202a6;
        public static int down_announcement=0x7f1202a7;
        public static int down_shelf=0x7f1202a8;
        public static int down_txt=0x7f1202a9;
        public static int down_up_base=0x7f1202aa;
        public static int dz_time=0x7f1202ac;
        public static int edit=0x7f1202ad;
        public static int edit_address_book=0x7f1202ae;
        public static int edit_hash=0x7f1202af;
        public static int edit_nick_name=0x7f1202b0;
        public static int egional_selection=0x7f1202b1;
        public static int email=0x7f1202b2;
        public static int email_code=0x7f1202b3;
        public static int email_code_error=0x7f1202b4;
        public static int email_code_new=0x7f1202b5;
        public static int email_diff=0x7f1202b6;
        public static int email_error=0x7f1202b7;
        public static int email_format_error=0x7f1202b8;
        public static int email_not_receive_hint=0x7f1202b9;
        public static int email_retrieve=0x7f1202ba;
        public static int email_shuru=0x7f1202bb;
        public static int email_sign_up=0x7f1202bc;
        public static int empty_address=0x7f1202bd;
        public static int enable=0x7f1202be;
        public static int end=0x7f1202bf;
        public static int end_time=0x7f1202c0;
        public static int end_time_new=0x7f1202c1;
        public static int ent_status1=0x7f1202c2;
        public static int ent_status2=0x7f1202c3;
        public static int ent_status3=0x7f1202c4;
        public static int ent_status4=0x7f1202c5;
        public static int ent_statusblast=0x7f1202c6;
        public static int enter_the_number_of_exchanges=0x7f1202c7;
        public static int enter_the_number_of_locked_positions=0x7f1202c8;
        public static int enter_the_number_of_miners_purchased=0x7f1202c9;
        public static int enter_to_amount=0x7f1202ca;
        public static int entrust_activate_price=0x7f1202cb;
        public static int entrust_cancel_time=0x7f1202cc;
        public static int entrust_confirm_callback_text=0x7f1202cd;
        public static int entrust_confirm_key1=0x7f1202ce;
        public static int entrust_confirm_key2=0x7f1202cf;
        public static int entrust_detail_close_profit=0x7f1202d0;
        public static int entrust_detail_close_profit_rate=0x7f1202d1;
        public static int entrust_detail_fok_limit_order=0x7f1202d2;
        public static int entrust_detail_ioc_limit_order=0x7f1202d3;
        public static int entrust_detail_limit_order=0x7f1202d4;
        public static int entrust_detail_market_order=0x7f1202d5;
        public static int entrust_detail_market_price=0x7f1202d6;
        public static int entrust_detail_order_id=0x7f1202d7;
        public static int entrust_detail_plan_order=0x7f1202d8;
        public static int entrust_detail_post_only_limit_order=0x7f1202d9;
        public static int entrust_detail_set_move_profit_loss_order=0x7f1202da;
        public static int entrust_detail_set_profit_loss_order=0x7f1202db;
        public static int entrust_detail_title=0x7f1202dc;
        public static int entrust_detail_u_done_limit_amount=0x7f1202dd;
        public static int entrust_detail_u_done_trigger_pos=0x7f1202de;
        public static int entrust_detail_u_limit_price=0x7f1202df;
        public static int entrust_detail_u_loss_limit_price=0x7f1202e0;
        public static int entrust_detail_u_loss_trigger_price=0x7f1202e1;
        public static int entrust_detail_u_profit_and_loss=0x7f1202e2;
        public static int entrust_detail_u_profit_limit_price=0x7f1202e3;
        public static int entrust_detail_u_profit_loss_type=0x7f1202e4;
        public static int entrust_detail_u_profit_or_loss=0x7f1202e5;
        public static int entrust_detail_u_profit_trigger_price=0x7f1202e6;
        public static int entrust_detail_u_trigger_price=0x7f1202e7;
        public static int entrust_done_limit_price=0x7f1202e8;
        public static int entrust_error=0x7f1202e9;
        public static int entrust_history_batch_close_order_type=0x7f1202ea;
        public static int entrust_history_cancel=0x7f1202eb;
        public static int entrust_history_close_profit=0x7f1202ec;
        public static int entrust_history_close_profit_rate=0x7f1202ed;
        public static int entrust_history_close_set_profit_loss=0x7f1202ee;
        public static int entrust_history_deal=0x7f1202ef;
        public static int entrust_history_done_move_profit_and_plan=0x7f1202f0;
        public static int entrust_history_done_move_profit_and_plan_deal=0x7f1202f1;
        public static int entrust_history_done_move_profit_and_plan_trigger=0x7f1202f2;
        public static int entrust_history_fail_move_profit=0x7f1202f3;
        public static int entrust_history_loss_limit_price=0x7f1202f4;
        public static int entrust_history_loss_trigger_price=0x7f1202f5;
        public static int entrust_history_market_price=0x7f1202f6;
        public static int entrust_history_part_cancel=0x7f1202f7;
        public static int entrust_history_part_deal=0x7f1202f8;
        public static int entrust_history_part_deal_amount=0x7f1202f9;
        public static int entrust_history_pending_order=0x7f1202fa;
        public static int entrust_history_plan_callback=0x7f1202fb;
        public static int entrust_history_profit_limit_price=0x7f1202fc;
        public static int entrust_history_profit_trigger_price=0x7f1202fd;
        public static int entrust_history_todo_move_profit=0x7f1202fe;
        public static int entrust_history_todo_move_profit_and_plan=0x7f1202ff;
        public static int entrust_history_todo_move_profit_and_plan_to_deal=0x7f120300;
        public static int entrust_history_todo_move_profit_and_plan_to_trigger=0x7f120301;
        public static int entrust_money=0x7f120302;
        public static int entrust_move_profit_order_dialog_title=0x7f120303;
        public static int entrust_move_profit_position_cancel_no_order_toast=0x7f120304;
        public static int entrust_move_profit_position_dialog_confirmcount_error=0x7f120305;
        public static int entrust_move_profit_position_dialog_enter_limit_price_toast=0x7f120306;
        public static int entrust_move_profit_position_dialog_enter_right_amount_toast=0x7f120307;
        public static int entrust_move_profit_position_dialog_enter_right_zhang_toast=0x7f120308;
        public static int entrust_move_profit_position_dialog_title=0x7f120309;
        public static int entrust_move_profit_position_dialog_too_much_close_amount_toast=0x7f12030a;
        public static int entrust_move_profit_setting1_desc=0x7f12030b;
        public static int entrust_move_profit_setting1_title=0x7f12030c;
        public static int entrust_move_profit_setting2_desc=0x7f12030d;
        public static int entrust_move_profit_setting2_title=0x7f12030e;
        public static int entrust_move_profit_setting_comment=0x7f12030f;
        public static int entrust_price=0x7f120310;
        public static int entrust_time=0x7f120311;
        public static int entrust_type_introduction_advance_limit_hint1=0x7f120312;
        public static int entrust_type_introduction_advance_limit_hint2_part1=0x7f120313;
        public static int entrust_type_introduction_advance_limit_hint2_part2=0x7f120314;
        public static int entrust_type_introduction_advance_limit_hint2_part3=0x7f120315;
        public static int entrust_type_introduction_advance_limit_hint3=0x7f120316;
        public static int entrust_type_introduction_limit_hint1=0x7f120317;
        public static int entrust_type_introduction_limit_hint2_part1=0x7f120318;
        public static int entrust_type_introduction_limit_hint2_part2=0x7f120319;
        public static int entrust_type_introduction_limit_hint2_part3=0x7f12031a;
        public static int entrust_type_introduction_limit_hint2_part4=0x7f12031b;
        public static int entrust_type_introduction_limit_hint2_part5=0x7f12031c;
        public static int entrust_type_introduction_market_hint1=0x7f12031d;
        public static int entrust_type_introduction_market_hint2=0x7f12031e;
        public static int entrust_type_introduction_move_profit_hint1=0x7f12031f;
        public static int entrust_type_introduction_move_profit_hint2=0x7f120320;
        public static int entrust_type_introduction_move_profit_hint3=0x7f120321;
        public static int entrust_type_introduction_plan_price_hint1=0x7f120322;
        public static int entrust_type_introduction_plan_price_hint2=0x7f120323;
        public static int entrust_type_move_profit_hint1=0x7f120324;
        public static int entrust_type_move_profit_hint2=0x7f120325;
        public static int entrust_type_move_profit_hint3=0x7f120326;
        public static int entrust_value=0x7f120327;
        public static int entrusted_amount=0x7f120328;
        public static int entrusted_amount_=0x7f120329;
        public static int entrusted_price_=0x7f12032a;
        public static int estimate_dpoundage=0x7f12032d;
        public static int estimate_dpoundage_hint=0x7f12032e;
        public static int estimated_API=0x7f12032f;
        public static int event_type_10000=0x7f120330;
        public static int event_type_10001=0x7f120331;
        public static int event_type_10002=0x7f120332;
        public static int event_type_10003=0x7f120333;
        public static int event_type_10004=0x7f120334;
        public static int event_type_10005=0x7f120335;
        public static int event_type_10006=0x7f120336;
        public static int event_type_10007=0x7f120337;
        public static int event_type_10008=0x7f120338;
        public static int event_type_10009=0x7f120339;
        public static int event_type_10010=0x7f12033a;
        public static int event_type_10011=0x7f12033b;
        public static int event_type_10012=0x7f12033c;
        public static int event_type_10013=0x7f12033d;
        public static int event_type_10014=0x7f12033e;
        public static int event_type_10015=0x7f12033f;
        public static int event_type_10016=0x7f120340;
        public static int event_type_10017=0x7f120341;
        public static int event_type_10019=0x7f120342;
        public static int event_type_10020=0x7f120343;
        public static int event_type_10021=0x7f120344;
        public static int event_type_10022=0x7f120345;
        public static int event_type_10023=0x7f120346;
        public static int event_type_11000=0x7f120347;
        public static int event_type_11001=0x7f120348;
        public static int event_type_11004=0x7f120349;
        public static int event_type_11005=0x7f12034a;
        public static int event_type_12000=0x7f12034b;
        public static int event_type_12001=0x7f12034c;
        public static int event_type_12002=0x7f12034d;
        public static int event_type_12003=0x7f12034e;
        public static int event_type_12004=0x7f12034f;
        public static int event_type_12005=0x7f120350;
        public static int event_type_12006=0x7f120351;
        public static int event_type_12007=0x7f120352;
        public static int event_type_13000=0x7f120353;
        public static int event_type_13001=0x7f120354;
        public static int event_type_13002=0x7f120355;
        public static int event_type_13003=0x7f120356;
        public static int event_type_13004=0x7f120357;
        public static int event_type_13005=0x7f120358;
        public static int event_type_13006=0x7f120359;
        public static int event_type_13007=0x7f12035a;
        public static int event_type_14000=0x7f12035b;
        public static int event_type_14001=0x7f12035c;
        public static int event_type_14002=0x7f12035d;
        public static int event_type_14003=0x7f12035e;
        public static int event_type_15000=0x7f12035f;
        public static int event_type_15001=0x7f120360;
        public static int event_type_15002=0x7f120361;
        public static int event_type_15003=0x7f120362;
        public static int event_type_15004=0x7f120363;
        public static int event_type_15005=0x7f120364;
        public static int event_type_15006=0x7f120365;
        public static int event_type_15007=0x7f120366;
        public static int event_type_16000=0x7f120367;
        public static int event_type_16001=0x7f120368;
        public static int event_type_16002=0x7f120369;
        public static int event_type_16003=0x7f12036a;
        public static int event_type_16004=0x7f12036b;
        public static int event_type_16005=0x7f12036c;
        public static int event_type_16006=0x7f12036d;
        public static int event_type_16007=0x7f12036e;
        public static int ex_image=0x7f12036f;
        public static int exchange_card_success=0x7f120370;
        public static int exchange_code=0x7f120371;
        public static int exchange_code_info_value=0x7f120372;
        public static int exchange_history=0x7f120373;
        public static int exchange_log=0x7f120374;
        public static int exchange_name=0x7f120375;
        public static int exchange_price=0x7f120376;
        public static int exchange_successfully=0x7f120377;
        public static int exchange_time=0x7f120378;
        public static int exclusive_recommendation=0x7f120379;
        public static int exit_again=0x7f12037a;
        public static int expand=0x7f12037b;
        public static int expand_more=0x7f12037c;
        public static int expected_interest=0x7f12037e;
        public static int expenditure_of_funds=0x7f12037f;
        public static int experience_gold=0x7f120380;
        public static int expiration_time=0x7f120381;
        public static int expiry_time=0x7f120382;
        public static int fabi2=0x7f120386;
        public static int fail=0x7f120389;
        public static int fail_credited=0x7f12038a;
        public static int fail_reason=0x7f12038b;
        public static int failed_to_add_passkey=0x7f12038c;
        public static int failed_to_add_passkey_tips=0x7f12038d;
        public static int failed_to_get_exchange_rate=0x7f12038e;
        public static int far_end_time=0x7f120392;
        public static int fear_greed_index=0x7f120394;
        public static int fear_greed_index_txt1=0x7f120395;
        public static int fear_greed_index_txt2=0x7f120396;
        public static int fear_greed_index_txt3=0x7f120397;
        public static int fear_greed_index_txt4=0x7f120398;
        public static int fear_greed_index_txt5=0x7f120399;
        public static int featured_projects=0x7f12039a;
        public static int fee_amount=0x7f12039b;
        public static int fee_level=0x7f12039c;
        public static int feed_back=0x7f12039d;
        public static int feed_et_hint=0x7f12039e;
        public static int feed_et_number_email=0x7f12039f;
        public static int feed_message=0x7f1203a0;
        public static int fen=0x7f1203a1;
        public static int filter_set=0x7f1203a2;
        public static int filter_trader_asset=0x7f1203a3;
        public static int finace_profit=0x7f1203a4;
        public static int finance_all_profit=0x7f1203a5;
        public static int finance_all_profit_2=0x7f1203a6;
        public static int finance_close_success=0x7f1203a7;
        public static int finance_day_profit=0x7f1203a8;
        public static int finance_join_recored=0x7f1203a9;
        public static int finance_month_profit=0x7f1203aa;
        public static int finance_time=0x7f1203ab;
        public static int finance_time_cur=0x7f1203ac;
        public static int finance_totol_input_value=0x7f1203ad;
        public static int finance_year_per=0x7f1203ae;
        public static int finances_account=0x7f1203af;
        public static int finances_account_value=0x7f1203b0;
        public static int finances_balance=0x7f1203b1;
        public static int finances_feature_interest=0x7f1203b2;
        public static int finances_order=0x7f1203b3;
        public static int finances_save_coin=0x7f1203b4;
        public static int finances_total_interest=0x7f1203b5;
        public static int financial_buy=0x7f1203b6;
        public static int financial_default_handling_fee=0x7f1203b7;
        public static int financial_earn_both=0x7f1203b8;
        public static int financial_earn_current=0x7f1203b9;
        public static int financial_earn_fixed=0x7f1203ba;
        public static int financial_hint=0x7f1203bb;
        public static int financial_hint_amount=0x7f1203bc;
        public static int financial_interest=0x7f1203bd;
        public static int financial_my_order=0x7f1203be;
        public static int financial_period_types_flexible_fixed=0x7f1203bf;
        public static int financial_save_amount=0x7f1203c0;
        public static int financial_save_sure=0x7f1203c1;
        public static int financial_sell=0x7f1203c2;
        public static int financial_sell_suc=0x7f1203c3;
        public static int financial_total_amount=0x7f1203c4;
        public static int financial_total_asset_valuation=0x7f1203c5;
        public static int financial_total_deposit_amount=0x7f1203c6;
        public static int financial_txt1=0x7f1203c7;
        public static int financial_txt2=0x7f1203c8;
        public static int financial_txt3=0x7f1203c9;
        public static int financial_txt4=0x7f1203ca;
        public static int financial_txt5=0x7f1203cb;
        public static int financial_txt_both=0x7f1203cc;
        public static int financing=0x7f1203cd;
        public static int financing_=0x7f1203ce;
        public static int financing_hint=0x7f1203cf;
        public static int financing_management=0x7f1203d0;
        public static int financing_quantity=0x7f1203d1;
        public static int finanical_account=0x7f1203d2;
        public static int finanical_buy_status=0x7f1203d3;
        public static int finanical_buy_status_close=0x7f1203d4;
        public static int finanical_buy_status_holding=0x7f1203d5;
        public static int finanical_record=0x7f1203d6;
        public static int find_error=0x7f1203d7;
        public static int find_new_version=0x7f1203d8;
        public static int fininacial_type=0x7f1203e3;
        public static int finish_progress=0x7f1203e4;
        public static int finish_value=0x7f1203e5;
        public static int first_btc_125x_trade=0x7f1203e6;
        public static int first_deposit=0x7f1203e7;
        public static int first_online_even_split=0x7f1203e8;
        public static int first_online_rush_to_buy=0x7f1203e9;
        public static int first_push_price=0x7f1203ea;
        public static int first_push_time=0x7f1203eb;
        public static int first_rush=0x7f1203ec;
        public static int five_minute_fall_txt=0x7f1203ed;
        public static int five_minute_rise_txt=0x7f1203ee;
        public static int flash_exchange=0x7f1203ef;
        public static int flash_exchange_fee=0x7f1203f0;
        public static int flash_exchange_in=0x7f1203f1;
        public static int flash_exchange_out=0x7f1203f2;
        public static int flash_new_receive=0x7f1203f3;
        public static int flash_receive=0x7f1203f4;
        public static int flash_send=0x7f1203f5;
        public static int flash_transfer=0x7f1203f6;
        public static int flat_log=0x7f1203f7;
        public static int flatmore=0x7f1203f8;
        public static int flatnull=0x7f1203f9;
        public static int flow_list_amount_txt=0x7f1203fa;
        public static int flow_list_contract_txt=0x7f1203fb;
        public static int flow_list_type_txt=0x7f1203fc;
        public static int flow_order_tips=0x7f1203fd;
        public static int fluctuation_cycle=0x7f1203fe;
        public static int follow_30day_follow_count=0x7f1203ff;
        public static int follow_30day_income=0x7f120400;
        public static int follow_30day_win_rate=0x7f120401;
        public static int follow_7day_follow_income=0x7f120402;
        public static int follow_action=0x7f120403;
        public static int follow_all_trader=0x7f120404;
        public static int follow_banner_first_text=0x7f120405;
        public static int follow_banner_second_text=0x7f120406;
        public static int follow_copy_manager=0x7f120407;
        public static int follow_copy_teach=0x7f120408;
        public static int follow_follow_trader=0x7f120409;
        public static int follow_lead_manager=0x7f12040a;
        public static int follow_leader=0x7f12040b;
        public static int follow_mode=0x7f12040c;
        public static int follow_mode_1=0x7f12040d;
        public static int follow_order_agin=0x7f12040e;
        public static int follow_principal=0x7f12040f;
        public static int follow_scale=0x7f120410;
        public static int follow_state_end=0x7f120411;
        public static int follow_suc=0x7f120412;
        public static int follow_time=0x7f120413;
        public static int follow_time_during=0x7f120414;
        public static int follow_transaction_title=0x7f120415;
        public static int follow_user=0x7f120416;
        public static int followed_trader=0x7f120417;
        public static int follower=0x7f120418;
        public static int following_trader=0x7f120419;
        public static int foramt_btc_trade=0x7f12041a;
        public static int foramt_tier=0x7f12041b;
        public static int forecast_cycle=0x7f12041c;
        public static int forget_account_private_key=0x7f12041d;
        public static int forget_gesture_pwd=0x7f12041e;
        public static int forget_login_tips2=0x7f12041f;
        public static int forget_psw_tips1=0x7f120420;
        public static int forget_psw_tips2=0x7f120421;
        public static int forget_pwd=0x7f120422;
        public static int forgot_password=0x7f120423;
        public static int forgot_password1=0x7f120424;
        public static int format_added=0x7f120425;
        public static int format_address=0x7f120426;
        public static int format_amount=0x7f120427;
        public static int format_amount_des=0x7f120428;
        public static int format_cost_value=0x7f120429;
        public static int format_deposit_max=0x7f12042a;
        public static int format_deposit_to_uzx=0x7f12042b;
        public static int format_end_str=0x7f12042c;
        public static int format_last_use_time=0x7f12042d;
        public static int format_min_deposit_amount_value=0x7f12042e;
        public static int format_more_asset_tips=0x7f12042f;
        public static int format_newsbit_btc_trad_125x_tips=0x7f120430;
        public static int format_newsbit_btc_trad_tips=0x7f120431;
        public static int format_newsbit_deposit_tips=0x7f120432;
        public static int format_nominal_value=0x7f120433;
        public static int format_receive_time=0x7f120434;
        public static int format_recharge_amount=0x7f120435;
        public static int format_reward_for_value=0x7f120436;
        public static int format_str_more_next_function=0x7f120437;
        public static int format_str_new_user_function=0x7f120438;
        public static int format_text_open_many=0x7f120439;
        public static int format_text_open_null=0x7f12043a;
        public static int four_danjia=0x7f12043b;
        public static int fragment_contract_u_advance=0x7f12043c;
        public static int fragment_contract_u_amount_too_small=0x7f12043d;
        public static int fragment_contract_u_close_position=0x7f12043e;
        public static int fragment_contract_u_enter_price_toast=0x7f12043f;
        public static int fragment_contract_u_enter_price_toast_2=0x7f120440;
        public static int fragment_contract_u_loss_price=0x7f120441;
        public static int fragment_contract_u_open_position=0x7f120442;
        public static int fragment_contract_u_optional_trigger_price=0x7f120443;
        public static int fragment_contract_u_profit_loss=0x7f120444;
        public static int fragment_contract_u_profit_loss_content=0x7f120445;
        public static int fragment_contract_u_profit_loss_txt=0x7f120446;
        public static int fragment_contract_u_profit_price=0x7f120447;
        public static int free_get=0x7f120448;
        public static int free_subscription=0x7f120449;

        public static int tv_open_time = 2131889430;
        public static int tv_option = 2131889431;
        public static int tv_overturn = 2131889432;
        public static int tv_overturn_number = 2131889433;
        public static int tv_payment = 2131889434;
        public static int tv_quit = 2131889435;
        public static int tv_receive_price = 2131889436;
        public static int tv_receive_time = 2131889437;
        public static int tv_record = 2131889438;
        public static int tv_save_tip = 2131889439;
        public static int tv_select_account = 2131889440;
        public static int tv_select_all = 2131889441;
        public static int tv_select_coin = 2131889442;
        public static int tv_select_condition = 2131889443;
        public static int tv_select_finish_time = 2131889444;
        public static int tv_select_start_time = 2131889445;
        public static int tv_send_fail = 2131889446;
        public static int tv_send_ok = 2131889447;
        public static int tv_succee = 2131889448;
        public static int tv_switch_more = 2131889449;
        public static int tv_to = 2131889450;
        public static int tv_uploading = 2131889451;
        public static int tv_visit1 = 2131889452;
        public static int tv_visit2 = 2131889453;
        public static int tv_wait_order = 2131889454;
        public static int two_friend = 2131889455;
        public static int two_psw_no_match = 2131889456;
        public static int txt_agree = 2131889457;
        public static int type = 2131889458;
        public static int u_standard_ontract_ccount = 2131889459;
        public static int uc_credit_card = 2131889460;
        public static int uc_logout = 2131889461;
        public static int uc_message = 2131889462;
        public static int uid_format_error = 2131889463;
        public static int unChargeMoneyTip1 = 2131889464;
        public static int unReceivePhoneCode = 2131889465;
        public static int unReceivePhoneCodeTip = 2131889466;
        public static int unbind_ga = 2131889467;
        public static int unbind_google_verificare = 2131889468;
        public static int unbind_successfully = 2131889469;
        public static int unbound = 2131889470;
        public static int unclear_reason = 2131889471;
        public static int under_level = 2131889472;
        public static int under_review = 2131889473;
        public static int underway = 2131889474;
        public static int undone = 2131889475;
        public static int unfortunately = 2131889476;
        public static int unionpay = 2131889477;
        public static int unionpay_account = 2131889478;
        public static int unionpay_accountTip = 2131889479;
        public static int unionpay_accountTip2 = 2131889480;
        public static int unknown = 2131889481;
        public static int unknown_error = 2131889482;
        public static int unrealized_gains_and_losses = 2131889483;
        public static int unrealized_pnl_u = 2131889484;
        public static int unverified = 2131889485;
        public static int up_announcement = 2131889486;
        public static int up_app = 2131889487;
        public static int up_appeal = 2131889488;
        public static int up_down_24h = 2131889489;
        public static int up_picture = 2131889490;
        public static int up_rank = 2131889491;
        public static int up_shelf = 2131889492;
        public static int up_txt = 2131889493;
        public static int up_you_picture = 2131889494;
        public static int updata_content = 2131889495;
        public static int update_now = 2131889496;
        public static int update_now2 = 2131889497;
        public static int update_time = 2131889498;
        public static int update_tips = 2131889499;
        public static int usable = 2131889500;
        public static int usdt_account = 2131889501;
        public static int usdt_margined = 2131889502;
        public static int use_money = 2131889509;
        public static int use_money_dissatisfy = 2131889510;
        public static int used_award = 2131889512;
        public static int user_follow_income = 2131889513;
        public static int user_info = 2131889514;
        public static int user_set_info = 2131889515;
        public static int user_to_reg_login = 2131889516;
        public static int user_uid = 2131889517;
        public static int username = 2131889518;
        public static int username_input_error = 2131889519;
        public static int username_login = 2131889520;
        public static int username_shuru = 2131889521;
        public static int username_shuru_login = 2131889522;
        public static int username_shuru_regist = 2131889523;
        public static int uzx_dao = 2131889524;
        public static int uzx_growth_listing = 2131889525;
        public static int uzx_laboratory = 2131889526;
        public static int uzx_notice = 2131889527;
        public static int uzx_notice_info = 2131889528;
        public static int uzx_that_is_not_online = 2131889529;
        public static int uzx_updates = 2131889530;
        public static int uzx_updates_title_detail = 2131889531;
        public static int verfity_suc = 2131889532;
        public static int verification = 2131889533;
        public static int verify_by_bio = 2131889534;
        public static int verify_fail = 2131889535;
        public static int verify_fail_tips = 2131889536;
        public static int verify_login = 2131889537;
        public static int verify_login_hint = 2131889538;
        public static int verify_tips = 2131889539;
        public static int versionUpdateTip = 2131889540;
        public static int versionUpdateTip2 = 2131889541;
        public static int versionUpdateTip3 = 2131889542;
        public static int versionUpdateTip4 = 2131889543;
        public static int versionUpdateTip5 = 2131889544;
        public static int version_code = 2131889545;
        public static int version_tips = 2131889546;
        public static int view = 2131889547;
        public static int view_history = 2131889548;
        public static int view_strategy = 2131889549;
        public static int vip_exclusive_customer_service = 2131889550;
        public static int vip_exclusive_privileges = 2131889551;
        public static int vip_higher_returns = 2131889552;
        public static int vip_level = 2131889553;
        public static int vip_rate_discount = 2131889554;
        public static int volume_24 = 2131889555;
        public static int volume_24h_usdt = 2131889556;
        public static int vote = 2131889557;
        public static int wait_reward = 2131889558;
        public static int waiting_for = 2131889559;
        public static int wallet_balance = 2131889560;
        public static int weChat_binding = 2131889561;
        public static int wealth_management_account = 2131889562;
        public static int web3_startup_board_desc = 2131889563;
        public static int web_kit_client = 2131889564;
        public static int web_share = 2131889565;
        public static int web_tv1 = 2131889566;
        public static int web_tv2 = 2131889567;
        public static int web_url = 2131889568;
        public static int wechat = 2131889569;
        public static int weichat_account = 2131889570;
        public static int weixinkefu = 2131889571;
        public static int welcome_to = 2131889572;
        public static int welcome_to_uzx = 2131889573;
        public static int welcome_uzx = 2131889574;
        public static int welfare = 2131889575;
        public static int what_flash = 2131889576;
        public static int what_flash_advantage = 2131889577;
        public static int what_flash_answer = 2131889578;
        public static int what_save_coin = 2131889579;
        public static int what_save_coin_value = 2131889580;
        public static int width = 2131889581;
        public static int withdraw_address_manager = 2131889582;
        public static int withdraw_amount = 2131889583;
        public static int withdraw_amount_max = 2131889584;
        public static int withdraw_coin_record = 2131889585;
        public static int withdraw_coin_send_to = 2131889586;
        public static int withdraw_coin_user_name = 2131889587;
        public static int withdraw_details = 2131889588;
        public static int withdraw_error = 2131889589;
        public static int withdraw_hint = 2131889590;
        public static int withdraw_in_site = 2131889591;
        public static int withdraw_in_site_coin = 2131889592;
        public static int withdraw_in_site_number = 2131889593;
        public static int withdraw_in_site_tips = 2131889594;
        public static int withdraw_min_amount = 2131889595;
        public static int withdraw_min_amount2 = 2131889596;
        public static int withdraw_on_chain = 2131889597;
        public static int withdraw_on_chain_tips = 2131889598;
        public static int withdraw_reveiver_account_kyc_no = 2131889599;
        public static int withdraw_reveiver_account_no = 2131889600;
        public static int withdraw_tip_bottom = 2131889601;
        public static int withdraw_tips_1 = 2131889602;
        public static int withdraw_tips_2 = 2131889603;
        public static int withdraw_tips_content = 2131889604;
        public static int withdraw_tips_tilte = 2131889605;
        public static int withdraw_title = 2131889606;
        public static int withdraw_uid_tip = 2131889607;
        public static int withdrawal = 2131889608;
        public static int withdrawal_fee = 2131889609;
        public static int withdrawal_time = 2131889610;
        public static int withdrawcode_in = 2131889611;
        public static int withdrawcode_out = 2131889612;
        public static int xieyi = 2131889613;
        public static int year_income_rate = 2131889620;
        public static int years_income = 2131889621;
        public static int years_of_release = 2131889622;
        public static int yes = 2131889623;
        public static int yes_1 = 2131889624;
        public static int yes_deployed = 2131889625;
        public static int yes_revoked = 2131889626;
        public static int yes_zhanghao = 2131889627;
        public static int yesetoday_profit = 2131889628;
        public static int yesterday = 2131889629;
        public static int yesterday_earn = 2131889630;
        public static int you_will_receive = 2131889631;
        public static int you_will_receive_about = 2131889632;
        public static int you_will_reciver = 2131889633;
        public static int your_first_name = 2131889634;
        public static int your_last_name = 2131889635;
        public static int your_name = 2131889636;
        public static int zero_fee = 2131889637;
        public static int zhang = 2131889638;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951627;

        public static int BaseBodyStyle = 2131951913;
        public static int BaseBodyStyleFont500 = 2131951914;
        public static int BaseBodyStyleFont600 = 2131951915;
        public static int BaseEditStyle = 2131951916;
        public static int BaseNumberStyle = 2131951917;
        public static int BaseNumberStyleFont500 = 2131951918;
        public static int BaseNumberStyleFont600 = 2131951919;
        public static int BaseTabStyle = 2131951920;
        public static int BodyStyleFont500_10sp = 2131951921;
        public static int BodyStyleFont500_11sp = 2131951922;
        public static int BodyStyleFont500_12sp = 2131951923;
        public static int BodyStyleFont500_13sp = 2131951924;
        public static int BodyStyleFont500_14sp = 2131951925;
        public static int BodyStyleFont500_15sp = 2131951926;
        public static int BodyStyleFont500_16sp = 2131951927;
        public static int BodyStyleFont500_17sp = 2131951928;
        public static int BodyStyleFont500_18sp = 2131951929;
        public static int BodyStyleFont500_19sp = 2131951930;
        public static int BodyStyleFont500_20sp = 2131951931;
        public static int BodyStyleFont500_21sp = 2131951932;
        public static int BodyStyleFont500_22sp = 2131951933;
        public static int BodyStyleFont500_23sp = 2131951934;
        public static int BodyStyleFont500_24sp = 2131951935;
        public static int BodyStyleFont600_10sp = 2131951936;
        public static int BodyStyleFont600_11sp = 2131951937;
        public static int BodyStyleFont600_12sp = 2131951938;
        public static int BodyStyleFont600_13sp = 2131951939;
        public static int BodyStyleFont600_14sp = 2131951940;
        public static int BodyStyleFont600_15sp = 2131951941;
        public static int BodyStyleFont600_16sp = 2131951942;
        public static int BodyStyleFont600_17sp = 2131951943;
        public static int BodyStyleFont600_18sp = 2131951944;
        public static int BodyStyleFont600_19sp = 2131951945;
        public static int BodyStyleFont600_20sp = 2131951946;
        public static int BodyStyleFont600_21sp = 2131951947;
        public static int BodyStyleFont600_22sp = 2131951948;
        public static int BodyStyleFont600_23sp = 2131951949;
        public static int BodyStyleFont600_24sp = 2131951950;
        public static int BodyStyle_10sp = 2131951951;
        public static int BodyStyle_11sp = 2131951952;
        public static int BodyStyle_12sp = 2131951953;
        public static int BodyStyle_13sp = 2131951954;
        public static int BodyStyle_14sp = 2131951955;
        public static int BodyStyle_15sp = 2131951956;
        public static int BodyStyle_16sp = 2131951957;
        public static int BodyStyle_17sp = 2131951958;
        public static int BodyStyle_18sp = 2131951959;
        public static int BodyStyle_19sp = 2131951960;
        public static int BodyStyle_20sp = 2131951961;
        public static int BodyStyle_21sp = 2131951962;
        public static int BodyStyle_22sp = 2131951963;
        public static int BodyStyle_23sp = 2131951964;
        public static int BodyStyle_24sp = 2131951965;
        public static int BottomSheetInputTheme = 2131951966;
        public static int BottomSheetTransparent = 2131951967;
        public static int ButtonStyle1Corner4dp = 2131951968;
        public static int ButtonStyle1Corner6dp = 2131951969;
        public static int ButtonStyle1Corner6dpBold = 2131951970;
        public static int ButtonStyle2Corner4dp = 2131951971;
        public static int ButtonStyle3Corner6dp = 2131951972;
        public static int ButtonStyle4Corner6dp = 2131951973;
        public static int ButtonStyle5Corner16dp = 2131951974;

        public static int CircleStyle = 2131951979;
        public static int CommonBotSheetDialogStyle = 2131951980;
        public static int CustomNumberInputStyle = 2131951981;
        public static int CustomSeekbarStyle = 2131951982;
        public static int EditTextHint = 2131951984;
        public static int LineStyle = 2131951987;
        public static int MyEditTextStyle = 2131952008;
        public static int MySplashTheme = 2131952009;
        public static int MyTabTextAppearance = 2131952010;
        public static int MyTabTextSelect = 2131952011;
        public static int NormalEditStyle = 2131952012;
        public static int NumberStyleFont400 = 2131952013;
        public static int NumberStyleFont500 = 2131952014;
        public static int NumberStyleFont500_10sp = 2131952015;
        public static int NumberStyleFont500_11sp = 2131952016;
        public static int NumberStyleFont500_12sp = 2131952017;
        public static int NumberStyleFont500_13sp = 2131952018;
        public static int NumberStyleFont500_14sp = 2131952019;
        public static int NumberStyleFont500_15sp = 2131952020;
        public static int NumberStyleFont500_16sp = 2131952021;
        public static int NumberStyleFont500_17sp = 2131952022;
        public static int NumberStyleFont500_18sp = 2131952023;
        public static int NumberStyleFont500_19sp = 2131952024;
        public static int NumberStyleFont500_20sp = 2131952025;
        public static int NumberStyleFont500_21sp = 2131952026;
        public static int NumberStyleFont500_22sp = 2131952027;
        public static int NumberStyleFont500_23sp = 2131952028;
        public static int NumberStyleFont500_24sp = 2131952029;
        public static int NumberStyleFont600 = 2131952030;
        public static int NumberStyleFont600_10sp = 2131952031;
        public static int NumberStyleFont600_11sp = 2131952032;
        public static int NumberStyleFont600_12sp = 2131952033;
        public static int NumberStyleFont600_13sp = 2131952034;
        public static int NumberStyleFont600_14sp = 2131952035;
        public static int NumberStyleFont600_15sp = 2131952036;
        public static int NumberStyleFont600_16sp = 2131952037;
        public static int NumberStyleFont600_17sp = 2131952038;
        public static int NumberStyleFont600_18sp = 2131952039;
        public static int NumberStyleFont600_19sp = 2131952040;
        public static int NumberStyleFont600_20sp = 2131952041;
        public static int NumberStyleFont600_21sp = 2131952042;
        public static int NumberStyleFont600_22sp = 2131952043;
        public static int NumberStyleFont600_23sp = 2131952044;
        public static int NumberStyleFont600_24sp = 2131952045;
        public static int NumberStyleFont600_32sp = 2131952046;
        public static int NumberStyle_10sp = 2131952047;
        public static int NumberStyle_11sp = 2131952048;
        public static int NumberStyle_12sp = 2131952049;
        public static int NumberStyle_13sp = 2131952050;
        public static int NumberStyle_14sp = 2131952051;
        public static int NumberStyle_15sp = 2131952052;
        public static int NumberStyle_16sp = 2131952053;
        public static int NumberStyle_17sp = 2131952054;
        public static int NumberStyle_18sp = 2131952055;
        public static int NumberStyle_19sp = 2131952056;
        public static int NumberStyle_20sp = 2131952057;
        public static int NumberStyle_21sp = 2131952058;
        public static int NumberStyle_22sp = 2131952059;
        public static int NumberStyle_23sp = 2131952060;
        public static int NumberStyle_24sp = 2131952061;
        public static int SimpleEditStyle = 2131952167;

        public static int TabStyle_14sp = 2131952170;
        public static int TabTextStyle = 2131952171;
        public static int TabTextStyleBold_15 = 2131952172;
        public static int TabTextStyleBold_17 = 2131952173;
        public static int TextAppearance_App_FloatingHint = 2131952174;
        public static int TextStyle01 = 2131952320;
        public static int TextStyle01_10 = 2131952321;
        public static int TextStyle01_11 = 2131952322;
        public static int TextStyle01_12 = 2131952323;
        public static int TextStyle01_13 = 2131952324;
        public static int TextStyle01_14 = 2131952325;
        public static int TextStyle01_15 = 2131952326;
        public static int TextStyle01_16 = 2131952327;
        public static int TextStyle84 = 2131952328;
        public static int TextStyle84_10 = 2131952329;
        public static int TextStyle84_11 = 2131952330;
        public static int TextStyle84_12 = 2131952331;
        public static int TextStyle84_13 = 2131952332;
        public static int TextStyle84_14 = 2131952333;
        public static int TextStyle84_15 = 2131952334;
        public static int TextStyle84_16 = 2131952335;
        public static int TextStyle8b = 2131952336;
        public static int TextStyle8b_10 = 2131952337;
        public static int TextStyle8b_11 = 2131952338;
        public static int TextStyle8b_12 = 2131952339;
        public static int TextStyle8b_13 = 2131952340;
        public static int TextStyle8b_14 = 2131952341;
        public static int TextStyle8b_15 = 2131952342;
        public static int TextStyle8b_16 = 2131952343;
        public static int TextStyle93 = 2131952344;
        public static int TextStyle93_10 = 2131952345;
        public static int TextStyle93_11 = 2131952346;
        public static int TextStyle93_12 = 2131952347;
        public static int TextStyle93_13 = 2131952348;
        public static int TextStyle93_14 = 2131952349;
        public static int TextStyle93_15 = 2131952350;
        public static int TextStyle93_16 = 2131952351;

        public static int TextStyleBlack = 2131952352;
        public static int TextStyleBlack10 = 2131952353;
        public static int TextStyleBlack11 = 2131952354;
        public static int TextStyleBlack12 = 2131952355;
        public static int TextStyleBlack13 = 2131952356;
        public static int TextStyleBlack14 = 2131952357;
        public static int TextStyleBlack15 = 2131952358;
        public static int TextStyleBlack16 = 2131952359;
        public static int TextStyleBlack17 = 2131952360;
        public static int TextStyleButton = 2131952361;
        public static int TextStyleButtonPrimary = 2131952362;
        public static int TextStyleC8 = 2131952363;
        public static int TextStyleC8_10 = 2131952364;
        public static int TextStyleC8_11 = 2131952365;
        public static int TextStyleC8_12 = 2131952366;
        public static int TextStyleC8_13 = 2131952367;
        public static int TextStyleC8_14 = 2131952368;
        public static int TextStyleC8_15 = 2131952369;
        public static int TextStyleC8_16 = 2131952370;
        public static int TextStyleFont400 = 2131952371;
        public static int TextStyleFont500 = 2131952372;
        public static int TextStyleFont600 = 2131952373;
        public static int TextStyleGray = 2131952374;
        public static int TextStyleGray10 = 2131952375;
        public static int TextStyleGray11 = 2131952376;
        public static int TextStyleGray12 = 2131952377;
        public static int TextStyleGray13 = 2131952378;
        public static int TextStyleGray14 = 2131952379;
        public static int TextStyleGray15 = 2131952380;
        public static int TextStyleGray16 = 2131952381;
        public static int TextStyleOnlineCountdownTime = 2131952382;
        public static int TextStylePrimary = 2131952383;
        public static int TextStylePrimary10 = 2131952384;
        public static int TextStylePrimary11 = 2131952385;
        public static int TextStylePrimary12 = 2131952386;
        public static int TextStylePrimary13 = 2131952387;
        public static int TextStylePrimary14 = 2131952388;
        public static int TextStylePrimary15 = 2131952389;
        public static int TextStylePrimary16 = 2131952390;
        public static int TextStylePrimary17 = 2131952391;
        public static int TextStylePrimary18 = 2131952392;
        public static int TextStylePrimary19 = 2131952393;
        public static int TextStylePrimary20 = 2131952394;
        public static int TextStyleWhite = 2131952395;
        public static int TextStyleWhite10 = 2131952396;
        public static int TextStyleWhite11 = 2131952397;
        public static int TextStyleWhite12 = 2131952398;
        public static int TextStyleWhite13 = 2131952399;
        public static int TextStyleWhite14 = 2131952400;
        public static int TextStyleWhite15 = 2131952401;
        public static int TextStyleWhite16 = 2131952402;
        public static int TextStyleWhite17 = 2131952403;
        public static int TextStyleWhite18 = 2131952404;
        public static int TextStyleWhite19 = 2131952405;
        public static int TextStyleWhite20 = 2131952406;
        public static int Widget_App_FloatingInput_Outlined = 2131952653;

        public static int buttonStyle = 2131953132;
        public static int custom_dialog = 2131953133;
        public static int custom_dialog_transparent = 2131953135;
        public static int dialog_animation = 2131953136;
        public static int dialog_new = 2131953137;

        public static int no_net_dialog = 2131953141;
        public static int style_myprogressbar = 2131953146;

        public static int translucent = 2131953147;
        public static int txt_rz_blue = 2131953148;                                              //认证等级
        public static int txt_rz_green = 2131953149;                                             //认证等级
        public static int txt_rz_red = 2131953150;
    }

    public static final class styleable {
        private styleable() {}

        public static int AnimatedHintTextInputLayout_hintTextColor = 0;
        public static int AnimatedHintTextInputLayout_hintTextSize = 1;
        public static int AnimatedHintTextInputLayout_suffixText = 2;
        public static int AnimatedHintTextInputLayout_suffixTextColor = 3;
        public static int AnimatedHintTextInputLayout_suffixTextSize = 4;
        public static int AutoSizeTickerView_android_textStyle = 0;
        public static int AutoSizeTickerView_tickerAutoSizeMaxTextSize = 1;
        public static int AutoSizeTickerView_tickerAutoSizeMinTextSize = 2;
        public static int AutoSizeTickerView_tickerAutoSizeStepGranularity = 3;
        public static int AutoSizeTickerView_tickerAutoSizeTextType = 4;
        public static int BubbleSeekBar_android_enabled = 0;
        public static int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static int BubbleSeekBar_bsb_anim_duration = 3;
        public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static int BubbleSeekBar_bsb_below_section_mark_text_space = 5;
        public static int BubbleSeekBar_bsb_bubble_color = 6;
        public static int BubbleSeekBar_bsb_bubble_text_color = 7;
        public static int BubbleSeekBar_bsb_bubble_text_size = 8;
        public static int BubbleSeekBar_bsb_hide_bubble = 9;
        public static int BubbleSeekBar_bsb_is_float_type = 10;
        public static int BubbleSeekBar_bsb_max = 11;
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
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 2132148224;
        public static int network = 2132148226;
    }

    /** R.id.X reaches the same ids as R.ResourceIds.X. */
    public static final class id extends ResourceIds {
        private id() {}
    }
}
