package unnamed;

import com.alletor.mvp.model.RegisteredModel;

public class RegisteredPresenterModule {
    private PayPasswordContract.PayPasswordView view;

    /**
     * Despite the class name, this module holds a PayPasswordContract view, stored as given.
     */
    public RegisteredPresenterModule(PayPasswordContract.PayPasswordView view) { this.view = view; }

    PayPasswordContract.PayPasswordView getView() { return view; }

    /**
     * Returns the same RegisteredModel, typed as the PayPasswordModel contract.
     */
    PayPasswordContract.PayPasswordModel provideModel(RegisteredModel model) { return model; }
}
