/*
 * Declares an empty final class with no fields or methods.
 */
package services.dialog;

public final class PlayServicesHelper {
}
