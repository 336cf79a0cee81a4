/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface, and holds no state of
 * its own. Each method binds a verb, a path and one encoding for its arguments: a
 * converter-serialized @Body, URL query parameters from @QueryMap, form fields from @FieldMap,
 * multipart parts, or an encoded @Path segment. A Retrofit instance built elsewhere turns the
 * interface into a working object. Relative paths resolve under the base URL's path, while paths
 * starting with "/" resolve from the host root. Every method except getGeoAddress yields an RxJava
 * 1 Observable of the raw ResponseBody, which the caller must parse.
 */
package com.cyreto.compass.icecream.api;

import com.cyreto.compass.icecream.bean.GeoLocationBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 网络请求接口
 */
public interface ApiService {

    @POST("sys/oss/upload_more")
    @Multipart
    Observable<ResponseBody> uploadImageSingle(@QueryMap Map<String,String> map, @Part MultipartBody.Part image);
    /**
     * Uses the same endpoint as uploadImageSingle, but each list element becomes its own part in
     * one request, in list order. A one-element list gives the same body as the single overload.
     * An empty list leaves the multipart body with no parts, and OkHttp refuses to build such a
     * body with IllegalStateException.
     */
    @POST("sys/oss/upload_more")
    @Multipart
    Observable<ResponseBody> uploadImageMulti(@QueryMap Map<String,String> map, @Part List<MultipartBody.Part> image);

    /**
     * Java picks this overload of uploadImageMulti by its argument count. It sends no query string
     * and posts to picUpload under the base URL path, not to sys/oss/upload_more.
     */
    @POST("picUpload")
    @Multipart
    Observable<ResponseBody> uploadImageMulti(@Part List<MultipartBody.Part> image);

    @Multipart
    @POST("/api/v1/user/enterprise/update/head")
    Observable<ResponseBody> uploadCompanyHeader(@Part MultipartBody.Part image);

    /**
     * Takes a single part exactly like uploadCompanyHeader and differs only in the path. The
     * caller decides whether a company or a user avatar is uploaded, because nothing here chooses
     * between them.
     */
    @Multipart
    @POST("/api/v1/user/user/update/head")
    Observable<ResponseBody> uploadUserHeader(@Part MultipartBody.Part image);

    /**
     * The converter on the Retrofit instance serializes the map as the request body. With
     * Map<String,String>, every value goes out as a string, so the caller must format numbers
     * first. The Map<String,Object> bodies that follow let numbers, lists or nested maps through
     * as their own types.
     */
    @POST("/api/v1/relation/save")
    Observable<ResponseBody> requestJobSend(@Body Map<String,String> map);
    /**
     * Add and edit resume differ only in path (save versus update). The body's shape comes
     * entirely from the caller's map, and these bodies are never checked here.
     */
    @POST("/api/v1/resume/save")
    Observable<ResponseBody> requestAddResume(@Body Map<String,Object> map);
    @POST("/api/v1/resume/update")
    Observable<ResponseBody> requestEditResume(@Body Map<String,Object> map);
    /**
     * Shares its path with the Map overload of requestEditResume but sends multipart parts instead
     * of a serialized body. Java chooses between the two by argument type, Map or List, so a
     * caller that needs to send images must use this one.
     */
    @Multipart
    @POST("/api/v1/resume/update")
    Observable<ResponseBody> requestEditResume(@Part List<MultipartBody.Part> image);
    /**
     * The only parameter is the part list, so any reply text must travel as parts beside the
     * images. An empty list fails just as it does for uploadImageMulti.
     */
    @Multipart
    @POST("/api/v1/bbs/reply/save")
    Observable<ResponseBody> requestPostReply(@Part List<MultipartBody.Part> image);

    /**
     * A GET cannot carry a body, so every map entry becomes a URL-encoded query parameter. For
     * example, {"id"="3"} gives ?id=3. The year path sits under /api/data, while the month path
     * below sits under /api/v1/data. Both resolve from the host root.
     */
    @GET("/api/data/year/submit")
    Observable<ResponseBody> requestApplyDataYear(@QueryMap Map<String,String> map);
    @GET("/api/v1/data/month/submit")
    Observable<ResponseBody> requestApplyDataMonth(@QueryMap Map<String,String> map);

    @POST("goods/queryGoodsList")
    Observable<ResponseBody> requestGoodsList(@Body Object body);
    /**
     * The group list and the group member list are separate POSTs. Any id the second one needs
     * must be copied by the caller from the first response into the next body.
     */
    @POST("sku/queryPtGroup")
    Observable<ResponseBody> requestPingGroup(@Body Object body);
    @POST("sku/queryPtGroupInfo")
    Observable<ResponseBody> requestPingUserList(@Body Object body);
    @POST("sku/querySkuAttribute")
    Observable<ResponseBody> requestProductTagList(@Body Object body);
    /**
     * Home screen data and the dictionary list below each take a caller-built body. Even an empty
     * criteria object must be passed as a non-null value.
     */
    @POST("goods/queryIndexGoods")
    Observable<ResponseBody> requestHome(@Body Object body);
    @POST("type/list")
    Observable<ResponseBody> requestDictList(@Body Object body);
    @POST("goodsorder/list")
    Observable<ResponseBody> requestOrderList(@Body Object body);
    @POST("goodsorder/prepayGoodsOrder")
    Observable<ResponseBody> requestOrderPre(@Body Object body);
    @POST("goodsorder/getPayGoodsOrder")
    Observable<ResponseBody> requestOrderRePay(@Body Object body);
    @GET("goodsorder/deleteOrder/{id}")
    Observable<ResponseBody> requestOrderDelete(@Path("id") String id);
    /**
     * Order creation, rating and logistics lookups are independent POSTs. Any link between them,
     * such as an order id, must appear in each body the caller sends.
     */
    @POST("goodsorder/save")
    Observable<ResponseBody> requestOrderAdd(@Body Object body);
    @POST("api/comment/save")
    Observable<ResponseBody> requestOrderScore(@Body Object body);
    @POST("nsepress100/info")
    Observable<ResponseBody> requestOrderWuliu(@Body Object body);
    @POST("goodsclass/list")
    Observable<ResponseBody> requestGoodsTypeList(@Body Object body);
    @POST("goods/queryScIndex")
    Observable<ResponseBody> requestShopHome(@Body Object body);
    @POST("goods/queryScClassIndex")
    Observable<ResponseBody> requestShopChildHome(@Body Object body);
    @POST("goodsorder/updataLocation")
    Observable<ResponseBody> requestOrderAddressChange(@Body Object body);
    /**
     * The cart update, list, delete and add calls share no state here. A cart count shown after an
     * add or delete comes only from a new requestCartCount call.
     */
    @POST("shoppingcar/update")
    Observable<ResponseBody> requestCartCountEdit(@Body Object body);
    @POST("shoppingcar/list")
    Observable<ResponseBody> requestCartList(@Body Object body);
    @POST("shoppingcar/delete")
    Observable<ResponseBody> requestCartDelete(@Body Object body);
    @POST("shoppingcar/save")
    Observable<ResponseBody> requestCartAdd(@Body Object body);

