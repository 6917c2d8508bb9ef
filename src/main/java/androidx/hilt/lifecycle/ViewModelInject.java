package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands for the annotation of androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha, which no registry here serves.
 * It marks a ViewModel constructor for injection; app/di/AppComponent.java builds those ViewModels itself.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
