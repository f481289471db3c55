/*
 * Holds a single type string, set once through the constructor.
 */
package com.jaldetec.event;

public class HomeRefreshEvent {

    public String type;

    public HomeRefreshEvent(String type) {
        this.type = type;
    }
}
