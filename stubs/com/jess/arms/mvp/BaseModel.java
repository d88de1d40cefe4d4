// Stand-in for the MVPArms base model: holds the service repository that requests are made through.
package com.jess.arms.mvp;

import unnamed.ApiService;
import unnamed.IModel;

public class BaseModel implements IModel {

    protected ApiService mRepositoryManager;

    public BaseModel(ApiService repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        this.mRepositoryManager = null;
    }
}
