// Stand-in for Net (com.drake.net) request.BaseRequest: URL, method, headers, tags and parameters of one
// request, built into an okhttp3.Request. Java, because the app both calls setPath/setGroup and assigns
// path/group as properties.
package com.drake.net.request;

import com.drake.net.NetConfig;
import com.drake.net.convert.NetConverter;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest {
    private HttpUrl.Builder httpUrl = new HttpUrl.Builder();
    private Method method = Method.GET;
    private Request.Builder okHttpRequest = new Request.Builder();
    private OkHttpClient okHttpClient = NetConfig.INSTANCE.getOkHttpClient();
    private String path;
    private Object group;

    public HttpUrl.Builder getHttpUrl() { return httpUrl; }

    public void setHttpUrl(HttpUrl.Builder httpUrl) { this.httpUrl = httpUrl; }

    public Method getMethod() { return method; }

    public void setMethod(Method method) { this.method = method; }

    public Request.Builder getOkHttpRequest() { return okHttpRequest; }

    public void setOkHttpRequest(Request.Builder okHttpRequest) { this.okHttpRequest = okHttpRequest; }

    public OkHttpClient getOkHttpClient() { return okHttpClient; }

    public void setOkHttpClient(OkHttpClient okHttpClient) { this.okHttpClient = okHttpClient; }

    public String getPath() { return path; }

    /** A full URL is taken as it is; anything else is appended to NetConfig.host. */
    public void setPath(String path) {
        HttpUrl url = HttpUrl.parse(path == null ? "" : path);
        if (url == null) url = HttpUrl.parse(NetConfig.INSTANCE.getHost() + (path == null ? "" : path));
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + path);
        this.path = path;
        httpUrl = url.newBuilder();
    }

    public Object getGroup() { return group; }

    public void setGroup(Object group) { this.group = group; }

    public void tag(Object tag) { okHttpRequest.tag(tag); }

    /** A null value adds nothing. */
    public abstract void param(String name, String value);

    public void param(String name, Number value) { param(name, value == null ? null : value.toString()); }

    public void param(String name, Boolean value) { param(name, value == null ? null : value.toString()); }

    /** A null value (an unset platform string) adds nothing. */
    public void addHeader(String name, String value) {
        if (value != null) okHttpRequest.addHeader(name, value);
    }

    public void setHeader(String name, String value) {
        if (value != null) okHttpRequest.header(name, value);
        else okHttpRequest.removeHeader(name);
    }

    protected RequestBody requestBody() { return null; }

    public Request buildRequest() {
        return okHttpRequest
            .method(method.name(), requestBody())
            .url(httpUrl.build())
            .tag(NetConverter.class, NetConfig.INSTANCE.getConverter())
            .build();
    }
}
