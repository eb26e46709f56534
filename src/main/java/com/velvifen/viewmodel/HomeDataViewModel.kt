/*
 * Fetches ranking lists, asset totals and trends, banners, notices, upcoming coins, a watchlist
 * and a newbie activity from server endpoints, and exposes each result through its own
 * MutableLiveData for observers. Every fetch method launches a coroutine with scopeNetLife, awaits
 * the raw response as a String, and parses it with JSONObject. For most calls, a "code" of 200
 * means the "data" field is decoded with Gson and set on the matching LiveData. Any other code is
 * passed with "msg" to WonderfulCodeUtils.checkedErrorCode. Parsing exceptions are logged and
 * swallowed, so the LiveData keeps its previous value.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.app.UrlFactoryHome
import com.velvifen.app.UrlFactoryNew
import com.velvifen.app.server
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.home.AssetsTrendBeanChange
import com.velvifen.entity.home.HomeBannerBean
import com.velvifen.entity.home.HotListBean
import com.velvifen.entity.home.NewCoinLaunchedListBean
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.newbie.NewbieBean
import com.velvifen.entity.notice.NoticeListBean
import com.velvifen.manager.PositionDataManager
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.cacheAssetTotalBean
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class HomeDataViewModel : ViewModel() {
//    获取涨幅榜列表
    val increaseListBean = MutableLiveData<List<HotListBean>>()
    /**
     * The request is awaited before the try block, so the catch below covers only logging, JSON
     * and Gson failures. If the request itself fails, the block is left before any LiveData is
     * touched.
     */
    fun getIncreaseList() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.increaseList) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr" + "获取涨幅榜列表", response)
                // JSONObject throws JSONException when the response is not a JSON object text. The
                // catch below handles it, and increaseListBean stays unchanged.
                val responseJsonObject = JSONObject(response)
                // optInt returns 0 when "code" is missing or not numeric. Such a reply goes to the
                // error branch with code 0.
                if (responseJsonObject.optInt("code") == 200) {
                    // optString turns the "data" array back into text for Gson to re-parse, and
                    // the anonymous TypeToken keeps the element type HotListBean. If "data" is
                    // absent, optString gives an empty string, Gson returns null, and that null is
                    // what gets posted.
                    val hotListBeanList = Gson().fromJson<List<HotListBean>>(
                        responseJsonObject.optString("data"),
                        object : TypeToken<List<HotListBean>>() {}.type
                    )
                    // setValue notifies active observers at once, which requires this coroutine to
                    // be running on the main thread.
                    increaseListBean.value = hotListBeanList
                } else {
                    // No LiveData is updated on this branch, so observers keep whatever list they
                    // had before.
                    WonderfulCodeUtils.checkedErrorCode(
                        responseJsonObject.optInt("code"),
                        responseJsonObject.optString("msg")
                    )
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getIncreaseList():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取创业板列表
    val chiNextListBean = MutableLiveData<List<HotListBean>>()
    /**
     * Follows the same request and envelope flow as getIncreaseList, but posts to chiNextListBean
     * after marking every item.
     */
    fun getChiNextList() {
        scopeNetLife {
            val response =
                Get<String>(
                    UrlFactoryHome.chiNextTodayCoinsList
                ) { }.await()
            try {
                SentryLogcatAdapter.e("tagStr" + "创业板榜列表", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val hotListBeanList = Gson().fromJson<List<HotListBean>>(
                        responseJsonObject.optString("data"),
                        object : TypeToken<List<HotListBean>>() {}.type
                    )
                    // The `!!` turns a null parse (for example, a missing "data") into a
                    // NullPointerException. The catch below handles it, and chiNextListBean is not
                    // updated in that case.
                    for (eachBean in hotListBeanList!!) {
                        // Every bean is flagged before the list is posted, so observers of
                        // chiNextListBean never receive an unflagged item from this call.
                        eachBean.isChiNextFlag = true
                    }
                    chiNextListBean.value = hotListBeanList
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        responseJsonObject.optInt("code"),
                        responseJsonObject.optString("msg")
                    )
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHotList():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取热门榜列表
    val hotListBean = MutableLiveData<List<HotListBean>>()
    /**
     * Same flow as getIncreaseList against UrlFactoryHome.hotList, with the result set on
     * hotListBean.
     */
    fun getHotList() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.hotList) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr" + "热门榜列表", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val hotListBeanList = Gson().fromJson<List<HotListBean>>(
                        responseJsonObject.optString("data"),
                        object : TypeToken<List<HotListBean>>() {}.type
                    )
                    hotListBean.value = hotListBeanList
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        responseJsonObject.optInt("code"),
                        responseJsonObject.optString("msg")
                    )
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHotList():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取主流币列表
    val mainStreamListBean = MutableLiveData<List<HotListBean>>()
    /**
     * Same flow as getIncreaseList against UrlFactoryHome.mainStreamCoinsList, with the result set
     * on mainStreamListBean.
     */
    fun getMainStreamCoinsList() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.mainStreamCoinsList) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr" + "主流币列表", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val hotListBeanList = Gson().fromJson<List<HotListBean>>(
                        responseJsonObject.optString("data"),
                        object : TypeToken<List<HotListBean>>() {}.type
                    )
                    mainStreamListBean.value = hotListBeanList
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        responseJsonObject.optInt("code"),
                        responseJsonObject.optString("msg")
                    )
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getHotList():" + e)
                e.printStackTrace()
            }
        }
    }

    //    获取新币榜列表
    val newListBean = MutableLiveData<List<HotListBean>>()
    /**
     * Same flow as getIncreaseList against UrlFactoryHome.newListedList, with the result set on
     * newListBean.
     */
    fun getNewListedList() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.newListedList) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr" + "新币榜列表", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val hotListBeanList = Gson().fromJson<List<HotListBean>>(
                        responseJsonObject.optString("data"),
                        object : TypeToken<List<HotListBean>>() {}.type
                    )
                    newListBean.value = hotListBeanList
                } else {
                    WonderfulCodeUtils.checkedErrorCode(
                        responseJsonObject.optInt("code"),
                        responseJsonObject.optString("msg")
                    )
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getNewListedList():" + e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the total exactly as decoded from the server, before position data is merged in. It is
     * null until getAssetsTotal first gets a 200 reply, and it lets reCalculatorTotalAsset
     * re-merge without another request.
     */
    var originTotalAsset: AssetTotalBean? = null
    /**
     * Receives only the augmented total, never the raw server object held in originTotalAsset.
     */
    val assetsTotalBean = MutableLiveData<AssetTotalBean>()

    /**
     * Does nothing while originTotalAsset is null. Otherwise it re-runs the merge with the current
     * position list, caches the result and posts it. The coin argument is used independently of
     * the coin the stored total was fetched with.
     */
    fun reCalculatorTotalAsset(coin: String = "USDT") {
        originTotalAsset?.let {
            // A null position list is treated as empty, so augmentAssetTotal always receives a
            // non-null list.
            val positionList = PositionDataManager.getPositionListData() ?: emptyList()
            val augmented = ContractCalculator.augmentAssetTotal(it, coin, positionList)
            // The augmented total is cached before it is posted, so the cache already holds the
            // new value when observers are notified.
            cacheAssetTotalBean(augmented)
            assetsTotalBean.value = augmented
        }
    }

    //    获取总资产
    fun getAssetsTotal(coin : String = "USDT") {
        // Same envelope handling as the list fetches, but a 200 reply also updates
        // originTotalAsset and runs the position merge.
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.assetsTotal) {
                    // The coin is sent as a query parameter, and the same value is passed to
                    // augmentAssetTotal below.
                    param("coin", coin)
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取总资产", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    // originTotalAsset is replaced before augmentation. If the merge or the
                    // caching below throws, the new raw total is still stored for a later
                    // reCalculatorTotalAsset call.
                    originTotalAsset = Gson().fromJson<AssetTotalBean>(
                        responseJsonObject.optString("data"), object : TypeToken<AssetTotalBean>() {}.type
                    )
                    val positionList = PositionDataManager.getPositionListData() ?: emptyList()
                    // If "data" was missing, Gson gave null and the `!!` throws. The catch handles
                    // it, and assetsTotalBean keeps its previous value.
                    val augmented = ContractCalculator.augmentAssetTotal(originTotalAsset!!, coin, positionList)
                    cacheAssetTotalBean(augmented)
                    assetsTotalBean.value = augmented
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getAssetsTotal():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取资产走势
    val assetsTrendBean = MutableLiveData<Map<String, String>>()
    /**
     * The period string is forwarded unchanged as a query parameter. The decoded map replaces
     * assetsTrendBean's whole value rather than merging into it.
     */
    fun getAssetsTrend(period : String) {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.assetsTrend) {
                    param("period", period)
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取资产走势", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    // The data object is decoded as a flat map of string keys to string values, so
                    // nested objects in "data" would make Gson throw into the catch below.
                    val assetsTrendBeanEg = Gson().fromJson<Map<String, String>>(
                        responseJsonObject.optString("data"), object : TypeToken<Map<String, String>>() {}.type
                    )
                    assetsTrendBean.value = assetsTrendBeanEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getAssetsTrend():" + e)
                e.printStackTrace()
            }
        }
    }

    //    获取24小时资产变化
    val assetsTrendChangeBean = MutableLiveData<AssetsTrendBeanChange>()
    /**
     * Takes no parameters. The decoded AssetsTrendBeanChange object replaces
     * assetsTrendChangeBean's value on a 200 reply.
     */
    fun getAssetsTrendChange() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.assetsTrendChange) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr==资产24小时变化", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val assetsTrendBeanEg = Gson().fromJson<AssetsTrendBeanChange>(
                        responseJsonObject.optString("data"), object : TypeToken<AssetsTrendBeanChange>() {}.type
                    )
                    assetsTrendChangeBean.value = assetsTrendBeanEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getAssetsTrend():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取banner
    val homeBannerList = MutableLiveData<List<HomeBannerBean>>()
    /**
     * isVertical defaults to 1 and is always sent as a query parameter, so callers wanting other
     * banners must pass a different value.
     */
    fun getBanners(isVertical : Int = 1) {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.banners) { param("isVertical", isVertical) }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取banner", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val bannerEg = Gson().fromJson<List<HomeBannerBean>>(
                        responseJsonObject.optString("data"), object : TypeToken<List<HomeBannerBean>>() {}.type
                    )
                    homeBannerList.value = bannerEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getBanners():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取banner
    fun getBannersV1() {
        scopeNetLife {
        }
    }

