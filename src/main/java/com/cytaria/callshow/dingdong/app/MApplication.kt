/*
 * Sets up each app process: on Android P and later, every process other than the default one gets
 * its own WebView data directory suffix. Only the process whose name equals mainProcessName starts
 * dependency injection, key-value storage, the foreground notification, lifecycle tracking and
 * YSky, plus the analytics, push and ad SDKs when SdkConfig.initSdk is set. The process name is
 * read from /proc/self/cmdline by getProcessName, so both branches depend on that read. A single
 * HttpProxyCacheServer is built lazily on the first InstanceHolder.getInstance call and kept in
 * the application's cache field.
 */
package com.cytaria.callshow.dingdong.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.multidex.MultiDex

import cn.jpush.android.api.JPushInterface

import com.adsdk.core.AdConfig
import com.adsdk.core.AdSdk
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.callshow.base.app.config.SdkConfig
import com.callshow.base.app.di.appModule
import com.danikula.videocache.HttpProxyCacheServer
import com.talrevo.base.YSky
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.yuts.YIActivityUtil
import com.talrevo.luck.utils.LuckHelper
import com.cytaria.callshow.dingdong.service.FrontNotify
import com.cytaria.callshow.dingdong.util.AppUtils
import com.cytaria.callshow.dingdong.util.ChannelUtil
import com.cytaria.callshow.dingdong.util.MmkvUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Registers itself as its own ActivityLifecycleCallbacks, and only inside the main-process branch
 * of onCreate, so the callbacks below never fire in secondary processes.
 */
class MApplication : YBastApp(), Application.ActivityLifecycleCallbacks {

    companion object ContextHolder {
        /**
         * Assigned first thing in onCreate; Delegates.notNull makes any read before that throw
         * IllegalStateException.
         */
        var CONTEXT: Context by Delegates.notNull()
    }

    /**
     * Null until InstanceHolder.getInstance first runs, then reused for every later call.
     */
    private var cache: HttpProxyCacheServer? = null

