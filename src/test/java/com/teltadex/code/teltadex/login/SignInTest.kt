/*
 * Robolectric tests that drive LoginWelcomeView and UserSignActivity through their real views and
 * check what each action leaves behind: field errors, the loading view's visibility, the toast,
 * the next activity started and FirebaseAuth's current user. fromWelcome links the two screens by
 * launching UserSignActivity with the intent the welcome screen started, so that screen opens as
 * the tapped button set it up. submitSignUp and submitSignIn fill the binding's fields, tap the
 * submit button and call idle() before any assertion runs.
 */
package com.teltadex.code.teltadex.login

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.loggedUser.loggedUserModel
import com.teltadex.code.teltadex.signup.view.UserSignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Welcome screen, email sign-up and sign-in, and the saved profile. */
class SignInTest : AppTest() {

    /**
     * Class name that the started intent's component must carry after a successful sign-up or
     * sign-in.
     */
    private val home = TestMainActivty::class.java.name
    /**
     * Toast text expected both when sign-up hits an email already in use and when sign-in gets a
     * wrong password.
     */
    private val failed = "Authentication failed. Please try again"

    /** Types the email on the welcome screen, taps the button and opens the screen it starts. */
    private fun fromWelcome(button: Int, email: String): UserSignActivity {
        val welcome = launch(LoginWelcomeView::class.java)
        welcome.findViewById<EditText>(R.id.email_address_edt_txt).setText(email)
        welcome.findViewById<View>(button).performClick()
        // Hands the intent the welcome screen started to launch, so UserSignActivity opens with
        // whatever the tapped button put in it, such as the typed email.
        return launch(UserSignActivity::class.java, nextStarted(welcome))
    }

    /**
     * confirm defaults to password, so only a caller that passes a different value tests the
     * mismatch check.
     */
    private fun UserSignActivity.submitSignUp(first: String, last: String, password: String, confirm: String = password) {
        binding.FirstName.setText(first)
        binding.LastName.setText(last)
        binding.passwordEditView.setText(password)
        binding.passwordConfirm.setText(confirm)
        binding.signUpContinueWithEmail.performClick()
        idle()
    }

    private fun UserSignActivity.submitSignIn(password: String) {
        binding.signInPasswordEditView.setText(password)
        binding.signInBtn.performClick()
        idle()
    }

