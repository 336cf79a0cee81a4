package com.cyreto.compass.znzlibray.eventbus;

/**
 * An event on the app's bus, told apart by its flag.
 */
public class BaseEvent {

    /**
     * Posted when the session has ended (a refused token); the home screen logs out on it.
     */
    public static final int FLAG_LOGOUT = 589824;

    /**
     * The flag is the event's only content; listeners tell events apart by comparing it.
     */
    private final int flag;

    public BaseEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
