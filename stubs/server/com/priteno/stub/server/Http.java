package com.priteno.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One HTTP request as the API sees it, and the reply it gives. */
final class Http {

    private Http() {
    }

    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final String method;
        /** Path without the leading slash, runs of slashes collapsed. */
        final String path;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final Map<String, Upload> files;
        /** Header names in lower case. */
        final Map<String, String> headers;
        final String body;
        Store.User user;

        Req(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form,
            Map<String, Upload> files, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path.replaceAll("/+", "/").replaceAll("^/", "");
            this.query = query;
            this.form = form;
            this.files = files;
            this.headers = headers;
            this.body = body;
        }

        /**
         * A parameter from the query or the form. The name matches a key exactly, or a key that
         * ends in "[name]" (UserForm[email] answers "email"), or a key equal to it in another case.
         */
        String p(String name) {
            List<String> all = all(name);
            return all.isEmpty() ? null : all.get(0);
        }

        String p(String... names) {
            for (String n : names) {
                String v = p(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        List<String> all(String name) {
            for (Map<String, List<String>> m : List.of(query, form)) {
                List<String> v = m.get(name);
                if (v != null) return v;
            }
            List<String> found = new ArrayList<>();
            for (Map<String, List<String>> m : List.of(query, form)) {
                for (Map.Entry<String, List<String>> e : m.entrySet()) {
                    String k = e.getKey();
                    if (k.endsWith("[" + name + "]") || k.endsWith("[" + name + "][]") || k.equalsIgnoreCase(name)
                            || k.equals(name + "[]") || k.startsWith(name + "[")) {
                        found.addAll(e.getValue());
                    }
                }
            }
            return found;
        }

        /** Every parameter, query first, one value a key (the last one given). */
        Map<String, String> params() {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map<String, List<String>> m : List.of(query, form)) {
                for (Map.Entry<String, List<String>> e : m.entrySet()) {
                    if (!e.getValue().isEmpty()) out.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
                }
            }
            return out;
        }

        int intP(String name, int def) {
            try {
                String v = p(name);
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject jsonBody() {
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, List<String>> single(String k, String v) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        m.put(k, Collections.singletonList(v));
        return m;
    }
}
