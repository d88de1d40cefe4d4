package unnamed;

/**
 * Both interfaces add nothing beyond BaseModel2 and BaseView.
 */
public interface OpenDoorContract {

    interface Model extends BaseModel2 {

    }

    interface View2 extends BaseView {

    }

}