//    获取公告
    val noticeListBean = MutableLiveData<List<NoticeListBean>>()
    /**
     * Unlike the other fetches, no "code" is checked: the list is read straight from the
     * "articles" field of the reply. The address is resolved by server(...) from the relative path
     * and the absolute one given to it.
     */
    fun getArticles() {
        scopeNetLife {
            val response =
                Get<String>(server("/api/v2/help_center/zh-tw/articles", "https://support.example/api/v2/help_center/zh-tw/articles")) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr==获取公告", response)
                val responseJsonObject = JSONObject(response)
                // A reply without "articles" gives an empty string here. Gson then returns null,
                // and that null is posted to noticeListBean.
                val noticeListBeanEg = Gson().fromJson<List<NoticeListBean>>(
                    responseJsonObject.optString("articles"), object : TypeToken<List<NoticeListBean>>() {}.type
                )
                noticeListBean.value = noticeListBeanEg
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getArticles():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取新币上线
    val newCoinLaunchedListBean = MutableLiveData<List<NewCoinLaunchedListBean>>()
    /**
     * Same envelope flow as the list fetches, decoding "data" into NewCoinLaunchedListBean items
     * for newCoinLaunchedListBean.
     */
    fun getUpcomingCoins() {
        scopeNetLife {
            val response =
                Get<String>(
                    UrlFactoryHome.upcomingCoins
                ) { }.await()
            try {
                SentryLogcatAdapter.e("tagStr==新币上线", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val newCoinLaunchedListEg = Gson().fromJson<List<NewCoinLaunchedListBean>>(
                        responseJsonObject.optString("data"), object : TypeToken<List<NewCoinLaunchedListBean>>() {}.type
                    )
                    newCoinLaunchedListBean.value = newCoinLaunchedListEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getUpcomingCoins():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取自选列表
    val optionalListBean = MutableLiveData<List<OptionalListBean>>()
    /**
     * optionalListBean is also written by putOptionalList and delOptionalList, so observers see
     * whichever of those calls completed last.
     */
    fun getOptionalList() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryHome.optionalList) {
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val optionalListEg = Gson().fromJson<List<OptionalListBean>>(
                        responseJsonObject.optString("data"), object : TypeToken<List<OptionalListBean>>() {}.type
                    )
                    optionalListBean.value = optionalListEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getOptionalList():" + e)
                e.printStackTrace()
            }
        }
    }

    //    更新自选
    fun optionalUpdatePost(jsonStr: String) {
        scopeNetLife {
            this.optionalUpdatePost(jsonStr)
        }
    }

    //    添加自选币
    fun putOptionalList(product_name: String, product_type: Int) {
        // Sends the product name and type as parameters of a PUT request. On a 200 reply the
        // "data" list replaces optionalListBean, so the watchlist updates without calling
        // getOptionalList.
        scopeNetLife {
            val response =
                Put<String>(UrlFactoryHome.putOptional()) {
                    param("product_name", product_name)
                    param("product_type", product_type)
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val optionalListEg = Gson().fromJson<List<OptionalListBean>>(
                        responseJsonObject.optString("data"), object : TypeToken<List<OptionalListBean>>() {}.type
                    )
                    optionalListBean.value = optionalListEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getOptionalList():" + e)
                e.printStackTrace()
            }
        }
    }

    //    删除自选币
    fun delOptionalList(product_name: String, product_type: Int) {
        // Mirrors putOptionalList with a DELETE request. On a 200 reply the returned list replaces
        // optionalListBean's value.
        scopeNetLife {
            val response =
                Delete<String>(UrlFactoryHome.delOptional()) {
                    param("product_name", product_name)
                    param("product_type", product_type)
                }.await()
            try {
                SentryLogcatAdapter.e("tagStr", response)
                val responseJsonObject = JSONObject(response)
                if (responseJsonObject.optInt("code") == 200) {
                    val optionalListEg = Gson().fromJson<List<OptionalListBean>>(
                        responseJsonObject.optString("data"), object : TypeToken<List<OptionalListBean>>() {}.type
                    )
                    optionalListBean.value = optionalListEg
                } else WonderfulCodeUtils.checkedErrorCode(
                    responseJsonObject.optInt("code"),
                    responseJsonObject.optString("msg")
                )
            } catch (e: Exception) {
                SentryLogcatAdapter.e("tagStr", "getOptionalList():" + e)
                e.printStackTrace()
            }
        }
    }

//    获取新人活动
    val newbieBean = MutableLiveData<NewbieBean>()
    /**
     * Only printStackTrace runs on failure here. The response is logged after JSONObject parses
     * it, so a reply that is not a JSON object is never logged by this method.
     */
    fun getNewbieActivity() {
        scopeNetLife {
            val response =
                Get<String>(UrlFactoryNew.newUserFunctionUrl) {
                }.await()
            try {
                val jsonObject = JSONObject(response)
                SentryLogcatAdapter.e("tagStr", "新手活动信息" + response)
                if (jsonObject.optInt("code") == 200) {
                    // "data" is decoded as a single NewbieBean object rather than a list, despite
                    // the local name. A missing "data" posts null to newbieBean.
                    val list = Gson().fromJson<NewbieBean>(
                        jsonObject.optString("data"),
                        object : TypeToken<NewbieBean>() {}.type
                    )
                    newbieBean.value = list
                } else {
                    WonderfulCodeUtils.checkedErrorCode(jsonObject.optInt("code"), jsonObject.optString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getShareInfo() {
        scopeNetLife {
        }
    }
}
