package unnamed;

/**
 * Neither interface adds methods to BaseModel2 or BaseView.
 */
public interface PrivacyContract {
    interface PrivacyModel extends BaseModel2 {
        
    }

    interface PrivacyView extends BaseView {
        
    }
}
