/*
 * Calls the given insetter with three flags and a block holding a nested five-flag call.
 */
package org.zaltenor.ui.reader

import nd.c_2

/**
 * 为菜单视图应用窗口插入内边距
 */
object MenuInsetsAction : Function1<c_2, Unit> {
    override fun invoke(insetter: c_2) {
        insetter.e(false, true, true) {
            e(false, true, false, false, true)
        }
    }
}
