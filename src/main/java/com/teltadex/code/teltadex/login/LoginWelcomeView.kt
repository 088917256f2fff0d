/*
 * Drives the welcome screen where a user picks email, Google or Facebook sign-in. onCreate
 * inflates the binding, then initListeners creates the LoginPresenter, the Facebook
 * CallbackManager and both social buttons. The Google click listener is attached only after that.
 * The email buttons start UserSignActivity with the typed address, plus a flag for sign-in. Google
 * sign-in goes through the presenter and returns by startActivityForResult. Facebook results reach
 * the registered callback through onActivityResult. The presenter reports back through the public
 * methods that toggle the loading view and navigate onward.
 */
package com.teltadex.code.teltadex.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.SignInButton
import com.google.firebase.auth.FirebaseAuth
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserLoginAuth.FacebookLogin.FacebookLoginAuth
import com.teltadex.code.teltadex.databinding.ActivityWelcomeBinding
import com.teltadex.code.teltadex.navigation.NavigationManager
import com.teltadex.code.teltadex.signup.view.UserSignActivity
import com.teltadex.code.teltadex.utils.Utils

class LoginWelcomeView : Activity() {


    private lateinit var loginButtonFacebook: Button
    private var loginButtonGoogle: SignInButton? = null
    private var mAuth: FirebaseAuth? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Replaced on each Facebook button press; onActivityResult forwards to whichever instance is
     * current.
     */
    private var callbackManager: CallbackManager? = null

    private var loginPresenter: LoginPresenter? = null

    private lateinit var binding: ActivityWelcomeBinding

    /**
     * Receives the Facebook access token when a Facebook login succeeds.
     */
    val facebookLoginAuth = FacebookLoginAuth()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the Google listener below, since loginButtonGoogle is only assigned
        // inside it and is dereferenced with !!.
        initListeners()


        binding.btnSignInWithEmail.setOnClickListener {


            processToLogin()
        }

        loginButtonGoogle!!.setOnClickListener {

            // Without a connection the presenter is not called and only a short toast is shown.
            if (applicationContext != null && Utils.isNetworkAvailable(applicationContext)) {
                loginPresenter!!.signIn()

            } else {
                Toast.makeText(this, "Not Connected to the Internet", Toast.LENGTH_SHORT).show()
            }

        }

        binding.btnSignUpWithEmail.setOnClickListener {


            // An empty field gets an inline error instead of navigating; any non-empty text, even
            // spaces, moves on to the sign-up screen.
            if (binding.emailAddressEdtTxt.text == null || binding.emailAddressEdtTxt.text.toString().length == 0) {
                binding.emailAddressEdtTxt.setError("Please enter your email address to continue")
            } else {
                emailNotExistsInDataBase()

            }
        }


    }

    private fun initListeners() {

        loginPresenter = LoginPresenter(this)
        callbackManager = CallbackManager.Factory.create()
        loginButtonFacebook = findViewById(R.id.login_button_facebook)
        loginButtonGoogle = findViewById(R.id.login_button_google)
        loginButtonFacebook.setOnClickListener {
            loginWithFacebook()
        }

    }

    /**
     * Each result goes to both handlers: the Facebook manager and the presenter, which is given
     * the request code along with the data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        loginPresenter?.getSignedGoogleAccount(requestCode, data)


    }


    /**
     * Hides the loading view before handing navigation to NavigationManager.
     */
    fun signingWithSuccess() {
        binding.loadingWelcome.visibility = View.GONE
        NavigationManager.getInstance().navigateToHome(this)
    }

    fun emailNotExistsInDataBase(){
        binding.loadingWelcome.visibility = View.GONE
        navigateToSignUpWithNewEmail()
    }


    /**
     * Without sign_in_bundle_key, getBoolean in UserSignActivity reads false, so it opens on the
     * sign-up layout with this email prefilled.
     */
    private fun navigateToSignUpWithNewEmail () {
        val intent= Intent(this, UserSignActivity::class.java)
        intent.putExtra("email_bundle_key", binding.emailAddressEdtTxt.text.toString())
        startActivity(intent)
    }


    private fun loginWithFacebook() {
        // A new manager on every press, which onActivityResult then uses for the login result.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("public_profile", "email")
        )

        // Registered on the freshly created manager so the result forwarded by onActivityResult
        // reaches this callback; cancel does nothing and errors are only logged.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    Log.e("FacebookLogin", error.toString())


                }

                override fun onSuccess(loginResult: LoginResult) {
                    facebookLoginAuth.handleFacebookAccessToken(loginResult.accessToken)

                }
            })

    }


    /**
     * An empty field yields an empty email extra; the true flag makes UserSignActivity show the
     * sign-in layout.
     */
    fun processToLogin() {
        val intent = Intent(this@LoginWelcomeView, UserSignActivity::class.java)
        val email = if (!TextUtils.isEmpty(binding.emailAddressEdtTxt.text.toString())) {
            binding.emailAddressEdtTxt.text.toString()
        } else {
            ""
        }
        intent.putExtra("email_bundle_key", email)
        intent.putExtra("sign_in_bundle_key", true)
        startActivity(intent)
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so back leaves the app
     * rather than returning to an earlier screen.
     */
    override fun onBackPressed() {
        finish()
        finishAffinity()
    }

    /**
     * The loading view stays visible until signingWithSuccess, emailNotExistsInDataBase or
     * showLoading(false) hides it; the result comes back with RC_SIGN_IN through onActivityResult.
     */
    fun startGoogleSignIn() {
        binding.loadingWelcome.visibility = View.VISIBLE
        val signInIntent = loginPresenter?.googleClient?.signInIntent
        startActivityForResult(signInIntent, LoginPresenter.RC_SIGN_IN)
    }

    fun showLoading(show: Boolean){
        binding.loadingWelcome.visibility = if (show) View.VISIBLE else View.GONE
    }



}
