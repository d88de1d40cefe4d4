package unnamed;

import com.alletor.mvp.model.HomeModel;

public class HomePresenterModule {
    private HomeContract.View view;

    /**
     * The view is stored as given; getView returns that same reference.
     */
    public HomePresenterModule(HomeContract.View view) { this.view = view; }

    HomeContract.View getView() { return view; }

    /**
     * Returns the same HomeModel, typed as the Model contract.
     */
    HomeContract.Model provideModel(HomeModel model) { return model; }

}
