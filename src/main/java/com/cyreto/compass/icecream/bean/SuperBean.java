/*
 * Holds one flat set of optional properties, almost all of them String, so that a single SuperBean
 * instance can carry whichever subset a given record needs. A handful of fields hold further
 * SuperBean objects, either singly or in Lists, so one instance can describe a parent record
 * together with its nested children. Every method is a plain accessor: each getter returns its
 * stored field and each setter replaces it, with no parsing, validation, copying or cross-field
 * updates. No field depends on another, so the accessors may be called in any order, and a reader
 * sees only what some earlier writer stored.
 */
package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and every field
 * starts at its Java default: null for the String, SuperBean, List and array fields, false for
 * isManage and 0 for resId. For example, new SuperBean().getPrice() returns null, isManage()
 * returns false and getResId() returns 0. Any caller that reads a property therefore has to handle
 * null.
 */
public class SuperBean extends BaseZnzBean {
    /**
     * This is one of several fields typed as SuperBean itself rather than String. It is null until
     * set. The setter stores the reference it is given, so later changes made to that object show
     * through getAboutUs.
     */
    private SuperBean aboutUs;
    /**
     * The value is kept exactly as given. Nothing here links it to the other account-like fields
     * (beneficiaryAccountNumber, openBankAccount, privateBeneficiaryAccountNumber), so setting one
     * leaves the others as they were.
     */
    private String account;
    private String activityAddress;
    private String activityId;
    /**
     * addAddress, addArea, addCity, addName, addPhone and addProvince are six independent fields.
     * Nothing joins them into one string or keeps them in step with address, province, city or
     * area further down, so each must be set on its own.
     */
    private String addAddress;
    private String addArea;
    private String addCity;
    private String addName;
    private String addPhone;
    private String addProvince;
    private String address;
    private String addressId;
    private String airwayBill;
    private String airwayCompany;
    private String airwayCompanyName;
    private String appealContent;
    private String appealStatus;
    private String appealTime;
    private String area;
    private String areaCode;
    private String areaName;
    /**
     * Like every price- or money-named field in this class, this is a String. For a value such as
     * "12.50" the getter returns exactly the text that was set, so parsing, rounding and
     * formatting are left to the caller.
     */
    private String backPrice;
    /**
     * balance is a plain String and is separate from the nested userBalance bean and from
     * userBalanceIntegral. A value set here does not appear inside userBalance, and the reverse is
     * also true.
     */
    private String balance;
    private String bankCode;
    private String bankName;
    /**
     * The six beneficiary* fields are independent of each other and of the three
     * privateBeneficiary* fields. Filling one group does not fill the other.
     */
    private String beneficiaryAccountNumber;
    private String beneficiaryAddress;
    private String beneficiaryBank;
    private String beneficiaryBankAddress;
    private String beneficiaryCountry;
    private String beneficiaryName;
    private String bindNo;
    /**
     * Count-named fields such as this one are text as well. Setting "3" and reading it back yields
     * "3", but nothing rejects "abc", so a caller converting the value with Integer.parseInt must
     * be ready for NumberFormatException and for null.
     */
    private String bmCount;
    /**
     * browseCount and browseNum are two separate fields with their own accessors. Reading
     * getBrowseNum after only setBrowseCount("5") returns null.
     */
    private String browseCount;
    private String browseNum;
    private String buyId;
    private String buyNumber;
    private String buyType;
    private String buyUserId;
    private String buyUserName;
    private String carBrandId;
    private String carBrandName;
    private String carContent;
    private String carType;
    private String cardId;
    private String city;
    private String classType;
    private String classTypeName;
    private String clientId;
    private String coachClassOrderDetailId;
    private String coachClassOrderId;
    private String coachClassTimeId;
    private String coachClassTimeState;
    /**
     * This is the only array-typed field. setCoachClassType keeps the caller's array reference and
     * getCoachClassType returns that same array. Writing into either the passed array or the
     * returned one changes what this bean holds.
     */
    private String[] coachClassType;
    private String coachNameAddress;
    private String coachUserName;
    private String code;
    private String collageEndTime;
    private String collagePrice;
    private String collageUserCount;
    /**
     * collectCount and collectNum are distinct fields. Neither is kept equal to the other, and
     * neither is derived from the collectId or isCollect values.
     */
    private String collectCount;
    private String collectId;
    private String collectName;
    private String collectNum;
    private String com;
    private String comment;
    private String commentNumber;
    private String commodityId;
    private String commodityName;
    private String communityId;
    /**
     * content, contents and context are three unrelated String fields. Setting one leaves the
     * other two null unless they were set separately.
     */
    private String content;
    private String contents;
    private String context;
    private String continuouPrice;
    private String count;
    private String country;
    private String countryCode;
    private String countryName;
    private String countryNameEn;
    /**
     * This nested bean sits beside the flat coupon* and couponInfo* String fields. Nothing copies
     * values between this object and those fields, so the same kind of data may sit in either
     * place depending on which setter the writer used.
     */
    private SuperBean coupon;
    private String couponAmount;
    private String couponId;
    /**
     * The couponInfo* fields are independent Strings. Their start and end times are not compared,
     * so whatever pair of values arrives is stored unchanged.
     */
    private String couponInfoId;
    private String couponInfoLqTime;
    private String couponInfoLqUserId;
    private String couponInfoNo;
    private String couponInfoState;
    private String couponInfoUseTime;
    private String couponInfoYxqEndTime;
    private String couponInfoYxqStartTime;
    private String couponName;
    private String couponScene;
    private String couponState;
    private String couponType;
    private String courseBalance;
    private String courseTxzMoney;
    private String courseYtxMoney;
    /**
     * Time-named fields, this one included, are Strings in whatever format the writer supplied.
     * Comparing two of them with String.compareTo orders them by character, which matches time
     * order only when both use the same fixed-width format. For example, "9:00" sorts after
     * "10:00" because '9' is greater than '1'.
     */
    private String createTime;
    private String createUser;
    private String ctwotypeId;
    private String dayTime;
    private String defaultType;
    private String deleteStatus;
    private String depositPrice;
    private String describes;
    private String detail;
    private String detailAddress;
    /**
     * List fields like this one start as null, not as an empty list. The setter keeps the caller's
     * list object: after setDetailList(l), adding to l also changes what getDetailList returns,
     * and passing null puts the field back to null.
     */
    private List<SuperBean> detailList;
    /**
     * discount, discountPrice and orderDiscount are separate fields. None of them is applied to
     * any price field by this class.
     */
    private String discount;
    private String discountPrice;
    private String distance;
    private String distributorAddress;
    private String distributorName;
    private String distributorState;
    private String ecodeUrl;
    private String effectiveTime;
    private String emailAddress;
    private String endTime;
    private String endTimeStr;
    private String enrollNum;
    private String evalTime;
    private String evaluateId;
    private String evaluateIdParent;
    private String evaluateNum;
    private String evaluateTime;
    private String evaluateUserIdParent;
    private String exaRemakr;
    private String exaState;
    private String executeName;
    private String expressName;
    private String expressNo;
    private String expressOrg;
    private String favorableRate;
    /**
     * This is a list of nested beans, kept separately from the flat feedbackNo and feedbackTimes
     * fields. An element inside the list may itself carry its own lists, so the nesting has no
     * fixed depth.
     */
    private List<SuperBean> feedbackList;
    private String feedbackNo;
    private String feedbackTimes;
    private String fileName;
    private String fkId;
    private String fkTitle;
    private String fkType;
    private String followId;
    private String followUserId;
    /**
     * The elements are SuperBean instances like their parent, so a comment entry can use any of
     * this class's fields, including its own nested lists.
     */
    private List<SuperBean> forumCommentEntities;
    private String frameUrl;
    private String freePrice;
    private String freightPrice;
    private String ftime;
    private String fullMoney;
    private String fyrefundState;
    private String fyrefundTime;
    private String fysqrefundTime;
    private String goodsClassId;
    private String goodsClassName;
    private String goodsCode;
    private String goodsDetails;
    private String goodsId;
    private String goodsImgPath;
    /**
     * This list is null until set. An empty list and an unset one are different states here, since
     * getGoodsList returns null in the second case.
     */
    private List<SuperBean> goodsList;
    private String goodsName;
    /**
     * This is a single nested bean, unrelated to the flat goods* String fields. Setting it does
     * not change goodsName, goodsId or any sibling field.
     */
    private SuperBean goodsOneGg;
    private String goodsPartsModels;
    private String goodsSpecifImgPath;
    private String goodsSpecifName;
    /**
     * Four goodsSpecifPrice* members exist: this String, the nested goodsSpecifPriceEntity bean,
     * the goodsSpecifPriceList list and the goodsSpecifPriceId String. None of them is computed
     * from another.
     */
    private String goodsSpecifPrice;
    private SuperBean goodsSpecifPriceEntity;
    private String goodsSpecifPriceId;
    private List<SuperBean> goodsSpecifPriceList;
    private String goodsSpecifStock;
    private String goodsSpecifType;
    private String goodsTotalPrice;
    private String goodsType;
    private String grade;
    private String guaranteePeriod;
    private String href;
    private String icon;
    /**
     * The identifier is held as a String, not a number. Two beans' ids must be compared with
     * equals, because == compares String references rather than their text.
     */
    private String id;
    private String imageUrl;
    private String infoState;
    private String informationId;
    private String integral;
    private String integralInfoId;
    private String integralInfoTitle;
    private String integralInfoType;
    private String integralInfoUserId;
    private String invoiceContent;
    private String invoiceMoney;
    private String invoiceName;
    private String invoiceType;
    /**
     * isAdopt and the other is*-named fields are Strings rather than booleans; isManage is the
     * only exception. The bean stores whatever flag text arrives and defines no true value, so a
     * caller testing one must know the values its source writes and must treat null as its own
     * case.
     */
    private String isAdopt;
    private String isAppeal;
    /**
     * isCollect and isCollection are two independent fields with separate accessors. Setting one
     * does not set the other.
     */
    private String isCollect;
    private String isCollection;
    private String isDelete;
    private String isEvaluate;
    private String isExperience;
    private String isFeedback;
    private String isFollow;
    private String isFoster;
    private String isFree;
    private String isInvoice;
    private String isJc;
    private String isLike;
    private String isLy;
    /**
     * This is the only boolean field. Its accessors are named isManage() and setManage(boolean),
     * so a JavaBeans introspector reports the property as manage, not isManage. It starts as
     * false.
     */
    private boolean isManage;
    private String isPay;
    private String isPj;
    private String isPtType;
    private String isRead;
    private String isSelect;
    private String isServer;
    private String isSuccessLy;
    private String isTd;
    /**
     * This field is distinct from isSelect above. The two have separate accessors, getIs_select
     * and getIsSelect, and writing one leaves the other untouched.
     */
    private String is_select;
    private String isdeposit;
    private String ishot;
    private String iskp;
    private String jcAddress;
    private String jcArea;
    private String jcCity;
    private String jcProvince;
    private String jsTime;
    private String jyTime;
    private String kpTime;
    private String labels;
    /**
     * Coordinates are kept as text. A latitude set as "31.2" comes back as "31.2", and the caller
     * must parse it before doing any arithmetic.
     */
    private String lat;
    private String licensePic;
    private String licenseTime;
    private String licenseType;
    /**
     * likeCount, likesNum and likesNumber are three separate counters stored as text. None is
     * derived from another or from isLike.
     */
    private String likeCount;
    private String likeId;
    private String likesNum;
    private String likesNumber;
    /**
     * This is a general-purpose list of nested beans with the same null-until-set and no-copy
     * behaviour as the other List fields.
     */
    private List<SuperBean> list;
    /**
     * lng and lon are two separate fields. Reading getLng after only setLon("121.4") returns null.
     */
    private String lng;
    private String logisticsCode;
    private String logisticsName;
    private String logo;
    private String lon;
    private String lqCount;
    private String manufactorid;
    /**
     * The deposit price bounds, including the dollar variants below, are four separate Strings. No
     * accessor compares a minimum with its maximum.
     */
    private String maxDepositPrice;
    private String maxDollarDepositPrice;
    private String maxPrice;
    private String maxYyUserCount;
    private String minDepositPrice;
    private String minDollarDepositPrice;
    private String minPrice;
    private String modelId;
    private String modelName;
    private String modelType;
    /**
     * Each element of this list is a full SuperBean, independent of the flat modelId, modelName
     * and modelType fields on this bean.
     */
    private List<SuperBean> models;
    private String money;
    private String monthData;
    private String myRecommendNum;
    private String name;
    /**
     * This list is null until setNewsEntities runs. The setter stores the caller's list object
     * itself.
     */
    private List<SuperBean> newsEntities;
    private String notityInfo;
    private String num;
    private String occupation;
    private String oneType;
    private String oneTypeId;
    private String oneTypeName;
    private String onetypeids;
    private String openBank;
    private String openBankAccount;
    private String orderCode;
    /**
     * The order-related lists (orderDetailEntities, orderOtherEntities and orderSetInfoList) are
     * independent. Filling one does not populate either of the others.
     */
    private List<SuperBean> orderDetailEntities;
    private String orderDiscount;
    /**
     * orderGoodsPrice, orderOtherPrice, orderDiscount, orderPrice and orderTotalPrice are stored
     * separately. No method here adds or subtracts them, so orderTotalPrice holds only what was
     * set, even if the others change afterwards.
     */
    private String orderGoodsPrice;
    private String orderId;
    private String orderIntegral;
    private List<SuperBean> orderOtherEntities;
    private String orderOtherPrice;
    private String orderPayType;
    private String orderPrice;
    private String orderRatio;
    private List<SuperBean> orderSetInfoList;
    private String orderState;
    private String orderSubjectType;
    private String orderTotalPrice;
    private String orderType;
    private String orderVip;
    private String path;
    private String payAmount;
    private String payEndTime;
    private String payMoney;
    private String payPassword;
    private String payPrice;
    private String payPriceCn;
    private String payState;
    private String payTime;
    private String payType;
    private String paymentCurrency;
    private String paymentMethod;
    private String paymentType;
    private String petAge;
    private String petId;
    private String petName;
    private String petOnetypeid;
    private String petRemark;
    private String petSex;
    private String petTwotypeid;
    /**
     * phone, tel, telephone, userPhone, userTel, addPhone and serviceTel are independent fields.
     * Code that reads one gets null if the writer used another.
     */
    private String phone;
    private String photo;
    private String picPath;
    private String picRemark;
    private String picType;
    private String picUrl;
    /**
     * pictureEntities and pictureList are two separate lists of nested beans. Setting one leaves
     * the other null.
     */
    private List<SuperBean> pictureEntities;
    private List<SuperBean> pictureList;
    private String postId;
    private String price;
    /**
     * priceStart and priceEnd, like minPrice and maxPrice, are unlinked Strings. No check keeps
     * the end at or above the start.
     */
    private String priceEnd;
    private String priceRealPay;
    private String priceStart;
    private String priceType;
    /**
     * These three privateBeneficiary* fields form their own group, separate from the six
     * beneficiary* fields above.
     */
    private String privateBeneficiaryAccountNumber;
    private String privateBeneficiaryBank;
    private String privateBeneficiaryName;
    private String province;
    private String qualifications;
    private String qxTime;
    private String reason;
    private String receiveCount;
    private String recommendCode;
    private String recommendUser;
    private String recommendUserName;
    private String redPackageTxzMoney;
    private String redPackageYtxMoney;
    private String refundState;
    private String remark;
    private String res;
    /**
     * This is the only int field. Unset, it reads 0, which cannot be told apart from an explicit
     * setResId(0).
     */
    private int resId;
    private String restrictions;
    private String salesVolume;
    private String seckillCount;
    private String seckillMaxNum;
    private String seckillPrice;
    /**
     * This is a single nested bean. The setter keeps the given reference, so the caller and this
     * bean share the same object afterwards.
     */
    private SuperBean selectGuige;
    private String serviceId;
    private String serviceName;
    private String servicePrice;
    /**
     * servicePriceMax and servicePriceMin are stored as received, with no ordering or numeric check.
     */
    private String servicePriceMax;
    private String servicePriceMin;
    private String serviceTel;
    private String serviceType;
    private String serviceTypeName;
    private String setMoney;
    private String sex;
    private String shRemark;
    private String shState;
    private String shoppingCarId;
    private String signDate;
    /**
     * This is a list of nested beans held apart from the flat signDate and signName fields. It is
     * null until setSignList runs.
     */
    private List<SuperBean> signList;
    private String signName;
    private String smType;
    private String smTypeName;
    private String sponsor;
    private String sqTime;
    private String startTime;
    private String startTimeStr;
    private String status;
    private String storePic;
    private String subTitle;
    private String subjectType;
    private String subjectTypeName;
    private String swiftCode;
    private String taxNumber;
    private String teachLength;
    private String tel;
    private String telephone;
    private String tgGroupCtRs;
    private String tgGroupEndTime;
    /**
     * This nested bean is separate from the flat tgGroup* String fields. Values set on the nested
     * object do not appear in tgGroupId, tgGroupState or the other flat fields.
     */
    private SuperBean tgGroupEntity;
    private String tgGroupId;
    private String tgGroupPtRs;
    private String tgGroupState;
    private String time;
    private String title;
    private String toName;
    private String toUserId;
    private String totalCount;
    /**
     * totalPrice, goodsTotalPrice and orderTotalPrice are three independent fields. None of them
     * sums the others.
     */
    private String totalPrice;
    private String trainPath;
    private String transPrice;
    private String transactionNo;
    private String twoType;
    private String twoTypeId;
    private String twoTypeName;
    private String txzMoney;
    private String type;
    private String typeName;
    private String unit;
    private String unitPrice;
    private String updateTime;
    private String updateUser;
    private String useCount;
    /**
     * This nested bean is distinct from the flat balance, userBalanceInfoId and
     * userBalanceIntegral Strings. Nothing here keeps the nested object and those fields in
     * agreement.
     */
    private SuperBean userBalance;
    private String userBalanceInfoId;
    private String userBalanceIntegral;
    private String userClassInfoId;
    /**
     * userClassInfoList and userClassList are separate lists, each null until its own setter runs.
     */
    private List<SuperBean> userClassInfoList;
    private String userClassInfoState;
    private List<SuperBean> userClassList;
    private String userId;
    private String userIdCard;
    private String userIdCardBackPath;
    private String userIdCardJustPath;
    private String userImage;
    private String userName;
    private String userPhone;
    private String userPic;
    private String userPrice;
    private String userTel;
    private String value;
    private String vbrk;
    private String vbrkType;
    private String videoUrl;
    private String viewsNumber;
    private String wcTime;
    private String workEnd;
    private String workStart;
    private String xnSalesVolume;
    private String yearSalary;
    private String ytxMoney;
    private String yyTime;
    private String yyyUserCount;

