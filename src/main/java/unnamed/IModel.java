/*
 * Common parent of every contract model; implementers must supply onDestroy.
 */
package unnamed;

/**
 * 所有契约 Model 的父接口
 */
public interface IModel {
    void onDestroy();
}
