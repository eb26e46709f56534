/*
 * Sets up the process once at start-up: storage, version data, the shared networking configuration
 * and lifecycle tracking. It then starts the domain check whose result is published through
 * networkChanged. The interceptors, request interceptor, converter and error handler are installed
 * before the check starts, and the interceptors share the one domainManager.
 */
package com.velvifen.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.drake.net.NetConfig
import com.tencent.mmkv.MMKV
import com.velvifen.app.enviroment.FlavorUtils
import com.velvifen.ext.lifecycle.AppLifeObserver
import com.velvifen.ext.lifecycle.KtxLifeCycleCallBack
import com.velvifen.net.DomainManager
import com.velvifen.net.DomainSwitchInterceptor
import com.velvifen.net.GetHeaderRefreshTokenInterceptor
import com.velvifen.net.GlobalRequestInterceptor
import com.velvifen.net.GsonConvert
import com.velvifen.net.NetworkingErrorHandler
import com.velvifen.net.RefreshTokenInterceptor
import com.velvifen.utils.AppVersionManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application's start-up; the manifest names its subclass [MyApplication].
 * Sentry stays off: its DSN in SentryManager is a placeholder.
 */
open class App : Application() {
    companion object {
        /**
         * Assigned in onCreate; reading it before the application is created throws, as for any
         * unset lateinit.
         */
        lateinit var instance: App

        /** The start-up domain check's result; StartActivity leaves the splash once it holds true. */
        val networkChanged = MutableLiveData<Boolean>()

        val domainManager = DomainManager()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV needs initialize before any of its instances is used, so it comes before the other
        // steps.
        MMKV.initialize(this)
        AppVersionManager.init(this)
        NetConfig.initialize(UrlConfig.getBaseUrl()) {
            // OkHttp runs these in the order they are added, so the domain interceptor handles
            // each request before the two token interceptors.
            addInterceptor(DomainSwitchInterceptor(domainManager))
            addInterceptor(RefreshTokenInterceptor())
            addInterceptor(GetHeaderRefreshTokenInterceptor())
        }
        NetConfig.requestInterceptor = GlobalRequestInterceptor(domainManager)
        NetConfig.converter = GsonConvert()
        NetConfig.errorHandler = NetworkingErrorHandler()
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifeObserver())
        // MainScope dispatches on the main thread, where LiveData's value setter must be called.
        // The scope is never cancelled, so the check lives as long as the process.
        MainScope().launch {
            domainManager.fetchAndReplaceDomains(FlavorUtils.getEnvironment()) { networkChanged.value = it }
        }
    }
}
