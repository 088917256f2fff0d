/*
 * Shows either the sign-in or the sign-up form, chosen from the extras passed by the welcome
 * screen, and hands button presses to UserSignPresenter. onCreate only inflates the binding and
 * creates the presenter. onResume then selects the form, prefills the email and attaches click
 * listeners, in that order, because the email step reads the visibility set by the first. The
 * presenter reports back through showErrorEmpty and hideLoading, which clear the loading view.
 */
package com.teltadex.code.teltadex.signup.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.teltadex.code.teltadex.databinding.ActivitySignupBinding
import com.teltadex.code.teltadex.signup.presenter.UserSignPresenter

class UserSignActivity : AppCompatActivity() {

    lateinit var binding: ActivitySignupBinding
    private var userSignPresenter: UserSignPresenter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupBinding.inflate(layoutInflater)

        userSignPresenter = UserSignPresenter(this)
        setContentView(binding.root)

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the form and its email field are reset from the intent each
        // time the screen returns to the foreground.
        checkSignInOrSignUp()

        handleEmailFromIntent()


        // setOnClickListener replaces any earlier listener, so attaching again on each resume does
        // not stack handlers.
        initClickListeners()

    }

    private fun initClickListeners() {
        binding.signInBtn.setOnClickListener {
            binding.loading.visibility = View.VISIBLE
            this.userSignPresenter?.signIn()


        }

        binding.signUpContinueWithEmail.setOnClickListener {
            // The loading view is hidden again by showErrorEmpty or hideLoading.
            binding.loading.visibility = View.VISIBLE


            addOnTextChangeListeners()

            this.userSignPresenter?.signUp()


        }
    }

    private fun checkSignInOrSignUp() {
        // getBoolean returns false when the key is absent, so only an explicit true flag selects
        // sign-in.
        val signIn = intent.extras != null &&
                intent.extras!!.getBoolean("sign_in_bundle_key")

        if (signIn) {
            binding.llSignIn.visibility = View.VISIBLE

        } else {
            // A missing email extra leaves the sign-up field empty rather than null.
            val email = intent.extras?.getString("email_bundle_key")
            binding.llSignIn.visibility = View.GONE
            binding.llSignUp.visibility = View.VISIBLE
            if (email != null) {
                binding.signUpEmailAddress.setText(email)
            } else {
                binding.signUpEmailAddress.setText("");
            }
        }
    }

    private fun handleEmailFromIntent() {

        val email = intent.extras?.getString("email_bundle_key")

        // A null or empty email leaves the fields untouched; otherwise either visible form puts
        // the email into the sign-in field.
        if (!TextUtils.isEmpty(email)) {
            if (binding.llSignUp.visibility == View.VISIBLE) {
                binding.signInEmailAddress.setText(email)

            } else if (binding.llSignIn.visibility == View.VISIBLE)
                binding.signInEmailAddress.setText(email)
        }
    }

    private fun addOnTextChangeListeners() {
    }

    /**
     * Returns a watcher that removes the field's error as soon as its text is edited.
     */
    private fun textWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                editText.error = null
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
    }


    /**
     * The message uses the field's content description as its label, so a description of Email
     * yields Email is Empty; the loading view is hidden too.
     */
    fun showErrorEmpty(errorEditText: EditText) {
        errorEditText.error = "${errorEditText.getContentDescription()} is Empty"
        hideLoading()

    }

    fun hideLoading(){
        binding.loading.visibility = View.GONE
    }



}
