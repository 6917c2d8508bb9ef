/*
 * ComponentApplication.onCreate casts the application component to this to inject
 * MulaApplication's fields.
 */
package app.di;

import com.telrobex.android.MulaApplication;

public interface ApplicationInjector {
    void inject(MulaApplication application);
}
