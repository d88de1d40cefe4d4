package unnamed;

/**
 * Both interfaces add nothing beyond IModel and BaseView.
 */
public interface OpenDoorContract {

    interface Model extends IModel {

    }

    interface View extends BaseView {

    }

}
