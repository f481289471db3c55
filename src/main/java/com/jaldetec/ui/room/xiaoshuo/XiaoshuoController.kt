/*
 * Declares the XiaoshuoController class with no members.
 */
package com.jaldetec.ui.room.xiaoshuo

class XiaoshuoController
