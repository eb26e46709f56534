package com.velvifen.ui.common

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.entity.CountryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryAdapterTest {

    @Test
    fun lettersAndCountriesGetTheirOwnRowsAndATapReportsTheRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = CountryAdapter(
            mutableListOf(
                CountryBean("C", null, null, null, null, null, 1),
                CountryBean("Canada", "CA", "Canada", "CA", "1", "1", 0),
                CountryBean("Chile", "CL", "Chile", "CL", "56", "56", 0),
            )
        )
        var tapped: CountryBean? = null
        adapter.setOnItemClickListener { _, _, position -> tapped = adapter.data[position] }
        list.adapter = adapter
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        assertEquals(3, list.childCount)
        assertEquals("C", list.getChildAt(0).findViewById<TextView>(R.id.tvCountryHead).text.toString())
        assertNull(list.getChildAt(0).findViewById<TextView>(R.id.tvCountry1))
        val chile = list.getChildAt(2)
        assertEquals("Chile", chile.findViewById<TextView>(R.id.tvCountry1).text.toString())
        assertEquals("+56", chile.findViewById<TextView>(R.id.tvCountryCode).text.toString())

        chile.performClick()
        assertEquals("CL", tapped?.countryCode)
    }
}
