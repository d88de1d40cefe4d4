package unnamed;

import com.alletor.mvp.model.MainModel;

public class MainPresenterModule {
    private MainContract.View2 view;

    public MainPresenterModule(MainContract.View2 view) { this.view = view; }

    MainContract.View2 getView() { return view; }

    /**
     * Returns the same MainModel, typed as the Model contract.
     */
    MainContract.Model provideModel(MainModel model) { return model; }

}
