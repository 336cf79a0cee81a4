/*
 * Gathers app-wide helpers around a DataManager: storing and reading the logged-in user's data and
 * location, opening navigation in an installed map app, handling banner taps, checking for a newer
 * release, signing request parameters and drawing card shadows. One instance is kept per process,
 * built from the application context. Values written by saveUserData are read back by isMine,
 * isShop and appLogout under the same string keys. Network calls go through BaseModel and
 * ApiService with ZnzHttpListener callbacks. getSign merges fixed fields with the caller's, sorts
 * and encodes them, appends a key and returns the uppercase MD5 hex of the result.
 */
package com.cyreto.compass.icecream.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.bean.UpdateBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.common.ConstantsAPP;
import com.cyreto.compass.icecream.ui.common.WebContentViewAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ShadowDrawable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtils {
    /**
     * Created on first use by getInstance and reused after that.
     */
    private static AppUtils instance;
    private Context mContext;
    private DataManager mDataManager;

    private AppUtils(Context context) {
        mDataManager = DataManager.getInstance(context);
        this.mContext = context;
    }

    public static AppUtils getInstance(Context context) {
        if (instance == null){
            // Only the first caller's context is used; taking its application context keeps any
            // activity out of the long-lived instance.
            instance = new AppUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores six user fields under fixed keys; USER_ID and USER_TYPE are read back by isMine,
     * isShop and appLogout, so a renamed key must change there too.
     */
    public void saveUserData(UserBean userBean){
        //保存用户信息
        mDataManager.saveTempData("USER_ID",userBean.getUserId());
        mDataManager.saveTempData("NICK_NAME",userBean.getNickName());
        mDataManager.saveTempData("USER_TYPE",userBean.getType());
        mDataManager.saveTempData("HEAD_IMAGE",userBean.getPhoto());
        mDataManager.saveTempData("STATE",userBean.getState());
        mDataManager.saveTempData("REMARK",userBean.getRemark());
    }

    public String getShareUrl(){
        if (mDataManager.isAppDebug()){

        }
        return "http://203.0.113.10:9973/";
    }

    /**
     * A blank id never counts as the current user; otherwise the stored USER_ID must equal it
     * exactly.
     */
    public boolean isMine(String userId){
        if (ZStringUtil.isBlank(userId)){
            return false;
        }else{
            if (mDataManager.readTempData("USER_ID").equals(userId)){
                return true;
            }else{
                return false;
            }
        }
    }

    public boolean isShop(){
        // Only the exact stored type "2" counts as a shop; a blank or any other value gives false.
        String userType = mDataManager.readTempData("USER_TYPE");
        if (!ZStringUtil.isBlank(userType) && userType.equals("2")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns the stored longitude, or the fixed string "11" when none is stored; getLat does the
     * same for latitude.
     */
    public String getLng() {
        String lng = mDataManager.readTempData("Longitude");
        if (!ZStringUtil.isBlank(lng)){
            return lng;
        }
        return "11";
    }

    public String getLat() {
        String lat = mDataManager.readTempData("Latitude");
        if (!ZStringUtil.isBlank(lat)){
            return lat;
        }
        return "11";
    }

    /**
     * Prefers the city the user selected, then the located city, and shows a "locating"
     * placeholder when neither is stored.
     */
    public void setCityName(TextView textView){
        String currentCity = mDataManager.readTempData("USER_CITY_SELECT");
        if (!ZStringUtil.isBlank(currentCity)){
            mDataManager.setValueToView(textView,mDataManager.readTempData("USER_CITY_SELECT"));
        }else{
            String lc_city = mDataManager.readTempData("USER_CITY_DINGWEI");
            if (!ZStringUtil.isBlank(lc_city)){
                mDataManager.setValueToView(textView,mDataManager.readTempData("USER_CITY_DINGWEI"));
            }else{
                textView.setText("定位中");
            }
        }
    }

    /**
     * 导航
     * @param activity
     */
    public void gotoMapNav(Activity activity, String latitude, String longitude, String address){
        // Tries one map app, then a second, and shows a toast only when neither package is
        // installed; the address is URI-encoded so characters such as | or & in it cannot break
        // the query.
        if (isAvilible(activity,"com.baidu.BaiduMap")){
            Uri mUri = Uri.parse("baidumap://map/direction?destination=latlng:" +
                    latitude+","+longitude +
                    "|name:"+Uri.encode(address)+
                    "&mode=driving");
            activity.startActivity(new Intent("android.intent.action.VIEW", mUri));
        }else if (isAvilible(activity,"com.autonavi.minimap")){
            Uri mUri = Uri.parse("amapuri://route/plan/?dlat="+latitude+"&dlon="+longitude+"&dname="+Uri.encode(address)+"&dev=0&t=0");
            activity.startActivity(new Intent("android.intent.action.VIEW", mUri));
        }else{
            mDataManager.showToast("请安装第三方地图方可导航");
        }
    }

    /**
     * Collects every installed package name and checks membership; a null package list counts as
     * not installed.
     */
    private boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 将包名逐一取出，放入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * When not logged in it opens LoginAct and returns false, so callers only need to stop.
     */
    public boolean doLoginJudge(Context context){
        if (mDataManager.isLogin()){
            return true;
        }else{
            mDataManager.gotoActivity(LoginAct.class);
            return false;
        }
    }

    public String getUserName(){
        return "";
    }

    /**
     * The three country values are read before logout and written back after it, so they keep
     * their values whatever stored data logout removes; the push alias is removed while USER_ID
     * can still be read.
     */
    public void appLogout(Activity activity){
        String name = mDataManager.readTempData("Country_Name");
        String code = mDataManager.readTempData("Country_Code");
        String Id = mDataManager.readTempData("Country_Id");

        mDataManager.removeAlias(mDataManager.readTempData("USER_ID"), ConstantsAPP.PUSH_TYPE);
        mDataManager.logout(activity,LoginAct.class);

        mDataManager.saveTempData("Country_Name",name);
        mDataManager.saveTempData("Country_Code",code);
        mDataManager.saveTempData("Country_Id",Id);
    }

    public void doSystemMsgClick(Context context, SuperBean bean){
        Bundle bundle = new Bundle();
        if (ZStringUtil.isBlank(bean.getDetail())){

        }else{
            //判断推送消息类型
            if (bean.getDetail().contains("领养人反馈到啦")){

            }
        }
    }

    /**
     * Needs a login and a non-blank jump type before doing anything.
     */
    public void doBannerClick(final Activity activity, final BannerBean bannerBean){
        if (doLoginJudge(activity)){

        }else{
            return;
        }
        if (ZStringUtil.isBlank(bannerBean.getJumpType())){
            return;
        }
        //请求banner跳转计数
        Map<String,String> params = new HashMap<>();
        params.put("type","1");
        params.put("id",bannerBean.getBannerId());
        // The click count is sent before the jump is chosen, so it is counted even when a later
        // blank field stops navigation; nothing waits on its result.
        new BaseModel<String>(activity).request(ZnzRetrofitUtil.getInstance().createService(ApiService.class).requestBannnerClick(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
            }
        });

        Bundle bundle = new Bundle();
        switch (bannerBean.getJumpType()){
            //0h5编辑器，1模块跳转，2外链
            case "0":
                // Type 0 passes the whole banner to WebContentViewAct and needs non-blank content.
                if (ZStringUtil.isBlank(bannerBean.getContent())){
                    return;
                }
                bundle.putSerializable("bean",bannerBean);
                mDataManager.gotoActivity(WebContentViewAct.class,bundle);
                break;
            case "1":
                if (ZStringUtil.isBlank(bannerBean.getJumpModule())){
                    return;
                }
                // The three goods modules open the same detail screen and differ only in the
                // "from" label; a module name not listed here does nothing.
                switch (bannerBean.getJumpModule()){
                    case "COMMODITY":
                        bundle.putString("id", bannerBean.getJumpModuleParam());
                        bundle.putString("from", "商品");
                        mDataManager.gotoActivity(GoodsDetailAct.class,bundle);
                        break;
                    case "MEAL":
                        bundle.putString("id", bannerBean.getJumpModuleParam());
                        bundle.putString("from", "套餐");
                        mDataManager.gotoActivity(GoodsDetailAct.class,bundle);
                        break;
                    case "PARTS":
                        bundle.putString("id", bannerBean.getJumpModuleParam());
                        bundle.putString("from", "配件");
                        mDataManager.gotoActivity(GoodsDetailAct.class,bundle);
                        break;
                    case "INFORMATION":
                        //对应资讯 传参信息id
                        bundle.putString("id", bannerBean.getJumpModuleParam());
                        mDataManager.gotoActivity(NewsDetailAct.class,bundle);
                        break;
                }
                break;
            case "2":
                // External links pass url and title to WebViewAct with no blank check.
                bundle.putString("url",bannerBean.getJumpPath());
                bundle.putString("title",bannerBean.getTitle());
                mDataManager.gotoActivity(WebViewAct.class,bundle);
                break;
        }
    }

    public void doCheckVersion(final Activity activity){
        Map map = new HashMap<>();
        map.put("countryType","1");
        new BaseModel<String>(activity).request(ZnzRetrofitUtil.getInstance().createService(ApiService.class).requestUpdate(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                String result = json.getString("object");
                UpdateBean updateBean = JSON.parseObject(result,UpdateBean.class);
                // Versions are compared as integers with the dots removed: server "1.2.3" becomes
                // 123 and is checked against the local version code. An update is offered only
                // when it is higher and the state is "2".
                if(updateBean != null && ZStringUtil.stringToInt(updateBean.getVersionNo().replaceAll("\\.","")) > ZStringUtil.stringToInt(ZStringUtil.getVersionCode(activity))){
                    if(updateBean.getState().equals("2")){
                        // An isForceUpdate value of "2" makes the upgrade forced; any other value
                        // leaves it optional.
                        boolean isForced = (updateBean.getIsForceUpdate().equals("2") ? true : false);
                        UpdateConfiguration configuration = new UpdateConfiguration()
                                //下载完成自动跳动到安装页面
                                .setJumpInstallPage(true)
                                .setShowNotification(true)
                                .setShowBgdToast(true)
                                //设置是否为强制更新
                                .setForcedUpgrade(isForced);
                        DownloadManager manager = DownloadManager.getInstance(activity);
                        // The download uses the same dot-stripped number as its version code and
                        // the raw string as its version name.
                        manager.setApkName("icecream.apk")
                                .setApkUrl(updateBean.getPath())
                                .setSmallIcon(R.mipmap.logo)
                                .setShowNewerToast(false)
                                .setApkVersionCode(ZStringUtil.stringToInt(updateBean.getVersionNo().replaceAll("\\.","")))
                                .setApkVersionName(updateBean.getVersionNo())
                                .setConfiguration(configuration)
                                .setApkDescription(updateBean .getContent())
                                .download();
                    }
                }
            }
        });
    }

    /**
     * Adds the token, version name, vt and res to the caller's parameters. putAll runs last, so a
     * caller key with the same name replaces the default. Returns null if UTF-8 or MD5 is not
     * available.
     */
    public String getSign(Map<String,String> dataMap){
        try {
            Map<String,String> data = new HashMap<>();
            data.put("access_token",mDataManager.getAccessToken());
            data.put("version_no",ZStringUtil.getVersionName(ZnzApplication.getContext()));
            data.put("vt","2");
            data.put("res","3");
            data.putAll(dataMap);
            return sign(getReqParam(data));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getReqParam(Map<String, String> data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        StringBuffer sb = new StringBuffer();
        // Keys are sorted so the same parameters always give the same string, whatever order the
        // HashMap keeps.
        Object[] ary1 = data.keySet().toArray();
        Arrays.sort(ary1);
        for (Object key : ary1){
            // The sign field itself and null or empty values are left out of the signed string.
            if (key.equals("sign"))
                continue;
            Object value = data.get(key);
            if (value == null)
                continue;
            if ("".equals(value))
                continue;
            // The first pair goes in without a leading ampersand: {b=2, a=x y} gives a=x+y&b=2
            // before the key is appended.
            if (sb.toString().length()>1){
                sb.append("&"+key+"="+ URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }else{
                sb.append(key+"="+ URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
        }
        String key = "YOUR_SIGN_KEY";
        // The key always comes last, after all sorted pairs.
        sb.append("&key="+key);
        return sb.toString();
    }

    private String sign(String strcon) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // Digests the UTF-8 bytes of the whole parameter string.
        byte[] digest = md.digest(strcon.toString().getBytes("UTF-8"));
        return byte2hex(digest);
    }
    private String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String tmp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns signed bytes into 0 to 255, so -1 becomes 255 and prints as
            // FF. A single hex digit gets a leading zero, so each byte gives two characters and an
            // MD5 gives 32.
            tmp = Integer.toHexString(bytes[i] & 0xFF);
            if (tmp.length() == 1)
                sb.append("0");
            sb.append(tmp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Draws a white background with a translucent black shadow; the corner radius is 6 dp
     * converted to pixels.
     */
    public void setShadow(View view) {
        ShadowDrawable.setShadowDrawable(
                view,
                mDataManager.getColor(R.color.white),
                DipUtil.dip2px(6),
                Color.parseColor("#0F000000"),
                DipUtil.dip2px(6),
                0, 4);
    }

    /**
     * The same shadow, with the caller's radius in dp used in place of the fixed 6.
     */
    public void setShadow(View view,float radius) {
        ShadowDrawable.setShadowDrawable(
                view,
                mDataManager.getColor(R.color.white),
                DipUtil.dip2px(radius),
                Color.parseColor("#0F000000"),
                DipUtil.dip2px(6),
                0, 4);
    }

}
