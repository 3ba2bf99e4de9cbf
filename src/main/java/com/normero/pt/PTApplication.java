/*
 * Sets up process-wide services when the application starts. It publishes itself as a static
 * context, installs MultiDex and starts crash reporting, and in the main process only it
 * initializes the share, analytics and push SDKs. It also configures an in-app update checker: its
 * worker fetches a version JSON over HTTP with the API's headers, and its parser maps that JSON
 * into an Update. The main process is found by reading the process name from /proc and comparing
 * it with the package name.
 */
package com.normero.pt;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.getui.DemoIntentService;
import com.normero.pt.module.utils.ShareAccountSetting;
import com.igexin.sdk.PushManager;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.business.HttpException;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class PTApplication extends Application {

    /**
     * Set at the start of onCreate; it is null until then, so getAppContext returns null if called
     * earlier.
     */
    private static Application mApp;

    public static Context getAppContext() {
        return mApp;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and the SDK setup, so code they trigger can already reach
        // getAppContext.
        mApp = this;
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        initThirdSDK();
        // Passing false means no StrictMode policy is installed.
        onStrictMode(false);
        KLog.init(false);

        ScreenUtil.init(this);

        initApkUpdateConfig();

    }

    private void initThirdSDK(){
        String packageName = getApplicationContext().getPackageName();
        // Read from /proc. A null result from a read failure is treated as the main process below,
        // so the SDKs still start.
        String processName = getProcessName(android.os.Process.myPid());
        // 仅在主进程中初始化第三方SDK
        boolean defaultProcess = processName == null || processName.equals(packageName);
        if(defaultProcess){
            onShareAuthInit();
            umengInit();
            PushManager.getInstance().initialize(this);
            PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the extra dex files are loaded before any SDK class is touched.
        MultiDex.install(this);
    }

    private void onShareAuthInit() {
        UMShareAPI.get(this);
        ShareAccountSetting.initAccount();
    }

    /**
     * Finds this process's name through ActivityManager by matching its pid; returns null if no
     * running process entry matches.
     */
    public static String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;
            }
        }
        return null;
    }

    private void umengInit(){
        MobclickAgent.setScenarioType(this , MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setDebugMode(false);
        // 会话间隔时间（单位毫秒）
        MobclickAgent.setSessionContinueMillis(5000);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void onStrictMode(boolean isOpen) {
        if (isOpen) {
            // Only when isOpen is true: logs disk reads, disk writes and network use on the
            // calling thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        }
    }

    /**
     * APK在线更新配置项 初始化
     */
    private void initApkUpdateConfig(){
        // 初始化Apk自动更新插件
        UpdateConfig.getConfig()
                .url(new ApiConfig().getBaseUrl()+"common/appUpdate/update")
                .jsonParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) {
                        // 将检查版本更新接口返回的数据解析成Update对象
                        try {
                            // nextValue must yield a JSON object; an array or plain value makes
                            // the cast fail, and the outer catch returns an empty Update.
                            JSONTokener jsonTokener = new JSONTokener(response);
                            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                            Update result = new Update();
                            // Each field has its own try, so a missing or mistyped key only leaves
                            // that field at its default. Example: version_code 5 and update_flag 0
                            // with no other keys give version code 5, forced false, and no url,
                            // name or content.
                            try {
                                result.setUpdateUrl(jsonObject.getString("version_url"));
                            } catch (Exception e) {
                            }
                            try{
                                result.setVersionCode(jsonObject.getInt("version_code"));
                            }catch (Exception e){
                            }
                            try{
                                result.setVersionName(jsonObject.getString("version_name"));
                            }catch (Exception e){
                            }
                            try{
                                result.setUpdateContent(jsonObject.getString("version_remark"));
                            }catch (Exception e){
                            }
                            try{
                                // Only update_flag equal to 1 forces the update; any other number
                                // gives false.
                                result.setForced(1==jsonObject.getInt("update_flag"));
                            }catch (Exception e){
                            }
                            result.setIgnore(false);
                            return result;
                        } catch (Exception e) {
                        }
                        return new Update();
                    }
                })
                .checkWorker(new UpdateWorker(){
                    @Override
                    protected String check(CheckEntity entity) throws Exception {
                        // 处理检查版本更新接口，并且放回接口返回的数据
                        URL url = new URL(entity.getUrl());
                        // Plain GET with a 10 second connect timeout and caching off; the read
                        // timeout is left at the connection default.
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        connection.setConnectTimeout(10000);
                        connection.setRequestMethod("GET");
                        ApiConfig apiConfig = new ApiConfig();
                        // Sends the same headers the API client uses, with each key and value
                        // converted by toString.
                        Map<?, ?> apiHeaderMap = apiConfig.getHeadMap();
                        for(Map.Entry<?, ?> entry:apiHeaderMap.entrySet()){
                            connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
                        }
                        connection.connect();
                        int responseCode = connection.getResponseCode();
                        // Any status outside 200–299, such as 404 or 304, disconnects and throws
                        // HttpException with the code and message.
                        if (responseCode < 200 || responseCode >= 300) {
                            connection.disconnect();
                            throw new HttpException(responseCode, connection.getResponseMessage());
                        }
                        BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        StringBuilder builder = new StringBuilder();
                        try {
                            // Lines are joined without separators, and the body is decoded as
                            // UTF-8.
                            while ((line = rd.readLine()) != null) {
                                builder.append(line);
                            }
                        } finally {
                            // The finally closes the stream and connection even when reading
                            // fails.
                            rd.close();
                            connection.disconnect();
                        }
                        return builder.toString();
                    }
                });
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Returns null on any error, and the reader is
     * closed in finally either way.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline ends with NUL bytes; trim strips them along with spaces, since it
                // removes every char up to U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

}
