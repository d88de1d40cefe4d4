package unnamed;

import com.alletor.mvp.model.OpenDoorModel;

public class OpenDoorPresenterModule {
    private OpenDoorContract.View view;

    public OpenDoorPresenterModule(OpenDoorContract.View view) { this.view = view; }

    OpenDoorContract.View getView() { return view; }

    /**
     * Returns the same OpenDoorModel, typed as the Model contract.
     */
    OpenDoorContract.Model provideModel(OpenDoorModel model) { return model; }
}
