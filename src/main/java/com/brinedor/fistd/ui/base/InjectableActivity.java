/*
 * Abstract activity base that passes 0 to BaseActivity's constructor, adds ActivityInjector, and
 * only forwards onDestroy upward.
 */
package com.brinedor.fistd.ui.base;

import com.jaltatec.base.BaseActivity;
import com.jaltatec.videoediting.ActivityInjector;

public  abstract class InjectableActivity extends BaseActivity implements ActivityInjector {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected InjectableActivity() {
        super(0);
    }
}
