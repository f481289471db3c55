// Stand-in for DCloud's running mini-program handle (io.dcloud, not served).
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean closeUniMP();
}
