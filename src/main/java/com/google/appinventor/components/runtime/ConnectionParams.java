package com.google.appinventor.components.runtime;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

/**
 * 连接参数配置类
 * 封装主机、端口、超时以及SSL/TLS相关参数
 */
public class ConnectionParams extends ConnectionParamsBase {
    /** 服务器主机地址 */
    private String host;

    /** 服务器端口号 */
    private int port;

    /** 连接超时时间 */
    private int timeout;
    
    /** 读取超时时间 */
    private int retries;

    /** 是否使用安全连接 */
    private boolean secure;

    /** SSL/TLS参数配置 */
    private SSLParameters sslParameters;

    /** SSL套接字工厂，用于创建安全连接 */
    private SSLSocketFactory socketFactory;

    /** 主机名验证器 */
    private HostnameVerifier hostnameVerifier;

    /** 连接别名 */
    private String alias = null;

    private String idleTimeout = null;

    /**
     * Starts at 0; getIdleTimeout returns this int, not the idleTimeout string.
     */
    private int idleLimit = 0;

    /**
     * 创建基本连接参数
     * @param url 服务器主机地址
     * @param port 服务器端口
     * @param timeout 超时时间
     */
    public ConnectionParams(String url, int port, int timeout) {
        // Uses one value for both connect and read timeout, a maximum of 1 connection, and no SSL.
        this(url, port, timeout, timeout, 1);
    }

    /**
     * 创建非安全连接参数
     * @param host 服务器主机地址
     * @param port 服务器端口
     * @param connectTimeout 连接超时时间
     * @param readTimeout 读取超时时间
     * @param maxConnections 最大连接数
     */
    public ConnectionParams(String host, int port, int connectTimeout, int readTimeout, int maxConnections) {
        // With this constructor secure stays false, and the socket factory, SSL parameters and
        // hostname verifier stay null.
        super(maxConnections);
        this.host = host;
        this.port = port;
        this.timeout = connectTimeout;
        // The readTimeout argument is stored in retries, so getRetries and setRetries carry the
        // read timeout.
        this.retries = readTimeout;
    }

    /**
     * 创建可配置安全选项的连接参数
     * @param host 服务器主机地址
     * @param port 服务器端口
     * @param connectTimeout 连接超时时间
     * @param readTimeout 读取超时时间
     * @param maxConnections 最大连接数
     * @param useSSL 是否使用SSL/TLS安全连接
     */
    public ConnectionParams(String host, int port, int connectTimeout, int readTimeout, 
                           int maxConnections, boolean useSSL) {
        super(maxConnections);
        this.host = host;
        this.port = port;
        this.timeout = connectTimeout;
        this.retries = readTimeout;
        this.secure = useSSL;
    }

    /**
     * 创建完全配置的连接参数
     * 包含所有SSL/TLS相关配置选项
     * @param host 服务器主机地址
     * @param port 服务器端口
     * @param connectTimeout 连接超时时间
     * @param readTimeout 读取超时时间
     * @param maxConnections 最大连接数
     * @param useSSL 是否使用SSL/TLS安全连接
     * @param sslFactory SSL套接字工厂
     * @param sslParams SSL参数配置
     * @param hostVerifier 主机名验证器
     */
    public ConnectionParams(String host, int port, int connectTimeout, int readTimeout, 
                           int maxConnections, boolean useSSL, SSLSocketFactory sslFactory,
                           SSLParameters sslParams, HostnameVerifier hostVerifier) {
        // Chains to the six-argument constructor so host, port, timeouts and secure are set first;
        // the SSL objects are stored as given, null included.
        this(host, port, connectTimeout, readTimeout, maxConnections, useSSL);
        this.socketFactory = sslFactory;
        this.sslParameters = sslParams;
        this.hostnameVerifier = hostVerifier;
    }

    /**
     * 创建简化的安全连接参数
     * 连接与读取使用相同的超时时间
     * @param host 服务器主机地址
     * @param port 服务器端口
     * @param timeout 超时时间
     * @param useSSL 是否使用SSL/TLS安全连接
     * @param sslFactory SSL套接字工厂
     * @param sslParams SSL参数配置
     * @param hostVerifier 主机名验证器
     */
    public ConnectionParams(String host, int port, int timeout, boolean useSSL,
                          SSLSocketFactory sslFactory, SSLParameters sslParams,
                          HostnameVerifier hostVerifier) {
        // Same timeout for connect and read and a single maximum connection, as in the
        // three-argument form, but with SSL options.
        this(host, port, timeout, timeout, 1, useSSL, sslFactory, sslParams, hostVerifier);
    }

    /**
     * 获取服务器主机地址
     * @return 主机地址字符串
     */
    public String getHost() {
        return host;
    }

    /**
     * 设置连接超时时间
     * @param timeout 超时时间
     */
    public void setTimeout(int timeout) {
        // Changes only the connect timeout; the read timeout held in retries is untouched.
        this.timeout = timeout;
    }

    /**
     * 设置连接别名
     * @param alias 别名字符串
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 获取读取超时时间
     * @return 读取超时时间
     */
    public int getRetries() {
        return retries;
    }

    /**
     * 检查是否使用安全连接
     * @return true表示使用SSL/TLS安全连接
     */
    public boolean isSecure() {
        return secure;
    }

    /**
     * Returns idleLimit, which stays 0 unless something changes it.
     */
    public int getIdleTimeout() {
        return idleLimit;
    }

    /**
     * 获取服务器端口号
     * @return 端口号
     */
    public int getPort() {
        return port;
    }

    /**
     * 设置读取超时时间
     * @param retries 读取超时时间
     */
    public void setRetries(int retries) {
        this.retries = retries;
    }

    /**
     * 获取连接超时时间
     * @return 超时时间
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * 获取SSL参数配置
     * @return SSL参数配置对象
     */
    public SSLParameters getSslParameters() {
        return sslParameters;
    }

    /**
     * 获取主机名验证器
     * @return 主机名验证器对象
     */
    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * 获取连接别名
     * @return 别名字符串
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 获取SSL套接字工厂
     * @return SSL套接字工厂对象
     */
    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    /**
     * 返回连接参数的字符串表示
     * 格式为"主机:端口*"后接基类的数值
     * @return 连接参数的字符串表示
     */
    @Override
    public String toString() {
        // Host "db", port 5432 and a maximum of 1 give "db:5432*1". Timeouts, SSL settings and
        // alias are left out, so parameters that differ only in those print the same.
        return host + ":" + port + "*" + getMaxConnections();
    }
}
