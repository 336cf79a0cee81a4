package com.cyreto.compass.icecream.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

/**
 * A refresh event (flags in EventTags), with an optional value and an optional word on it.
 */
public class EventRefresh<T> extends BaseEvent {

    /**
     * Null unless a constructor with a value was used.
     */
    private T value;
    /**
     * Null unless the three-argument constructor was used.
     */
    private String type;

    public EventRefresh(int flag) {
        super(flag);
    }

    public EventRefresh(int flag, T value) {
        super(flag);
        this.value = value;
    }

    public EventRefresh(int flag, T value, String type) {
        super(flag);
        this.value = value;
        this.type = type;
    }

    public T getValue() {
        return value;
    }

    /**
     * Reads the same field as getValue.
     */
    public T getBean() {
        return value;
    }

    public String getType() {
        return type;
    }
}
