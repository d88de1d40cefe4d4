/*
 * Declares injection into WashCarActivity; DaggerWashCarActivityComponent implements this
 * interface and its Builder.
 */
package unnamed;

import com.alletor.mvp.ui.activity.home.WashCarActivity;

public interface WashCarActivityComponent {
  void inject(WashCarActivity washCarActivity);

  public interface Builder {
    Builder setWashCarView(WashCarContract.WashCarView view);
    Builder setAppComponent(AppComponent appComponent);
    WashCarActivityComponent build();
  }
}