    @POST("shoppingcar/queryShoppingCarCount")
    Observable<ResponseBody> requestCartCount(@Body Object body);

    /**
     * Detail, list and house list send body objects. The two building calls below send query maps
     * instead.
     */
    @POST("project/getProjectInfo")
    Observable<ResponseBody> requestProjectDetail(@Body Object body);
    @POST("project/getProjectList")
    Observable<ResponseBody> requestProjectList(@Body Object body);
    @POST("project/spaces")
    Observable<ResponseBody> requestProjectHouseList(@Body Object body);
    /**
     * Sends a POST whose parameters live only in the URL, so the body is empty. For example,
     * {"id"="7"} becomes project/buildings?id=7.
     */
    @POST("project/buildings")
    Observable<ResponseBody> requestProjectBuildingList(@QueryMap Map<String,String> map);
    @POST("project/buildingInfo")
    Observable<ResponseBody> requestProjectBuildingInfo(@QueryMap Map<String,String> map);

    /**
     * Fetches goods details by path id with a GET. requestGoodsDetailNew below posts a body to
     * commodity/info instead. The two reach different endpoints, and the caller picks one.
     */
    @GET("goods/info/{goodsId}")
    Observable<ResponseBody> requestGoodsDetail(@Path("goodsId") String goodsId);

    @POST("commodity/info")
    Observable<ResponseBody> requestGoodsDetailNew(@Body Object body);

    /**
     * The id is a path segment, encoded as in requestOrderDelete, so a null id fails before any
     * request is made.
     */
    @GET("commodity/complaintCollageInfo/{id}")
    Observable<ResponseBody> requestGoodsPinDetail(@Path("id") String id);
    /**
     * These formCollect lookups narrow step by step, from process and quality lists to components
     * by level and then to welding data by component. Each call needs the key the caller took from
     * the previous response.
     */
    @POST("formCollect/getProcessList")
    Observable<ResponseBody> requestGongxuTotalList(@Body Object body);
    @POST("formCollect/getQualityCollect")
    Observable<ResponseBody> requestQualityList(@Body Object body);
    @POST("formCollect/getComponentBylevelId")
    Observable<ResponseBody> requestGoujianDetail(@Body Object body);
    @POST("formCollect/getWeldingInfoByComponentId")
    Observable<ResponseBody> requestHanfenDetail(@Body Object body);

    @POST("formCollect/getWeldingByComponentId")
    Observable<ResponseBody> requestHanfenDetailList(@Body Object body);

    /**
     * Posts to the wallet recharge fund path, while requestReCharge further down posts to the
     * balance path beside it.
     */
    @POST("api/wallet/recharge/fund")
    Observable<ResponseBody> requestOrderCreate(@Body Object body);

    @POST("spaceinfo/answer")
    Observable<ResponseBody> requestQuestionList(@Body Object body);
    /**
     * The order detail, refund, cancel and confirm calls all use GET with the id in the path
     * rather than a body.
     */
    @GET("goodsorder/info/{id}")
    Observable<ResponseBody> requestOrderDetail(@Path("id") String id);
    /**
     * For a Map<String,Object> query map, each value goes through Retrofit's string converter,
     * which is toString by default. So an Integer 2 is sent as "2", and a List is sent as its
     * toString text, not as repeated keys.
     */
    @GET("onetype/oneTypeList")
    Observable<ResponseBody> requestTypeOneList(@QueryMap Map<String,Object> map);
    @GET("twotype/twoType/{oneTypeId}")
    Observable<ResponseBody> requestTypeTwoList(@Path("oneTypeId") String oneTypeId);

    /**
     * The city, user info and complaint calls take plain body objects whose fields are set
     * entirely by the caller.
     */
    @POST("provincecityarea/queryList")
    Observable<ResponseBody> requestCityList(@Body Object body);
    @POST("myUser/userInfo")
    Observable<ResponseBody> requestUserInfo(@Body Object body);
    @POST("service/report")
    Observable<ResponseBody> requestTousuAdd(@Body Object body);

    @POST("business/queryBusinessList")
    Observable<ResponseBody> requestShopList(@Body Object body);

    /**
     * The news calls form a hierarchy: plates, first-level classes, child classes, lists, then a
     * GET detail by path id. Each level's request needs an id from the level above.
     */
    @POST("newsplate/list")
    Observable<ResponseBody> requestNewsHomeList(@Body Object body);
    @POST("newsclassify/list")
    Observable<ResponseBody> requestNewsTypeOneList(@Body Object body);

    @POST("newsclassify/childrenList")
    Observable<ResponseBody> requestNewsTypeTwoList(@Body Object body);
    @POST("news/list")
    Observable<ResponseBody> requestNewsList(@Body Object body);
    @GET("news/info/{id}")
    Observable<ResponseBody> requestNewsDetail(@Path("id") String id);

    /**
     * Account login sends a serialized body object. requestBusinessLogin, further down, sends form
     * fields to an absolute path instead.
     */
    @POST("userinfo/login")
    Observable<ResponseBody> requestLogin(@Body Object body);
    /**
     * The address list, edit and default calls, along with add and delete further down, all post
     * under userlocation. Only the body says which address is meant.
     */
    @POST("userlocation/list")
    Observable<ResponseBody> requestAddressList(@Body Object body);
    @POST("userlocation/update")
    Observable<ResponseBody> requestAddressEdit(@Body Object body);
    @POST("userlocation/myDefaultLocation")
    Observable<ResponseBody> requestAddressDefault(@Body Object body);


