/*
 * Builds a country picker from the bundled country.json, parsed with Gson. A letter header entry
 * goes before the first country with each initial, and the distinct letters feed a side index
 * strip. Tapping a country returns it with RESULT_OK, and tapping a letter highlights it and
 * scrolls to its header. Typing filters by name and hides the strip until the text is cleared.
 */
package com.velvifen.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivitySelectCountryBinding
import com.velvifen.entity.CountryBean
import com.velvifen.ext.gone
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.visibility
import com.velvifen.utils.WonderfulStringUtils
import io.sentry.android.core.SentryLogcatAdapter

class SelectCountryActivity : BaseActivity() {

    private val binding by lazy {
        ActivitySelectCountryBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return binding.root
    }

    companion object {
        const val REQUEST_CODE = 100101
        /**
         * The extra key under which the chosen CountryBean is put in the result intent.
         */
        const val SELECT_COUNTRY = "country"
    }

    /**
     * This starts as the raw parsed countries and is later replaced by the list with headers,
     * which the search filters and restores.
     */
    private var list: MutableList<CountryBean> = mutableListOf()
    private val countryAdapter by lazy {
        CountryAdapter(list)
    }

    private val adapterHead by lazy {
        CountryHeadAdapter()
    }

    // first letter of each country name, in order of first appearance
    private val charMap = mutableMapOf<String, String>()

    override fun initViews(savedInstanceState: Bundle?) {
        val json = WonderfulStringUtils.getJson(this, "country.json")
        val populationBeanList: List<CountryBean> = Gson().fromJson(
            json, object : TypeToken<List<CountryBean?>?>() {}.type
        )
        list.addAll(populationBeanList)
        SentryLogcatAdapter.e("TAG", "country: $populationBeanList")

        binding.recyclerCountry.adapter = countryAdapter
        binding.recyclerHead.adapter = adapterHead

        val listWithHeaders = mutableListOf<CountryBean>()
        list.forEach {
            // Countries with a null or empty name are dropped and get no header.
            if (!it?.countryName.isNullOrEmpty() && it?.countryName!!.length > 0) {
                val char = it.countryName!![0].toString()
                if (charMap[char] == null) {
                    charMap[char] = char
                    // A header is a CountryBean with the letter as countryName and itemType 1. For
                    // "Albania", "Algeria", "Belgium" the result is [A, Albania, Algeria, B,
                    // Belgium]. Headers come only before a letter's first occurrence, so the
                    // grouping relies on the JSON being sorted.
                    listWithHeaders.add(CountryBean(char, null, null, null, null, null, 1))
                }
                listWithHeaders.add(it)
            }
        }

        list = listWithHeaders

        countryAdapter.setNewData(listWithHeaders)

        val data = ArrayList(charMap.values)

        // This needs at least one named country, otherwise data[0] throws.
        adapterHead.selectHead = data[0]

        adapterHead.setNewData(data)

        countryAdapter.setOnItemClickListener { adapter, view, position ->
            val country = countryAdapter.data[position]
            val intent = Intent().apply {
                putExtra(SELECT_COUNTRY, country)
            }

            // Taps on header rows do nothing.
            if (country.itemType == 0) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        adapterHead.setOnItemClickListener { adapter, view, position ->
            val item = adapterHead.data[position]
            adapterHead.selectHead = item

            // This finds the last row whose name equals the letter, normally its header. If
            // nothing matches, it stays 0 and the list scrolls to the top.
            val operationPosition = countryAdapter.data.run {
                var t = 0
                repeat(countryAdapter.data.size) {
                    if (countryAdapter.data[it].countryName == item) {
                        t = it
                    }
                }
                t
            }
            adapterHead.notifyDataSetChanged()
            binding.recyclerCountry.smoothScrollToPosition(operationPosition)
        }

        binding.searchCountry.onTextInputListener {
            if (it.isEmpty()) {
                countryAdapter.setNewData(list)
                binding.recyclerHead.visibility()
                return@onTextInputListener
            }
            // The match is case-sensitive and can include headers. For example, "an" keeps
            // "Albania" but not header "A".
            countryAdapter.setNewData(list.filter { bean -> bean.countryName?.contains(it) == true })
            binding.recyclerHead.gone()
        }

    }


}
