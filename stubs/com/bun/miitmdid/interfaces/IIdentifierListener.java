// Stand-in for the MSA device-identifier SDK's callback (see core/MdidSdkHelper.java).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
