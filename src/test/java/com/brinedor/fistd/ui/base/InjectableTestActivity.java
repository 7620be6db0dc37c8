package com.brinedor.fistd.ui.base;

/** Hosts the player fragments in tests; it has no layout of its own. */
public class InjectableTestActivity extends InjectableActivity {
}
