/*
 * Marks the order task model as a list bean so home task rows can be bound by the list framework;
 * all row data comes from TaskModel.
 */
package com.normero.pt.module.home.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pt.module.model.TaskModel;

import io.reactivex.Observable;

import java.io.Serializable;

public class HomeTaskModel extends TaskModel
        implements IListBean
{

    /**
     * Returns no observable, so this model supplies no pages of its own.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(final int page, final D filter, final IApiConfig apiConfig) {
        return null;
    }

}
