/*
 * Extends ChargerInfo as the operation-point list item and builds each page request from a String
 * array of latitude and longitude.
 */
package com.normero.pt.module.home.org_list;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pt.module.model.ChargerInfo;
import com.google.common.base.Strings;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class OrgListModel extends ChargerInfo{

    @Override
    public <D extends Serializable>Observable getPageAt(int page, final D aParam, IApiConfig apiConfig) {
        HashMap<String,String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("size", "30");
        // Location is added only when the parameter is a String array with at least two items, and
        // null entries become empty strings. Example: {"31.2","121.5"} on page 1 gives {page=1,
        // size=30, lat=31.2, lon=121.5}.
        if(aParam != null && aParam instanceof String[])
        {
            String[] content = (String[]) aParam;
            if(content.length > 1){
                param.put("lat", Strings.nullToEmpty(content[0]));
                param.put("lon", Strings.nullToEmpty(content[1]));
            }
        }

        return new OrgListModule().getOrgList(param);

    }
}
