// Stand-in for the LeanCloud storage REST service (not reachable here): keeps classes of JSON
// records in memory on 127.0.0.1 and answers the requests LeanStorage sends.
package com.google.appinventor.components.runtime;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /1.1/classes/CLASS?skip&limit&keys&where&order answers {"results":[...]};
 * POST /1.1/batch {"requests":[{"method","path","body"}]} runs each POST, PUT or DELETE and
 * answers one {"success":{...}} or {"error":{...}} per request. Requests need the app's
 * X-LC-Id and X-LC-Key.
 */
public class LeanCloudServer {
  private final String appId;
  private final String appKey;
  private final Map<String, Map<String, JSONObject>> classes = new HashMap<>();
  private final HttpServer server;
  private int nextId = 1;

  public LeanCloudServer(String appId, String appKey) throws IOException {
    this.appId = appId;
    this.appKey = appKey;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/1.1/", this::handle);
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** The records of a class, in the order they were made. */
  public synchronized List<JSONObject> records(String className) {
    return new ArrayList<>(table(className).values());
  }

  private Map<String, JSONObject> table(String className) {
    return classes.computeIfAbsent(className, name -> new LinkedHashMap<>());
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    try {
      if (!appId.equals(exchange.getRequestHeaders().getFirst("X-LC-Id"))
          || !appKey.equals(exchange.getRequestHeaders().getFirst("X-LC-Key"))) {
        reply(exchange, 401, "{\"code\":401,\"error\":\"Unauthorized.\"}");
        return;
      }
      String path = exchange.getRequestURI().getPath();
      if (exchange.getRequestMethod().equals("GET") && path.startsWith("/1.1/classes/")) {
        reply(exchange, 200, new JSONObject().put("results",
            query(path.substring("/1.1/classes/".length()), params(exchange.getRequestURI().getRawQuery())))
            .toString());
      } else if (exchange.getRequestMethod().equals("POST") && path.equals("/1.1/batch")) {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONArray requests = new JSONObject(body).getJSONArray("requests");
        JSONArray replies = new JSONArray();
        for (int i = 0; i < requests.length(); i++) {
          replies.put(run(requests.getJSONObject(i)));
        }
        reply(exchange, 200, replies.toString());
      } else {
        reply(exchange, 404, "{\"code\":404,\"error\":\"Not found.\"}");
      }
    } catch (JSONException | RuntimeException e) {
      reply(exchange, 400, "{\"code\":107,\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
    }
  }

  private static Map<String, String> params(String rawQuery) throws IOException {
    Map<String, String> params = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
      }
    }
    return params;
  }

  private JSONArray query(String className, Map<String, String> params) throws JSONException {
    List<JSONObject> found = new ArrayList<>();
    JSONObject where = params.containsKey("where") ? new JSONObject(params.get("where")) : new JSONObject();
    for (JSONObject record : table(className).values()) {
      if (matches(record, where)) {
        found.add(record);
      }
    }
    if (params.containsKey("order")) {
      for (String key : reversed(params.get("order").split(","))) {
        boolean descending = key.startsWith("-");
        String field = descending ? key.substring(1) : key;
        found.sort((a, b) -> (descending ? -1 : 1) * compare(a.opt(field), b.opt(field)));
      }
    }
    int skip = Integer.parseInt(params.getOrDefault("skip", "0"));
    int limit = Integer.parseInt(params.getOrDefault("limit", "100"));
    JSONArray results = new JSONArray();
    for (int i = skip; i < Math.min(found.size(), skip + limit); i++) {
      results.put(select(found.get(i), params.get("keys")));
    }
    return results;
  }

  private static List<String> reversed(String[] items) {
    List<String> list = new ArrayList<>(List.of(items));
    Collections.reverse(list);
    return list;
  }

  /** keys: the fields to keep; a name with a leading minus is left out instead. */
  private static JSONObject select(JSONObject record, String keys) throws JSONException {
    JSONObject copy = new JSONObject(record.toString());
    if (keys == null) {
      return copy;
    }
    List<String> kept = new ArrayList<>();
    for (String key : keys.split(",")) {
      if (key.startsWith("-")) {
        copy.remove(key.substring(1));
      } else {
        kept.add(key);
      }
    }
    if (!kept.isEmpty()) {
      for (Iterator<String> it = copy.keys(); it.hasNext(); ) {
        if (!kept.contains(it.next())) {
          it.remove();
        }
      }
    }
    return copy;
  }

