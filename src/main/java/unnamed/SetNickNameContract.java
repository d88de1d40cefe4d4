package unnamed;

/**
 * Both interfaces inherit everything and declare no methods here.
 */
public interface SetNickNameContract {

    interface ContactUsModel extends BaseModel2 {

    }

    interface ContactUsView extends BaseView {

    }
}
