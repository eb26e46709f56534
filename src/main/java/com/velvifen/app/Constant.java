/*
 * Holds app-wide constants in one class. These are integer codes for chart intervals, account and
 * dialog types, request and permission codes and error results, plus string keys and fixed string
 * values that other code compares or passes along. Every member is static, so no instance is
 * needed. A few fields are not final and act as process-wide state that any caller may read and
 * reassign. Integer codes are only distinct within their own group, so a value should be compared
 * only against constants of the same group.
 */
package com.velvifen.app;

public class Constant {
    /**
     * Chart interval tags: together with TAG_DIVIDE_TIME through TAG_MONTH below, they cover 0 to
     * 15 with no gaps and no repeats, so each interval has its own number.
     */
    public static final int TAG_MORE = 15;
    public static final int TAG_THREE_DAY = 14;
    public static final int TAG_Twelve_HOUR = 13;
    public static final int TAG_SIX_HOUR = 12;
    public static final int TAG_FOUR_HOUR = 11;
    public static final int TAG_TWO_HOUR = 10;
    public static final int TAG_THREE_MIN = 9;
    /**
     * Joins the negative result codes near the end of the class: -9995 to -9999 are each used
     * once, so each code names exactly one case.
     */
    public static final int NO_DATA = -9995;

    /**
     * 11 is also TAG_FOUR_HOUR and CHOOSE_ALBUM, so this value only means "follow" where a type is
     * expected.
     */
    public static final int TYPE_FOLLOW = 11;

    /**
     * 用户协议id
     */
    public static final String USER_AGREEMENT_ID = "5";
    //卖币协议id
    public static final String SELLER_AGREEMENT_ID = "11";

    /**
     * 广播名称
     */
    public static final String MARKET_MOVE = "MARKET_MOVE";

    //交易页面的FragmentTag
    public static final int TAG_ONE_MINUTE = 1;
    public static final int TAG_FIVE_MINUTE = 2;
    public static final int TAG_FIFTEEN_MINUTE = 3;
    public static final int TAG_THIRTY_MINUTE = 4;
    public static final int TAG_DIVIDE_TIME = 0; //分时
    public static final int TAG_AN_HOUR = 5;
    public static final int TAG_DAY = 6;
    public static final int TAG_WEEK = 7;
    public static final int TAG_MONTH = 8;

    /**
     * 照相机和相册请求码
     */
    public static final int TAKE_PHOTO = 10;

    /**
     * 扫码返回的UID
     */
    public static String scan_uid_result = "";
    /**
     * 扫码返回的验证码
     */
    public static String scan_code_result = "";

    /**
     * 是否切换了夜间模式的标识
     */
    public static boolean change_night_mode = false;
    /**
     * 币种名称保存
     */
    public static final String COIN_TYPE = "coinType";
    /**
     * 价格类型
     */
    public static final int PRICE_LATEST = 0;
    /**
     * Price kinds numbered 0 to 2; the TYPE_PRICE_* codes further down number prices from 1
     * instead, so the two sets must not be mixed.
     */
    public static final int PRICE_MARK = 1;
    public static final int PRICE_INDEX = 2;
    /**
     * 弹窗类型
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TOTAL = 100;

    //token disable1
    public static final int TOKEN_DISABLE1 = 4000;
    //token disable2
    public static final int TOKEN_DISABLE2 = -1;
    //token disable401
    public static final int TOKEN_DISABLE401 = 401;
    /**
     * 面板请求
     */
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_COPY_KEY = 3;
    public static final int REQUEST_CODE_SCAN = 4;
    /**
     * 权限
     */
    public static final int PERMISSION_CONTACT = 0;
    public static final int PERMISSION_CAMERA = 1;
    public static final int PERMISSION_STORAGE = 2;
    /**
     * 相册
     */
    public static final int CHOOSE_ALBUM = 11;

    /**
     * 有新版
     */
    public static final int NEED_UPDATE = 1000001;
    /**
     * WebSocket类型
     */
    public static final int WS_SPOT_TYPE = 0;
    public static final int WS_SWAP_TYPE = 1;

    /**
     * USDT币种名称
     */
    public static final String USDT = "USDT";

    /**
     * ctc buy/sell
     */
    public static final String BUY = "0";
    /**
     * Kept as the strings "0" and "1", unlike the int BUY_TYPE and SELL_TYPE with the same
     * numbers, so comparisons need String.equals, not ==.
     */
    public static final String SELL = "1";

    /**
     * TYPE_N through TYPE_S run 0 to 4 and, with TYPE_F and TYPE_FINANCES through TYPE_WALLET
     * below, fill 0 to 10 with one name per number.
     */
    public static final int TYPE_N = 0;
    public static final int TYPE_U = 1;
    public static final int TYPE_B = 2;
    public static final int TYPE_O = 3;
    public static final int TYPE_S = 4;
    /**
     * Starts a separate set: recharge 1, withdraw 2 and select-withdraw 3 share values with
     * TYPE_U, TYPE_B and TYPE_O.
     */
    public static final int TYPE_RECHARGE = 1;
    //提现页面的按钮选择
    public static final int TYPE_WITHDRAW = 2;
    //提现币种的选择
    public static final int TYPE_SELECT_WITHDRAW = 3;
    //币币账户
    public static final int TYPE_O_COIN = 8;
    //币币账户
    public static final int TYPE_COIN = 7;
    //理财账户
    public static final int TYPE_FINANCES = 6;
    //卖币和买币的type
    public static final int BUY_TYPE = 0;
    public static final int SELL_TYPE = 1;
    //理财的限时收益
    public static final int TYPE_WALLET = 10;
    //邀请好友
    public static final int TYPE_F = 5;
    //查看全部
    public static final String TYPE_ALL = "ALL";
    //理财等待收益
    public static final int TYPE_WAIT = 9;
    /**
     * 双击触发时间限制
     */
    public static final int DOUBLE_CLICK = 400;

