package unnamed;

/**
 * Marker contract; the model and view declare no calls of their own.
 */
public interface QuestionContract {

    interface QuestionModel extends BaseModel2 {

    }

    interface QuestionView extends BaseView {

    }


}