    @GET("goodsorder/refundOrder/{id}")
    Observable<ResponseBody> requestOrderTui(@Path("id") String id);

    /**
     * The body object the caller builds decides everything sent here, because the path is fixed
     * and the method has no other parameter.
     */
    @POST("baj_api/s/api")
    Observable<ResponseBody> post(@Body Object body);
    @POST("userinfo/bindWxLogin")
    Observable<ResponseBody> requestBind(@Body Object body);

    /**
     * The forum list, together with the state detail, mine and publish calls further down, targets
     * the forum endpoints. Their names use "State", but their paths are forum paths.
     */
    @POST("forum/list")
    Observable<ResponseBody> requestStateList(@Body Object body);
    /**
     * Note save and update take a Map<String,Object> body, so typed values such as numbers or
     * lists keep their types once serialized.
     */
    @POST("usernoteinfo/save")
    Observable<ResponseBody> requestNoteAdd(@Body Map<String,Object> map);
    @POST("usernoteinfo/update")
    Observable<ResponseBody> requestNoteUpdate(@Body Map<String,Object> map);
    /**
     * A POST with a query map and an empty body, like project/buildings.
     */
    @POST("startPic")
    Observable<ResponseBody> requestStartPic(@QueryMap Map<String,String> map);

    /**
     * An absolute GET, so it resolves from the host root, and the map entries become query
     * parameters.
     */
    @GET("/api/v1/notice/get")
    Observable<ResponseBody> requestMsgDetail(@QueryMap Map<String,String> map);

    /**
     * The score list and the favourite save, cancel and list calls are independent POSTs. Only the
     * body contents say which item a favourite call refers to.
     */
    @POST("integralinfo/list")
    Observable<ResponseBody> requestScoreList(@Body Object body);
    @POST("usercollect/save")
    Observable<ResponseBody> requestFav(@Body Object body);
    @POST("usercollect/delete")
    Observable<ResponseBody> requestFavCancel(@Body Object body);
    @POST("usercollect/list")
    Observable<ResponseBody> requestFavList(@Body Object body);
    @GET("goodsorder/cancelOrder/{id}")
    Observable<ResponseBody> requestOrderCancel(@Path("id") String id);

