// Stand-in for the client-metrics message of Google's data-transport runtime
// (com.google.android.datatransport.runtime.firebase.transport, transport-runtime, served only as
// an AAR): the root type ProtoEncoder names. Nothing reads its fields, so it has none.
package tia8ate;

public final class ClientMetrics {
}
