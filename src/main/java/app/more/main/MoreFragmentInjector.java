/*
 * The generated component implements this. HiltMoreFragment casts to it to inject the fragment.
 */
package app.more.main;

import com.telrobex.android.feature_more.ui.more.MoreFragment;

public interface MoreFragmentInjector {
    void inject(MoreFragment fragment);
}
