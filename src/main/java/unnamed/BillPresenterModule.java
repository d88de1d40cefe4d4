/*
 * Keeps the BillViewContract from its constructor and returns a BillModel unchanged as
 * BillModelContract, which BillModel must implement to compile.
 */
package unnamed;

import com.alletor.mvp.model.BillModel;

public class BillPresenterModule {
    private BillContract.BillViewContract view;

    public BillPresenterModule(BillContract.BillViewContract view) { this.view = view; }

    BillContract.BillViewContract getView() { return view; }

    BillContract.BillModelContract provideModel(BillModel model) { return model; }
}