  private static int compare(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  private static boolean matches(JSONObject record, JSONObject where) throws JSONException {
    for (Iterator<String> it = where.keys(); it.hasNext(); ) {
      String key = it.next();
      Object condition = where.get(key);
      if (key.equals("$and") || key.equals("$or")) {
        JSONArray parts = (JSONArray) condition;
        boolean any = false;
        boolean all = true;
        for (int i = 0; i < parts.length(); i++) {
          boolean match = matches(record, parts.getJSONObject(i));
          any |= match;
          all &= match;
        }
        if (key.equals("$and") ? !all : !any) {
          return false;
        }
      } else if (!test(record.opt(key), condition)) {
        return false;
      }
    }
    return true;
  }

  private static boolean test(Object value, Object condition) throws JSONException {
    if (!(condition instanceof JSONObject)) {
      return value != null && compare(value, condition) == 0;
    }
    JSONObject ops = (JSONObject) condition;
    for (Iterator<String> it = ops.keys(); it.hasNext(); ) {
      String op = it.next();
      Object operand = ops.get(op);
      boolean ok;
      switch (op) {
        case "$lt": ok = value != null && compare(value, operand) < 0; break;
        case "$lte": ok = value != null && compare(value, operand) <= 0; break;
        case "$gt": ok = value != null && compare(value, operand) > 0; break;
        case "$gte": ok = value != null && compare(value, operand) >= 0; break;
        case "$ne": ok = value == null || compare(value, operand) != 0; break;
        case "$in": ok = contains((JSONArray) operand, value); break;
        case "$nin": ok = !contains((JSONArray) operand, value); break;
        case "$exists": ok = (value != null) == Boolean.TRUE.equals(operand); break;
        case "$regex": ok = value != null && Pattern.compile(operand.toString()).matcher(value.toString()).find(); break;
        default: throw new IllegalArgumentException("unsupported operator " + op);
      }
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static boolean contains(JSONArray array, Object value) throws JSONException {
    for (int i = 0; i < array.length(); i++) {
      if (value != null && compare(array.get(i), value) == 0) {
        return true;
      }
    }
    return false;
  }

  private JSONObject run(JSONObject request) throws JSONException {
    String[] path = request.getString("path").split("/");
    // ["", "1.1", "classes", CLASS, ID?]
    Map<String, JSONObject> table = table(path[3]);
    String method = request.getString("method");
    String id = path.length > 4 ? path[4] : null;
    if (method.equals("POST") && id == null) {
      JSONObject record = new JSONObject(request.getJSONObject("body").toString());
      id = "obj" + nextId++;
      record.put("objectId", id);
      record.put("createdAt", now());
      table.put(id, record);
      return new JSONObject().put("success", new JSONObject().put("objectId", id));
    }
    JSONObject record = id == null ? null : table.get(id);
    if (record == null) {
      return new JSONObject().put("error", new JSONObject().put("code", 101).put("error", "Object not found."));
    }
    if (method.equals("DELETE")) {
      table.remove(id);
      return new JSONObject().put("success", new JSONObject());
    }
    JSONObject changes = request.getJSONObject("body");
    for (Iterator<String> it = changes.keys(); it.hasNext(); ) {
      String key = it.next();
      Object change = changes.get(key);
      if (change instanceof JSONObject && ((JSONObject) change).has("__op")) {
        JSONObject op = (JSONObject) change;
        String name = op.getString("__op");
        switch (name) {
          case "Increment":
          case "Decrement":
            int sign = name.equals("Increment") ? 1 : -1;
            Object value = record.opt(key) == null ? Integer.valueOf(0) : record.get(key);
            Object amount = op.get("amount");
            if (isInteger(value) && isInteger(amount)) {
              record.put(key, ((Number) value).longValue() + sign * ((Number) amount).longValue());
            } else {
              record.put(key, record.optDouble(key, 0) + sign * op.getDouble("amount"));
            }
            break;
          case "Add":
          case "AddUnique":
          case "Remove":
            JSONArray objects = op.getJSONArray("objects");
            JSONArray array = record.optJSONArray(key) == null ? new JSONArray() : record.getJSONArray(key);
            JSONArray result = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
              if (!name.equals("Remove") || !contains(objects, array.get(i))) {
                result.put(array.get(i));
              }
            }
            for (int i = 0; i < objects.length() && !name.equals("Remove"); i++) {
              if (name.equals("Add") || !contains(result, objects.get(i))) {
                result.put(objects.get(i));
              }
            }
            record.put(key, result);
            break;
          default:
            throw new IllegalArgumentException("unsupported operation " + name);
        }
      } else {
        record.put(key, change);
      }
    }
    record.put("updatedAt", now());
    return new JSONObject().put("success", new JSONObject().put("updatedAt", record.getString("updatedAt")));
  }

  private static boolean isInteger(Object value) {
    return value instanceof Integer || value instanceof Long;
  }

  /** The time of the request as the service writes it: ISO 8601, UTC, milliseconds. */
  private static String now() {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
  }

  private static void reply(HttpExchange exchange, int code, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
