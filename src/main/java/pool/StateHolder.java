/*
 * An abstract holder, subclassed here only by ReleaseTracker.
 */
package pool;

/**
 * The state a {@link FactoryPools.Poolable} instance carries about its pool: ReleaseTracker records
 * whether the instance is currently released to the pool.
 */
public abstract class StateHolder {

  public static final class ReleaseTracker extends StateHolder {
    /**
     * volatile makes a write from one thread visible to reads on other threads without a lock.
     */
    public volatile boolean released;
  }
}
