/*
 * The component interface HiltPermissionFragmentBase casts to once, to inject the permission
 * fragment.
 */
package h.l.a.w.c.state;

import com.telrobex.android.feature_onboarding.ui.permission.PermissionFragment;

public interface PermissionFragmentInjector {
    void inject(PermissionFragment permissionFragment);
}
