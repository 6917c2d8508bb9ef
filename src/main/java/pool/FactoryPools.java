package pool;

import android.util.Log;
import androidx.core.util.Pools;

/**
 * Provides a factory method for creating {@link Pools.Pool} pools.
 */
public final class FactoryPools {

  /**
   * Creates a {@link Pools.Pool} of the given size that creates new instances with the given factory
   * when it has none left.
   *
   * <p> The pool does not give any special treatment to mutable state held by the instances it
   * holds. This means that it is the responsibility of the caller to ensure that any mutable state
   * an instance has is cleared before releasing it back to the pool. If a caller fails to do so it
   * may cause bugs because the object received from {@link Pools.Pool#acquire()} will have old state,
   * which could lead to method calls having unexpected behavior based on old state.
   *
   * @param poolSize  The size of the backing {@link Pools.Pool}
   * @param factory   To create new instances once there are no instances left in the {@link Pools.Pool}
   * @param <T>       The type of the pooled instances
   * @return          A {@link Pools.Pool} backed by the given factory
   */
  public static <T extends Poolable> Pools.Pool<T> create(final int poolSize,
      final Factory<T> factory) {
    // poolSize goes straight to the backing pool; requests it cannot serve are covered by the
    // factory, so the size limits what is kept, not what can be handed out.
    final Pools.Pool<T> pool = new Pools.SynchronizedPool<>(poolSize);
    // Every pool built here resets nothing on release, so callers must clear instance state
    // themselves before returning it.
    final Resetter resetter = EMPTY_RESETTER;

    return new FactoryPool<>(pool, factory, resetter);
  }

  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  public static final class FactoryPool<T> implements Pools.Pool<T> {

    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory,
        Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
      T result = pool.acquire();

      // A null from the backing pool is treated as empty, and only then is the factory called.
      if (result == null) {
        result = factory.newInstance();
        // The check keeps the getClass string from being built unless verbose logging is on.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // The cast requires getStateHolder to return a StateHolder.ReleaseTracker; any other
      // StateHolder makes this throw ClassCastException.
      if (result instanceof Poolable) {
        ((StateHolder.ReleaseTracker) ((Poolable) result).getStateHolder()).released = false;
      }

      return result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set before reset and before the backing pool sees the instance, so it reads
      // released even when pool.release returns false.
      if (instance instanceof Poolable) {
        ((StateHolder.ReleaseTracker) ((Poolable) instance).getStateHolder()).released = true;
      }

      resetter.reset(instance);

      return pool.release(instance);
    }
  }

  /**
   * Allows {@link Pools.Pool} to implicitly reset the
   * mutable state of an instance before it is returned to the pool.
   *
   * @param <T> The type of the pooled object
   */
  public interface Resetter<T> {
    /**
     * Reset the mutable state held by {@code instance.}
     *
     * @param instance  The instance to reset state.
     */
    void reset(T instance);
  }

  /**
   * Interface for the {@link Pools.Pool} implicit constructors to create
   * new instances.
   *
   * @param <T> The type of the {@link Poolable} object
   */
  public interface Factory<T> {
    /**
     * Create a new instance of the class. This is called when there are no instances available in a
     * given {@link Pools.Pool}.
     *
     * @return A new instance of the class
     */
    T newInstance();
  }

  /**
   * Provides access to the {@link StateHolder} that records whether an instance is in the pool.
   */
  public interface Poolable {
    StateHolder getStateHolder();
  }
}
