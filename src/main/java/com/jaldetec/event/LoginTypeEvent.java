/*
 * Holds a single type string, given once to the constructor.
 */
package com.jaldetec.event;

public class LoginTypeEvent {

    public String type;

    public LoginTypeEvent(String type) {
        this.type = type;
    }
}
