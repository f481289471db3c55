/*
 * Holds a type string and an sn string, both set by the constructor.
 */
package com.jaldetec.event;

public class PayEvent {

    public String type;
    public String sn;

    public PayEvent(String type, String sn) {
        this.type = type;
        this.sn = sn;
    }
}