    /**
     * Status strings; when compared with String.equals, case matters, so "open" does not equal
     * OPEN.
     */
    public static final String OPEN = "OPEN";
    public static final String CLOSE = "CLOSE";
    public static final String COMPLETED = "COMPLETED";
    public static final String CROSSED = "CROSSED";
    /*
     *币币标识为 SPOT 合约U本位为SWAP 合约B本位为BASE
     */
    public static final String TYPE_SPOT_VALUE = "SPOT";
    public static final String TYPE_CONTRACT_B_VALUE = "BASE";
    public static final String TYPE_CONTRACT_U_VALUE = "SWAP";

    /**
     * Keys shared by writer and reader: whoever stores a value and whoever reads it must use the
     * same constant, since a changed string leaves the other side finding nothing.
     */
    public static final String ID = "id";
    public static final String DATA = "data";
    public static final String FLAG = "flag";
    public static final String SYMBOL = "symbol";//交易对名称

    public static final String TYPE = "type";
    /*
     * type 标识为价格
     * **/
    public static final String TYPE_PRICE = "type_price";
    /**
     * Price codes 1 to 4 for the TYPE_PRICE key; no code here is 0, unlike PRICE_LATEST.
     */
    public static final int TYPE_PRICE_NEW = 1;
    public static final int TYPE_PRICE_TAG = 2;
    public static final int TYPE_PRICE_INDEX = 3;
    public static final int TYPE_PRICE_SPOT = 4;
    public static final String CURRENT = "current";
    /**
     * 指数价格类型
     **/
    public static final String MARKET_PRICE = "MARKET_PRICE";//市场
    public static final String LIMIT_PRICE = "LIMIT_PRICE";//限制
    public static final String PLAN_PRICE = "SPOT_LIMIT";//限制
    /**
     * 交易对 移动止盈止亏均价
     **/
    public static final String MOVE_PROFIT = "MOVE_PROFIT"; //移动止盈止亏
    /**
     * 提现高级限制
     **/
    public static final String ADVANCE_LIMIT_PRICE = "ADVANCE_LIMIT_PRICE";
    /**
     * 弹框现在的价格
     **/
    public static final String CURRENT_PRICE = "current_price";
    /**
     * 钱包分组的ID
     **/

    public static final String WALLET_ID = "walletID";
    /**
     * 小数点位数
     **/
    public static final String SCALE = "scale";
    /**
     * 币币交易大厅点进去 小熊猫传入的参数
     **/
    public static final String TAB_INDEX = "tab_index";
    public static final int TAB_POSITION_HISTORY = 1;
    /**
     * 币币交易大厅点移动回收 小熊猫传入的参数
     **/
    public static final String ASSET_TAB_INDEX = "assetTabIndex";
    /**
     * Has no initializer, so it starts at 0 until assigned; like the other non-final statics, it
     * is one value shared by the whole process.
     */
    public static int NIGHT_MODE;
    /**
     * 进入KLine界面的 标签 来自K线界面为0，来自大厅为1
     **/
    public static int MARKET_INFO_FROM = 0;

    /**
     * 是否显示IP检查
     */
    public static final String FLAG_CHECK_IP = "show_ip_check";
    /**
     * 小熊猫标记
     */
    public static final String SMLT_FLAG = "smlt_flag";
    /**
     * 判断是否为小熊猫标志
     */
    public static boolean SMLT = false;
    /**
     * 判断是否为指纹标志
     */
    public static final String FLAG_BIOMETRIC = "flag_biometric";
    /**
     * Biometric state codes 1 to 3; the BIOMETRIC_* set further down numbers from 0, so
     * TYPE_Biometric_NONE (2) equals BIOMETRIC_CLOSE, not BIOMETRIC_NONE.
     */
    public static final int TYPE_Finger = 1;
    /**
     * 判断是否开启了指纹或者面容
     */
    public static final int TYPE_Biometric_NONE = 2;
    /**
     * 判断是否校验成功了指纹或者面容
     */
    public static final int TYPE_Biometric_SUCCESS = 3;

    public static final String APP_BASE_FILE_NAME = "UZX";
    public static final String COMMON_SET = "common_set";
    /**
     * Unlike the keys around it, this one is not final, so any code may point it at another key.
     */
    public static String NIGHT_MODE_FLAG = "night_mode_flag";
    public static final String CAPTCHA_KEY = "YOUR_CAPTCHA_SITE_KEY";

    public static final String CODED_CONTENT = "codeContent";

    public static final int BIOMETRIC_NONE = 0;
    public static final int BIOMETRIC_OPEN = 1;
    public static final int BIOMETRIC_CLOSE = 2;
    //JSON解析错误
    public static final int JSON_ERROR = -9999;
    //Toast错误
    public static final int TOAST_MESSAGE = -9997;
    //Volley请求错误
    public static final int VOLLEY_ERROR = -9998;
    //okHttp请求错误
    public static final int OKHTTP_ERROR = -9996;
    /**
     * Kept as a string, like USER_AGREEMENT_ID and SELLER_AGREEMENT_ID, so it is passed and
     * compared as text rather than as a number.
     */
    public static final String CTC_TRADEARTICLE_ID = "40"; //ctc交易协议的ID
}
