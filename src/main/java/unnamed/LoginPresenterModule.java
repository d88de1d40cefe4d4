package unnamed;

import com.alletor.mvp.model.LoginModel;

public class LoginPresenterModule {
    private LoginContract.View view;

    /**
     * The view is stored as given; getView returns that same reference.
     */
    public LoginPresenterModule(LoginContract.View view) { this.view = view; }

    LoginContract.View getView() { return view; }

    /**
     * Returns the same LoginModel, typed as the Model contract.
     */
    LoginContract.Model provideModel(LoginModel model) { return model; }
}
