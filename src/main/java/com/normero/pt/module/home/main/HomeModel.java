/*
 * Serializable holder for the home figures, which are held as display strings, plus certification
 * info and a stock list; loadInventory reads only the four strings.
 */
package com.normero.pt.module.home.main;

import com.normero.pt.module.inventory.InventoryModel;

import java.io.Serializable;
import java.util.List;

public class HomeModel implements Serializable {
    public HomeRegisterStateModel user_adit_info;//认证信息
    public List<InventoryModel> good_stock_list;//库存数据列表
    public String dayPrice;//即将入账
    public String dayDiscount;//服务有偿
    public String dayRunnerProfit;//下级有偿
    public String dayCount;
}
