/*
 * A RecyclerView that loads its own data one page at a time. Each head, item or footer holder
 * class names a bean type through its generic superclass. A fresh bean of that type is created,
 * and its getPageAt returns an Observable for a given page, whose result goes into the
 * CoreAdapter. The begin field is the page cursor: fetch increments it, reFetch zeroes it first,
 * and an idle scroll onto the last row fetches again while the adapter reports more. Listeners
 * receive the page number. Subscriptions live in an RxManage that is cleared on detach. Registered
 * traverse events from the bus walk the loaded beans.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnErrorDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * 核心列表说明
 * 目标：独立成多个层级，层级互相隔离，保证最终自己的业务层解耦
 *
 * item事件遍历器设计：对itemview中特定的数据设置特定的显示交互的处理，在eventbus基础上实现
 *
 * @param <HEAD> 头部数据类型
 * @param <ITEM> 列表项数据类型
 * @param <FOOT> 底部数据类型
 */
public class XRecyclerView<HEAD extends IListBean, ITEM extends IListBean, FOOT extends IListBean> extends RecyclerView {

    /**
     * While set, executeItemTraverse returns at once, so a traversal that starts another one does
     * nothing.
     */
    private volatile boolean isItemTraverseRunning;                                 //遍历标识
    private IOnScrollListenr mIOnScrollListener;                                    //滚动监听器
    private CoreAdapter<HEAD, ITEM, FOOT> mCommAdapter;                             //View数据的适配器
    private BasePresenter mPresenter;                                               //与View对应的逻辑层(也可以是view抽出的独立的业务逻辑，但是无状态）
    /**
     * A copy kept by the setLayoutManager override, so the scroll listener can ask for the last
     * visible row.
     */
    private RecyclerView.LayoutManager mLayoutManager;                              //默认垂直列表
    private IOnLoadingDataListener mOnLoadingDataListener;                          //正在加载监听器
    private IOnLoadedDataListener  mOnLoadedDataListener;                           //加载完成监听器
    private IOnEmptyDataListener mOnEmptyDataListener;                              //空数据监听器
    private IOnErrorDataListener mOnErrorDataListener;                              //错误监听器
    /**
     * Only events of exactly this class trigger a traversal; null means none is registered.
     */
    private Class<? extends BaseTraverseItemEvent> mTraverseItemEventClass = null;  //事件遍历器

    /**
     * Bean instances created by reflection from the holder's type argument, used only as data
     * sources through getPageAt; null until the matching set*View call succeeds.
     */
    private HEAD mHeadModel;                                                         //从头部拼凑起数据对象
    private ITEM mItemModel;                                                         //从中部拼凑起数据对象
    private FOOT mFootModel;                                                         //从底部拼凑起数据对象

    private Serializable mParamObject;                                               //通用参数对象
    /**
     * Number of the last page requested; 0 means none yet. fetch increments it before requesting,
     * so the first page is 1.
     */
    private int begin = 0;                                                           //当前节点游标
    /**
     * True while a page request is open; it stops the scroll listener from requesting the same
     * page again.
     */
    private boolean hasLoading = false;                                              //是否正在加载数据

    /**
     * The latest list subscription, removed from mRxManage before the next request is made.
     */
    private Disposable mLastSubscription;                                            //防止重复检测
    private RxManage mRxManage = new RxManage();                                     //管理列表的rx订阅

    private boolean isEnableEventbus;                                                //自动设置eventbus监听


