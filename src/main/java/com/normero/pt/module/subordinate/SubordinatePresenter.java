/*
 * Sends a fire-and-forget GET through the model, keeping the subscription in mRxManage and
 * printing any error.
 */
package com.normero.pt.module.subordinate;

public class SubordinatePresenter extends SubordinateContract.Presenter {
    @Override
    public void request(String url) {
        mRxManage.add(
                mModel.request(url).subscribe(o->{

                },e->{
                    e.printStackTrace();
                })

        );
    }
}
