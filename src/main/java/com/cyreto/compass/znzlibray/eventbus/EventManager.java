package com.cyreto.compass.znzlibray.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers screens on the default bus, which the app posts to.
 */
public class EventManager {

    /**
     * A screen may register from two levels of its class chain, so a second call is skipped.
     */
    public static void register(Object subscriber) {
        // EventBus throws when the same object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
