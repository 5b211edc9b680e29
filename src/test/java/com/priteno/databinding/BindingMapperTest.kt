package com.priteno.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priteno.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's mapper hands each layout its binding class, as the sign-up screen (SocialLoginFragment,
 * through BaseBindingFragment) inflates it: the phone layout and the sw720dp one get different classes.
 */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    private fun inflateSignUp(): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.start_registration_fragment, null, false, null)

    @Test
    fun thePhoneLayoutGetsItsBinding() {
        val binding = inflateSignUp()
        assertTrue(binding is AuthOptionsBinding)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    @Config(qualifiers = "sw720dp")
    fun theTabletLayoutGetsItsOwnBinding() {
        assertTrue(inflateSignUp() is RegistrationMethodBinding)
    }
}
