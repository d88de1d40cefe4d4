package unnamed;

import com.alletor.mvp.model.HomeModel;

public class HomePresenterModule {
    private HomeContract.HomeView view;

    /**
     * The view is stored as given; getView returns that same reference.
     */
    public HomePresenterModule(HomeContract.HomeView view) { this.view = view; }

    HomeContract.HomeView getView() { return view; }

    /**
     * Returns the same HomeModel, typed as the HomeModel2 contract.
     */
    HomeContract.HomeModel2 provideModel(HomeModel model) { return model; }

}
