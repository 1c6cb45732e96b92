package zallevik;

/**
 * A transformer to turn values of type T into type U.
 */
public interface Transformer<T, U> {
  /**
   * In TransportFactory, U is byte[], so this turns each payload into bytes.
   */
  U apply(T t);
}
