/*
 * An empty Activity that adds nothing to the platform's default behavior.
 */
package com.alletor.mvp.ui.activity;

import android.app.Activity;

public class MenuManageActivity extends Activity {

}