    /**
     * The accessors from here on come in get/set pairs in no particular order, and a pair is
     * sometimes split by another field's accessor; getFyrefundState and setFyrefundState are one
     * example. Each getter only returns its field, and each setter only overwrites it.
     */
    public String getPrivateBeneficiaryName() {
        return privateBeneficiaryName;
    }

    public void setPrivateBeneficiaryName(String privateBeneficiaryName) {
        this.privateBeneficiaryName = privateBeneficiaryName;
    }

    public String getPrivateBeneficiaryBank() {
        return privateBeneficiaryBank;
    }

    public void setPrivateBeneficiaryBank(String privateBeneficiaryBank) {
        this.privateBeneficiaryBank = privateBeneficiaryBank;
    }

    public String getPrivateBeneficiaryAccountNumber() {
        return privateBeneficiaryAccountNumber;
    }

    public void setPrivateBeneficiaryAccountNumber(String privateBeneficiaryAccountNumber) {
        this.privateBeneficiaryAccountNumber = privateBeneficiaryAccountNumber;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getOrderGoodsPrice() {
        return orderGoodsPrice;
    }

    public void setOrderGoodsPrice(String orderGoodsPrice) {
        this.orderGoodsPrice = orderGoodsPrice;
    }

    public String getOrderOtherPrice() {
        return orderOtherPrice;
    }

    public void setOrderOtherPrice(String orderOtherPrice) {
        this.orderOtherPrice = orderOtherPrice;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * This returns the stored list itself, or null if none was set. Changes made through the
     * returned list are changes to this bean's list.
     */
    public List<SuperBean> getOrderOtherEntities() {
        return orderOtherEntities;
    }

    /**
     * Stores the given list reference as-is. Passing null clears the field, and passing an empty
     * list makes getOrderOtherEntities return that empty list rather than null.
     */
    public void setOrderOtherEntities(List<SuperBean> orderOtherEntities) {
        this.orderOtherEntities = orderOtherEntities;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    public String getBeneficiaryAccountNumber() {
        return beneficiaryAccountNumber;
    }

    public void setBeneficiaryAccountNumber(String beneficiaryAccountNumber) {
        this.beneficiaryAccountNumber = beneficiaryAccountNumber;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getBeneficiaryCountry() {
        return beneficiaryCountry;
    }

    public void setBeneficiaryCountry(String beneficiaryCountry) {
        this.beneficiaryCountry = beneficiaryCountry;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }

    public void setBeneficiaryBank(String beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public String getBeneficiaryBankAddress() {
        return beneficiaryBankAddress;
    }

    public void setBeneficiaryBankAddress(String beneficiaryBankAddress) {
        this.beneficiaryBankAddress = beneficiaryBankAddress;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getOrderRatio() {
        return orderRatio;
    }

    public void setOrderRatio(String orderRatio) {
        this.orderRatio = orderRatio;
    }

    /**
     * This returns the same list object that setOrderSetInfoList stored, so its contents reflect
     * any later changes made by whoever holds that list.
     */
    public List<SuperBean> getOrderSetInfoList() {
        return orderSetInfoList;
    }

    public void setOrderSetInfoList(List<SuperBean> orderSetInfoList) {
        this.orderSetInfoList = orderSetInfoList;
    }

    public String getIntegralInfoId() {
        return integralInfoId;
    }

    public void setIntegralInfoId(String integralInfoId) {
        this.integralInfoId = integralInfoId;
    }

    public String getIntegralInfoUserId() {
        return integralInfoUserId;
    }

    public void setIntegralInfoUserId(String integralInfoUserId) {
        this.integralInfoUserId = integralInfoUserId;
    }

    public String getIntegralInfoType() {
        return integralInfoType;
    }

    public void setIntegralInfoType(String integralInfoType) {
        this.integralInfoType = integralInfoType;
    }

    public String getIntegralInfoTitle() {
        return integralInfoTitle;
    }

    public void setIntegralInfoTitle(String integralInfoTitle) {
        this.integralInfoTitle = integralInfoTitle;
    }

    public String getMonthData() {
        return monthData;
    }

    public void setMonthData(String monthData) {
        this.monthData = monthData;
    }

    /**
     * This returns null until a list is set. Callers iterating it must check for null first,
     * because no empty default is supplied.
     */
    public List<SuperBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SuperBean> signList) {
        this.signList = signList;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * This returns the nested bean reference, not a copy. Setting fields on the returned object
     * changes the bean held here.
     */
    public SuperBean getGoodsSpecifPriceEntity() {
        return goodsSpecifPriceEntity;
    }

    public void setGoodsSpecifPriceEntity(SuperBean goodsSpecifPriceEntity) {
        this.goodsSpecifPriceEntity = goodsSpecifPriceEntity;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * This returns the shared nested bean, or null if none was set.
     */
    public SuperBean getSelectGuige() {
        return selectGuige;
    }

    public void setSelectGuige(SuperBean selectGuige) {
        this.selectGuige = selectGuige;
    }

    public String getMinDepositPrice() {
        return minDepositPrice;
    }

    public void setMinDepositPrice(String minDepositPrice) {
        this.minDepositPrice = minDepositPrice;
    }

    public String getMaxDepositPrice() {
        return maxDepositPrice;
    }

    public void setMaxDepositPrice(String maxDepositPrice) {
        this.maxDepositPrice = maxDepositPrice;
    }

    public String getMinDollarDepositPrice() {
        return minDollarDepositPrice;
    }

    public void setMinDollarDepositPrice(String minDollarDepositPrice) {
        this.minDollarDepositPrice = minDollarDepositPrice;
    }

    public String getMaxDollarDepositPrice() {
        return maxDollarDepositPrice;
    }

    public void setMaxDollarDepositPrice(String maxDollarDepositPrice) {
        this.maxDollarDepositPrice = maxDollarDepositPrice;
    }

    public String getEvaluateUserIdParent() {
        return evaluateUserIdParent;
    }

    public void setEvaluateUserIdParent(String evaluateUserIdParent) {
        this.evaluateUserIdParent = evaluateUserIdParent;
    }

    public String getXnSalesVolume() {
        return xnSalesVolume;
    }

    public void setXnSalesVolume(String xnSalesVolume) {
        this.xnSalesVolume = xnSalesVolume;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    /**
     * The setter for this field appears further down, after getPostId and setPostId. The split has
     * no effect on behaviour.
     */
    public String getFyrefundState() {
        return fyrefundState;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setFyrefundState(String fyrefundState) {
        this.fyrefundState = fyrefundState;
    }

    public String getFysqrefundTime() {
        return fysqrefundTime;
    }

    public String getGoodsSpecifPrice() {
        return goodsSpecifPrice;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGoodsSpecifPrice(String goodsSpecifPrice) {
        this.goodsSpecifPrice = goodsSpecifPrice;
    }

    public String getPayPriceCn() {
        return payPriceCn;
    }

    public void setPayPriceCn(String payPriceCn) {
        this.payPriceCn = payPriceCn;
    }

    public void setFysqrefundTime(String fysqrefundTime) {
        this.fysqrefundTime = fysqrefundTime;
    }

    public String getFyrefundTime() {
        return fyrefundTime;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setFyrefundTime(String fyrefundTime) {
        this.fyrefundTime = fyrefundTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getTgGroupEndTime() {
        return tgGroupEndTime;
    }

    public void setTgGroupEndTime(String tgGroupEndTime) {
        this.tgGroupEndTime = tgGroupEndTime;
    }

    public String getTgGroupCtRs() {
        return tgGroupCtRs;
    }

    public void setTgGroupCtRs(String tgGroupCtRs) {
        this.tgGroupCtRs = tgGroupCtRs;
    }

    public String getTgGroupPtRs() {
        return tgGroupPtRs;
    }

    public void setTgGroupPtRs(String tgGroupPtRs) {
        this.tgGroupPtRs = tgGroupPtRs;
    }

    public String getTgGroupId() {
        return tgGroupId;
    }

    public void setTgGroupId(String tgGroupId) {
        this.tgGroupId = tgGroupId;
    }

    /**
     * This returns the nested reference. Fields read from it are independent of the flat tgGroup*
     * values on this bean.
     */
    public SuperBean getTgGroupEntity() {
        return tgGroupEntity;
    }

    public void setTgGroupEntity(SuperBean tgGroupEntity) {
        this.tgGroupEntity = tgGroupEntity;
    }

    /**
     * This returns the stored list or null. Elements are full SuperBean objects and may carry
     * their own goodsSpecifPriceEntity or lists in turn.
     */
    public List<SuperBean> getGoodsSpecifPriceList() {
        return goodsSpecifPriceList;
    }

    public void setGoodsSpecifPriceList(List<SuperBean> goodsSpecifPriceList) {
        this.goodsSpecifPriceList = goodsSpecifPriceList;
    }

    public String getGoodsPartsModels() {
        return goodsPartsModels;
    }

    public void setGoodsPartsModels(String goodsPartsModels) {
        this.goodsPartsModels = goodsPartsModels;
    }

    /**
     * This returns the nested bean, which is not derived from getBalance or any other flat field.
     */
    public SuperBean getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(SuperBean userBalance) {
        this.userBalance = userBalance;
    }

    public String getFeedbackNo() {
        return feedbackNo;
    }

    public void setFeedbackNo(String feedbackNo) {
        this.feedbackNo = feedbackNo;
    }

    public List<SuperBean> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<SuperBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getExpressOrg() {
        return expressOrg;
    }

    public void setExpressOrg(String expressOrg) {
        this.expressOrg = expressOrg;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getIsPj() {
        return isPj;
    }

    public void setIsPj(String isPj) {
        this.isPj = isPj;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public List<SuperBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SuperBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getTgGroupState() {
        return tgGroupState;
    }

    public void setTgGroupState(String tgGroupState) {
        this.tgGroupState = tgGroupState;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIsPtType() {
        return isPtType;
    }

    public void setIsPtType(String isPtType) {
        this.isPtType = isPtType;
    }

    public String getJsTime() {
        return jsTime;
    }

    public void setJsTime(String jsTime) {
        this.jsTime = jsTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgPath() {
        return goodsImgPath;
    }

    public void setGoodsImgPath(String goodsImgPath) {
        this.goodsImgPath = goodsImgPath;
    }

    public List<SuperBean> getOrderDetailEntities() {
        return orderDetailEntities;
    }

    public void setOrderDetailEntities(List<SuperBean> orderDetailEntities) {
        this.orderDetailEntities = orderDetailEntities;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(String freePrice) {
        this.freePrice = freePrice;
    }

    public String getCollageEndTime() {
        return collageEndTime;
    }

    public void setCollageEndTime(String collageEndTime) {
        this.collageEndTime = collageEndTime;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getAirwayCompanyName() {
        return airwayCompanyName;
    }

    public void setAirwayCompanyName(String airwayCompanyName) {
        this.airwayCompanyName = airwayCompanyName;
    }

    public String getAirwayCompany() {
        return airwayCompany;
    }

    public void setAirwayCompany(String airwayCompany) {
        this.airwayCompany = airwayCompany;
    }

    public String getAirwayBill() {
        return airwayBill;
    }

    public void setAirwayBill(String airwayBill) {
        this.airwayBill = airwayBill;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * This returns the general-purpose list exactly as stored, or null if nothing was set.
     */
    public List<SuperBean> getList() {
        return list;
    }

    public void setList(List<SuperBean> list) {
        this.list = list;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIsAdopt() {
        return isAdopt;
    }

    public String getSeckillMaxNum() {
        return seckillMaxNum;
    }

    public void setSeckillMaxNum(String seckillMaxNum) {
        this.seckillMaxNum = seckillMaxNum;
    }

    public void setIsAdopt(String isAdopt) {
        this.isAdopt = isAdopt;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getIsFoster() {
        return isFoster;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public void setIsFoster(String isFoster) {
        this.isFoster = isFoster;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getExaState() {
        return exaState;
    }

    public String getEvaluateIdParent() {
        return evaluateIdParent;
    }

    public void setEvaluateIdParent(String evaluateIdParent) {
        this.evaluateIdParent = evaluateIdParent;
    }

    public void setExaState(String exaState) {
        this.exaState = exaState;
    }

    public String getExaRemakr() {
        return exaRemakr;
    }

    public void setExaRemakr(String exaRemakr) {
        this.exaRemakr = exaRemakr;
    }

    public List<SuperBean> getNewsEntities() {
        return newsEntities;
    }

    public void setNewsEntities(List<SuperBean> newsEntities) {
        this.newsEntities = newsEntities;
    }

    public String getIskp() {
        return iskp;
    }

    public void setIskp(String iskp) {
        this.iskp = iskp;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getFeedbackTimes() {
        return feedbackTimes;
    }

    public void setFeedbackTimes(String feedbackTimes) {
        this.feedbackTimes = feedbackTimes;
    }

    public String getIsFeedback() {
        return isFeedback;
    }

    public void setIsFeedback(String isFeedback) {
        this.isFeedback = isFeedback;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getVbrk() {
        return vbrk;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setVbrk(String vbrk) {
        this.vbrk = vbrk;
    }

    public String getVbrkType() {
        return vbrkType;
    }

    public String getIsLy() {
        return isLy;
    }

    public void setIsLy(String isLy) {
        this.isLy = isLy;
    }

    public void setVbrkType(String vbrkType) {
        this.vbrkType = vbrkType;
    }

    public String getOnetypeids() {
        return onetypeids;
    }

    public void setOnetypeids(String onetypeids) {
        this.onetypeids = onetypeids;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getShoppingCarId() {
        return shoppingCarId;
    }

    public void setShoppingCarId(String shoppingCarId) {
        this.shoppingCarId = shoppingCarId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsSuccessLy() {
        return isSuccessLy;
    }

    public void setIsSuccessLy(String isSuccessLy) {
        this.isSuccessLy = isSuccessLy;
    }

    public String getMyRecommendNum() {
        return myRecommendNum;
    }

    public void setMyRecommendNum(String myRecommendNum) {
        this.myRecommendNum = myRecommendNum;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public String getGoodsSpecifType() {
        return goodsSpecifType;
    }

    public void setGoodsSpecifType(String goodsSpecifType) {
        this.goodsSpecifType = goodsSpecifType;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    /**
     * This returns the primitive field, so the result is never null. It is false until
     * setManage(true) is called.
     */
    public boolean isManage() {
        return isManage;
    }

    /**
     * The parameter name differs from the field name, so this assignment reaches the field without
     * needing a this. prefix.
     */
    public void setManage(boolean manage) {
        isManage = manage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public String getTel() {
        return tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<SuperBean> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<SuperBean> pictureList) {
        this.pictureList = pictureList;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetRemark() {
        return petRemark;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setPetRemark(String petRemark) {
        this.petRemark = petRemark;
    }

    public String getOneType() {
        return oneType;
    }

    public void setOneType(String oneType) {
        this.oneType = oneType;
    }

    public String getTwoType() {
        return twoType;
    }

    public void setTwoType(String twoType) {
        this.twoType = twoType;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getIsTd() {
        return isTd;
    }

    public String getSmTypeName() {
        return smTypeName;
    }

    public void setSmTypeName(String smTypeName) {
        this.smTypeName = smTypeName;
    }

    public void setIsTd(String isTd) {
        this.isTd = isTd;
    }

    public String getSeckillCount() {
        return seckillCount;
    }

    public void setSeckillCount(String seckillCount) {
        this.seckillCount = seckillCount;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getGoodsSpecifName() {
        return goodsSpecifName;
    }

    public void setGoodsSpecifName(String goodsSpecifName) {
        this.goodsSpecifName = goodsSpecifName;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public String getIsdeposit() {
        return isdeposit;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setIsdeposit(String isdeposit) {
        this.isdeposit = isdeposit;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getContinuouPrice() {
        return continuouPrice;
    }

    public void setContinuouPrice(String continuouPrice) {
        this.continuouPrice = continuouPrice;
    }

    public String getManufactorid() {
        return manufactorid;
    }

    public void setManufactorid(String manufactorid) {
        this.manufactorid = manufactorid;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getIsServer() {
        return isServer;
    }

    public void setIsServer(String isServer) {
        this.isServer = isServer;
    }

    public String getCtwotypeId() {
        return ctwotypeId;
    }

    public void setCtwotypeId(String ctwotypeId) {
        this.ctwotypeId = ctwotypeId;
    }

    public String getTwoTypeId() {
        return twoTypeId;
    }

    public void setTwoTypeId(String twoTypeId) {
        this.twoTypeId = twoTypeId;
    }

    /**
     * This reads only the lng field. A value stored through setLon is not returned here.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOneTypeId() {
        return oneTypeId;
    }

    public void setOneTypeId(String oneTypeId) {
        this.oneTypeId = oneTypeId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getStorePic() {
        return storePic;
    }

    public void setStorePic(String storePic) {
        this.storePic = storePic;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getTransPrice() {
        return transPrice;
    }

    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getServicePriceMin() {
        return servicePriceMin;
    }

    public void setServicePriceMin(String servicePriceMin) {
        this.servicePriceMin = servicePriceMin;
    }

    public String getServicePriceMax() {
        return servicePriceMax;
    }

    public void setServicePriceMax(String servicePriceMax) {
        this.servicePriceMax = servicePriceMax;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProvince() {
        return province;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getGuaranteePeriod() {
        return guaranteePeriod;
    }

    public void setGuaranteePeriod(String guaranteePeriod) {
        this.guaranteePeriod = guaranteePeriod;
    }

    public String getOneTypeName() {
        return oneTypeName;
    }

    public void setOneTypeName(String oneTypeName) {
        this.oneTypeName = oneTypeName;
    }

    public String getPetAge() {
        return petAge;
    }

    /**
     * The underscore makes the JavaBeans property name is_select, separate from the isSelect
     * property served by getIsSelect.
     */
    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public void setPetAge(String petAge) {
        this.petAge = petAge;
    }

    public String getPetSex() {
        return petSex;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public void setPetSex(String petSex) {
        this.petSex = petSex;
    }

    public String getTwoTypeName() {
        return twoTypeName;
    }

    public void setTwoTypeName(String twoTypeName) {
        this.twoTypeName = twoTypeName;
    }

    public String getPetOnetypeid() {
        return petOnetypeid;
    }

    public void setPetOnetypeid(String petOnetypeid) {
        this.petOnetypeid = petOnetypeid;
    }

    public String getPetTwotypeid() {
        return petTwotypeid;
    }

    public void setPetTwotypeid(String petTwotypeid) {
        this.petTwotypeid = petTwotypeid;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getEcodeUrl() {
        return ecodeUrl;
    }

    public void setEcodeUrl(String ecodeUrl) {
        this.ecodeUrl = ecodeUrl;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getAddress() {
        return address;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public SuperBean getGoodsOneGg() {
        return goodsOneGg;
    }

    public void setGoodsOneGg(SuperBean goodsOneGg) {
        this.goodsOneGg = goodsOneGg;
    }

    /**
     * This returns whatever bean was stored, possibly null. The setter checks nothing, so any
     * SuperBean can be placed here, including this same instance.
     */
    public SuperBean getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(SuperBean aboutUs) {
        this.aboutUs = aboutUs;
    }

    public List<SuperBean> getPictureEntities() {
        return pictureEntities;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public void setPictureEntities(List<SuperBean> pictureEntities) {
        this.pictureEntities = pictureEntities;
    }

    /**
     * This returns the held array, not a copy. After getCoachClassType()[0] = "x", the bean's
     * stored first element is "x".
     */
    public String[] getCoachClassType() {
        return coachClassType;
    }

    /**
     * This keeps the caller's array reference, so the caller's later writes into that array are
     * seen by this bean. Passing null clears the field.
     */
    public void setCoachClassType(String[] coachClassType) {
        this.coachClassType = coachClassType;
    }

    public List<SuperBean> getUserClassInfoList() {
        return userClassInfoList;
    }

    public void setUserClassInfoList(List<SuperBean> userClassInfoList) {
        this.userClassInfoList = userClassInfoList;
    }

    public String getTrainPath() {
        return trainPath;
    }

    public void setTrainPath(String trainPath) {
        this.trainPath = trainPath;
    }

    public String getCouponInfoNo() {
        return couponInfoNo;
    }

    public void setCouponInfoNo(String couponInfoNo) {
        this.couponInfoNo = couponInfoNo;
    }

    public String getCouponInfoLqUserId() {
        return couponInfoLqUserId;
    }

    public void setCouponInfoLqUserId(String couponInfoLqUserId) {
        this.couponInfoLqUserId = couponInfoLqUserId;
    }

    public String getCouponInfoLqTime() {
        return couponInfoLqTime;
    }

    public void setCouponInfoLqTime(String couponInfoLqTime) {
        this.couponInfoLqTime = couponInfoLqTime;
    }

    public String getCouponInfoYxqStartTime() {
        return couponInfoYxqStartTime;
    }

    public void setCouponInfoYxqStartTime(String couponInfoYxqStartTime) {
        this.couponInfoYxqStartTime = couponInfoYxqStartTime;
    }

    public String getCouponInfoYxqEndTime() {
        return couponInfoYxqEndTime;
    }

    public void setCouponInfoYxqEndTime(String couponInfoYxqEndTime) {
        this.couponInfoYxqEndTime = couponInfoYxqEndTime;
    }

    public String getCouponInfoUseTime() {
        return couponInfoUseTime;
    }

    public void setCouponInfoUseTime(String couponInfoUseTime) {
        this.couponInfoUseTime = couponInfoUseTime;
    }

    public String getCouponInfoState() {
        return couponInfoState;
    }

    public void setCouponInfoState(String couponInfoState) {
        this.couponInfoState = couponInfoState;
    }

    /**
     * This returns the nested bean, independent of the flat couponId, couponName and couponInfo*
     * values.
     */
    public SuperBean getCoupon() {
        return coupon;
    }

    public void setCoupon(SuperBean coupon) {
        this.coupon = coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponScene() {
        return couponScene;
    }

    public void setCouponScene(String couponScene) {
        this.couponScene = couponScene;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getLqCount() {
        return lqCount;
    }

    public void setLqCount(String lqCount) {
        this.lqCount = lqCount;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getCouponState() {
        return couponState;
    }

    public void setCouponState(String couponState) {
        this.couponState = couponState;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getFkType() {
        return fkType;
    }

    public void setFkType(String fkType) {
        this.fkType = fkType;
    }

    public String getFkTitle() {
        return fkTitle;
    }

    public void setFkTitle(String fkTitle) {
        this.fkTitle = fkTitle;
    }

    public String getInfoState() {
        return infoState;
    }

    public void setInfoState(String infoState) {
        this.infoState = infoState;
    }

    public String getJyTime() {
        return jyTime;
    }

    public void setJyTime(String jyTime) {
        this.jyTime = jyTime;
    }

    public String getSmType() {
        return smType;
    }

    public void setSmType(String smType) {
        this.smType = smType;
    }

    public String getUserBalanceInfoId() {
        return userBalanceInfoId;
    }

    public void setUserBalanceInfoId(String userBalanceInfoId) {
        this.userBalanceInfoId = userBalanceInfoId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public String getCollagePrice() {
        return collagePrice;
    }

    public void setCollagePrice(String collagePrice) {
        this.collagePrice = collagePrice;
    }

    public String getCollageUserCount() {
        return collageUserCount;
    }

    public void setCollageUserCount(String collageUserCount) {
        this.collageUserCount = collageUserCount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getYtxMoney() {
        return ytxMoney;
    }

    public void setYtxMoney(String ytxMoney) {
        this.ytxMoney = ytxMoney;
    }

    public String getTxzMoney() {
        return txzMoney;
    }

    public void setTxzMoney(String txzMoney) {
        this.txzMoney = txzMoney;
    }

    public String getCourseBalance() {
        return courseBalance;
    }

    public void setCourseBalance(String courseBalance) {
        this.courseBalance = courseBalance;
    }

    public String getCourseYtxMoney() {
        return courseYtxMoney;
    }

    public void setCourseYtxMoney(String courseYtxMoney) {
        this.courseYtxMoney = courseYtxMoney;
    }

    public String getCourseTxzMoney() {
        return courseTxzMoney;
    }

    public String getOrderSubjectType() {
        return orderSubjectType;
    }

    public void setOrderSubjectType(String orderSubjectType) {
        this.orderSubjectType = orderSubjectType;
    }

    public void setCourseTxzMoney(String courseTxzMoney) {
        this.courseTxzMoney = courseTxzMoney;
    }

    public String getUserBalanceIntegral() {
        return userBalanceIntegral;
    }

    public String getSubjectTypeName() {
        return subjectTypeName;
    }

    public void setSubjectTypeName(String subjectTypeName) {
        this.subjectTypeName = subjectTypeName;
    }

    public void setUserBalanceIntegral(String userBalanceIntegral) {
        this.userBalanceIntegral = userBalanceIntegral;
    }

    public String getRedPackageYtxMoney() {
        return redPackageYtxMoney;
    }

    public void setRedPackageYtxMoney(String redPackageYtxMoney) {
        this.redPackageYtxMoney = redPackageYtxMoney;
    }

    public String getRedPackageTxzMoney() {
        return redPackageTxzMoney;
    }

    public void setRedPackageTxzMoney(String redPackageTxzMoney) {
        this.redPackageTxzMoney = redPackageTxzMoney;
    }

    public String getViewsNumber() {
        return viewsNumber;
    }

    public void setViewsNumber(String viewsNumber) {
        this.viewsNumber = viewsNumber;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getDistributorState() {
        return distributorState;
    }

    public void setDistributorState(String distributorState) {
        this.distributorState = distributorState;
    }

    public String getYearSalary() {
        return yearSalary;
    }

    public void setYearSalary(String yearSalary) {
        this.yearSalary = yearSalary;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getShRemark() {
        return shRemark;
    }

    public void setShRemark(String shRemark) {
        this.shRemark = shRemark;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCoachNameAddress() {
        return coachNameAddress;
    }

    public String getUserClassInfoState() {
        return userClassInfoState;
    }

    public void setUserClassInfoState(String userClassInfoState) {
        this.userClassInfoState = userClassInfoState;
    }

    public void setCoachNameAddress(String coachNameAddress) {
        this.coachNameAddress = coachNameAddress;
    }

    public String getPriceRealPay() {
        return priceRealPay;
    }

    public void setPriceRealPay(String priceRealPay) {
        this.priceRealPay = priceRealPay;
    }

    public String getSetMoney() {
        return setMoney;
    }

    public void setSetMoney(String setMoney) {
        this.setMoney = setMoney;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getCoachClassTimeState() {
        return coachClassTimeState;
    }

    public void setCoachClassTimeState(String coachClassTimeState) {
        this.coachClassTimeState = coachClassTimeState;
    }

    public String getMaxYyUserCount() {
        return maxYyUserCount;
    }

    public void setMaxYyUserCount(String maxYyUserCount) {
        this.maxYyUserCount = maxYyUserCount;
    }

    public String getYyyUserCount() {
        return yyyUserCount;
    }

    public void setYyyUserCount(String yyyUserCount) {
        this.yyyUserCount = yyyUserCount;
    }

    public String getCoachClassTimeId() {
        return coachClassTimeId;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public void setCoachClassTimeId(String coachClassTimeId) {
        this.coachClassTimeId = coachClassTimeId;
    }

    public String getIsJc() {
        return isJc;
    }

    public void setIsJc(String isJc) {
        this.isJc = isJc;
    }

    public String getJcProvince() {
        return jcProvince;
    }

    public void setJcProvince(String jcProvince) {
        this.jcProvince = jcProvince;
    }

    public String getJcCity() {
        return jcCity;
    }

    public void setJcCity(String jcCity) {
        this.jcCity = jcCity;
    }

    public String getJcArea() {
        return jcArea;
    }

    public void setJcArea(String jcArea) {
        this.jcArea = jcArea;
    }

    public String getJcAddress() {
        return jcAddress;
    }

    public void setJcAddress(String jcAddress) {
        this.jcAddress = jcAddress;
    }

    public String getOrderVip() {
        return orderVip;
    }

    public void setOrderVip(String orderVip) {
        this.orderVip = orderVip;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getQxTime() {
        return qxTime;
    }

    public void setQxTime(String qxTime) {
        this.qxTime = qxTime;
    }

    public String getYyTime() {
        return yyTime;
    }

    public void setYyTime(String yyTime) {
        this.yyTime = yyTime;
    }

    public String getWcTime() {
        return wcTime;
    }

    public void setWcTime(String wcTime) {
        this.wcTime = wcTime;
    }

    public String getCoachClassOrderDetailId() {
        return coachClassOrderDetailId;
    }

    public void setCoachClassOrderDetailId(String coachClassOrderDetailId) {
        this.coachClassOrderDetailId = coachClassOrderDetailId;
    }

    public String getUserClassInfoId() {
        return userClassInfoId;
    }

    public void setUserClassInfoId(String userClassInfoId) {
        this.userClassInfoId = userClassInfoId;
    }

    public List<SuperBean> getUserClassList() {
        return userClassList;
    }

    public void setUserClassList(List<SuperBean> userClassList) {
        this.userClassList = userClassList;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * This returns the stored list itself or null. Adding to the result adds to the list this bean
     * holds.
     */
    public List<SuperBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<SuperBean> detailList) {
        this.detailList = detailList;
    }

    public List<SuperBean> getForumCommentEntities() {
        return forumCommentEntities;
    }

    public void setForumCommentEntities(List<SuperBean> forumCommentEntities) {
        this.forumCommentEntities = forumCommentEntities;
    }

    public String getCoachClassOrderId() {
        return coachClassOrderId;
    }

    public void setCoachClassOrderId(String coachClassOrderId) {
        this.coachClassOrderId = coachClassOrderId;
    }

    public String getCoachUserName() {
        return coachUserName;
    }

    public void setCoachUserName(String coachUserName) {
        this.coachUserName = coachUserName;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCouponInfoId() {
        return couponInfoId;
    }

    public void setCouponInfoId(String couponInfoId) {
        this.couponInfoId = couponInfoId;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserIdCardJustPath() {
        return userIdCardJustPath;
    }

    public void setUserIdCardJustPath(String userIdCardJustPath) {
        this.userIdCardJustPath = userIdCardJustPath;
    }

    public String getUserIdCardBackPath() {
        return userIdCardBackPath;
    }

    public void setUserIdCardBackPath(String userIdCardBackPath) {
        this.userIdCardBackPath = userIdCardBackPath;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getNotityInfo() {
        return notityInfo;
    }

    public void setNotityInfo(String notityInfo) {
        this.notityInfo = notityInfo;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getIsAppeal() {
        return isAppeal;
    }

    public void setIsAppeal(String isAppeal) {
        this.isAppeal = isAppeal;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getOrderIntegral() {
        return orderIntegral;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setOrderIntegral(String orderIntegral) {
        this.orderIntegral = orderIntegral;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getBmCount() {
        return bmCount;
    }

    public void setBmCount(String bmCount) {
        this.bmCount = bmCount;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getOpenBankAccount() {
        return openBankAccount;
    }

    public void setOpenBankAccount(String openBankAccount) {
        this.openBankAccount = openBankAccount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public String getAddPhone() {
        return addPhone;
    }

    public void setAddPhone(String addPhone) {
        this.addPhone = addPhone;
    }

    public String getAddProvince() {
        return addProvince;
    }

    public void setAddProvince(String addProvince) {
        this.addProvince = addProvince;
    }

    public String getAddCity() {
        return addCity;
    }

    public void setAddCity(String addCity) {
        this.addCity = addCity;
    }

    public String getAddArea() {
        return addArea;
    }

    public void setAddArea(String addArea) {
        this.addArea = addArea;
    }

    public String getAddAddress() {
        return addAddress;
    }

    public void setAddAddress(String addAddress) {
        this.addAddress = addAddress;
    }

    public String getSqTime() {
        return sqTime;
    }

    public void setSqTime(String sqTime) {
        this.sqTime = sqTime;
    }

    public String getKpTime() {
        return kpTime;
    }

    public void setKpTime(String kpTime) {
        this.kpTime = kpTime;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * This returns the start time text unchanged. Nothing compares it with getEndTime, so ordering
     * checks are left to the caller.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getGoodsSpecifStock() {
        return goodsSpecifStock;
    }

    public void setGoodsSpecifStock(String goodsSpecifStock) {
        this.goodsSpecifStock = goodsSpecifStock;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getCarContent() {
        return carContent;
    }

    public void setCarContent(String carContent) {
        this.carContent = carContent;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getWorkStart() {
        return workStart;
    }

    public void setWorkStart(String workStart) {
        this.workStart = workStart;
    }

    public String getWorkEnd() {
        return workEnd;
    }

    public void setWorkEnd(String workEnd) {
        this.workEnd = workEnd;
    }

    /**
     * This returns the stored list or null. Its elements are separate beans, not views of modelId
     * or modelName on this one.
     */
    public List<SuperBean> getModels() {
        return models;
    }

    public void setModels(List<SuperBean> models) {
        this.models = models;
    }

    public String getShState() {
        return shState;
    }

    public void setShState(String shState) {
        this.shState = shState;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEvalTime() {
        return evalTime;
    }

    public void setEvalTime(String evalTime) {
        this.evalTime = evalTime;
    }

    public String getLikesNumber() {
        return likesNumber;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikesNumber(String likesNumber) {
        this.likesNumber = likesNumber;
    }

    /**
     * This reads only the lon field. A value stored through setLng is not returned here.
     */
    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRecommendUser() {
        return recommendUser;
    }

    public void setRecommendUser(String recommendUser) {
        this.recommendUser = recommendUser;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getExecuteName() {
        return executeName;
    }

    public void setExecuteName(String executeName) {
        this.executeName = executeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getRecommendUserName() {
        return recommendUserName;
    }

    public void setRecommendUserName(String recommendUserName) {
        this.recommendUserName = recommendUserName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicRemark() {
        return picRemark;
    }

    public void setPicRemark(String picRemark) {
        this.picRemark = picRemark;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getEnrollNum() {
        return enrollNum;
    }

    public void setEnrollNum(String enrollNum) {
        this.enrollNum = enrollNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * This returns the identifier as text, or null if it was never set. The bean does not generate
     * one.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFkId() {
        return fkId;
    }

    public void setFkId(String fkId) {
        this.fkId = fkId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getDistributorAddress() {
        return distributorAddress;
    }

    public void setDistributorAddress(String distributorAddress) {
        this.distributorAddress = distributorAddress;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGoodsSpecifPriceId() {
        return goodsSpecifPriceId;
    }

    public void setGoodsSpecifPriceId(String goodsSpecifPriceId) {
        this.goodsSpecifPriceId = goodsSpecifPriceId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGoodsSpecifImgPath() {
        return goodsSpecifImgPath;
    }

    public void setGoodsSpecifImgPath(String goodsSpecifImgPath) {
        this.goodsSpecifImgPath = goodsSpecifImgPath;
    }

    public String getTeachLength() {
        return teachLength;
    }

    public void setTeachLength(String teachLength) {
        this.teachLength = teachLength;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getBindNo() {
        return bindNo;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns 0 when setResId was never called, the same value as an explicit setResId(0).
     */
    public int getResId() {
        return resId;
    }

    /**
     * Stores the int as given. There is no range check, so negative values are kept too.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Like the other String is* getters, this returns flag text or null, not a boolean.
     */
    public String getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(String isExperience) {
        this.isExperience = isExperience;
    }
}
