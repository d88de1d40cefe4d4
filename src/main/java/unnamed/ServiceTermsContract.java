package unnamed;

/**
 * The model and view only inherit; nothing is declared here.
 */
public interface ServiceTermsContract {
    interface ServiceTermsModel extends BaseModel2 {
        
    }

    interface ServiceTermsView extends BaseView {
        
    }
}
