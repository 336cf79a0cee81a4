/*
 * Holds one record of class and pricing data as plain string fields. Its detailList can hold more
 * records of the same type, so one bean can carry a tree of entries. Each field is set and read
 * only through its matching getter and setter, which store and return values unchanged.
 */
package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

public class ParamBean extends BaseZnzBean {
    private String coachId;
    private String coachClassId;
    private String subjectType;
    private String classType;
    private String className;
    /**
     * price, priceTotal and classHour are kept as text, so nothing here checks or parses them;
     * null, empty or non-numeric values pass through as is, and callers must handle them when
     * converting.
     */
    private String price;
    private String kemuName;
    private String subjectTypeName;
    private String priceTotal;
    private String classHour;
    /**
     * Nests the same type, so entries can contain their own detail lists; stays null until
     * setDetailList is called.
     */
    private List<ParamBean> detailList;



    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKemuName() {
        return kemuName;
    }

    public void setKemuName(String kemuName) {
        this.kemuName = kemuName;
    }

    public String getSubjectTypeName() {
        return subjectTypeName;
    }

    public void setSubjectTypeName(String subjectTypeName) {
        this.subjectTypeName = subjectTypeName;
    }

    public List<ParamBean> getDetailList() {
        // Returns the stored list reference itself, not a copy, so changes made through it also
        // change this bean.
        return detailList;
    }

    public void setDetailList(List<ParamBean> detailList) {
        this.detailList = detailList;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getCoachClassId() {
        return coachClassId;
    }

    public void setCoachClassId(String coachClassId) {
        this.coachClassId = coachClassId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }
}
