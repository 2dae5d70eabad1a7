package com.google.appinventor.components.runtime;

/**
 * What every connection setting has: how many connections may be open at once.
 */
public class ConnectionParamsBase {
  private final int maxConnections;

  public ConnectionParamsBase(int maxConnections) {
    this.maxConnections = maxConnections;
  }

  public int getMaxConnections() {
    return maxConnections;
  }
}
