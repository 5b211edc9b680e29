package app.lazy;

/** An interface providing lazy resolution of a value. */
public interface ValueResolver {
  /**
   * A delegate that can provide a value synchronously.
   */
  interface Producer<T> {
    /** Provide a value synchronously. */
    T produce();
  }

  /**
   * Synchronously resolve the result from the {@code producer}.
   */
  <T> T resolve(Producer<T> producer);
}
