/*
 * Gathers app-wide constants in one place: top-level static values plus nested interfaces, whose
 * fields are implicitly public static final. Most string constants in the nested groups hold their
 * own field name as their value. A few top-level fields are not final and act as process-wide
 * state that any code can read or reassign.
 */
package com.cyreto.compass.icecream.common;

/**
 * 常量类App
 */

public class ConstantsAPP {
    public static final String PHONE_KEFU = "13000000000";
    /**
     * These ints state no unit, so check every place that reads them before changing a value.
     */
    public static final int TAB_IN_WIDHT = 50;
    public static final int ROW_HEIGHT_ZHOU = 65;
    public static final int Map_Level = 16;
    /**
     * Declares no members, so it provides no constants.
     */
    public interface BooleanValue {
    }
    /**
     * Each value repeats its field name, so renaming a field keeps the same string, but editing
     * the value changes it.
     */
    public interface AppInfo {
        /** 启动页URL */
        String SPLASH_IMG_URL = "SPLASH_IMG_URL";
        String CACHE_SIZE = "CACHE_SIZE";
    }
    /**
     * Values 1 to 4 must stay distinct, or two kinds would compare equal wherever these ints are
     * checked.
     */
    public interface MultiType {
        int MsgFocus = 1;
        int MsgState = 2;
        int MsgCircle = 3;
        int MsgApply = 4;
    }
    /**
     * The explicit public static final on the first three fields changes nothing inside an
     * interface. Country_Id holds "Country_Id" and COUNTRY_ID holds "COUNTRY_ID", so they are two
     * different strings.
     */
    public interface User {
        public static final String Country_Code = "Country_Code";
        public static final String Country_Id = "Country_Id";
        public static final String Country_Name = "Country_Name";
        String USER_ID = "USER_ID";
        String USER_NAME = "USER_NAME";
        String NICK_NAME = "NICK_NAME";
        String USER_TYPE = "USER_TYPE";
        String USER_LOACTION = "USER_LOACTION";
        String USER_AREA = "USER_AREA";
        String BIRTHDAY = "BIRTHDAY";
        String LAST_LOGIN_LON = "LAST_LOGIN_LON";
        String LAST_LOGIN_LAT = "LAST_LOGIN_LAT";
        String LAST_LOGIN_TIME = "LAST_LOGIN_TIME";
        String PUSH = "PUSH";
        String MEMBER_NAME = "MEMBER_NAME";
        String HEAD_IMAGE = "HEAD_IMAGE";
        String VOCATION_ID = "VOCATION_ID";
        String WECHAT = "WECHAT";
        String STATE = "STATE";
        String USER_STREET = "USER_STREET";
        String USER_PROVINCE = "USER_PROVINCE";
        String USER_CITY = "USER_CITY";
        String HOME_LOCALCITY = "HOME_LOCALCITY";
        String REMARK = "REMARK";
        String HOME_CITY_ID = "HOME_CITY_ID";
        String CITY_NAME = "CITY_NAME";
        String CODE = "CODE";
        String ACCESS_TOKEN = "ACCESS_TOKEN";
        String PET_MENU_LIST = "PET_MENU_LIST";
        String NEWS_MENU_LIST = "NEWS_MENU_LIST";
        String HX_ID = "HX_ID";
        String VIP_TYPE = "VIP_TYPE";
        String MAP_MENU_LIST = "MAP_MENU_LIST";
        String COMPANY_TYPE = "COMPANY_TYPE";
        String COMPANY_POST_ID = "COMPANY_POST_ID";
        String Latitude = "Latitude";
        String Longitude = "Longitude";
        String USER_CITY_DINGWEI = "USER_CITY_DINGWEI";
        String USER_CITY_SELECT = "USER_CITY_SELECT";
        String PROJECT_NAME = "PROJECT_NAME";
        String COUNTRY_ID = "COUNTRY_ID";
        String SHOP_STATE = "SHOP_STATE";
        String SHOP_STATE_REMARK = "SHOP_STATE_REMARK";
        String HEIGHT = "HEIGHT";
        String PROJECT_ID = "PROJECT_ID";
        String ZhuxiaoApply = "ZhuxiaoApply";
        String ROLE_TYPE = "ROLE_TYPE";
    }
    public interface SearchType {
        String SEARCHTYPE = "SearchType";
    }
    /**
     * Written in hex but equal to 1 through 4.
     */
    public interface EditInputType {
        int NORMAL = 0x01;
        int PHONE = 0x02;
        int MULTI = 0x03;
        int NUMBER = 0x04;
    }
    /**
     * Unlike User, ChatNickName holds "Nickname" and ChatHeadImg holds "Avatar", so here the
     * values do not follow the field names.
     */
    public interface ChatUser{
        String ChatId = "ChatId";
        String ChatNickName = "Nickname";
        String ChatHeadImg = "Avatar";
        String ChatType = "ChatType";
        String ChatGroupName = "ChatGroupName";
        String ChatGroupHeadimg = "ChatGroupHeadimg";
        String ChatGroupId = "ChatGroupId";
        String ChatShareJson = "ChatShareJson";
        String ChatShareIsCard = "ChatShareIsCard";
        String ChatShareIsCircle = "ChatShareIsCircle";
        String ChatShareIsState = "ChatShareIsState";
    }
    /**
     * Same strings as User.Latitude and User.Longitude, so the two sets compare equal.
     */
    public static final String Latitude = "Latitude";
    public static final String Longitude = "Longitude";
    /**
     * Both are 1, so any ratio taken from them is 1.
     */
    public static final int Banner_width = 1;
    public static final int Banner_hegiht = 1;
    public static final String ADDRESS_JOSN = "address_josn";
    public static final String STATE_JSON = "STATE_JSON";
    /**
     * Not final and shared across the whole process; they start false and keep whatever value code
     * last assigned.
     */
    public static boolean IS_SEND_FILE = false;
    public static boolean IS_SEND_PEOPLE = false;
    public static final String HUANXIN_FLAG = "sijidou";
    public static final String SHARE_APP_URL = "https://share.example/index.html#/pages/share/share";
    /**
     * Not final, so code can reassign them at runtime.
     */
    public static String PUSH_TYPE = "android";
    public static String PUSH_TYPE_TEST = "android_test";
    /**
     * No initializer, so each of these stays null until something assigns it.
     */
    public static String PID;
    public static String AppShare_type;
    public static String AppShare_id;
    public static String AppShare_recommend;
    public static String AppShare_pId;
    public static final String OTHER_CODE = "OTHER_CODE";
    /** 分页ITEM数量 */
    public static final int REFRESH_PAGE_SIZE = 20;
}
