package com.cyreto.compass.znzlibray.base_znz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.base.BaseActivity;
import com.cyreto.compass.znzlibray.base.BaseFragment;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends requests off the main thread and hands the reply envelope to the listener on it:
 * code "0" to onSuccess, 15000 and 20006 to the token time-out, any other code to onFail with
 * its msg. On any failure the owner screen's progress views are closed.
 */
public class BaseModel<T> {

    private final Context context;
    private final Object owner;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseModel(Context context) {
        this(context, null);
    }

    /**
     * @param owner the BaseActivity or BaseFragment whose progress views a failure closes
     */
    public BaseModel(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    public void request(Observable<ResponseBody> observable, ZnzHttpListener listener) {
        request(observable, listener, 1);
    }

    /**
     * @param requestType 1, 2 or 3, as the callers pass it; every type is handled alike
     */
    public void request(Observable<ResponseBody> observable, ZnzHttpListener listener, int requestType) {
        // A finished request leaves the set, which otherwise lives as long as its screen.
        Subscriber<ResponseBody> subscriber = new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // Only finished requests leave the set.
                subscriptions.remove(this);
            }

            @Override
            public void onError(Throwable e) {
                subscriptions.remove(this);
                // Progress closes before onFail runs, so a listener may show its own view.
                closeProgress();
                listener.onFail(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody body) {
                JSONObject json;
                try {
                    json = JSON.parseObject(body.string());
                } catch (Exception e) {
                    // An unreadable body is treated as a transport error: progress closes and
                    // onFail gets the parser's message.
                    onError(e);
                    return;
                }
                // A code sent as the number 0 also reads as "0".
                String code = json.getString("code");
                if ("0".equals(code)) {
                    // On success the progress views stay open; the listener closes them.
                    listener.onSuccess(json);
                    return;
                }
                closeProgress();
                DataManager dataManager = DataManager.getInstance(context);
                // Neither time-out code reaches onFail. 15000 shows nothing, and 20006 shows the
                // server's msg.
                if ("15000".equals(code)) {
                    dataManager.tokenTimeOut(context);
                } else if ("20006".equals(code)) {
                    dataManager.tokenTimeOut(context, json.getString("msg"));
                } else {
                    listener.onFail(json.getString("msg"));
                }
            }
        };
        // Added before subscribing: a source that completes at once would otherwise run remove
        // before add and leave the subscriber in the set.
        subscriptions.add(subscriber);
        // The call runs on an io thread, and every callback above runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void closeProgress() {
        BaseActivity screen = null;
        if (owner instanceof BaseActivity) {
            screen = (BaseActivity) owner;
        } else if (owner instanceof BaseFragment && ((BaseFragment) owner).getActivity() instanceof BaseActivity) {
            screen = (BaseActivity) ((BaseFragment) owner).getActivity();
        }
        if (screen != null) {
            screen.hidePd();
            screen.hideLoding();
        }
    }

    public void MODestory() {
        // Once unsubscribed, the set cancels every later request as it is added, so this model
        // cannot be used again after it.
        subscriptions.unsubscribe();
    }
}
