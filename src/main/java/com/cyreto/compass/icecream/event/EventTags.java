/*
 * Holds the int flags that event-bus events carry; subscribers switch on event.getFlag() and
 * compare it with these values. Each value here is distinct, and a new flag must stay that way, or
 * two cases would match the same event. Values are grouped loosely by area (0x1xx screen
 * refreshes, 0x2xx search, 0x3xx chat and red dot, 0x14xx payment results) but are not listed in
 * numeric order. TabHomeAct handles REFRESH_GOTO_SHOP and REFRESH_UPLOAD_VIDEO, and it posts
 * REFRESH_STATE and REFRESH_USER_INFO.
 */
package com.cyreto.compass.icecream.event;

public interface EventTags {
    int REFRESH_COMMENT = 0x100; // 刷新评论
    int REFRESH_USER_INFO = 0x101; // 刷新用户信息
    int REFRESH_STATE = 0x102; // 刷新状态
    int REFRESH_MESSAGE = 0x103; // 刷新消息
    int REFRESH_FAV = 0x104; // 刷新收藏
    int REFRESH_NEWS = 0x105; // 刷新资讯
    int REFRESH_COURSE = 0x106; // 刷新课程
    int REFRESH_ORDER = 0x107; // 刷新订单
    int REFRESH_GOODS_TAG_SELECT = 0x108; // 刷新商品标签
    int REFRESH_COURSE_APPLY_SUCCESS = 0x110; // 刷新课程
    int REFRESH_PSD = 0x111;
    int REFRESH_GOTO_SHOP = 0x112;
    int REFRESH_TEACH = 0x113;
    int REFRESH_GOTO_STATE = 0x114;
    int REFRESH_COUPON = 0x115;
    int REFRESH_FOCUS = 0x116;
    int REFRESH_JI = 0x117;
    int REFRESH_ADDRESS = 0x118;
    int REFRESH_ADDRESS_SELECT = 0x119;
    int REFRESH_COUNTRY_SELECT = 0x131;
    int REFRESH_SEARCH_VALUE = 0x208; // 刷新搜索(寄养)
    int REFRESH_SEARCH_HISTORY = 0x209; // 刷新搜索历史(寄养)
    int REFRESH_YANG = 0x120; // 刷新寄养
    int REFRESH_GOODS = 0x121; // 刷新商品
    int REFRESH_PET = 0x122; // 刷新宠物
    int REFRESH_CART = 0x124; // 刷新购物车
    int REFRESH_CART_SELECT = 0x123; // 刷新购物车全/不选
    int REFRESH_COUPON_SELECT = 0x125; // 刷新优惠券选择
    int REFRESH_XUANDING = 0x126;
    int REFRESH_FOCUS_STATE = 0x130; // 刷新收藏(商品)
    int REFRESH_PAYPAY_SUCCESS = 0x132; // 刷新支付宝支付成功
    int REFRESH_PSD_PAY = 0x128; // 刷新打印订单支付成功
    int REFRESH_CHANGE_LOCATION = 0x127; // 刷新地址(买家)跳转到选地址界面
    int REFRESH_UPLOAD_VIDEO = 0x129; // 刷新视频上传(寄养)
    int REFRESH_CHAT_CLEAR_HISTORY = 0x301; // 刷新清空聊天记录
    int REFRESH_CHAT_EXIT = 0x302; // 刷新退出登录之后，销毁聊天相关
    int REFRESH_CHAT = 0x303; // 刷新群组
    int REFRESH_RED_DOT = 0x304; // 刷新小红点

    /**
     * Payment-result flags sit in their own 0x1400 range, apart from the refresh flags above.
     */
    int PAY_WX_SUCCESS = 0x1400;// 微信支付成功
    int PAY_WX_FAIL = 0x1401; // 微信支付失败
    int PAY_WX_CANCEL = 0x1402; // 微信支付取消
}
