package unnamed;

import com.alletor.mvp.model.RegisteredModel;

public class RegisteredPresenterModule {
    private RegisteredContract.View view;

    /**
     * The view is stored as given.
     */
    public RegisteredPresenterModule(RegisteredContract.View view) { this.view = view; }

    RegisteredContract.View getView() { return view; }

    /**
     * Returns the same RegisteredModel, typed as the Model contract.
     */
    RegisteredContract.Model provideModel(RegisteredModel model) { return model; }
}
