/*
 * Wraps another SSLSocketFactory: each createSocket overload forwards its arguments to the
 * delegate and passes the result through enableTls before returning it, and the cipher suite
 * queries are forwarded unchanged. The wrapper keeps no state beyond the delegate given at
 * construction, so the enabled protocol list is the only thing it changes.
 */
package com.google.appinventor.components.runtime.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * We need a SocketFactory that will delegate
 * all methods but enable TLS 1.1/1.2 for
 * each socket
 */
public class TLSSocketFactory extends SSLSocketFactory {

  private static String tls11Protocol = "TLSv1.1";
  private static String tls12Protocol = "TLSv1.2";
  
  private SSLSocketFactory delegate;
  
  public TLSSocketFactory(SSLSocketFactory delegate) {
    this.delegate = delegate;
  }
  
  /**
   * Only an SSLSocket whose supported protocols include TLSv1.1 or TLSv1.2 gets its enabled list
   * set to those two; null and plain sockets are returned as they came.
   */
  private static Socket enableTls(Socket s) {
    if(s != null && s instanceof SSLSocket && supportsTls((SSLSocket) s)) {
      ((SSLSocket)s).setEnabledProtocols(new String[] 
        {
          tls12Protocol,
            tls11Protocol
        }
      );
    }
    return s;
  }
  
  /**
   * Stops at the first supported protocol naming either version; false when neither appears.
   */
  private static boolean supportsTls(SSLSocket s) {
    boolean support = false;
    for(String protocol : s.getSupportedProtocols()) {
      if(protocol.equals(tls11Protocol) || protocol.equals(tls12Protocol)) {
        support = true;
        break;
      }
    }
    return support;
  }
  
  @Override
  public Socket createSocket(String host, int port) throws IOException {
    return enableTls(delegate.createSocket(host, port));
  }
  
  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
  throws IOException {
    return enableTls(delegate.createSocket(host, port, localHost, localPort));
  }
  
  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTls(delegate.createSocket(host, port));
  }
  
  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
  throws IOException {
    return enableTls(delegate.createSocket(address, port, localAddress, localPort));
  }
  
  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
  throws IOException {
    return enableTls(delegate.createSocket(socket, host, port, autoClose));
  }
  
  @Override
  public String[] getDefaultCipherSuites() {
    // Cipher suites come straight from the delegate.
    return delegate.getDefaultCipherSuites();
  }
  
  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }
  
}
