package com.priteno.stub.server;

import com.priteno.stub.server.Http.Reply;
import com.priteno.stub.server.Http.Req;
import com.priteno.stub.server.Http.Upload;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler.Sharable;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns the plain HTTP requests that reach the netty pipeline into {@link Req}s for the {@link Api}. */
@Sharable
final class NettyRest extends SimpleChannelInboundHandler<FullHttpRequest> {

    private final Api api;

    NettyRest(Api api) {
        this.api = api;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
        QueryStringDecoder uri = new QueryStringDecoder(req.uri());
        Map<String, List<String>> query = new LinkedHashMap<>(uri.parameters());
        Map<String, List<String>> form = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        req.headers().forEach(h -> headers.put(h.getKey().toLowerCase(), h.getValue()));
        String contentType = headers.getOrDefault("content-type", "");
        String body = "";
        if (contentType.startsWith("multipart/form-data")) {
            HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), req);
            try {
                for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                    if (data instanceof FileUpload) {
                        FileUpload f = (FileUpload) data;
                        files.put(f.getName(), new Upload(f.getFilename(), f.getContentType(), f.get()));
                    } else if (data instanceof Attribute) {
                        form.computeIfAbsent(data.getName(), k -> new ArrayList<>()).add(((Attribute) data).getValue());
                    }
                }
            } finally {
                decoder.destroy();
            }
        } else {
            body = req.content().toString(StandardCharsets.UTF_8);
            if (contentType.startsWith("application/x-www-form-urlencoded") || (!body.isEmpty() && !body.startsWith("{") && !body.startsWith("["))) {
                form.putAll(new QueryStringDecoder(body, StandardCharsets.UTF_8, false).parameters());
            }
        }
        Reply reply = api.handle(new Req(req.method().name(), uri.path(), query, form, files, headers, body));
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status),
                Unpooled.wrappedBuffer(reply.bytes));
        res.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.contentType);
        res.headers().set(HttpHeaderNames.CONTENT_LENGTH, reply.bytes.length);
        // Every answer closes its connection: the app's HTTP clients outlive a test's stand-in and
        // reuse a pooled connection idle under 10 s unchecked, and the denver client does not
        // retry, so a connection kept from the previous test's stand-in failed the next test's
        // first request (the app config).
        res.headers().set(HttpHeaderNames.CONNECTION, "close");
        ctx.channel().writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
    }
}
