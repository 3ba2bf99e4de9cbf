/*
 * Binds one home task row to a HomeTaskModel. It fills the order type, address, price and an
 * optional markup line, then wires the row and its action button by task state. An idle task gets
 * an accept button that sends the order id and version to the presenter. A task in progress opens
 * ExecuteActivity on a row tap. Its button re-fetches the order before delivering, so an order the
 * user cancelled refreshes the list instead of being acted on. Every other state clears text and
 * listeners. Presenter calls go through getHomePresenter and are skipped when the holder's
 * presenter is not a HomePresenter.
 */
package com.normero.pt.module.home.main;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.HomeTaskItemBinding;
import com.normero.pt.module.home.execute.ExecuteActivity;
import com.normero.pt.module.model.UserOrderModel;
import com.normero.pt.module.utils.StringUtils;
import com.google.common.base.Strings;
import com.socks.library.KLog;

public class HomeTaskVH extends BaseViewHolder<HomeTaskModel> {

    public HomeTaskVH(final Context context) {
        super(context);
    }

    /**
     * A null model is allowed and binds as empty text, a price of "0", a hidden markup line and
     * the cleared branch below.
     */
    @Override
    public void onBindViewHolder(final ViewDataBinding fd, final int position, final HomeTaskModel model) {
        // Without a binding there are no views to fill, so the row is left untouched.
        if (fd == null) {
            return;
        }
        final HomeTaskItemBinding b = (HomeTaskItemBinding) fd;
        b.mMasterStyleTV.setText(model == null?"":Strings.nullToEmpty(model.getOrderTypeName()));
        b.mAddressTV.setText(model == null?"":Strings.nullToEmpty(model.addr));
        // An empty or missing total shows "0" without formatting; any other value goes through
        // StringUtils.fm2.
        b.mPriceTV.setText((model == null || TextUtils.isEmpty(model.total_price))?"0":StringUtils.fm2(model.total_price));

        //加价信息
        if(model == null || TextUtils.isEmpty(model.markup_price)){
            b.mDescribePriceLayout.setVisibility(View.GONE);
        } else {
            b.mDescribePriceLayout.setVisibility(View.VISIBLE);
            b.mDescribePriceTV.setText(StringUtils.fm2(model.markup_price));
        }

        if(model != null && model.isTaskIdle()){
            // The row tap is cleared because a recycled row may still carry an ExecuteActivity
            // listener from a task in progress.
            fd.getRoot().setOnClickListener(null);
            b.mTaskBtn.setText("接单");
            b.mTaskBtn.setOnClickListener((v)->{
                final HomePresenter presenter = getHomePresenter();
                if (presenter == null) {
                    return;
                }
                // Both id and version must be present; the version travels with the id to
                // onReceiveOrder.
                if(model == null || TextUtils.isEmpty(model.id) || TextUtils.isEmpty(model.version)){
                    return;
                }
                presenter.onReceiveOrder(model.id, model.version);
            });
        } else if(model != null && model.isTaskExecutioning()){
            // The row tap captures this model's id, so each rebind replaces the listener with one
            // for the current order.
            fd.getRoot().setOnClickListener((v)->{
                ExecuteActivity.launch(v.getContext(), model.id);
            });
            // order_type "1" labels the button for delivery and "2" for pick-up; any other value
            // leaves the button text as it was.
            if ("1".equals(model.order_type)) {
                b.mTaskBtn.setText("送达");
            } else if ("2".equals(model.order_type)) {
                b.mTaskBtn.setText("取走");
            }
            b.mTaskBtn.setOnClickListener((v)->{
                final HomePresenter presenter = getHomePresenter();
                if (presenter == null) {
                    return;
                }
                // Both order_type and id are needed, because the re-fetch uses the id and the
                // follow-up action is chosen by order_type.
                if(model == null || TextUtils.isEmpty(model.order_type) || TextUtils.isEmpty(model.id)){
                    return;
                }

                //先再判断一次用户订单的状态
                presenter.getOrderInfoWithProgress(model.id,(UserOrderModel orderDetailInfo) -> {
                    KLog.e("tasklog","presenter.getOrderInfo 再次判断订单的状态");
                    // When the re-fetched order is cancelled, no delivery call is made: the list
                    // gets a TYPE_TASK_FINISH refresh and the user sees a toast. A null reply or
                    // missing order falls through to the delivery branch.
                    if (null != orderDetailInfo && null!= orderDetailInfo.order && orderDetailInfo.order.isTaskCancel())
                    {
                        //刷新订单列表
                        HomeFragment.onPostRefershData(HomeEventTypes.TYPE_TASK_FINISH);
                        Toast.makeText(mContext,"订单被用户取消!!!",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The same order_type split as the label: "1" calls onTaskDeliveryBorrow
                        // and "2" calls onTaskDeliveryReturn.
                        if ("1".equals(model.order_type)) {
                            presenter.onTaskDeliveryBorrow(model.id);
                        } else if ("2".equals(model.order_type)) {
                            presenter.onTaskDeliveryReturn(model.id);
                        }
                    }
                });

            });
        } else {
            // Other states and a missing model get no actions, so a reused row drops the previous
            // order's text and listeners.
            fd.getRoot().setOnClickListener(null);
            b.mTaskBtn.setText("");
            b.mTaskBtn.setOnClickListener(null);
        }
    }

    /**
     * Returning null instead of casting lets the click handlers silently do nothing when the
     * holder has no presenter or a different kind of presenter.
     */
    private HomePresenter getHomePresenter() {
        final BasePresenter p = getPresenter();
        if (p == null || !(p instanceof HomePresenter)) {
            return null;
        }
        return (HomePresenter) p;
    }

    /**
     * Every task row uses the same layout, so one view type covers all models.
     */
    @Override
    public int getViewType(final HomeTaskModel homeTaskModel) {
        return R.layout.home_task_item;
    }
}
