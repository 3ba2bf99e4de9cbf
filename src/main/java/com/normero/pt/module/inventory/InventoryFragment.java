/*
 * Shows stock counts for two battery goods and a paged stock log whose tabs filter by good id.
 * initView wires the list to the presenter, loads the counts, and subscribes to a refresh event.
 * onPostRefershData posts that event from anywhere, and it reloads both counts and log. The title
 * bar action toggles a menu overlay with allocate in, allocate out and the organisation list. Back
 * closes that overlay before anything else.
 */
package com.normero.pt.module.inventory;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pt.R;
import com.normero.pt.databinding.InventoryFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.org_list.OrgListActivity;
import com.normero.pt.module.inventory.allocate.InventoryAllocateActivity;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

//充电宝电池库存
@ActivityFragmentInject(
        contentViewId = R.layout.inventory_fragment
)
public final class InventoryFragment extends BasePTFragment<InventoryPresenter, InventoryModule> implements InventoryContract.View {
    private InventoryFragmentBinding mViewBinding;
    /**
     * The event key shared by the subscription in onRegisterBus and the static poster. Both must
     * use the same string.
     */
    private static final String REFERSH_DATA = "_INVENTORYFRAGMENT_REFERSH_DATA"; //相当于广播

    public static InventoryFragment getInstance() {
        return new InventoryFragment();
    }

    @Override
    protected void initView(ViewDataBinding mDataBinding) {
        mViewBinding = (InventoryFragmentBinding) mDataBinding;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("库存日志");
        mViewBinding.mHeadLayout.actionbarSure.setText("调拨");
        mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
        // Toggles the menu overlay. Tapping the overlay itself hides it again.
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener((v) -> mViewBinding.mBusInventoryTypeLayout.setVisibility(mViewBinding.mBusInventoryTypeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        mViewBinding.mBusInventoryTypeLayout.setOnClickListener(v -> mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE));

        //库存日志
        mViewBinding.tRecyclerView.setItemView(InventoryVH.class)
                .setOnLoadedDataListener(param -> hideWaitProgress())
                .setOnLoadingDataListener(param -> showWaitProgress())
                .setOnEmptyDataListener(param -> hideWaitProgress())
                .setPresenter(mPresenter)
                .setParam(getParam(""))
                .reFetch();
        //tab按钮
        mViewBinding.mBusInventoryLayout.mRecordRadioGroup.check(R.id.m01RB);
        // The first tab is checked before this listener is set, so the initial load comes only
        // from the reFetch above. Each tab swaps the list param and refetches: the first sends an
        // empty battery_good_id, the others "1" and "2".
        mViewBinding.mBusInventoryLayout.mRecordRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.m01RB: {
                    mViewBinding.tRecyclerView.setParam(getParam("")).reFetch();
                }
                break;
                case R.id.m02RB: {
                    mViewBinding.tRecyclerView.setParam(getParam("1")).reFetch();
                }
                break;
                case R.id.m03RB: {
                    mViewBinding.tRecyclerView.setParam(getParam("2")).reFetch();
                }
                break;
            }
        });
        //调拨按钮
        mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        // Both buttons open InventoryAllocateActivity, with 1 for in and 2 for out. They hide the
        // overlay so it is closed when the user comes back.
        mViewBinding.mBusInventoryInBtn.setOnClickListener(v -> {
            InventoryAllocateActivity.launch(mContext, 1);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });
        mViewBinding.mBusInventoryOutBtn.setOnClickListener(v -> {
            InventoryAllocateActivity.launch(mContext, 2);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });
        //机构列表
        mViewBinding.mOrgListBtn.setOnClickListener((v) -> {
            OrgListActivity.launch(v.getContext(), false);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });
        //接收库存刷新
        onRegisterBus();
        // Counts load apart from the log list. The result comes back through
        // onRefershInventoryInfo.
        mPresenter.getInventoryInfo();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open overlay and consumes the event. Only when the overlay is
        // hidden does the usual back handling run.
        if (mViewBinding.mBusInventoryTypeLayout.getVisibility() == View.VISIBLE) {
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onRefershInventoryInfo(List<InventoryModel> data_list) {
        // Matches rows by battery_good_id: "1" fills the first counter and "2" the second. Other
        // ids and null rows are ignored, and an empty battery_num shows 0. A null or empty list
        // resets both counters to 0. A list missing one id leaves that counter's previous text.
        if (data_list != null && !data_list.isEmpty()) {
            for (InventoryModel model : data_list) {
                if (model != null && !TextUtils.isEmpty(model.battery_good_id) && "1".equals(model.battery_good_id)) {
                    mViewBinding.mBusInventoryLayout.mChargerBabyNumTV.setText(TextUtils.isEmpty(model.battery_num) ? "0" : model.battery_num);
                }
                if (model != null && !TextUtils.isEmpty(model.battery_good_id) && "2".equals(model.battery_good_id)) {
                    mViewBinding.mBusInventoryLayout.mChargerLineTV.setText(TextUtils.isEmpty(model.battery_num) ? "0" : model.battery_num);
                }
            }
        } else {
            mViewBinding.mBusInventoryLayout.mChargerBabyNumTV.setText("0");
            mViewBinding.mBusInventoryLayout.mChargerLineTV.setText("0");
        }
    }

    //接收库存刷新
    private void onRegisterBus() {
        // Each REFERSH_DATA event reloads the counts and refetches the log with its current param,
        // until the presenter's onDestroy releases the listener with the view.
        mPresenter.mRxManage.on(REFERSH_DATA, o -> {
            mPresenter.getInventoryInfo();
            mViewBinding.tRecyclerView.reFetch();
        });
    }

    /**
     * Static, so a refresh can be requested without a reference to this fragment. The payload is
     * null because the listener ignores it.
     */
    public static void onPostRefershData() {
        new RxManage().post(REFERSH_DATA, null);
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Builds a new map on each call so tabs never share state. type is always sent empty.
     */
    private HashMap getParam(String param) {
        HashMap<String, String> paramMap = Maps.newHashMap();
        paramMap.put("battery_good_id", param);
        paramMap.put("type", "");
        return paramMap;
    }
}
