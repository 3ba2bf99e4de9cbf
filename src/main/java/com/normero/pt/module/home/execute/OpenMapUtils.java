/*
 * Launches Baidu Maps navigation between two named coordinates, either through the installed app
 * or through the web page. The app path first checks the installed-package list. If the package is
 * absent, or the SDK throws its not-supported exception, it shows the same long toast. The web
 * path builds the same parameters but skips any install check.
 */
package com.normero.pt.module.home.execute;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;

import java.util.ArrayList;
import java.util.List;

public class OpenMapUtils {
    /*
     * 启动百度地图导航(Native)
     */
    public static void onLaunchBaiduNavi(Context mContext,LatLng sPital,String sName,LatLng eHospital,String eName) {
        // The install check runs first, so openBaiduMapNavi is only tried when the package name
        // appears in the installed list.
        boolean isInstallByread = isAvilible(mContext, "com.baidu.BaiduMap");
        if (isInstallByread){
            //构建 导航参数
            NaviParaOption para = new NaviParaOption()
                    .startPoint(sPital).endPoint(eHospital)
                    .startName(sName).endName(eName);
            try {
                // An installed but unsupported app version raises
                // BaiduMapAppNotSupportNaviException, which falls through to the same toast as the
                // not-installed branch.
                BaiduMapNavigation.openBaiduMapNavi(para, mContext);
            } catch (BaiduMapAppNotSupportNaviException e) {
                e.printStackTrace();
                Toast.makeText(mContext,"您尚未安装百度地图app或app版本过低", Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(mContext,"您尚未安装百度地图app或app版本过低", Toast.LENGTH_LONG).show();

        }
    }

    /*
       * 启动百度地图导航(Web)
      */
    public static void onLaunchBaiduWebNavi(Context mContext,LatLng sPital,String sName,LatLng eHospital,String eName) {
    /*
     * 构建导航参数
     */
        NaviParaOption para = new NaviParaOption()
                .startPoint(sPital).endPoint(eHospital)
                .startName(sName).endName(eName);

        // Unlike the native path, this runs without checking that the app is installed.
        BaiduMapNavigation.openWebBaiduMapNavi(para, mContext);
    }

    /**
     * 检测手机是否安装某个应用。
     *
     * @param context 上下文对象
     * @param pkgName 包名
     * @return true 安装 false 没安装
     */
    private static boolean isAvilible(Context context, String pkgName) {
        final PackageManager packageManager = context.getPackageManager();
        // Every installed package's name is copied into a list, and the target name is then looked
        // up with contains.
        List<PackageInfo> packageInfos = packageManager.
                getInstalledPackages(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        List<String> packageNames = new ArrayList<>();
        // If getInstalledPackages returns null, the list stays empty, so the method returns false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        return packageNames.contains(pkgName);
    }
}
