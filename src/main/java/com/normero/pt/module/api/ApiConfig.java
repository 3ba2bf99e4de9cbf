/*
 * Supplies the network library's settings through IApiConfig: request headers, base URL, timeout,
 * retry rules, interceptors and handling of HTTP status codes. The ticket and tourist headers are
 * read from the stored TicketBean on each call. Status 401, 406 and 410 unbind the push alias,
 * clear every stored user bean and open the login screen. Status 400 toasts the server's message
 * on the main thread. A network interceptor passes each response to ServiceTime to keep the server
 * clock in sync.
 */
package com.normero.pt.module.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.ApiRetryBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pt.PTApplication;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;
import com.normero.secret.TotpCounter;
import com.normero.secret.Utilities;
import com.google.common.collect.Lists;
import com.igexin.sdk.PushManager;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 配置信息
 */

public class ApiConfig implements IApiConfig {

    /**
     * getBaseUrl switches on this constant; with it set to OFFICIAL the official root is used
     * unless the system property override is present.
     */
    private final static int SERVER_TYPE = 0;
    private final static int OFFICIAL = 0;
    private final static int DEV = 1;
    private final static String OFFICIAL_URL_ROOT = "https://official.example/";
    private final static String DEV_URL_ROOT = "https://dev.example/";
    private static List<Interceptor> mDefalutInterceptorList;
    /**
     * Static, so the lazily built list is shared by all instances.
     */
    private static List<Interceptor> mNetWorkInterceptorList;



    @Override
    public Context getContext() {
        return PTApplication.getAppContext();
    }

    @Override
    public Map<String, String> getHeadMap() {
        // A new map per call, so the headers reflect what is stored at request time; e.g. with no
        // stored ticket, tourist is "true" and ticket is "".
        Map<String,String > map = new HashMap<>();
        map.put("Content-Type","application/json");
        map.put("version",String.valueOf(1));
        map.put("os","android");
        map.put("Accept","*/*");
        map.put("api_version","1");
        map.put("site","paotui");
        map.put("storeid","1");
        map.put("tourist",getIsVisitors(getContext())+"");
        map.put("ticket",getTicket());
        return map;
    }

    /**
     * Returns true unless a bean exists with a non-empty ticket, so a missing bean and an empty
     * ticket are treated alike.
     */
    public boolean getIsVisitors(Context context){
        TicketBean userBean = TicketBean.getInstance(context);
        boolean istourist = true;
        if(userBean!=null && !TextUtils.isEmpty(userBean.ticket)){
            istourist = false;
        }
        return istourist;
    }

    @Override
    public void checkCodeStatus(int status , String desc, Response response) {
        // Status codes not listed below are only logged.
        KLog.v("API","拦截到的错误信息，" + "code:" + status + " , msg:" + desc);
        switch (status){
            case 400:
                onHttpBadRequest(desc);
                break;
            case 404:
                onHttpNotFound(desc);
                break;
            case 406:
                onHttpTimeErrorRequest(desc);
                break;
            case 410:
                onHttpUnauthorized(desc);
                break;
            case 401:
                onHttpUnauthorized1(desc);
                break;
            case 500:
                onHttpInternalError(desc);
                break;
        }
    }

    @Override
    public List<ApiRetryBean> getApiRetryBeanList() {
        // Only status 406 has an entry here.
        return Lists.newArrayList(new ApiRetryBean(406,1));
    }

    @Override
    public List<Interceptor> getApplicationInterceptorList() {
        return mDefalutInterceptorList;

    }

    @Override
    public List<Interceptor> getNetworkInterceptorList() {
        if(mNetWorkInterceptorList == null){
            mNetWorkInterceptorList = new LinkedList<>();
            // Lets the request proceed, hands the response to ServiceTime for clock sync and
            // returns it unchanged, so every network response updates the stored server time.
            mNetWorkInterceptorList.add(chain -> {
                Request orginReq = chain.request();
                Response orginResponse = chain.proceed(orginReq);
                KLog.v("geolo","okhttp,时间同步！！！！");
                ServiceTime.syncServiceTime(orginResponse,getContext());
                return orginResponse;
            });
        }
        return mNetWorkInterceptorList;
    }

