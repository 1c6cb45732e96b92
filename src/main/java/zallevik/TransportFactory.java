package zallevik;

/**
 * A factory to build Transport instances.
 */
public interface TransportFactory {
  /**
   * Build Transport of provided Java Class.
   *
   * @param backendName the name of the backend.
   * @param payloadType the type of payload to be transported.
   * @param payloadTransformer turns the payload into bytes.
   *
   * @return Transport instance.
   */
  @Deprecated
  <T> Transport<T> getTransport(String backendName, Class<T> payloadType,
                                Transformer<T, byte[]> payloadTransformer);

  /**
   * Build Transport which can send event of provided Java Class and that will encode the event in
   * the provided Encoding.
   *
   * @param backendName the name of the backend.
   * @param payloadType the type of payload to be transported.
   * @param encoding the encoding of the event.
   * @param payloadTransformer turns the payload into bytes.
   *
   * @return Transport instance of the provided payload type that uses the provided Encoding.
   */
  <T> Transport<T> getTransportForEncoding(String backendName, Class<T> payloadType,
                                           Encoding encoding,
                                           Transformer<T, byte[]> payloadTransformer);
}
