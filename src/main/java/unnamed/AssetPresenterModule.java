/*
 * Holds the AmountView given to its constructor and passes an AssetModel through as the
 * AmountModel contract for this package's factories.
 */
package unnamed;

import com.alletor.mvp.model.AssetModel;

public class AssetPresenterModule {
    private AmountContract.AmountView view;

    public AssetPresenterModule(AmountContract.AmountView view) { this.view = view; }

    AmountContract.AmountView getView() { return view; }

    AmountContract.AmountModel provideModel(AssetModel model) { return model; }
}
