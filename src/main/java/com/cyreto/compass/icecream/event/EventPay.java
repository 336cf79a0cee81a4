/*
 * An event-bus event that carries only the int flag handed to BaseEvent.
 */
package com.cyreto.compass.icecream.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

public class EventPay extends BaseEvent {
    public EventPay(int flag) {
        super(flag);
    }
}
