package unnamed;

import com.alletor.mvp.model.OpenDoorModel;

public class OpenDoorPresenterModule {
    private OpenDoorContract.View2 view;

    public OpenDoorPresenterModule(OpenDoorContract.View2 view) { this.view = view; }

    OpenDoorContract.View2 getView() { return view; }

    /**
     * Returns the same OpenDoorModel, typed as the Model contract.
     */
    OpenDoorContract.Model provideModel(OpenDoorModel model) { return model; }
}
