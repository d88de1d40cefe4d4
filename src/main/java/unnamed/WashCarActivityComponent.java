package unnamed;

import com.alletor.mvp.ui.activity.home.WashCarActivity;

public interface WashCarActivityComponent {
  void inject(WashCarActivity washCarActivity);

  public interface Builder {
    /**
     * Despite the parameter name view, this setter takes a WashCarModule.Builder.
     */
    Builder setWashCarModule(WashCarModule.Builder view);
    Builder setAppComponent(AppComponent appComponent);
    WashCarActivityComponent build();
  }
}
