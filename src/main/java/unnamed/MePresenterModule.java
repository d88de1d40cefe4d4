package unnamed;

import com.alletor.mvp.model.MeModel;

public class MePresenterModule {
    private MeContract.View2 view;

    public MePresenterModule(MeContract.View2 view) { this.view = view; }

    MeContract.View2 getView() { return view; }

    /**
     * Returns the same MeModel, typed as the Model contract.
     */
    MeContract.Model provideModel(MeModel model) { return model; }
}