    /**
     *      400：提示返回的错误信息
     */
    private void onHttpBadRequest(String msg) {
    // Posted to the main looper because a Toast needs a looper thread and this may be called from
    // a network thread. The body is parsed as JSON and its "message" field shown; a missing field
    // gives empty toast text, and a non-JSON body only prints a stack trace.
    new Handler(Looper.getMainLooper()).post(()-> {
        try {
            JSONObject json_msg = new JSONObject(msg);
            Toast.makeText(PTApplication.getAppContext(), json_msg.optString("message"), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    });
    }

    /**
     *      服务器异常404
     */
    private void onHttpNotFound(String msg) {
    }

    /**
     *      服务器异常
     */
    public void onHttpInternalError(String msg) {
    }

    /**
     * Handles 410, acting only when a non-empty ticket is stored; a visitor who gets 410 stays on
     * the current screen.
     */
    public void onHttpUnauthorized(String msg) {
        Context context = PTApplication.getAppContext();
        if(context!=null && !getIsVisitors(context)) {
            // 用户信息
            if (RunnerBean.getInstance(context) != null) {
                //解除绑定
                PushManager.getInstance().unBindAlias(context, RunnerBean.getInstance(context).id, true);
            }
            // After these five beans are cleared, getTicket returns "" and getIsVisitors returns
            // true for later requests.
            RunnerBean.updateRunnerBean(context, null);
            UserInfo.updateUserBean(context, null);
            UserInfos.updateUserBean(context, null);
            InvitorInfo.updateRunnerBean(context, null);
            TicketBean.updateUserBean(context, null);
            try {
                // Opens login with the server's "message" when the body parses as JSON; otherwise
                // it falls back to the plain login launch.
                JSONObject json_msg = new JSONObject(msg);
                LoginActivity.launch(context,true,json_msg.optString("message"));
            } catch (Exception e) {
                e.printStackTrace();
                LoginActivity.launch(context);
            }
        }
    }
    //401
      public void onHttpUnauthorized1(String msg) {
        // Same clean-up as the 410 case but without the visitor check, so it runs whenever an app
        // context exists.
        Context context = PTApplication.getAppContext();
        if(context!=null) {
            // 用户信息
            if (RunnerBean.getInstance(context) != null) {
                //解除绑定
                PushManager.getInstance().unBindAlias(context, RunnerBean.getInstance(context).id, true);
            }
            RunnerBean.updateRunnerBean(context, null);
            UserInfo.updateUserBean(context, null);
            UserInfos.updateUserBean(context, null);
            InvitorInfo.updateRunnerBean(context, null);
            TicketBean.updateUserBean(context, null);
            try {
                JSONObject json_msg = new JSONObject(msg);
                LoginActivity.launch(context,true,json_msg.optString("message"));
            } catch (Exception e) {
                e.printStackTrace();
                LoginActivity.launch(context);
            }
        }
    }

    /**
     * Handles 406 with the same clean-up and login launch as 401.
     */
    private void onHttpTimeErrorRequest(String msg) {
        KLog.e("geolo","okhttp,406 错误提示！！！！");
        // The outer try means any failure in clean-up or launch only prints a stack trace and
        // never propagates back to checkCodeStatus.
        try {
            // 用户信息
            Context context = PTApplication.getAppContext();
            if (context != null) {
                if (RunnerBean.getInstance(context) != null) {
                    //解除绑定
                    PushManager.getInstance().unBindAlias(context, RunnerBean.getInstance(context).id, true);
                }
                RunnerBean.updateRunnerBean(context, null);
                UserInfo.updateUserBean(context, null);
                UserInfos.updateUserBean(context, null);
                InvitorInfo.updateRunnerBean(context, null);
                TicketBean.updateUserBean(context, null);

                try {
                    JSONObject json_msg = new JSONObject(msg);
                    LoginActivity.launch(context,true,json_msg.optString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                    LoginActivity.launch(context);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取当前访问的url
     */
    @Override
    public String getBaseUrl() {
        // A non-null system property pt.api.url overrides the built-in roots; otherwise
        // SERVER_TYPE chooses, and any value other than OFFICIAL or DEV falls back to the official
        // root.
        if (System.getProperty("pt.api.url") != null) return System.getProperty("pt.api.url");

        switch (SERVER_TYPE){
            case OFFICIAL:
                return OFFICIAL_URL_ROOT;
            case DEV:
                return DEV_URL_ROOT;
        }
        return OFFICIAL_URL_ROOT;
    }

    @Override
    public long getTimeOut() {
        // 60 * 1000 = 60000.
        return 60 * 1000;
    }


    public String getValidCode(){
        new TotpCounter(30).getValueAtTime(Utilities.millisToSeconds(ServiceTime.getCurrentDate(getContext()).getTime()));
        return "";
    }

    public String getTicket(){
        if(PTApplication.getAppContext()!=null){
            TicketBean userBean = TicketBean.getInstance(PTApplication.getAppContext());
            if(userBean!=null){
                // Never returns null: a missing context, bean or ticket all yield "", so the
                // header map holds no null ticket value.
                return TextUtils.isEmpty(userBean.ticket)?"":userBean.ticket;
            }
        }
        return "";
    }
}
