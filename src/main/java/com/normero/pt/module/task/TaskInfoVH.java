/*
 * Binds one TaskInfoBean to a row of the task list. The row shows one of two panels depending on
 * the order's state. Orders not yet serviced get a service panel with the time, addresses,
 * distances and an action button. Serviced orders get a summary panel with the order number and
 * status. Button presses and row taps go to the list presenter as updateOrderStatus,
 * updateOrderCompete and goDetail calls, and getDistance supplies the distance text. Income for
 * sent orders is worked out here from the price fields.
 */
package com.normero.pt.module.task;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.TaskInfoItemBinding;
import com.normero.pt.module.utils.DateUtils;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;

import java.text.DecimalFormat;

public class TaskInfoVH extends BaseViewHolder<TaskInfoBean> {
    public TaskInfoVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(TaskInfoBean item) {
        // Every order uses the same item layout; the state only changes which parts of it are
        // shown.
        return R.layout.task_info_item;
    }


    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, final TaskInfoBean bean) {
        TaskInfoItemBinding viewBinding = (TaskInfoItemBinding) binding;

        // "#.00" always prints two decimals but can drop a zero integer part: 22.5 prints "22.50"
        // and 0.5 prints ".50".
        DecimalFormat formatLength = new DecimalFormat("#.00");
        // Empty price fields count as 0.00, so a missing platform profit or coupon leaves the
        // income equal to the total.
        Double total = Double.valueOf(bean != null && !TextUtils.isEmpty(bean.total_price)?bean.total_price:"0.00");
        Double platform_profit = Double.valueOf(bean != null && !TextUtils.isEmpty(bean.platform_profit)?bean.platform_profit:"0.00");
        Double coupon_price = Double.valueOf(!TextUtils.isEmpty(bean.coupon_price)?bean.coupon_price:"0.00");
        // The four branches cover every order exactly once: not sent; sent but not serviced;
        // serviced but not reviewed; serviced and reviewed. getIsSend is tested first, so an
        // unsent order lands here even if is_service is set.
        if(!bean.getIsSend()){
            viewBinding.mServiceLL.setVisibility(View.VISIBLE);
            viewBinding.mCommentFinishLL.setVisibility(View.GONE);
            viewBinding.mGetTaskBtn.setText("抢单");
            // Before an order is grabbed, the row shows runner_profit as stored; the later states
            // compute the income themselves.
            viewBinding.mPTIncomeTV.setText(bean.runner_profit);
            // expect_time must hold a number, because Long.valueOf throws on null, empty or
            // non-numeric text.
            viewBinding.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
            // A getDay of 0 hides the date label, 1 shows "tomorrow" (明天), 2 shows "the day after"
            // (后天), and any other value shows the full day from DateUtils.formatDateDay.
            Long getDay = DateUtils.getDayString(Long.valueOf(bean.expect_time));
            if(getDay == 0){
                viewBinding.mArrivedDate.setVisibility(View.GONE);
            }else if(getDay == 1){
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText("明天");
            }else if(getDay == 2){
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText("后天");
            }else{
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
            }
            viewBinding.mGetAddressTV.setText(bean.start_adds);
            viewBinding.mArrivedAddressTV.setText(bean.target_adds);
            // The presenter returns the distances as ready text, one to the start address and one
            // to the target address; a null location from the bean is passed on as it is.
            viewBinding.mGetDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getStartAddsLocation()));
            viewBinding.mArrivedDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getTargetAddsLocation()));
            viewBinding.mRemarkTV.setText(bean.goods);
            // The grab (抢单) button sends only the order id; the call is skipped when no presenter
            // is attached.
            viewBinding.mGetTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getPresenter() != null){
                        ((TaskListPresenter) getPresenter()).updateOrderStatus(bean.id);
                    }
                }
            });
            // A row tap opens the detail in every state (an order along the way is an open one).
            viewBinding.getRoot().setOnClickListener(v -> {
                if (getPresenter() != null) ((TaskListPresenter) getPresenter()).goDetail(bean);
            });

        }else if(bean.getPTStatus()){
            viewBinding.mServiceLL.setVisibility(View.VISIBLE);
            viewBinding.mCommentFinishLL.setVisibility(View.GONE);
            viewBinding.mGetTaskBtn.setText("确认送达");
            // Income here is the total minus the platform profit minus the coupon: 30.00 - 3.00 -
            // 5.00 prints "22.00".
            viewBinding.mPTIncomeTV.setText(formatLength.format(total - platform_profit - coupon_price));
            viewBinding.mPTTimeTV.setText(DateUtils.formatTime(Long.valueOf(bean.expect_time)));
            Long getDay = DateUtils.getDayString(Long.valueOf(bean.expect_time));
            if(getDay == 0){
                viewBinding.mArrivedDate.setVisibility(View.GONE);
                viewBinding.mArrivedDate.setText("");
            }else if(getDay == 1){
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText("明天");
            }else if(getDay == 2){
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText("后天");
            }else{
                viewBinding.mArrivedDate.setVisibility(View.VISIBLE);
                viewBinding.mArrivedDate.setText(DateUtils.formatDateDay(Long.valueOf(bean.expect_time)));
            }
            viewBinding.mGetAddressTV.setText(bean.start_adds);
            viewBinding.mArrivedAddressTV.setText(bean.target_adds);
            viewBinding.mGetDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getStartAddsLocation()));
            viewBinding.mArrivedDistantTV.setText(((TaskListPresenter) getPresenter()).getDistance(bean.getTargetAddsLocation()));
            viewBinding.mRemarkTV.setText(bean.goods);
            viewBinding.mGetTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh input view is inflated on each press, so no text carries over from
                    // an earlier dialog.
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout, null, false);
                    final EditText inputED = contentView.findViewById(R.id.mInputContent);
                    // The dialog has no title. "Confirm" (确认) sends the typed text, which may be
                    // empty, to updateOrderCompete together with the order id; "cancel" (取消) and
                    // dismissing do nothing.
                    CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", contentView, "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if(getPresenter() != null){
                                ((TaskListPresenter) getPresenter()).updateOrderCompete(bean.id,inputED.getText().toString());
                            }
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    }, true).show();
                }
            });
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPresenter() != null) {
                        ((TaskListPresenter) getPresenter()).goDetail(bean);
                    }
                }
            });
        }else if(bean.getCommentStatus()){
            // Serviced orders switch to the summary panel, which shows the order number, the
            // status "awaiting review" (待评价), the goods and both addresses.
            viewBinding.mServiceLL.setVisibility(View.GONE);
            viewBinding.mCommentFinishLL.setVisibility(View.VISIBLE);
            viewBinding.mOrderIdTV.setText(bean.order_no);
            viewBinding.mOrderStatusTV.setText("待评价");
            viewBinding.mOrderContentTV.setText(bean.goods);
            viewBinding.mGetAddressNameTV.setText(bean.start_adds);
            viewBinding.mArrivedAddressNameTV.setText(bean.target_adds);
            // Same income formula as in the on-the-way state.
            viewBinding.mGetIncomeTV.setText(formatLength.format(total - platform_profit - coupon_price));
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPresenter() != null) {
                        ((TaskListPresenter) getPresenter()).goDetail(bean);
                    }
                }
            });
        }else if(bean.getFinishStatus()){
            // Reviewed orders use the same summary panel, labelled "completed" (已完成).
            viewBinding.mServiceLL.setVisibility(View.GONE);
            viewBinding.mCommentFinishLL.setVisibility(View.VISIBLE);
            viewBinding.mOrderIdTV.setText(bean.order_no);
            viewBinding.mOrderStatusTV.setText("已完成");
            viewBinding.mOrderContentTV.setText(bean.goods);
            viewBinding.mGetAddressNameTV.setText(bean.start_adds);
            viewBinding.mArrivedAddressNameTV.setText(bean.target_adds);
            viewBinding.mGetIncomeTV.setText(formatLength.format(total - platform_profit - coupon_price));
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPresenter() != null) {
                        ((TaskListPresenter) getPresenter()).goDetail(bean);
                    }
                }
            });
        }
    }

}
