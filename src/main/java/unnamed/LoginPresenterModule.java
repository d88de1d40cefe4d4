package unnamed;

import com.alletor.mvp.model.LoginModel;

public class LoginPresenterModule {
    private LoginContract.LoginView view;

    /**
     * The view is stored as given; getView returns that same reference.
     */
    public LoginPresenterModule(LoginContract.LoginView view) { this.view = view; }

    LoginContract.LoginView getView() { return view; }

    /**
     * Returns the same LoginModel, typed as the LoginModel2 contract.
     */
    LoginContract.LoginModel2 provideModel(LoginModel model) { return model; }
}
