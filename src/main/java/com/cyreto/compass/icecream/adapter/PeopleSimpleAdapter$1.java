package com.cyreto.compass.icecream.adapter;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the result handler for the cancel-follow request sent from PeopleSimpleAdapter.
 */
class PeopleSimpleAdapter$1 extends ZnzHttpListener {

    final PeopleSimpleAdapter adapter;

    PeopleSimpleAdapter$1(PeopleSimpleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        // After a successful cancel it posts three refresh events, with codes 278, 257 and 258, so
        // that other screens reload. Nothing is posted on failure.
        EventBus.getDefault().post(new EventRefresh<>(278));
        EventBus.getDefault().post(new EventRefresh<>(257));
        EventBus.getDefault().post(new EventRefresh<>(258));
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
    }
}
