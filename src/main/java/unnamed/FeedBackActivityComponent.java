/*
 * Declares injection into FeedBackActivity; its Builder takes a FeedBackContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.FeedBackActivity;

public interface FeedBackActivityComponent {
  void inject(FeedBackActivity feedBackActivity);

  public interface Builder {
    Builder setFeedBackView(FeedBackContract.FeedBackView feedBackView);
    Builder setAppComponent(AppComponent appComponent);
    FeedBackActivityComponent build();
  }
}
