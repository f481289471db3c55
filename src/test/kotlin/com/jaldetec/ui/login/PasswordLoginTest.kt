/*
 * Logs in by password under Robolectric against the test server, first with a wrong password and
 * then the right one on the same screen. The wrong one must produce the server's refusal toast.
 * The right one must store the token and uid in PreferencesHelper and leave exactly one login user
 * in the database.
 */
package com.jaldetec.ui.login

import com.jaldetec.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Password login against the server stand-in: a wrong password gives the server's message, the right one logs in. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest : ServerTest() {

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneLogsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = activity.router.backstack.first().controller as LoginController
        // Switch to the password form and tick its agreement once; both attempts below reuse them.
        login.binding.phoneLogin.accountLogin.performClick()
        login.binding.passwordLogin.checkBox.isChecked = true
        login.binding.passwordLogin.accountEt.setText("reader")

        login.binding.passwordLogin.passwordEt.setText("wrong")
        login.binding.passwordLogin.loginBt.performClick()
        // The refusal arrives asynchronously, so the toast is waited on before asserting.
        waitFor { com.jaldetec.latestToast() == "账号或密码错误" }
        assertEquals("账号或密码错误", com.jaldetec.latestToast())

        login.binding.passwordLogin.passwordEt.setText("secret1")
        login.binding.passwordLogin.loginBt.performClick()
        val prefs = PreferencesHelper(app)
        waitFor { prefs.loginToken == "token-10001" }
        assertEquals("10001", prefs.loginUid)
        // After both attempts, exactly one login user is stored, the one for uid 10001.
        assertEquals(listOf("10001"), Injekt.get<DatabaseHelper>().getLoginUser().executeAsBlocking().map { it.uid })
    }
}
