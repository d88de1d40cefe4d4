/*
 * Keeps the constructor's view for getView; getView and provideModel are package-private, so only
 * code in this package, such as its factories, can call them.
 */
package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;

public class ForgetPasswordPresenterModule {
    private ForgetPasswordContract.View view;

    public ForgetPasswordPresenterModule(ForgetPasswordContract.View view) { this.view = view; }

    ForgetPasswordContract.View getView() { return view; }

    /**
     * Returns the same ForgetPasswordModel, typed as the Model contract.
     */
    ForgetPasswordContract.Model provideModel(ForgetPasswordModel model) { return model; }
}
