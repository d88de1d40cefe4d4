package unnamed;

import com.alletor.mvp.model.MeModel;

public class MePresenterModule {
    private DepositContract2.DepositView view;

    /**
     * Despite the class name, this module holds a DepositContract2 view.
     */
    public MePresenterModule(DepositContract2.DepositView view) { this.view = view; }

    DepositContract2.DepositView getView() { return view; }

    /**
     * Returns the same MeModel, typed as the DepositModel contract.
     */
    DepositContract2.DepositModel provideModel(MeModel model) { return model; }
}
