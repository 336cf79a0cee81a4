package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * The reply of the reverse-geocoding call ApiService.getGeoAddress. Nothing calls it, so nothing
 * of the reply is read.
 */
public class GeoLocationBean extends BaseZnzBean {
}
