package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;

public class ForgetPasswordPresenterModule {
    private ForgetPasswordContract.View2 view;

    public ForgetPasswordPresenterModule(ForgetPasswordContract.View2 view) { this.view = view; }

    ForgetPasswordContract.View2 getView() { return view; }

    /**
     * Returns the same ForgetPasswordModel, typed as the Model contract.
     */
    ForgetPasswordContract.Model provideModel(ForgetPasswordModel model) { return model; }
}
