package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;

public class ForgetPasswordPresenterModule {
    private RechargeContract.RechargeView view;

    /**
     * Despite the class name, this module holds a RechargeContract view.
     */
    public ForgetPasswordPresenterModule(RechargeContract.RechargeView view) { this.view = view; }

    RechargeContract.RechargeView getView() { return view; }

    /**
     * Returns the same ForgetPasswordModel, typed as the RechargeModel contract.
     */
    RechargeContract.RechargeModel provideModel(ForgetPasswordModel model) { return model; }
}
