// Stand-in for the Facebook SDK's codeless event binding (com.facebook.appevents.codeless.internal,
// facebook-core, served only as an AAR): the mapping of a view to an app event, which
// touch.TouchListenerFactory only keeps and hands to the touch logger. Nothing reads its fields, so
// it has none.
package mapping;

public final class TouchMapping {
}