    @Test
    fun welcomeButtonsOpenSignUpAndSignIn() {
        val welcome = launch(LoginWelcomeView::class.java)
        val email = welcome.findViewById<EditText>(R.id.email_address_edt_txt)
        // With the email empty, sign-up puts an error on the email field and starts no activity.
        welcome.findViewById<View>(R.id.btn_sign_up_with_email).performClick()
        assertEquals("Please enter your email address to continue", email.error?.toString())
        assertNull(nextStarted(welcome))

        email.setText("ana@example.com")
        welcome.findViewById<View>(R.id.btn_sign_up_with_email).performClick()
        val signUp = launch(UserSignActivity::class.java, nextStarted(welcome))
        assertEquals(View.VISIBLE, signUp.binding.llSignUp.visibility)
        assertEquals("ana@example.com", signUp.binding.signUpEmailAddress.text.toString())

        // Both buttons open the same UserSignActivity with the same email; only the visible
        // section differs, sign-in showing llSignIn and hiding llSignUp.
        welcome.findViewById<View>(R.id.btn_sign_in_with_email).performClick()
        val signIn = launch(UserSignActivity::class.java, nextStarted(welcome))
        assertEquals(View.VISIBLE, signIn.binding.llSignIn.visibility)
        assertEquals(View.GONE, signIn.binding.llSignUp.visibility)
        assertEquals("ana@example.com", signIn.binding.signInEmailAddress.text.toString())

        welcome.onBackPressed()
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun signUpSetsDisplayNameAndOpensHome() {
        // The display name is first and last name joined by a space: Ana and Lee give Ana Lee.
        val screen = fromWelcome(R.id.btn_sign_up_with_email, "ana@example.com")
        screen.submitSignUp("Ana", "Lee", "password")
        assertEquals(home, nextStarted(screen)?.component?.className)
        assertEquals("Ana Lee", FirebaseAuth.getInstance().currentUser?.displayName)
    }

    @Test
    fun signUpStopsOnEmptyFieldsBadEmailShortPasswordMismatchOrTakenEmail() {
        // Launched without an intent, all five fields are empty; each must carry its own
        // contentDescription followed by is Empty, and the loading view must stay hidden.
        val empty = launch(UserSignActivity::class.java)
        empty.binding.signUpContinueWithEmail.performClick()
        with(empty.binding) {
            listOf(FirstName, LastName, signUpEmailAddress, passwordEditView, passwordConfirm)
                .forEach { assertEquals("${it.contentDescription} is Empty", it.error?.toString()) }
            assertEquals(View.GONE, loading.visibility)
        }

        // Each case gives email, password and confirmation; single() demands that exactly one of
        // the three fields is flagged, so ana.example.com with matching 9-character passwords
        // flags only the email, and passwor, 7 characters, fails only the 8-character minimum.
        for ((input, flagged) in listOf(
            listOf("ana.example.com", "password1", "password1") to "Please enter a valid email address",
            listOf("ana@example.com", "passwor", "passwor") to "Password must be at least 8 characters",
            listOf("ana@example.com", "password1", "password2") to "Passwords do not match"
        )) {
            val screen = fromWelcome(R.id.btn_sign_up_with_email, input[0])
            screen.submitSignUp("Ana", "Lee", input[1], input[2])
            with(screen.binding) {
                assertEquals(flagged, listOf(signUpEmailAddress, passwordEditView, passwordConfirm).mapNotNull { it.error?.toString() }.single())
                assertEquals(View.GONE, loading.visibility)
            }
        }
        assertNull(FirebaseAuth.getInstance().currentUser)

        // After signUp and signOut the address is in use, so signing up with it again must show
        // the failure toast, hide loading again, start nothing and leave no user.
        signUp("bo@example.com")
        FirebaseAuth.getInstance().signOut()
        val taken = fromWelcome(R.id.btn_sign_up_with_email, "bo@example.com")
        taken.submitSignUp("Bo", "Lee", "password1")
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, taken.binding.loading.visibility)
        assertNull(nextStarted(taken))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun signInWithRightPasswordOpensHome() {
        signUp("ana@example.com", "password1")
        FirebaseAuth.getInstance().signOut()
        val screen = fromWelcome(R.id.btn_sign_in_with_email, "ana@example.com")
        screen.submitSignIn("password1")
        assertEquals(home, nextStarted(screen)?.component?.className)
        assertEquals("ana@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun signInFlagsEmptyFieldsAndRefusesWrongPassword() {
        signUp("ana@example.com", "password1")
        FirebaseAuth.getInstance().signOut()
        // The welcome screen is given an empty email, so the sign-in screen's email field starts
        // empty.
        val screen = fromWelcome(R.id.btn_sign_in_with_email, "")
        val email = screen.binding.signInEmailAddress
        val password = screen.binding.signInPasswordEditView
        // Checks stop at the first empty field: with both empty only the email is flagged and the
        // password error stays null.
        screen.submitSignIn("")
        assertEquals("Please enter email address", email.error?.toString())
        assertNull(password.error)
        assertEquals(View.GONE, screen.binding.loading.visibility)

        email.setText("ana@example.com")
        screen.submitSignIn("")
        assertEquals("Please enter your password", password.error?.toString())

        // A wrong password for a known address gives the failure toast, hides loading again and
        // leaves no user and no new screen.
        screen.submitSignIn("password2")
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding.loading.visibility)
        assertNull(nextStarted(screen))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun savedProfileReadsBack() {
        val activity = launch(LoginWelcomeView::class.java)
        // The read before any save must give a model with a null firstName; saving then reading
        // back must return the same three fields.
        assertNull(loggedUserModel.getLoggedUserModel(activity).firstName)
        val user = loggedUserModel().apply { firstName = "Ana"; lastName = "Lee"; emailAddress = "ana@example.com" }
        user.saveLoggedUserModel(user, activity)
        val saved = loggedUserModel.getLoggedUserModel(activity)
        assertEquals(listOf("Ana", "Lee", "ana@example.com"), listOf(saved.firstName, saved.lastName, saved.emailAddress))
    }
}
