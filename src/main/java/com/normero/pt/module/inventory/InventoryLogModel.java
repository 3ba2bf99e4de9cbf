/*
 * Holds one stock log entry with display helpers and also loads pages for the log list. getTypeStr
 * and getBatteryNum both switch on type: the first picks a label, the second the sign of the
 * count. getPageAt adds paging to the caller's map and asks InventoryModule for that page.
 */
package com.normero.pt.module.inventory;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

//库存日志
public class InventoryLogModel implements IListBean {

    public String battery_name;
    public String battery_good_id;
    public String battery_num;
    public String institution_id;
    public String stock_time;
    public String type;

    /**
     * An empty type, or any value other than the four listed, gets the unknown label.
     */
    public String getTypeStr() {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "borrow":/*借出*/
                    return "借出";
                case "return":/*归还*/
                    return "回收";
                case "in"://调入
                    return "调入";
                case "out"://调出
                    return "调出";
            }
        }
        return "未知";
    }

    /**
     * Example: type "out" with battery_num "5" gives "-5", and "in" gives "+5". An unknown type
     * gives "5" with no sign. An empty count shows as "0".
     */
    public String getBatteryNum() {
        String str = "";
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "borrow":/*借出*/
                    str = "-";
                    break;
                case "return":/*归还*/
                    str = "+";
                    break;
                case "in"://调入
                    str = "+";
                    break;
                case "out"://调出
                    str = "-";
                    break;
            }
        }
        return str + (TextUtils.isEmpty(battery_num) ? "0" : battery_num);
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig api) {
        // Only a HashMap param is paged; anything else returns null. page and size are written
        // into the caller's own map, so each page overwrites them. size is fixed at 30.
        if (param != null && (param instanceof HashMap)) {
            HashMap<String, String> paramMap = (HashMap) param;
            paramMap.put("page", String.valueOf(page));
            paramMap.put("size", "30");
            return new InventoryModule().getInventoryLogInfo(paramMap);
        }
        return null;
    }
}
