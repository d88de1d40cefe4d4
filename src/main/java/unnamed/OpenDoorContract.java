package unnamed;

/**
 * Both interfaces add nothing beyond BaseModel2 and BaseView.
 */
public interface OpenDoorContract {

    interface AboutUsModel extends BaseModel2 {

    }

    interface AboutUsView extends BaseView {

    }

}
