package com.velvifen;

public final class R {

    public static final class ResourceIds {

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
    }
}
