/*
 * Presenter for the home screen. It turns view actions and lifecycle events into calls on mModel,
 * shows and hides the view's wait progress around each request, and forwards results to mView
 * after checking it for null. Every subscription goes into mRxManage. The nearby-list and
 * order-info requests also keep their Disposable in a field, so a repeat call can drop the earlier
 * one. Location fixes from the location client overwrite mCurrentLatitude and mCurrentLongitude,
 * which setStartReceiveTask and onUpdateLocation() read. onCreate must run first: it obtains
 * mLocationManage, which isGPSOpen in onResume needs, and it starts the permission check that
 * creates the location client.
 */
package com.normero.pt.module.home.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.pt.module.mine.setting.SettingModule;
import com.normero.pt.module.model.UserOrderModel;
import com.normero.pt.module.task.LocationInfo;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.common.collect.Maps;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {
    /**
     * Set by setStartReceiveTask and reset to false after a successful grab in onReceiveOrder or
     * after the switch is closed.
     */
    public boolean isStartReceiveTask = false;//开始抢单
    /**
     * Tracks only the latest getOrderInfo request, so a new call can remove the earlier one from
     * mRxManage.
     */
    private Disposable getOrderInfoDisposable;
    /**
     * Shared by getNearbyOrderList, getReceivedOrderList and setStartReceiveTask; a non-null value
     * means a nearby-list request is tracked.
     */
    private Disposable mGetNearbyOrderListDisposable;
    /**
     * Stays 0 until the location listener receives its first fix, and setStartReceiveTask treats a
     * value of 0 or below as no position.
     */
    public double mCurrentLatitude;//当前维度
    public double mCurrentLongitude;//当前经度
    /**
     * Created only by initLocationClient, so it stays null when permission is denied; the start,
     * stop and request helpers then do nothing.
     */
    private LocationClient mlocationClient;
    private LocationManager mLocationManage;
    /**
     * Set to true after the first successful location upload.
     */
    private boolean isTaskInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before onResume calls isGPSOpen.
        mLocationManage = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        checkLocationPermission();
    }

    @Override
    public void onResume() {
        // Each resume re-runs the inventory, registration and third-party binding requests, and
        // each of them shows its own wait progress.
        super.onResume();
        //商品数量
        onGetInventoryData();
        //获取注册状态
        getRegisterInfo();
        //获取是否绑定第三方账号
        getThirdBindStatusList();
        //判断权限是否打开
        if (hasExternalStoragePermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasExternalStoragePermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                isGPSOpen()) {
            // The view is told GPS is usable only when both location permissions are granted and
            // either the GPS or the network provider is enabled.
            if (mView != null)
                mView.isOpenGPS(true);
        } else {
            if (mView != null)
                mView.isOpenGPS(false);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restarts the location client and asks for an immediate fix; this does nothing if the
        // client was never created.
        onStartLocation();
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped before the view's counter, which the location listener
        // starts.
        onStopLocation();
        if (mView != null)
            mView.stopTimeCounter();
        super.onDestroy();
    }

    @Override
    public void request(String id) {
        // The response is ignored; only errors are printed.
        mRxManage.add(mModel.request(id).subscribe(data -> {
        }, Throwable::printStackTrace));
    }

    /**
     * 获取商品数据
     */
    @Override
    public void onGetInventoryData() {
        // Progress is shown on subscribe and hidden on both success and error; the other request
        // methods below follow the same pattern.
        mRxManage.add(mModel.getInventory().doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(model -> {
            if (mView != null) {
                mView.loadInventory(model);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    /*提交注册信息第一步*/
    @Override
    public void onUpdateRegisterStepFrist() {
        mRxManage.add(mModel.onUpdateRegisterStepFrist().doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }));
    }

    /*提交注册信息第二步*/
    @Override
    public void onCreateRegisterOrder() {
        mRxManage.add(mModel.onCreateRegisterOrder().doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(model -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));

    }

    /*提交注册信息第三步*/
    @Override
    public void onUpdateRegisterStepThree() {
        // Step three is chained with flatMap into getRegisterInfo, so the view receives the
        // refreshed registration state only after step three succeeds; an error in either call
        // only hides the progress.
        mRxManage.add(mModel.onUpdateRegisterStepThree().flatMap(response -> mModel.getRegisterInfo()).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if (mView != null) {
                mView.loadRegisterState(model);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));

    }

    /**
     * 获取RegisterInfo信息
     */
    @Override
    public void getRegisterInfo() {
        mRxManage.add(mModel.getRegisterInfo().doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(model -> {
            if (mView != null) {
                mView.loadRegisterState(model);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void onUpdateRegisterState(String userId, String flag) {
        mRxManage.add(mModel.onUpdateRegisterState(userId, flag).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
        }));
    }

    @Override
    public void getNearbyOrderList(String latitude, String longitude) {
        // Progress is shown only when no earlier nearby request is tracked; a repeat call instead
        // removes the earlier one from mRxManage, so only the newest subscription is kept.
        if (mGetNearbyOrderListDisposable != null) {
            mRxManage.remove(mGetNearbyOrderListDisposable);
            mGetNearbyOrderListDisposable = null;
        } else {
            if (mView != null)
                mView.showWaitProgress();
        }
        // When NearbyProcessUtil.isProcessing(4000) returns true, no request is made and the
        // progress indicator is hidden.
        if (NearbyProcessUtil.isProcessing(4000)) {
            if (mView != null)
                mView.hideWaitProgress();
            return;
        }
        HashMap<String, String> params = Maps.newHashMap();
        params.put("lat", latitude);
        params.put("lng", longitude);
        // The radius is sent as the fixed string "3" under the key "radis".
        params.put("radis", "3");
        mGetNearbyOrderListDisposable = mModel.getNearbyOrderList(params)
                .subscribe(data -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadTaskList(data);
                    }
                }, error -> {
                    if (mView != null)
                        mView.hideWaitProgress();
                    error.printStackTrace();
                });
        // Added after assignment, so the field and mRxManage hold the same subscription.
        mRxManage.add(mGetNearbyOrderListDisposable);
    }

    @Override
    public void getReceivedOrderList() {
        // Any tracked nearby-list request is removed from mRxManage and the field is cleared
        // before the received-order list is fetched.
        if (mGetNearbyOrderListDisposable != null) {
            mRxManage.remove(mGetNearbyOrderListDisposable);
            mGetNearbyOrderListDisposable = null;
        }
        mRxManage.add(mModel.getReceivedOrderList().doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(data -> {
            if (mView != null) {
                mView.loadReceivedTaskList(data);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    /**
     * 接单
     */
    @Override
    public void onReceiveOrder(final String orderId, String version) {
        HashMap<String, String> params = Maps.newHashMap();
        params.put("id", orderId);
        params.put("version", version);
        mRxManage.add(mModel.onReceiveOrder(params).doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(data -> {
            // The grab succeeds only when the flag's string form is exactly "true". A Boolean true
            // and the string "true" both match; a missing flag, "TRUE" or "1" count as failure.
            boolean state = false;
            Object flagObject = data.get("flag");
            if (flagObject != null) {
                String flagValue = flagObject.toString();
                if ("true".equals(flagValue)) {
                    state = true;
                }
            }
            if (mView != null) {
                if (state) {
                    // After success, grab mode is switched off directly without calling
                    // setStartReceiveTask, and the received-order list is reloaded.
                    isStartReceiveTask = false;
                    getReceivedOrderList();
                    mView.onReceiveTaskState(true, orderId, "抢单成功!!");
                } else {
                    Object msgObj = data.get("message");
                    String msg = null;
                    // Example: a response with flag false and no message key shows the default
                    // failure text; when a message is present, its string form is shown.
                    if (msgObj == null) {
                        msg = "抢单失败!!";
                    } else {
                        msg = String.valueOf(msgObj);
                    }
                    mView.onReceiveTaskState(false, orderId, msg);
                }
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null) {
                // On a network error, the order id passed to the view is null.
                mView.onReceiveTaskState(false, null, "抢单,网络异常，请重试!!");
                mView.hideWaitProgress();
            }
        }));
    }

    /**
     * 查询转盘状态
     */
    @Override
    public void getFlasherStatus(boolean isNeedWaiting) {
        mRxManage.add(mModel.getFlasherStatus().doOnSubscribe(disposable -> {
            // isNeedWaiting controls only the progress indicator; the status is handled either
            // way.
            if (mView != null && isNeedWaiting)
                mView.showWaitProgress();
        }).subscribe(data -> {
            if (mView != null) {
                if (isNeedWaiting) {
                    mView.hideWaitProgress();
                }
                // A null response, or one without a flag key, yields STATUS_UNKNOWN.
                if (data == null || !data.containsKey("flag")) {
                    onFlasherStatus(FlasherStatusTypes.STATUS_UNKNOWN);
                } else {
                    Object flagObj = data.get("flag");
                    if (flagObj != null) {
                        String flag = flagObj.toString();
                        try {
                            // Example: flag "1" becomes Integer 1 and is mapped by
                            // TypeUtil.getValue. A non-numeric flag such as "on" throws
                            // NumberFormatException, which is caught, and the code falls through
                            // to STATUS_UNKNOWN. On success, the return skips that fallback.
                            int type = FlasherStatusTypes.TypeUtil.getValue(Integer.valueOf(flag));
                            onFlasherStatus(type);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    onFlasherStatus(FlasherStatusTypes.STATUS_UNKNOWN);
                }
            }
        }, error -> {
            if (mView != null && isNeedWaiting)
                mView.hideWaitProgress();
        }));
    }

    /**
     * 已送达
     */
    @Override
    public void onTaskDeliveryBorrow(String orderId) {
        mRxManage.add(mModel.onTaskDeliveryBorrow(orderId).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if (mView != null) {
                // Both delivery confirmations show a message and call onTaskDeliveryCallback only
                // on success; an error only hides the progress.
                mView.showMsg("已送达");
                mView.onTaskDeliveryCallback();
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    /**
     * 已取走
     */
    @Override
    public void onTaskDeliveryReturn(String orderId) {
        mRxManage.add(mModel.onTaskDeliveryReturn(orderId).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if (mView != null) {
                mView.showMsg("已取走");
                mView.onTaskDeliveryCallback();
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    /**
     * 上传位置信息
     */
    @Override
    public void onUpdateLocation(String latitude, String longitude) {
        // The first argument is stored as "lat" and the second as "lon". onUpdateLocation()
        // passes latitude first.
        HashMap<String, String> params = Maps.newHashMap();
        params.put("lat", latitude);
        params.put("lon", longitude);

        mRxManage.add(mModel.onUpdateLocation(params).subscribe(data -> {
            // Only a successful upload sets isTaskInit; a failed upload is just printed.
            isTaskInit = true;
        }, error -> {
            error.printStackTrace();
        }));
    }

    /**
     * 获得订单信息
     */
    @Override
    public void getOrderInfo(String orderId, final Consumer<UserOrderModel> consumer) {
        // Only one getOrderInfo request is tracked at a time; the earlier one is removed from
        // mRxManage before the new subscription is stored.
        if (getOrderInfoDisposable != null) {
            mRxManage.remove(getOrderInfoDisposable);
            getOrderInfoDisposable = null;
        }
        getOrderInfoDisposable = mModel.getOrderInfo(orderId)
                .subscribe(data -> {
                    if (consumer != null) {
                        consumer.accept(data);
                    }
                }, error -> {
                    // The consumer receives null on error, so callers must handle a null order.
                    if (consumer != null) {
                        consumer.accept(null);
                    }
                    error.printStackTrace();
                });
        mRxManage.add(getOrderInfoDisposable);
    }

    /**
     * 获得订单信息
     */
    public void getOrderInfoWithProgress(final String orderId, final Consumer<UserOrderModel> consumer) {
        // Unlike getOrderInfo, this request is not tracked in a field, so overlapping calls each
        // deliver to their own consumer.
        mRxManage.add(mModel.getOrderInfo(orderId).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(data -> {
            if (consumer != null) {
                consumer.accept(data);
            }
        }, error -> {
            if (consumer != null) {
                consumer.accept(null);
            }
            error.printStackTrace();
        }));
    }

    @Override
    public void onStateStartTask() {
        // Sends the string "1" to switch order taking on; on failure, the view's switch is set
        // back to off.
        mRxManage.add(mModel.updateTaskState("1").doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(response -> {
            if (mView != null) {
                mView.updateTaskSwitchState(true);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null) {
                mView.updateTaskSwitchState(false);
                mView.hideWaitProgress();
            }
        }));
    }

    @Override
    public void onStateCloseTask() {
        mRxManage.add(mModel.updateTaskState("0").doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(response -> {
            if (mView != null) {
                // setStartReceiveTask(false) clears the tracked nearby request and empties the
                // task list before the switch is shown as off.
                setStartReceiveTask(false);
                mView.updateTaskSwitchState(false);
                mView.hideWaitProgress();
            }
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void orderNumber() {
        mRxManage.add(mModel.orderNumber().doOnSubscribe(disposable -> {
            if (mView != null)
                mView.showWaitProgress();
        }).subscribe(data -> {
            if (mView != null)
                mView.hideWaitProgress();
        }, error -> {
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    @Override
    public void onUpdateLocation() {
        // Sends the last known fix; before the first location arrives, both values are sent as
        // "0.0".
        onUpdateLocation(String.valueOf(mCurrentLatitude), String.valueOf(mCurrentLongitude));
    }

    void setStartReceiveTask(boolean state) {
        isStartReceiveTask = state;
        // Nearby orders are fetched only when grab mode is on and both coordinates are greater
        // than 0. Example: turning grab mode on before the first fix, with both still 0, takes the
        // else branch and loads an empty list instead.
        if (isStartReceiveTask && mCurrentLatitude > 0 && mCurrentLongitude > 0) {
            getNearbyOrderList(String.valueOf(mCurrentLatitude), String.valueOf(mCurrentLongitude));
        } else {
            if (mGetNearbyOrderListDisposable != null) {
                mRxManage.remove(mGetNearbyOrderListDisposable);
                mGetNearbyOrderListDisposable = null;
            }
            if (mView != null) {
                mView.loadTaskList(null);
            }
        }
    }

    /**
     * Callers invoke this only inside a mView null check. STATUS_HAS_ORDER loads the
     * received-order list instead of changing the switch, while unknown and unmatched types show
     * the switch as off.
     */
    private void onFlasherStatus(int type) {
        switch (type) {
            case FlasherStatusTypes.STATUS_CLOSE:
                mView.updateTaskSwitchState(false);
                break;
            case FlasherStatusTypes.STATUS_OPEN:
                mView.updateTaskSwitchState(true);
                break;
            case FlasherStatusTypes.STATUS_HAS_ORDER://有订单
                getReceivedOrderList();
                break;
            case FlasherStatusTypes.STATUS_UNKNOWN:
                mView.updateTaskSwitchState(false);
                break;
            default:
                mView.updateTaskSwitchState(false);
                break;
        }
    }

    public void showWaitProgress() {
        if (mView != null)
            mView.showWaitProgress();
    }

    public void hideWaitProgress() {
        if (mView != null)
            mView.hideWaitProgress();
    }

    /**
     * 检查获取定位权限
     */
    private void checkLocationPermission() {
        // From API 23 on, the client is created only after the listener reports a grant for all
        // four requested permissions; older versions create it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    initLocationClient();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    // On denial the client is never created, so later start, stop and request
                    // calls do nothing.
                    Toast.makeText(context, "没有位置权限，无法获取位置信息!", Toast.LENGTH_SHORT).show();
                }
            };
            new TedPermission(context)
                    .setPermissionListener(permissionListener)
                    .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE)
                    .check();
        } else {
            initLocationClient();
        }
    }

    private void onRequestLocation() {
        if (mlocationClient != null)
            mlocationClient.requestLocation();
    }

    private void onStartLocation() {
        // start() is followed by an explicit request so that a fix is asked for right away.
        if (mlocationClient != null) {
            mlocationClient.start();
            onRequestLocation();
        }
    }

    private void onStopLocation() {
        if (mlocationClient != null) {
            mlocationClient.stop();
        }
    }

    /**
     * 定位SDK初始化
     */
    private void initLocationClient() {
        mlocationClient = new LocationClient(context);
        // Each fix overwrites the shared coordinates, stores them through
        // LocationInfo.updateLocationBean, and starts the view's time counter if it is not already
        // running.
        mlocationClient.registerLocationListener(location -> {
            if (location != null) {
                Date currentTime = new Date();
                //地图标注
                mCurrentLatitude = location.getLatitude();
                mCurrentLongitude = location.getLongitude();
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.lat = mCurrentLatitude + "";
                locationInfo.lng = mCurrentLongitude + "";
                LocationInfo.updateLocationBean(context, locationInfo);
                //上传位置点\获取附近订单等
                if (mView != null) {
                    if (!mView.hasStartTimeCounter()) {
                        mView.startTimeCounter();
                    }
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        option.setScanSpan(2 * 1000);//设置发起定位请求的间隔时间为2000ms
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        mlocationClient.setLocOption(option);//设置定位参数
        mlocationClient.start();// 开启定位SDK
    }

    /**
     * 判断GPS或网络定位是否打开
     */
    private boolean isGPSOpen() {
        // Either provider being enabled counts as open, so network-only location passes.
        boolean gps = mLocationManage.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = mLocationManage.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Checks whichever permission is passed, granted either to the calling process or to this app.
     */
    private boolean hasExternalStoragePermission(String permistion) {
        int perm = context.checkCallingOrSelfPermission(permistion);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取是否第三方绑定
     */
    @Override
    public void getThirdBindStatusList() {
        HashMap<String, Object> params = Maps.newHashMap();
        // Only the "WX" bind type is requested, and the response is read under the same key.
        List<String> bindTypes = Arrays.asList("WX");
        params.put("bindTypes", bindTypes);
        mRxManage.add(new SettingModule().getThirdBindStatusList(params).doOnSubscribe(disposable -> {
            if (mView != null) {
                mView.showWaitProgress();
            }
        }).subscribe(data -> {
            if (data != null && data.containsKey("WX")) {
                // The "WX" entry is cast to a string map and passed to checkBind; a missing entry
                // or a failed check shows the account as unbound.
                HashMap<String, String> stringHashMap = (HashMap<String, String>) data.get("WX");
                if (checkBind(stringHashMap)) {
                    mView.loadThirdBind(true);
                } else {
                    mView.loadThirdBind(false);
                }
            } else {
                mView.loadThirdBind(false);
            }
            mView.hideWaitProgress();
        }, error -> {
            error.printStackTrace();
            if (mView != null)
                mView.hideWaitProgress();
        }));
    }

    private boolean checkBind(HashMap<String, String> data) {
        // Returns false for a null or empty map, or one without is_bind. Otherwise the value's
        // string form must equal "true", so a Boolean true also counts.
        if (data == null || data.isEmpty() || !data.containsKey("is_bind"))
            return false;
        String isBind = String.valueOf(data.get("is_bind"));
        if (!TextUtils.isEmpty(isBind) && isBind.equals("true")) {
            return true;
        }
        return false;
    }
}
