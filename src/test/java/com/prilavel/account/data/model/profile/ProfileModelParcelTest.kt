package com.prilavel.account.data.model.profile

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A profile with its feature flags, event flags and buttons comes back whole from a Parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileModelParcelTest {
    @Test
    fun profileSurvivesParcel() {
        val button = EventFeatureButtons(null, "Open", "web", true, "link")
        val flag = EventFeatureFlags("birthday", true, "Title", null, "https://icon", "f", listOf(button))
        val profile = ProfileModel("p1", 7L, "key", "Name", 99L, "dark", "https://badge",
            FeatureFlags(true, listOf(flag, EventFeatureFlags("empty"))))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(profile, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<ProfileModel>(ProfileModel::class.java.classLoader)!!
        parcel.recycle()
        assertEquals(profile, back)
        assertEquals("dark", back.defaultTheme)
    }
}
