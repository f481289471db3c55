// Stand-in for DCloud's uni-app SDK (io.dcloud, not served): the base of the native modules a
// mini-program calls; the host (PandoraEntry) makes one per module named in assets/dcloud_uniplugins.json.
package io.dcloud.feature.uniapp.common;

public abstract class UniModule {
}
