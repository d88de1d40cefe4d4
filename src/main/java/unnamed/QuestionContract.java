package unnamed;

/**
 * Marker contract; the model and view declare no calls of their own.
 */
public interface QuestionContract {

    interface FeedbackModel extends BaseModel2 {

    }

    interface FeedbackView extends BaseView {

    }


}
