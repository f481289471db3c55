/*
 * Calls the given insetter with two flags and a block holding a nested five-flag call.
 */
package org.zaltenor.ui.reader

import nd.c_2

/**
 * 为菜单视图应用窗口插入内边距
 */
object MenuInsetsBottomAction : Function1<c_2, Unit> {
    override fun invoke(middleInsetter: c_2) {
        middleInsetter.e(false, true) {
            e(false, false, false, true, true)
        }
    }
}
