package unnamed;

import com.alletor.mvp.model.MeModel;

public class MePresenterModule {
    private MeContract.View view;

    public MePresenterModule(MeContract.View view) { this.view = view; }

    MeContract.View getView() { return view; }

    /**
     * Returns the same MeModel, typed as the Model contract.
     */
    MeContract.Model provideModel(MeModel model) { return model; }
}
