package com.cyreto.compass.icecream.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The picker's WeChat-style presenter handed to ImagePicker.withMulti (StatePublishAct's video
 * pick).
 */
public class WeChatPresenter implements IPickerPresenter {
}
