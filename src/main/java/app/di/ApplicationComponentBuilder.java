package app.di;

/**
 * The root builder's slot in the component constructors. The app builds AppComponent directly in
 * ComponentApplication, so every caller passes null and nothing reads it.
 */
public interface ApplicationComponentBuilder {
}
