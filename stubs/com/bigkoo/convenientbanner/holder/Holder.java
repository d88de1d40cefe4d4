// Stand-in for the banner library's page holder: fills one page's view with its item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
    }

    public abstract void updateUI(T data);
}
