package unnamed;

import com.alletor.mvp.model.MainModel;

public class MainPresenterModule {
    private UpdateContract.UpdateView view;

    /**
     * Despite the class name, this module holds an UpdateContract view.
     */
    public MainPresenterModule(UpdateContract.UpdateView view) { this.view = view; }

    UpdateContract.UpdateView getView() { return view; }

    /**
     * Returns the same MainModel, typed as the UpdateModel contract.
     */
    UpdateContract.UpdateModel provideModel(MainModel model) { return model; }

}