    public XRecyclerView(Context context) {
        super(context);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The adapter is built before initLayoutManager and setAdapter, because the scroll
        // listener and every setter rely on mCommAdapter being non-null.
        mCommAdapter = new CoreAdapter<>(getContext());
        initLayoutManager();
        setAdapter(mCommAdapter);
        //滑动到底部事件
        addOnScrollListener(new OnScrollListener() {
            //计算出最后一个视图
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动状态监听
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }

                //加载列表数据
                if (getAdapter() != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && !hasLoading
                        && lastVisibleItem + 1 == getAdapter().getItemCount()
                        && mCommAdapter.isHasMore) {
                    // Runs only when scrolling stops on the last row with no request open. For
                    // example, with 20 rows and last visible position 19, 19 + 1 == 20 matches,
                    // and mCommAdapter.isHasMore must also be true.
                    fetch();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动数据监听
                if (mIOnScrollListener != null) {
                    mIOnScrollListener.onScrolled(recyclerView, dx, dy);
                }

                //计算出当前最后一个视图位置
                if (mLayoutManager != null && mLayoutManager instanceof LinearLayoutManager) {
                    // Only a LinearLayoutManager reports this; with any other manager the value
                    // stays as it was.
                    lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                }
            }
        });
    }

    protected void initLayoutManager() {
        // Goes through the overridden setLayoutManager, so mLayoutManager is filled too.
        setLayoutManager(new BaseLinearLayoutManager(getContext()));
        setHasFixedSize(true);
        setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //避免rx泄露
        if(mRxManage!=null){
            // Clears the list's Rx subscriptions when the view leaves the window; the bus
            // registration is dropped just after.
            mRxManage.clear();
        }

        //释放事件的注册
        setEventbusEnable(false);
    }

    /**
     * 替换原生layoutmanager
     */
    @Override
    public void setLayoutManager(LayoutManager mLayoutManager) {
        super.setLayoutManager(mLayoutManager);
        // Keeps the copy in step with the manager RecyclerView actually uses.
        this.mLayoutManager = mLayoutManager;
    }

    /*************************************************************
     * --------------------------解耦层---------------------------
     * 全部的依赖关系仅仅只是会运行的时候时候才会设置一次，后面全部是稳定状态没有过多的代码干扰
     **************************************************************
     */

    /**
     * 设置item滚动监听
     */
    public XRecyclerView setOnScrollListener(IOnScrollListenr mIOnScrollListener) {
        this.mIOnScrollListener = mIOnScrollListener;
        return this;
    }

    /**
     * 为空数据监听
     */
    public XRecyclerView setOnEmptyDataListener(IOnEmptyDataListener aIOnEmptyDataListener) {
        this.mOnEmptyDataListener = aIOnEmptyDataListener;
        return this;
    }

    /**
     * 设置加载完成监听器
     */
    public XRecyclerView setOnLoadedDataListener(IOnLoadedDataListener mIOnLoadedDataListener) {
        this.mOnLoadedDataListener = mIOnLoadedDataListener;
        return this;
    }

    /**
     * 设置正在加载监听器
     */
    public XRecyclerView setOnLoadingDataListener(IOnLoadingDataListener mIOnLoadingDataListener) {
        this.mOnLoadingDataListener = mIOnLoadingDataListener;
        return this;
    }

    /**
     * 错误监听器
     */
    public XRecyclerView setOnErrorDataListener(IOnErrorDataListener mOnErrorDataListener) {
        this.mOnErrorDataListener = mOnErrorDataListener;
        return this;
    }

    /**
     * 设置头部View
     */
    @SuppressWarnings("unchecked")
    public XRecyclerView setHeadView(Class<? extends BaseViewHolder<HEAD>> aViewType) {
        if (aViewType == null) {
            // A null type is passed to the adapter, but mHeadModel keeps any earlier bean.
            mCommAdapter.setHeadViewType(null);
        } else {
            try {
                mCommAdapter.setHeadViewType(aViewType);
                // Takes the first type argument of the holder's direct generic superclass. For
                // example, a holder extending BaseViewHolder<NewsBean> gives NewsBean, built
                // through its no-argument constructor. If anything fails here, the exception is
                // printed, and the adapter keeps the new head type.
                Class entityClass = (Class) ((ParameterizedType) aViewType.getGenericSuperclass()).getActualTypeArguments()[0];
                mHeadModel = (HEAD) entityClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 设置底部View
     */
    @SuppressWarnings("unchecked")
    public XRecyclerView setFooterView(Class<? extends BaseViewHolder<FOOT>> aViewType) {
        if (aViewType != null) {
            try {
                // Setting a footer type resets the page cursor to 0.
                begin = 0;
                mCommAdapter.setFooterViewType(aViewType);
                Class entityClass = (Class) ((ParameterizedType) aViewType.getGenericSuperclass()).getActualTypeArguments()[0];
                mFootModel = (FOOT) entityClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mCommAdapter.setFooterViewType(null);
            //清除所有的滚动事件：目前是每次都置空，不然要判断元素存在的添加情况和取消情况
            clearOnScrollListeners();
        }
        return this;
    }

    /**
     * 目前仅仅支持单一itemView类型的设置
     */
    @SuppressWarnings("unchecked")
    public XRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<ITEM>> aViewType) {
        try {
            // The bean is built before the adapter gets the type, so if reflection fails,
            // mItemModel stays null and fetch returns without loading.
            Class entityClass = (Class) ((ParameterizedType) aViewType.getGenericSuperclass()).getActualTypeArguments()[0];
            mItemModel = (ITEM) entityClass.newInstance();
            mCommAdapter.setItemViewType(aViewType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 返回具体类型的设置特殊返回类
     */
    IApiConfig getApiConfig() {
        // getPageAt receives null here when no presenter has been set.
        return mPresenter == null ?null: mPresenter.getApiConfig();
    }

    /**
     * 一般情况下与具体的mvp中的p对应
     */
    public <P extends BasePresenter> XRecyclerView setPresenter(P presenter) {
        // The adapter receives the same presenter.
        mCommAdapter.setBasePresenter(presenter);
        this.mPresenter = presenter;
        return this;
    }


    /**
     * 刷新指定头部的数据
     */
    public XRecyclerView updateHeadData(HEAD aBean) {
        mCommAdapter.updateHeadData(aBean);
        return this;
    }

    /**
     * 刷新指定头部的数据
     */
    @SuppressWarnings("unchecked")
    public XRecyclerView updateHeadData(Serializable aParamObject) {
        if (mHeadModel != null) {
            // Requests head data with the current page cursor and the caller's parameter. On
            // success the head is replaced; on error it is set to null.
            Observable observable = mHeadModel.getPageAt(begin, aParamObject, getApiConfig());
            if (observable != null) {
                observable.subscribe(new Consumer<HEAD>() {
                    @Override
                    public void accept(@NonNull HEAD aBean) throws Exception {
                        mCommAdapter.updateHeadData(aBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) {
                        mCommAdapter.updateHeadData(null);
                        e.printStackTrace();
                    }
                });
            }
        }
        return this;
    }

    /**
     * 刷新指定底部的数据
     */
    public XRecyclerView updateFootData(FOOT aBean) {
        mCommAdapter.updateFootData(aBean);
        return this;
    }

    /**
     * 刷新指定底部的数据
     */
    @SuppressWarnings("unchecked")
    public XRecyclerView updateFootData(Serializable aParamObject) {
        if (mFootModel != null) {
            // Same flow as the head overload, but for the footer bean and footer data.
            Observable observable = mFootModel.getPageAt(begin, aParamObject, getApiConfig());
            if (observable != null) {
                observable.subscribe(new Consumer<FOOT>() {
                    @Override
                    public void accept(FOOT aBean) {
                        mCommAdapter.updateFootData(aBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) {
                        mCommAdapter.updateFootData(null);
                        e.printStackTrace();
                    }
                });
            }
        }
        return this;
    }

    /**
     * 填充完整运行,覆盖式实现
     * 注意：不能在事件遍历器里面使用
     */
    public XRecyclerView replaceData(List<ITEM> list){
        // Loads the given list as page 1, and sets the cursor to 1 so the next fetch asks for page
        // 2.
        mCommAdapter.setBeans(list,1);
        //设置游标
        begin = 1;
        return this;
    }

    /**
     * 设置列表请求的通讯所需的参数数据
     */
    public <D extends Serializable> XRecyclerView setParam(D aParamObject) {
        this.mParamObject = aParamObject;
        return this;
    }

    /**
     * 最大加载条数，也就是count
     */
    public XRecyclerView setMaxPageCount(int mMaxPageCount) {
        mCommAdapter.setMaxPageCount(mMaxPageCount);
        return this;
    }


    /**
     * 整列表重新运行
     */
    public void reFetch() {
        // fetch then increments the cursor from 0 to 1.
        begin = 0;
        fetch();
    }

    /**
     * 局部加载或者是拼凑加载
     */
    @SuppressWarnings("unchecked")
    public void fetch() {
        // The cursor advances before the model check, even when no item model exists.
        begin++;
        //没有指定的itemView(核心层设置数据显示模板的监听)
        if (mItemModel == null) {
            // Clears the flag so a later scroll may try again.
            hasLoading = false;
            return;
        }
        //有指定模板并处理api注册
        hasLoading = true;
        // The loading listener receives the page number being requested.
        if (mOnLoadingDataListener != null) {mOnLoadingDataListener.onLoadingDataCallBack(begin);}
        //防止rx重复订阅时候更新的问题
        if(mRxManage!=null && mLastSubscription!=null && !mLastSubscription.isDisposed()){
            // An older subscription that is still active is removed before the new request.
            mRxManage.remove(mLastSubscription);
            mLastSubscription = null;
        }
        //设置分配器加载本地拼接完成的数据
        Observable listObservable = mItemModel.getPageAt(begin, mParamObject, getApiConfig());

        if (mRxManage != null && listObservable != null) {
            mRxManage.add(mLastSubscription = listObservable.subscribe(new Consumer<List<ITEM>>() {
                @Override
                public void accept(@NonNull List<ITEM> list) {
                    // begin is read when the result arrives, so the adapter gets the cursor value
                    // at that moment.
                    mCommAdapter.setBeans(list, begin);
                    hasLoading = false;
                    // A null or empty page goes to the empty listener, and any other page goes to
                    // the loaded listener.
                    if (list == null || list.isEmpty()) {
                        if (mOnEmptyDataListener != null) {
                            mOnEmptyDataListener.onEmptyDataCallBack(begin);
                        }
                    } else {
                        if (mOnLoadedDataListener != null) {
                            mOnLoadedDataListener.onLoadedDataCallBack(begin);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable e) {
                    // On error, the page is set to null, then the empty listener and after it the
                    // error listener both fire.
                    hasLoading = false;
                    mCommAdapter.setBeans(null, begin);
                    e.printStackTrace();
                    //为空数据监听
                    if (mOnEmptyDataListener != null) {
                        mOnEmptyDataListener.onEmptyDataCallBack(begin);
                    }
                    //错误监听
                    if (mOnErrorDataListener != null) {
                        mOnErrorDataListener.onErrorDataCallBack(begin, e);
                    }
                }
            }));
        } else {
            // A missing observable or RxManage is handled as an empty page.
            hasLoading = false;
            mCommAdapter.setBeans(null, begin);
            if (mOnEmptyDataListener != null) {
                mOnEmptyDataListener.onEmptyDataCallBack(begin);
            }
        }
    }



    /**
     * 平滑移动，使目标位置进入到可视区
     */
    @Override
    public void smoothScrollToPosition(int position) {
        if (getLayoutManager() != null && getLayoutManager() instanceof LinearLayoutManager) {
            //可见区域的跨度
            int lastPosition = Math.abs(((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition()
                    - ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            // The span is the distance between the first and last fully visible rows, and the
            // threshold is half of it, rounded up. For example, rows 3 to 9 give span 6 and
            // threshold 3. Position 10 then scrolls to 10 - 3 = 7, which places the target near
            // the middle; position 2 scrolls to 0.
            if (position > (lastPosition % 2 == 0 ? lastPosition / 2 : (lastPosition / 2 + 1))) {
                getLayoutManager().smoothScrollToPosition(this, null, position - lastPosition / 2);
            } else {
                getLayoutManager().smoothScrollToPosition(this, null, 0);
            }
        } else {
            // Any other layout manager uses RecyclerView's own behavior.
            super.smoothScrollToPosition(position);
        }
    }


    /**
     * 执行数据遍历
     */
    public void executeItemTraverse(BaseTraverseItemEvent aTraverseItemEvent) {
        //防止重复执行
        if (isItemTraverseRunning || mCommAdapter==null || aTraverseItemEvent==null) {
            return;
        }
        // Set after the guard, and cleared only at the end of the method.
        isItemTraverseRunning = true;

        // The adapter's bean list, read directly rather than copied.
        List<ITEM> beans = mCommAdapter.getBeans();

        //当前列表面对象上下文设置函数
        aTraverseItemEvent.currentVH(mCommAdapter.mItemViewHolder==null?null:mCommAdapter.mItemViewHolder.getClass());
        // Before any run call, the event receives the item holder class (or null) and the whole
        // list.
        aTraverseItemEvent.currentList(beans);

        //遍历是否有存在,终止遍历
        if (beans!=null && !beans.isEmpty()){
            // Walks from the last bean to the first and skips null entries. It stops at the first
            // bean for which run returns true, then redraws every row.
            for (int i = beans.size() - 1; i >= 0; i--) {
                if(beans.get(i)==null){
                    continue;
                }
                if (aTraverseItemEvent.run(beans.get(i))) {
                    break;
                }
            }
            //做好vh里面对应的数据改变
            mCommAdapter.notifyDataSetChanged();
        }

        //事件遍历器是等列表完全加载好的情况下才运行
        if (beans == null || beans.isEmpty()) {
            // Reports the same empty or loaded outcome as fetch, for the current cursor. Through
            // the wrapper, this also stops the refresh spinner.
            if (mOnEmptyDataListener != null) {
                mOnEmptyDataListener.onEmptyDataCallBack(begin);
            }
        } else {
            if (mOnLoadedDataListener != null) {
                mOnLoadedDataListener.onLoadedDataCallBack(begin);
            }
        }

        isItemTraverseRunning = false;
    }

    /**
     * 注册列表所有item遍历事件监听器
     */
    public  <R extends BaseTraverseItemEvent> XRecyclerView onRegisterTraverseItemEvent(Class<R> aTraverseItemEvent){
        // A null class is ignored, and any earlier registration stays.
        if(aTraverseItemEvent!=null){
            mTraverseItemEventClass = aTraverseItemEvent;
            setEventbusEnable(true);
        }
        return this;
    }

    private void setEventbusEnable(boolean flag){
        isEnableEventbus = flag;
        // Any exception from register or unregister is swallowed, so on detach, a view that never
        // registered does not fail.
        try {
            if (flag) {
                EventBus.getInstance().register(this);
            } else {
                EventBus.getInstance().unregister(this);
            }
        }catch (Exception e){}
    }

    /**
     * The bus delivers every BaseTraverseItemEvent here; the checks below keep only the registered
     * class.
     */
    @Subscribe
    public void onEventbusHandle(BaseTraverseItemEvent aTraverseItemEvent){
        //事件遍历器没有注册
        if(mTraverseItemEventClass==null){
            return;
        }
        //默认父类实例无效果
        if(aTraverseItemEvent.getClass().getName().equals(BaseTraverseItemEvent.class.getName())){
            // An event of exactly the base class is never traversed.
            return;
        }
        //事件类型不一致无效果,并且mTraverseItemEventClass不能为空
        if(mTraverseItemEventClass!=null && !aTraverseItemEvent.getClass().getName().equals(mTraverseItemEventClass.getName())){
            return;
        }
        // Runs the traversal on the bus's delivery thread, synchronously with this call.
        executeItemTraverse(aTraverseItemEvent);
    }
}
