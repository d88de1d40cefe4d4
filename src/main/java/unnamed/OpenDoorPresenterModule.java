package unnamed;

import com.alletor.mvp.model.OpenDoorModel;

public class OpenDoorPresenterModule {
    private AboutUsContract.AboutUsView view;

    /**
     * Despite the class name, this module holds an AboutUsContract view.
     */
    public OpenDoorPresenterModule(AboutUsContract.AboutUsView view) { this.view = view; }

    AboutUsContract.AboutUsView getView() { return view; }

    /**
     * Returns the same OpenDoorModel, typed as the AboutUsModel contract.
     */
    AboutUsContract.AboutUsModel provideModel(OpenDoorModel model) { return model; }
}
