/*
 * A single-method source of a value of type T, declared with the same shape as
 * java.util.function.Supplier.
 */
package entit;

public interface Supplier<T>
{
   public T get();
}
