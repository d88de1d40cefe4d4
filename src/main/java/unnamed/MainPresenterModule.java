package unnamed;

import com.alletor.mvp.model.MainModel;

public class MainPresenterModule {
    private MainContract.View view;

    public MainPresenterModule(MainContract.View view) { this.view = view; }

    MainContract.View getView() { return view; }

    /**
     * Returns the same MainModel, typed as the Model contract.
     */
    MainContract.Model provideModel(MainModel model) { return model; }

}
