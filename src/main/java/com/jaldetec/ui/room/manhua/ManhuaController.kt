/*
 * Declares a controller class built on RootController.
 */
package com.jaldetec.ui.room.manhua

import org.zaltenor.ui.base.controller.RootController

class ManhuaController : RootController