    /**
     * A secondary process such as "com.cytaria.callshow.dingdong:push" does not match, so it skips
     * the whole initialization block.
     */
    private val mainProcessName: String = "com.cytaria.callshow.dingdong"

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
        // setDataDirectorySuffix must be called before any WebView is created in that process, so
        // it comes ahead of all other setup. If getProcessName returns null, the inequality is
        // true and the !! throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if (packageName != processName) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
        // TextUtils.equals returns false for a null name, so a failed /proc read skips all
        // main-process setup.
        if (TextUtils.equals(mainProcessName, getProcessName(this))) {
            // Runs once per process because onCreate does, and modules from appModule become
            // resolvable for the code that follows.
            startKoin {
                androidLogger(Level.INFO)
                androidContext(this@MApplication)
                modules(appModule)
            }
            // Must come before initSky, which writes through MmkvUtil.
            MMKV.initialize(this)
            FrontNotify.showNotification(this)
            registerActivityLifecycleCallbacks(this)
            initSky()
            // Everything from here to initAdSdk is skipped when SdkConfig.initSdk is false;
            // AutoSize exclusions below still apply.
            if (SdkConfig.initSdk) {
                // preInit is called before init with the same key and channel value.
                UMConfigure.preInit(
                    this,
                    "YOUR_UMENG_APP_KEY",
                    ChannelUtil.getChannel(this)
                )
                //初始化友盟SDK模块
                UMConfigure.init(
                    this,
                    "YOUR_UMENG_APP_KEY",
                    ChannelUtil.getChannel(this),
                    UMConfigure.DEVICE_TYPE_PHONE,""
                )
                //启用页面自动采集
                MobclickAgent.setPageCollectionMode(
                    MobclickAgent.PageMode.AUTO
                )
                UMConfigure.setProcessEvent(true) //支持多进程打点

                //幸运屏
                LuckHelper.init(
                    this,
                    "YOUR_LUCK_APP_ID",
                    "YOUR_LUCK_APP_KEY"
                )
                //init jpush
                JPushInterface.init(this)
                initAdSdk()
            }
            // Cancels AutoSize density adaptation for each of the seven listed stub activity
            // classes, so they keep the system's unadapted sizing.
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Activity::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
        }
    }

    /**
     * Builds an AdConfig from the app id and current channel, sets mode 0 and enabled, then hands
     * it to AdSdk.init. AdSdk.setDebug inside apply is a static call, not a setting on config.
     */
    private fun initAdSdk() {
        val config = AdConfig("YOUR_AD_APP_ID", ChannelUtil.getChannel(this)).apply {
            setMode(0)
            AdSdk.setDebug(true)
            setEnabled(true)
        }
        AdSdk.init(this, config)
    }

    // 从 /proc/self/cmdline 读取当前进程名
    private fun getProcessName(cxt: Context): String? {
        // Any exception, including a missing file, is printed and turned into a null result.
        return try {
            val reader = BufferedReader(FileReader(File("/proc/self/cmdline")))
            val processName = reader.use { it.readLine() }
            // /proc/self/cmdline ends with NUL bytes and no newline, so readLine returns the name
            // plus trailing NULs. Trimming every char <= ' ' strips them, e.g.
            // "com.cytaria.callshow.dingdong\0" becomes "com.cytaria.callshow.dingdong". A name like
            // "com.cytaria.callshow.dingdong:push" keeps its suffix.
            processName.trim { it <= ' ' }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * MultiDex.install runs here so classes in secondary dex files can load before onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Checked on every resume, so an activity that resumes several times is passed to addActivity
     * each time. For example, Stub_Activity matches the "com.bytedance.sdk" prefix.
     */
    override fun onActivityResumed(activity: Activity) {
        checkActivityPackage(activity)
        Log.d("NameAAA", activity.javaClass.name)
        if (activity.javaClass.name.startsWith("com.kwad.sdk") || activity.javaClass.name.startsWith("com.qq.e") || activity.javaClass.name.startsWith(
                "com.baidu.mobads"
            ) || activity.javaClass.name.startsWith("com.bytedance.sdk")
        ) {
            YIActivityUtil.getInstance().addActivity(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun checkActivityPackage(activity: Activity) {
        if (activity.javaClass.name.startsWith("com.kwad.sdk") || activity.javaClass.name.startsWith("com.qq.e") || activity.javaClass.name.startsWith(
                "com.bytedance.sdk"
            ) || activity.javaClass.name.startsWith("com.baidu.mobads")
        ) {
        }
    }

    object InstanceHolder {
        fun getInstance(context: Context): HttpProxyCacheServer? {
            // The context's applicationContext is cast to MApplication, so a context from another
            // application would throw ClassCastException.
            val application = context.applicationContext as MApplication
            return if (application.cache == null) {
                application.newProxy().also { application.cache = it }
            } else {
                application.cache
            }
        }
    }

    /**
     * Built with this application as its context; the size argument works out to 1,073,741,824
     * bytes.
     */
    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(this)
            .maxCacheSize(1024L * 1024 * 1024)//1GB的最大磁盘缓存
            .maxCacheFilesCount(100)//最多缓存100个文件
            .build()
    }

    /**
     * Saves the channel under "dst_chl", then fills YConfigs and passes it to YSky.init. The
     * receiver class name comes from the package name, e.g.
     * "com.cytaria.callshow.dingdong.receiver.ScanLockReceiver". Debug is fixed to false.
     */
    private fun initSky() {
        MmkvUtil.set("dst_chl", ChannelUtil.getChannel(this))
        val configs = YConfigs()
        configs.setAppSource_2("ddldx")
        configs.setAppChannel_2(ChannelUtil.getChannel(this))
        configs.setAppPackage_2(packageName)
        configs.setAppVersion_2(AppUtils.getAppVersionName())
        configs.setDebug(false)
        configs.setClazzName_2("$packageName.receiver.ScanLockReceiver")
        YSky.init(configs)
    }

}
