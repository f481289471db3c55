/*
 * Holds a single type string, passed in through the constructor.
 */
package com.jaldetec.event;

public class NetworkTypeEvent {

    public String type;

    public NetworkTypeEvent(String type) {
        this.type = type;
    }
}
