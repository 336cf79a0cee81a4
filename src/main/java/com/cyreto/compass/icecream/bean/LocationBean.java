package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A place found by a location search (a row of PoiResultAdapter): its info holds the place's name
 * and address; checked marks the chosen row.
 */
public class LocationBean extends BaseZnzBean {

    /**
     * Callers must reach the name and address through this object, so a reply without info leaves
     * both unreachable.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * The place's name (key) and its address.
     */
    public static class InfoBean extends BaseZnzBean {

        /**
         * Holds the place's name, not a lookup key.
         */
        private String key;
        private String address;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