    /**
     * The only method that returns a decoded type. A converter on the Retrofit instance must turn
     * the response into GeoLocationBean, and a decoding failure or a non-2xx status reaches the
     * subscriber as onError. Fields are form-encoded into the body, and a null value in the map
     * throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("v2/")
    Observable<GeoLocationBean> getGeoAddress(@FieldMap Map<String,String> map);
    /**
     * Fetches processes for a project with a body object. requestGongxuTotalList posts to a
     * formCollect path instead.
     */
    @POST("project/getProcessListByProject")
    Observable<ResponseBody> requesGongxuList(@Body Object body);
    /**
     * Map<String,Object> values become query strings through toString, as in requestTypeOneList.
     */
    @GET("aboutus/info")
    Observable<ResponseBody> requestAbountUs(@QueryMap Map<String,Object> map);
    @POST("my/account")
    Observable<ResponseBody> requestAccount(@Body Object body);
    @POST("blacklistinfo/save")
    Observable<ResponseBody> requestAddBlack(@Body Object body);
    /**
     * A POST whose parameters travel only in the URL query string.
     */
    @POST("space/collect")
    Observable<ResponseBody> requestAddCollection(@QueryMap Map<String,String> map);
    /**
     * Month save takes Map<String,String>, while season and year save take Map<String,Object>.
     * Month values must therefore be formatted as strings by the caller, while the season and year
     * maps can keep numbers and lists as their own types.
     */
    @POST("/api/v1/data/month/save")
    Observable<ResponseBody> requestAddDataMonth(@Body Map<String,String> map);
    @POST("/api/v1/data/season/save")
    Observable<ResponseBody> requestAddDataSeason(@Body Map<String,Object> map);
    @POST("/api/v1/data/year/save")
    Observable<ResponseBody> requestAddDataYear(@Body Map<String,Object> map);
    /**
     * Job and company news saves resolve from the host root because of the leading slash, and
     * their values are string-only maps.
     */
    @POST("/api/v1/job/save")
    Observable<ResponseBody> requestAddJob(@Body Map<String,String> map);
    @POST("/api/v1/company/news/save")
    Observable<ResponseBody> requestAddState(@Body Map<String,String> map);
    @POST("termsetting/save")
    Observable<ResponseBody> requestAddTerm(@Body Object body);
    @POST("userlocation/save")
    Observable<ResponseBody> requestAddressAdd(@Body Object body);
    /**
     * Address deletion relies on whatever identifier the caller places in the body, since the
     * method takes nothing else.
     */
    @POST("userlocation/delete")
    Observable<ResponseBody> requestAddressDelete(@Body Object body);
    @POST("agent/agentCertification")
    Observable<ResponseBody> requestAgentCertification(@Body Object body);
    /**
     * The agent info and announcement calls here put their map in the URL query while posting an
     * empty body.
     */
    @POST("agent/agentInfo")
    Observable<ResponseBody> requestAgentInfo(@QueryMap Map<String,String> map);
    @POST("my/agentShare")
    Observable<ResponseBody> requestAgentShare(@Body Object body);
    @POST("upload/createUploadVideo")
    Observable<ResponseBody> requestAliVod(@Body Object body);
    @POST("my/announcement")
    Observable<ResponseBody> requestAnnouncement(@QueryMap Map<String,String> map);
    @POST("user/updateUserYwy")
    Observable<ResponseBody> requestApply(@Body Object body);
    /**
     * Season submit is a POST with a string-map body, while year and month submit are GETs with
     * query maps. Callers must build each one in its own form.
     */
    @POST("/api/data/season/submit")
    Observable<ResponseBody> requestApplyDataSeason(@Body Map<String,String> map);
    @POST("circleapplyinfo/status")
    Observable<ResponseBody> requestApplyNoCount(@Body Object body);
    @POST("circleapplyinfo/update")
    Observable<ResponseBody> requestApplyStatus(@Body Object body);
    @POST("space/appointment")
    Observable<ResponseBody> requestAppoint(@Body Object body);
    /**
     * These three appointment lookups all send their parameters as URL query strings on a POST.
     */
    @POST("my/appointment")
    Observable<ResponseBody> requestAppointment(@QueryMap Map<String,String> map);
    @POST("my/appointmentAgent")
    Observable<ResponseBody> requestAppointmentAgent(@QueryMap Map<String,String> map);
    @POST("my/appointmentMsg")
    Observable<ResponseBody> requestAppointmentMsg(@QueryMap Map<String,String> map);
    @POST("vedioauthinfo/save")
    Observable<ResponseBody> requestAuthVideo(@Body Object body);
    @POST("api/login/checkThirdLogin")
    Observable<ResponseBody> requestAutherLogin(@Body Object body);
    @POST("bbtinfo/save")
    Observable<ResponseBody> requestBangBangTang(@Body Object body);
    @POST("account/info")
    Observable<ResponseBody> requestBankAccount(@Body Object body);
    /**
     * The banner list and the banner click counter are separate calls. A click is recorded only
     * when the caller sends requestBannnerClick.
     */
    @POST("banner/list")
    Observable<ResponseBody> requestBannerList(@Body Object body);
    @POST("userinfo/addClickNumber")
    Observable<ResponseBody> requestBannnerClick(@Body Object body);
    @POST("api/auction/bidding")
    Observable<ResponseBody> requestBidding(@Body Object body);
    /**
     * Bill list posts to userbalanceinfo/list, which is the same path requestBumenList uses.
     */
    @POST("userbalanceinfo/list")
    Observable<ResponseBody> requestBillList(@Body Object body);
    /**
     * Uses the black path, separate from the blacklistinfo save and delete paths used by
     * requestAddBlack and requestRemoveBlack.
     */
    @POST("black/save")
    Observable<ResponseBody> requestBlackAdd(@Body Object body);
    @POST("black/delete")
    Observable<ResponseBody> requestBlackDelete(@Body Object body);
    /**
     * This inspection submission path is shared by six methods: requestBuhegeSubmit,
     * requestGongyiSure, requestShengchanSure, requestZhijianSubmit, requestZhijianTypeChange and
     * requestZonggongXietiao. The server cannot tell them apart by URL, so only the body contents
     * separate them.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestBuhegeSubmit(@Body Object body);
    @POST("project/info")
    Observable<ResponseBody> requestBuildInfo(@QueryMap Map<String,String> map);
    /**
     * Posts to the same userbalanceinfo/list path as requestBillList, so only the body separates
     * the two requests.
     */
    @POST("userbalanceinfo/list")
    Observable<ResponseBody> requestBumenList(@Body Object body);
    /**
     * Login parameters go as form fields in the body of a POST, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/login/enterprise/login")
    Observable<ResponseBody> requestBusinessLogin(@FieldMap Map<String,String> map);
    /**
     * The virtual goods order, car brand lookup and phone change calls are independent requests
     * with no ordering between them.
     */
    @POST("skuOrder/saveXnOrder")
    Observable<ResponseBody> requestBuyXuni(@Body Object body);
    @GET("api/brand/list")
    Observable<ResponseBody> requestCarBrand(@QueryMap Map<String,String> map);
    @POST("user/changePhone")
    Observable<ResponseBody> requestChangePhone(@Body Object body);
    /**
     * Sends the password parameters as form fields in the body of the POST, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/update/password")
    Observable<ResponseBody> requestChangePwd(@FieldMap Map<String,String> map);
    @POST("circleuserinfo/save")
    Observable<ResponseBody> requestChatAddPeople(@Body Object body);
    @FormUrlEncoded
    @POST("inspect/saveDailyInspect")
    Observable<ResponseBody> requestCheckAdd(@FieldMap Map<String,Object> map);
    /**
     * Unlike the form-encoded inspection calls around it, this one sends a serialized body object.
     */
    @POST("inspect/updateInspectIsZd")
    Observable<ResponseBody> requestCheckChangeState(@Body Object body);
    /**
     * The inspectTrack steps (close, feedback, zgfscs, notice, verification) are all form posts.
     * No call order is enforced here, so any required sequence rests with the caller and the
     * server.
     */
    @FormUrlEncoded
    @POST("inspectTrack/closeInspect")
    Observable<ResponseBody> requestCheckClose(@FieldMap Map<String,Object> map);
    @FormUrlEncoded
    @POST("inspectTrack/feedbackInspect")
    Observable<ResponseBody> requestCheckFeedback(@FieldMap Map<String,Object> map);
    @FormUrlEncoded
    @POST("inspectTrack/zgfscsInspect")
    Observable<ResponseBody> requestCheckFive(@FieldMap Map<String,Object> map);
    /**
     * The backlog list and the report detail and list calls below send body objects, not form
     * fields.
     */
    @POST("backLog/getBackLogList")
    Observable<ResponseBody> requestCheckList(@Body Object body);
    @FormUrlEncoded
    @POST("inspectTrack/noticeInspect")
    Observable<ResponseBody> requestCheckNotice(@FieldMap Map<String,Object> map);
    /**
     * Posts to the same path as requestCodePayPsdCheck further down, so the two send identical
     * requests for the same body.
     */
    @POST("userbalance/checkResetPayPasswordVstatus")
    Observable<ResponseBody> requestCheckPayCode(@Body Object body);
    @POST("inspect/queryInspectStatistics")
    Observable<ResponseBody> requestCheckReportDetail(@Body Object body);
    @POST("inspect/queryInspectAndReportList")
    Observable<ResponseBody> requestCheckReportList(@Body Object body);
    @FormUrlEncoded
    @POST("inspectTrack/verificationInspect")
    Observable<ResponseBody> requestCheckVerty(@FieldMap Map<String,Object> map);
    /**
     * Workshop lists feed the progress and statistics calls further down, which take the caller's
     * body objects.
     */
    @POST("workshop/getWorkShopList")
    Observable<ResponseBody> requestChejianList(@Body Object body);
    @POST("circleapplyinfo/save")
    Observable<ResponseBody> requestCircleApply(@Body Object body);
    @POST("circleinfo/dissolution")
    Observable<ResponseBody> requestCircleDelete(@Body Object body);
    @POST("circleinfo/gz")
    Observable<ResponseBody> requestCircleFocus(@Body Object body);
    @POST("circleuserinfo/delete")
    Observable<ResponseBody> requestCircleMemberDelete(@Body Object body);
    /**
     * An absolute GET, so the map becomes query parameters and the base URL path is ignored.
     */
    @GET("/api/v1/news/partner/detail")
    Observable<ResponseBody> requestCityFriendDetail(@QueryMap Map<String,String> map);
    @POST("coachclass/queryCoachSubjectType")
    Observable<ResponseBody> requestClassJoinList(@Body Object body);
    @POST("coachclass/coachClassTimeList")
    Observable<ResponseBody> requestCoachPrice(@Body Object body);
    /**
     * Sending an SMS code and the third-party bind code below are separate endpoints. Each needs
     * its own body.
     */
    @POST("userinfo/sendSMS")
    Observable<ResponseBody> requestCode(@Body Object body);
    @POST("userbalance/checkResetPayPasswordVstatus")
    Observable<ResponseBody> requestCodePayPsdCheck(@Body Object body);
    @POST("api/login/out/bind/sendCode")
    Observable<ResponseBody> requestCodeThrid(@Body Object body);
    /**
     * The forum comment add and list calls pair with requestCommentDelete, which posts to a
     * commentinfo path rather than a forumcomment path.
     */
    @POST("my/collection")
    Observable<ResponseBody> requestCollection(@Body Object body);
    @POST("forumcomment/save")
    Observable<ResponseBody> requestCommentAdd(@Body Object body);
    @POST("commentinfo/delete")
    Observable<ResponseBody> requestCommentDelete(@Body Object body);
    @POST("forumcomment/list")
    Observable<ResponseBody> requestCommentList(@Body Object body);
    @POST("user/companyCertification")
    Observable<ResponseBody> requestCompanyCertification(@Body Object body);
    /**
     * Company devices come from a query map sent on an otherwise empty POST.
     */
    @POST("device/companyDevice")
    Observable<ResponseBody> requestCompanyDevice(@QueryMap Map<String,String> map);
    @POST("country/queryCountryList")
    Observable<ResponseBody> requestCountryList(@Body Object body);
    /**
     * Buying a coupon and claiming one use different paths. requestMineCouponList reads the user's
     * coupons from a third path.
     */
    @POST("couponorder/saveCouponOrder")
    Observable<ResponseBody> requestCouponBuy(@Body Object body);
    @POST("couponinfo/receiveCoupon")
    Observable<ResponseBody> requestCouponLingqu(@Body Object body);
    /**
     * These course calls cover applying, cancelling an application, cancelling a class time,
     * finishing, pick-up and the two lists. Each acts only on what its body identifies.
     */
    @POST("userclassinfo/saveUserClassInfo")
    Observable<ResponseBody> requestCourseApply(@Body Object body);
    @POST("userclassinfo/cancelUserClassInfo")
    Observable<ResponseBody> requestCourseApplyCancel(@Body Object body);
    @POST("coachclasstime/cancelCoachClassTime")
    Observable<ResponseBody> requestCourseCancel(@Body Object body);
    @POST("userclassinfo/updateUserClassInfoState")
    Observable<ResponseBody> requestCourseFinish(@Body Object body);
    @POST("userclassinfo/saveIsJcar")
    Observable<ResponseBody> requestCourseJieche(@Body Object body);
    @POST("coursesetting/list")
    Observable<ResponseBody> requestCourseList(@Body Object body);
    @POST("userclassinfo/list")
    Observable<ResponseBody> requestCourseYuyueList(@Body Object body);
    @POST("circleinfo/save")
    Observable<ResponseBody> requestCreateCircle(@Body Object body);
    @POST("myUser/deleteMyFb")
    Observable<ResponseBody> requestDelete(@Body Object body);
    /**
     * Device detail and device list target different path groups (checkInstrument and
     * devicemodule).
     */
    @POST("checkInstrument/getInstrumentById")
    Observable<ResponseBody> requestDeviceDetail(@Body Object body);
    @POST("devicemodule/list")
    Observable<ResponseBody> requestDeviceList(@Body Object body);
    @POST("common/dict")
    Observable<ResponseBody> requestDictSystemList(@Body Object body);
    /**
     * Edit data mirrors the save calls: month edits take string maps, while season and year edits
     * take object maps, all resolved from the host root.
     */
    @POST("/api/v1/data/month/update")
    Observable<ResponseBody> requestEditDataMonth(@Body Map<String,String> map);
    @POST("/api/v1/data/season/update")
    Observable<ResponseBody> requestEditDataSeason(@Body Map<String,Object> map);
    @POST("/api/v1/data/year/update")
    Observable<ResponseBody> requestEditDataYear(@Body Map<String,Object> map);
    @POST("user/updateUserBaserInfo")
    Observable<ResponseBody> requestEditInfo(@Body Object body);
    @POST("exam/updateExamStatus")
    Observable<ResponseBody> requestExamStart(@Body Object body);
    @POST("order/queryOrderList")
    Observable<ResponseBody> requestFeeList(@Body Object body);
    /**
     * Looks up a price by a path id with a GET, and a null id fails before sending.
     */
    @GET("transprice/info/{id}")
    Observable<ResponseBody> requestFeePrice(@Path("id") String id);
    @POST("kf/saveLy")
    Observable<ResponseBody> requestFeedback(@Body Object body);
    @POST("follow/saveFollow")
    Observable<ResponseBody> requestFocus(@Body Object body);
    @POST("follow/deleteFollow")
    Observable<ResponseBody> requestFocusCancel(@Body Object body);
    /**
     * Forget password and password setting (requestPsdSetting) both post to userinfo/upPassword,
     * while requestForgetPwd posts to the forget path.
     */
    @POST("userinfo/upPassword")
    Observable<ResponseBody> requestForgetPsd(@Body Object body);
    @POST("forget")
    Observable<ResponseBody> requestForgetPwd(@Body Object body);
    /**
     * Friend add, delete, list and update all sit under hy. Only the body says which friend is
     * meant.
     */
    @POST("hy/saveHy")
    Observable<ResponseBody> requestFriendAdd(@Body Object body);
    @POST("hy/deleteHy")
    Observable<ResponseBody> requestFriendDelete(@Body Object body);
    @POST("hy/queryHyList")
    Observable<ResponseBody> requestFriendList(@Body Object body);
    @POST("hy/updateHy")
    Observable<ResponseBody> requestFriendUpdate(@Body Object body);
    @POST("service/saveService")
    Observable<ResponseBody> requestFuwushangAdd(@Body Object body);
    @POST("user/getPostList")
    Observable<ResponseBody> requestGangweiList(@Body Object body);
    @POST("skuOrder/saveLbOrder")
    Observable<ResponseBody> requestGetGift(@Body Object body);
    @POST("cashout/queryUserCashOutEd")
    Observable<ResponseBody> requestGetMoneyMax(@Body Object body);
    /**
     * This is one of the six users of the shared inspection submission path.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestGongyiSure(@Body Object body);
    @POST("statistsics/getNoPassComponent")
    Observable<ResponseBody> requestGoujianBuhegeList(@Body Object body);
    @POST("inspectionSubmission/getComponentList")
    Observable<ResponseBody> requestGoujianList(@Body Object body);
    @POST("myUser/queryServiceList")
    Observable<ResponseBody> requestGpsList(@Body Object body);
    @POST("agentBook/list")
    Observable<ResponseBody> requestHouseRecordList(@QueryMap Map<String,String> map);
    /**
     * A GET whose Map<String,Object> values go into the query string through toString.
     */
    @GET("service/isPaymentPassword")
    Observable<ResponseBody> requestIfPsdSet(@QueryMap Map<String,Object> map);
    @POST("space/initSearchOption")
    Observable<ResponseBody> requestInitSearchOption(@QueryMap Map<String,String> map);
    /**
     * The foster add and list calls send bodies, while the foster detail is a GET by path id.
     */
    @POST("foster/save")
    Observable<ResponseBody> requestJiAdd(@Body Object body);
    @GET("foster/info/{id}")
    Observable<ResponseBody> requestJiDetail(@Path("id") String id);
    @POST("foster/list")
    Observable<ResponseBody> requestJiList(@Body Object body);
    @POST("myUser/myFosterList")
    Observable<ResponseBody> requestJiMinePublishList(@Body Object body);
    @POST("userinfo/queryKfList")
    Observable<ResponseBody> requestKefuList(@Body Object body);
    @POST("traMat/saveTraMatLearnTime")
    Observable<ResponseBody> requestLearnTimeSave(@Body Object body);
    /**
     * Code login, WeChat login and logout are separate POSTs. Logout posts to
     * user/updateLastLoginInfo.
     */
    @POST("userinfo/loginCode")
    Observable<ResponseBody> requestLoginCode(@Body Object body);
    @POST("userinfo/wxLogin")
    Observable<ResponseBody> requestLoginWx(@Body Object body);
    @POST("user/updateLastLoginInfo")
    Observable<ResponseBody> requestLogout(@Body Object body);
    @POST("info/update")
    Observable<ResponseBody> requestMessageRead(@Body Object body);
    /**
     * These user info GETs turn their object maps into query strings, and a null key or value
     * throws IllegalArgumentException.
     */
    @GET("userinfo/info")
    Observable<ResponseBody> requestMine(@QueryMap Map<String,Object> map);
    @POST("coupon/userCouponlist")
    Observable<ResponseBody> requestMineCouponList(@Body Object body);
    /**
     * The agent and member entrance records both send query maps on otherwise empty POSTs.
     */
    @POST("device/agentEntranceRecord")
    Observable<ResponseBody> requestMineDoor(@QueryMap Map<String,String> map);
    @POST("device/memberEntranceRecord")
    Observable<ResponseBody> requestMineDoorMember(@QueryMap Map<String,String> map);
    @POST("myUser/myFollowList")
    Observable<ResponseBody> requestMineFocusList(@Body Object body);
    @GET("userinfo/getUserInfo")
    Observable<ResponseBody> requestMineInfo(@QueryMap Map<String,Object> map);
    @POST("myUser/myGivePetsList")
    Observable<ResponseBody> requestMineJiList(@Body Object body);
    @GET("userinfo/getServerInfo")
    Observable<ResponseBody> requestMineShop(@QueryMap Map<String,Object> map);
    /**
     * The unread counts, notification lists and message lists are separate calls. A count is
     * refreshed only when the caller requests it again.
     */
    @POST("usertipsinfo/count")
    Observable<ResponseBody> requestMsgCountAllUnread(@Body Object body);
    @POST("usertipsinfo/user")
    Observable<ResponseBody> requestMsgCountUnread(@Body Object body);
    @POST("userdynamicnotify/list")
    Observable<ResponseBody> requestMsgDongTaiList(@Body Object body);
    @POST("followinfo/user")
    Observable<ResponseBody> requestMsgFocusList(@Body Object body);
    @POST("info/list")
    Observable<ResponseBody> requestMsgList(@Body Object body);
    /**
     * A GET whose string map becomes the query string.
     */
    @GET("info/unReadCount")
    Observable<ResponseBody> requestMsgUnreadCount(@QueryMap Map<String,String> map);
    /**
     * Phone change codes are sent to the new and the old number through separate paths.
     * requestChangePhone and requestUpdatePhone are other calls.
     */
    @POST("api/user/updateTel/sendNewCode")
    Observable<ResponseBody> requestNewCode(@Body Object body);
    @POST("news/excellentList")
    Observable<ResponseBody> requestNewsHotList(@Body Object body);
    @POST("unqualifiedTable/getUnqualifiedTableInfo")
    Observable<ResponseBody> requestNopassDetail(@Body Object body);
    @POST("unqualifiedTable/getUnqualifiedTableList")
    Observable<ResponseBody> requestNopassList(@Body Object body);
    @POST("api/user/updateTel/sendOldCode")
    Observable<ResponseBody> requestOldCode(@Body Object body);
    @POST("coachclassorder/updateOrderAppeal")
    Observable<ResponseBody> requestOrderShensu(@Body Object body);
    /**
     * Confirms receipt with a GET that carries the order id in the path.
     */
    @GET("goodsorder/confirmHarvest/{id}")
    Observable<ResponseBody> requestOrderSure(@Path("id") String id);
    /**
     * Alipay, WeChat Pay and PayPal parameters each come from their own endpoint, and the
     * ResponseBody is returned to the caller unparsed.
     */
    @POST("aliPay/getAliPayInfo")
    Observable<ResponseBody> requestPayParams(@Body Object body);
    @POST("userbalance/resetPayPassword")
    Observable<ResponseBody> requestPayPsdReSet(@Body Object body);
    @POST("paypal/pay")
    Observable<ResponseBody> requestPaypalInfo(@Body Object body);
    /**
     * A GET that carries the id in the path, with the same null and slash handling as the other
     * path calls.
     */
    @GET("coachinfo/info/{id}")
    Observable<ResponseBody> requestPeopleDetail(@Path("id") String id);
    @POST("cap/getAllLocation")
    Observable<ResponseBody> requestPeopleLocationList(@Body Object body);
    /**
     * Pet add and edit take body objects. The list posts to a myUser path.
     */
    @POST("petinfo/addPet")
    Observable<ResponseBody> requestPetAdd(@Body Object body);
    @POST("petinfo/updatePet")
    Observable<ResponseBody> requestPetEdit(@Body Object body);
    @POST("myUser/queryListByUser")
    Observable<ResponseBody> requestPetList(@Body Object body);
    @POST("user/saveUserPhoto")
    Observable<ResponseBody> requestPhoteAdd(@Body Object body);
    @POST("cap/getSerialHead")
    Observable<ResponseBody> requestPiciList(@Body Object body);
    /**
     * An absolute GET, so the post detail map goes into the query string at the host-root path.
     */
    @GET("/api/v1/bbs/get")
    Observable<ResponseBody> requestPostDetail(@QueryMap Map<String,String> map);
    @POST("statistsics/getTeamProgress")
    Observable<ResponseBody> requestProgressBanzu(@Body Object body);
    @POST("statistsics/getWorkShopProgress")
    Observable<ResponseBody> requestProgressChejian(@Body Object body);
    @POST("userinfo/upPassword")
    Observable<ResponseBody> requestPsdSetting(@Body Object body);
    /**
     * Fetches an upload token as a raw body, and the caller must read it out.
     */
    @POST("sys/oss/queryQnToken")
    Observable<ResponseBody> requestQiniuToken(@Body Object body);
    @POST("cap/getRailList")
    Observable<ResponseBody> requestRailDetail(@Body Object body);
    /**
     * The three pass-ratio statistics differ only in path, and each takes the caller's body
     * unchanged.
     */
    @POST("statistsics/getFirstNoPassRatio")
    Observable<ResponseBody> requestRatioBuhege(@Body Object body);
    @POST("statistsics/getFirstPassRatio")
    Observable<ResponseBody> requestRatioHege(@Body Object body);
    @POST("statistsics/getFirstPassRatioBeforPlanTime")
    Observable<ResponseBody> requestRatioHegeFrist(@Body Object body);
    @POST("api/wallet/recharge/balance")
    Observable<ResponseBody> requestReCharge(@Body Object body);
    /**
     * Reading and removing announcements both send query maps on otherwise empty POSTs.
     */
    @POST("my/readAnnouncement")
    Observable<ResponseBody> requestReadAnnoucement(@QueryMap Map<String,String> map);
    /**
     * Register and registerSave are separate endpoints under userinfo and user.
     */
    @POST("userinfo/register")
    Observable<ResponseBody> requestRegister(@Body Object body);
    @POST("user/registerSave")
    Observable<ResponseBody> requestRegisterNew(@Body Object body);
    @POST("user/saveJW")
    Observable<ResponseBody> requestRemarkAdd(@Body Object body);
    @POST("my/removeAnnouncement")
    Observable<ResponseBody> requestRemoveAnnouncement(@QueryMap Map<String,String> map);
    @POST("blacklistinfo/delete")
    Observable<ResponseBody> requestRemoveBlack(@Body Object body);
    @POST("statistsics/getUnqualifiedProcessReport")
    Observable<ResponseBody> requestReport(@Body Object body);
    @POST("inspectReport/saveInspectReprot")
    Observable<ResponseBody> requestReportAdd(@Body Object body);
    @POST("inspectReport/queryUserInspectReprotInfo")
    Observable<ResponseBody> requestReportDetail(@Body Object body);
    @POST("userinfo/subordinate")
    Observable<ResponseBody> requestScanBind(@Body Object body);
    @POST("component/getComponentQualityTestingInfo")
    Observable<ResponseBody> requestScanResult(@Body Object body);
    /**
     * Takes no parameters, so Retrofit sends this POST with an empty request body.
     */
    @POST("search/rank")
    Observable<ResponseBody> requestSearchRank();
    @POST("userset/updateUserLxSet")
    Observable<ResponseBody> requestSetJYPhone(@Body Object body);
    @POST("circleuserinfo/setGly")
    Observable<ResponseBody> requestSetManage(@Body Object body);
    @POST("userset/updateUserSettingInfo")
    Observable<ResponseBody> requestSetPush(@Body Object body);
    @POST("service/savePutInfo")
    Observable<ResponseBody> requestShangJoin(@Body Object body);
    /**
     * This is another of the six methods that post to the shared inspection submission path.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestShengchanSure(@Body Object body);
    /**
     * These two GETs carry their maps in the URL. The Object map values pass through toString.
     */
    @GET("commodity/commodityTwotype")
    Observable<ResponseBody> requestShopTypeOneList(@QueryMap Map<String,Object> map);
    @GET("api/order/confirmReceive")
    Observable<ResponseBody> requestShouhuo(@QueryMap Map<String,String> map);
    /**
     * Signing in and the two sign-in history queries are separate calls, and the month query's
     * range comes only from its body.
     */
    @POST("signin/save")
    Observable<ResponseBody> requestSign(@Body Object body);
    @POST("signin/getSignInGroup")
    Observable<ResponseBody> requestSignHistoryList(@Body Object body);
    @POST("signin/getSignInByMonths")
    Observable<ResponseBody> requestSignList(@Body Object body);
    /**
     * A GET by path id that returns the forum post as a raw body.
     */
    @GET("forum/info/{id}")
    Observable<ResponseBody> requestStateDetail(@Path("id") String id);
    @POST("forum/myLikeAndCommentsList")
    Observable<ResponseBody> requestStateFocusList(@Body Object body);
    @POST("forum/myList")
    Observable<ResponseBody> requestStateMineList(@Body Object body);
    @POST("forum/save")
    Observable<ResponseBody> requestStatePublish(@Body Object body);
    /**
     * These statistics calls (team, unqualified, workshop) take identical parameter types and
     * differ only in path.
     */
    @POST("statistsics/getThreeWorkShopTeamPassRadio")
    Observable<ResponseBody> requestStatisBanzu(@Body Object body);
    @POST("statistsics/getUnqualifiedProcessRatio")
    Observable<ResponseBody> requestStatisBuhege(@Body Object body);
    @POST("statistsics/getThreeWorkShopPassRadio")
    Observable<ResponseBody> requestStatisChejian(@Body Object body);
    @POST("sysnoteinfo/list")
    Observable<ResponseBody> requestSysMsgList(@Body Object body);
    /**
     * Task add, detail, list and batch assignment are separate calls. The batch call carries its
     * ids in the body.
     */
    @POST("asigningTask/saveAssigningTask")
    Observable<ResponseBody> requestTaskAddSingle(@Body Object body);
    @POST("asigningTask/getTaskInfoById")
    Observable<ResponseBody> requestTaskDetail(@Body Object body);
    @POST("asigningTask/getTaskList")
    Observable<ResponseBody> requestTaskList(@Body Object body);
    @POST("asigningTask/assigningBatchTaskById")
    Observable<ResponseBody> requestTaskMuitlInfo(@Body Object body);
    @POST("termsetting/queryCurrentTerm")
    Observable<ResponseBody> requestTermCurrent(@Body Object body);
    @POST("termsetting/list")
    Observable<ResponseBody> requestTermList(@Body Object body);
    /**
     * The invoice list and save calls send bodies, while the invoice detail is a GET by path id
     * under myUser.
     */
    @POST("invoice/save")
    Observable<ResponseBody> requestTicketAdd(@Body Object body);
    @GET("myUser/invoiceInfo/{id}")
    Observable<ResponseBody> requestTicketDetail(@Path("id") String id);
    @POST("myUser/myInvoiceList")
    Observable<ResponseBody> requestTicketList(@Body Object body);
    @POST("user/queryCashOutList")
    Observable<ResponseBody> requestTixianList(@Body Object body);
    @POST("inspectionSubmission/getInstrumentList")
    Observable<ResponseBody> requestToolList(@Body Object body);
    /**
     * Training save and list send bodies, and the training detail is fetched by path id.
     */
    @POST("contribute/save")
    Observable<ResponseBody> requestTougaoAdd(@Body Object body);
    @POST("train/save")
    Observable<ResponseBody> requestTrainAdd(@Body Object body);
    @GET("train/info/{id}")
    Observable<ResponseBody> requestTrainDetail(@Path("id") String id);
    @POST("train/list")
    Observable<ResponseBody> requestTrainList(@Body Object body);
    @POST("personnelClass/queryPersonnelClass")
    Observable<ResponseBody> requestTrainPeopleList(@Body Object body);
    @POST("circleuserinfo/transfer")
    Observable<ResponseBody> requestTransferCircle(@Body Object body);
    /**
     * The version check returns a raw body, so the caller compares versions after parsing it.
     */
    @POST("appversion/getVersion")
    Observable<ResponseBody> requestUpdate(@Body Object body);
    @POST("userinfo/editPhone")
    Observable<ResponseBody> requestUpdatePhone(@Body Object body);
    @POST("userinfo/updateUser")
    Observable<ResponseBody> requestUpdateUserInfo(@Body Object body);
    @POST("user/queryTjUserList")
    Observable<ResponseBody> requestUserList(@Body Object body);
    @POST("user/verificationMe")
    Observable<ResponseBody> requestVerificationMe(@Body Object body);
    @POST("clickinfo/save")
    Observable<ResponseBody> requestViewCount(@Body Object body);
    /**
     * Voting, vote detail and vote item lists use three different path groups.
     */
    @POST("uservoteinfoclick/save")
    Observable<ResponseBody> requestVote(@Body Object body);
    @POST("uservoteinfo/info")
    Observable<ResponseBody> requestVoteDetail(@Body Object body);
    @POST("uservoteinfodetail/list")
    Observable<ResponseBody> requestVoteInfoList(@Body Object body);
    @POST("weeksetting/update")
    Observable<ResponseBody> requestWeekSetting(@Body Object body);
    /**
     * Builds the WeChat Pay request parameters on the server from the caller's body.
     */
    @POST("wxpay/getPreReqParamsModel")
    Observable<ResponseBody> requestWeixinPayParams(@Body Object body);
    @POST("traClass/queryTraClass")
    Observable<ResponseBody> requestWorkList(@Body Object body);
    @POST("userinfo/userAgreement")
    Observable<ResponseBody> requestXieyi(@Body Object body);
    @POST("myUser/selectLyUser")
    Observable<ResponseBody> requestXuanding(@Body Object body);
    /**
     * The adoption calls cover deposit appeal, add, detail by path id, feedback, lists and the
     * user's own lists. Only the detail uses GET.
     */
    @POST("adopt/amountAppeal")
    Observable<ResponseBody> requestYajinApply(@Body Object body);
    @POST("adopt/save")
    Observable<ResponseBody> requestYangAdd(@Body Object body);
    @GET("adopt/info/{id}")
    Observable<ResponseBody> requestYangDetail(@Path("id") String id);
    @POST("feedback/save")
    Observable<ResponseBody> requestYangFeedback(@Body Object body);
    @POST("adopt/list")
    Observable<ResponseBody> requestYangList(@Body Object body);
    @POST("myUser/myAdoptOrderList")
    Observable<ResponseBody> requestYangMineList(@Body Object body);
    @POST("myUser/myAdoptList")
    Observable<ResponseBody> requestYangMinePublishList(@Body Object body);
    /**
     * Like and unlike post to likes/save and likes/update, and the body decides which item is
     * affected.
     */
    @POST("likes/save")
    Observable<ResponseBody> requestZan(@Body Object body);
    @POST("likes/update")
    Observable<ResponseBody> requestZanCancel(@Body Object body);
    @POST("inspectionSubmission/getQualityTestingComponentList")
    Observable<ResponseBody> requestZhijianGoujianList(@Body Object body);
    /**
     * The last three calls that share the inspection submission path. Together with the earlier
     * three, six methods send to it, so each request is defined only by its body.
     */
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestZhijianSubmit(@Body Object body);
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestZhijianTypeChange(@Body Object body);
    @POST("inspectionSubmission/getProcessAffirmList")
    Observable<ResponseBody> requestZijianList(@Body Object body);
    @POST("inspectionSubmission/saveInspSubmInfo")
    Observable<ResponseBody> requestZonggongXietiao(@Body Object body);

}
