// Stand-in for the MSA device-identifier SDK's identifiers (see core/MdidSdkHelper.java).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
