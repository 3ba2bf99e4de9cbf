/*
 * Wraps the paged list view in a pull-to-refresh container inflated from a layout, and forwards
 * most configuration calls to the inner list, returning itself for chaining. The inner list
 * reports loading, loaded, empty and error events with a page number. This wrapper uses those
 * events to set the refresh spinner and relays them to its own listeners, in some cases only for
 * page 1. A pull gesture restarts paging through reFetch. init must run first, because the two
 * child views are looked up there.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnErrorDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnScrollListenr;
import com.normero.mvp.lib.base.listview.event.BaseTraverseItemEvent;

import java.io.Serializable;
import java.util.List;

/**
 * T is the bean type that the head, item and footer view holders given to this wrapper must bind.
 */
public class TRecyclerView<T extends IListBean> extends LinearLayout{

    private XRecyclerView recyclerview;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Caller-side listeners; while one is null, its event still drives the spinner but goes no
     * further.
     */
    private IOnEmptyDataListener mIOnEmptyDataListener;
    private IOnLoadedDataListener mIOnLoadedDataListener;
    private IOnLoadingDataListener mIOnLoadingDataListener;
    private IOnErrorDataListener  mOnErrorDataListener;

    public TRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below can resolve them.
        inflate(getContext(), R.layout.mvp_lib_listview_layout,this);
        swiperefresh = findViewById(R.id.swiperefresh);
        recyclerview = findViewById(R.id.xrecyclerview);
        // Must come after the lookups, since initView configures swiperefresh.
        initView();
        //加载list监听
        recyclerview.
                setOnLoadingDataListener(new IOnLoadingDataListener() {
                    @Override
                    public void onLoadingDataCallBack(int aCurrentPage) {
                        // The spinner shows only for page 1. For example, page 3 loaded by
                        // scrolling sets it to false, so loading more does not look like a pull
                        // refresh.
                        swiperefresh.setRefreshing(aCurrentPage==1);
                        // The caller's loading listener hears only about page 1.
                        if(mIOnLoadingDataListener!=null && aCurrentPage==1){
                            mIOnLoadingDataListener.onLoadingDataCallBack(aCurrentPage);
                        }
                    }
                }).
                setOnLoadedDataListener(new IOnLoadedDataListener() {
                    @Override
                    public void onLoadedDataCallBack(int aCurrentPage) {
                        // Any finished page stops the spinner, and the caller is told for every
                        // page number.
                        swiperefresh.setRefreshing(false);
                        if(mIOnLoadedDataListener!=null){
                            mIOnLoadedDataListener.onLoadedDataCallBack(aCurrentPage);
                        }
                    }
                }).
                setOnEmptyDataListener(new IOnEmptyDataListener() {
                    @Override
                    public void onEmptyDataCallBack(int aCurrentPage) {
                        swiperefresh.setRefreshing(false);
                        // An empty result is passed on only for page 1, so an empty later page
                        // never reaches the caller's empty listener.
                        if(mIOnEmptyDataListener!=null && aCurrentPage==1){
                            mIOnEmptyDataListener.onEmptyDataCallBack(aCurrentPage);
                        }
                    }
                })
                .setOnErrorDataListener(new IOnErrorDataListener() {
                    @Override
                    public void onErrorDataCallBack(int aCurrentPage, Throwable e) {
                        // Errors stop the spinner and are passed on for every page.
                        swiperefresh.setRefreshing(false);
                        if(mOnErrorDataListener!=null){
                            mOnErrorDataListener.onErrorDataCallBack(aCurrentPage,e);
                        }
                    }
                });
    }

    private void initView() {
        //刷新监听
        swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        swiperefresh.setEnabled(true);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the inner page cursor and loads page 1, which in turn fires the page-1
                // loading callback above.
                reFetch();
            }
        });
    }

    public XRecyclerView getXRecyclerView(){
        return recyclerview;
    }
    public void setLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
        recyclerview.setLayoutManager(mLayoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerview.getLayoutManager();
    }

    public TRecyclerView setOnScrollListener(IOnScrollListenr mIOnScrollListener) {
        recyclerview.setOnScrollListener(mIOnScrollListener);
        return this;
    }

    public TRecyclerView setOnEmptyDataListener(IOnEmptyDataListener mOnEmptyDataListener) {
        this.mIOnEmptyDataListener = mOnEmptyDataListener;
        return this;
    }

    public TRecyclerView setOnLoadedDataListener(IOnLoadedDataListener mOnLoadedDataListener) {
        this.mIOnLoadedDataListener = mOnLoadedDataListener;
        return this;
    }

    public TRecyclerView setOnLoadingDataListener(IOnLoadingDataListener mOnLoadingDataListener) {
        this.mIOnLoadingDataListener = mOnLoadingDataListener;
        return this;
    }

    public TRecyclerView setOnErrorDataListener(IOnErrorDataListener mOnErrorDataListener) {
        this.mOnErrorDataListener = mOnErrorDataListener;
        return this;
    }

    public TRecyclerView scrollToPosition(int aPosition) {
        recyclerview.scrollToPosition(aPosition);
        return this;
    }

    /**
     * Casts the inner view's adapter; the inner list installs a CoreAdapter when it is built.
     */
    public CoreAdapter getAdapter(){
        return (CoreAdapter)recyclerview.getAdapter();
    }

    public TRecyclerView setRefreshing(boolean aIsRefresh){
        swiperefresh.setRefreshing(aIsRefresh);
        return this;
    }

    /**
     * Turns the pull gesture on or off.
     */
    public TRecyclerView setIsRefreshable(boolean aEnable){
        swiperefresh.setEnabled(aEnable);
        return this;
    }

    /**
     * The inner list also builds a head bean from the holder's generic type argument; it uses that
     * bean for updateHeadData(Serializable).
     */
    public TRecyclerView setHeadView(@NonNull Class<? extends BaseViewHolder<T>> aViewType){
        recyclerview.setHeadView(aViewType);
        return this;
    }

    public TRecyclerView setFooterView(Class<? extends BaseViewHolder<T>> aViewType){
        recyclerview.setFooterView(aViewType);
        return this;
    }

    public TRecyclerView setItemView(@NonNull Class<? extends BaseViewHolder<T>> aViewType){
        recyclerview.setItemView(aViewType);
        return this;
    }

    public <P extends BasePresenter> TRecyclerView setPresenter(P presenter){
        recyclerview.setPresenter(presenter);
        return this;
    }

    public TRecyclerView updateHeadData(T aBean){
        recyclerview.updateHeadData(aBean);
        return this;
    }

    /**
     * Asks the head bean's getPageAt for data and shows the result in the head, as opposed to the
     * overload that takes a ready bean.
     */
    public TRecyclerView updateHeadData(Serializable aParamObject){
        recyclerview.updateHeadData(aParamObject);
        return this;
    }

    public TRecyclerView updateFootData(T aBean){
        recyclerview.updateFootData(aBean);
        return this;
    }

    public TRecyclerView updateFootData(Serializable aParamObject){
        recyclerview.updateFootData(aParamObject);
        return this;
    }

    public List<T> getBeans(){
        return getAdapter().getBeans();
    }

    /**
     * Shows the list as page 1, so the next fetch asks for page 2.
     */
    public TRecyclerView replaceData(List<T> list) {
        recyclerview.replaceData(list);
        return this;
    }

    public TRecyclerView setMaxPageCount(int mMaxPageCount) {
        recyclerview.setMaxPageCount(mMaxPageCount);
        return this;
    }

    public TRecyclerView removeItem(int position) {
        getAdapter().removeItem(position);
        return this;
    }

    public TRecyclerView updateItem(int position,T item) {
        getAdapter().updateItem(position,item);
        return this;
    }

    public <D extends Serializable> TRecyclerView setParam(D aBean){
        recyclerview.setParam(aBean);
        return this;
    }

    public boolean isHasHeadView(){
        // Reads the adapter's isHasHader counter; any positive value counts as having a head.
        return getAdapter().isHasHader > 0;
    }
    
    /**
     * Starts again from page 1, while fetch asks for the page after the current one.
     */
    public void reFetch(){
        recyclerview.reFetch();
    }

    public void fetch() {
        recyclerview.fetch();
    }

    /**
     * 注册列表所有item遍历事件监听器
     */
    public <RIE extends BaseTraverseItemEvent> TRecyclerView onRegisterTraverseItemEvent(Class<RIE> aTraverseItemEvent){
        // Guards against a call before init has found the inner view.
        if(recyclerview!=null){
            recyclerview.onRegisterTraverseItemEvent(aTraverseItemEvent);
        }
        return this;
    }

}
