/*
 * Declares injection into GuideActivity, with a Builder taking a GuideContract view and the
 * AppComponent.
 */
package unnamed;

import com.alletor.mvp.ui.activity.wizard.GuideActivity;

public interface GuideActivityComponent {
  void inject(GuideActivity guideActivity);

  public interface Builder {
    Builder setGuideView(GuideContract.GuideView guideView);
    Builder setAppComponent(AppComponent appComponent);
    GuideActivityComponent build();
  }
}
