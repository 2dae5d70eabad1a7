/*
 * Builds JSON query and update strings from short space-separated expressions, converts between
 * CSV tables and JSON object arrays, and sends REST requests to a remote storage service.
 * LeanStorageInit must run first: it sets the server URL and class name and fills the header map
 * that every request reuses. The Select, Insert, Delete and Update blocks each build a URL under
 * serverUrl and apiVersion. They pass the method, URL, headers, an optional body and a response
 * handler to sendRequest, which runs the request off the calling thread. Each handler is built
 * with the caller's success and failure procedures.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.YailProcedureParameter;
import com.google.appinventor.components.annotations.YailProcedureParameters;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.CsvUtil;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * leancloud 客户端
 */
public class LeanStorage extends AndroidNonvisibleComponent implements Component {
    /**
     * Base URL prepended to every request URL; it stays empty until LeanStorageInit sets it.
     */
    String serverUrl = "";
    private String appId = "";
    private String appKey = "";
    String className = "";
    String apiVersion = "1.1";

    /**
     * Filled by LeanStorageInit, and the same map instance is handed to every sendRequest call.
     */
    java.util.Map<String, String> headers = new HashMap<String, String>();

    public LeanStorage(ComponentContainer container) {
        super(container.$form());
    }

    // ----- Begin JsonBuilder specific Methods ------

    private List tokenize(String expression) {
        // Splits the expression on spaces outside double quotes, and a quoted run becomes one
        // token with its quotes removed. A closing quote always emits its token, even an empty
        // one, so "" yields an empty token. Example: age > 18 and name is "Tom Lee" gives [age, >,
        // 18, and, name, is, Tom Lee].
        List<String> tokenList = new ArrayList<String>();
        String token = "";
        char[] chars = expression.toCharArray();
        boolean quote = false;
        boolean escape = false;
        for (char ch : chars) {
            switch (ch) {
                case '"':
                    // An opening quote does not flush the current token, so text before it joins
                    // the quoted run: a"b c" gives the single token ab c.
                    if (!quote) {
                        quote = true;
                    } else {
                        if (!escape) {
                            // if not escaping, the quote marks the end of a token.
                            tokenList.add(token);
                            token = "";
                            quote = false; // start a new "token"

                        } else {
                            // if escaping, then we insert the quote and turn escaping off.
                            if (!escape)
                                escape = true;
                            else
                                escape = false;
                            // A backslash-escaped quote inside quotes is kept together with its
                            // backslash, so the token holds \" and can sit inside a JSON string as
                            // is.
                            token = token + ch;
                        }
                    }
                    break;
                case ' ':
                    if (!quote) {
                        if (!token.equals("")) {
                            tokenList.add(token);
                            token = "";
                        }
                    } else {
                        token = token + " ";
                    }
                    // A space clears any pending escape, so a backslash only affects the character
                    // right after it.
                    escape = false;
                    break;
                case '\\':
                    // Two backslashes in a row cancel each other, so in \\" the quote still closes
                    // the quoted token.
                    if (escape == false)
                        escape = true;
                    else
                        escape = false;
                    token = token + ch;
                    break;
                default:
                    // A backslash escapes only the character right after it.
                    escape = false;
                    token = token + ch;
            }
        }

        // An unclosed quote is rejected, including one whose only closing quote was escaped.
        if (quote == true)
            throw new RuntimeException("引号或转义字符不匹配");

        // Flushes a final unquoted token that no trailing space ended.
        if (!token.equals(""))
            tokenList.add(token);

        return tokenList;
    }

    @SimpleFunction
    public String ConditionJsonBuilder(String input) {
        // Expects one condition triple (name, operator, value), then groups of four: and/or
        // followed by another triple. Empty input gives {}. Conditions fold from the left, so A
        // and B or C becomes {"$or":[{"$and":[A,B]},C]}.
        List<String> tokens = tokenize(input);
        if (tokens.size() == 0)
            return "{}";

        // Seven tokens give (7-3)%4 = 0 and are accepted, while five give 2 and are rejected. One
        // or two tokens give a negative remainder in Java, so they are rejected too.
        if ((tokens.size() - 3) % 4 != 0)
            throw new RuntimeException("表达式长度错误，应该是4的倍数+3");

        String jsonBuf = buildCondition(tokens.get(0), tokens.get(1), tokens.get(2));
        for (int i = 3; i < tokens.size(); i += 4) {
            // The logic word is matched case-insensitively, and the $-prefixed forms are accepted
            // as aliases.
            String operator = tokens.get(i).toLowerCase();
            switch (operator) {
                case "and":
                case "$and":
                    jsonBuf = "{\"$and\":[" + jsonBuf + "," +
                            buildCondition(tokens.get(i + 1), tokens.get(i + 2), tokens.get(i + 3)) +
                            "]}";
                    break;

                case "or":
                case "$or":
                    jsonBuf = "{\"$or\":[" + jsonBuf + "," +
                            buildCondition(tokens.get(i + 1), tokens.get(i + 2), tokens.get(i + 3)) +
                            "]}";
                    break;

                default:
                    throw new RuntimeException("未知的逻辑操作符：" + operator);
            }
        }


        return jsonBuf;
    }

    private String buildCondition(String name, String operatorRaw, String value) {
        // Maps one comparison to a JSON fragment, with the operator matched case-insensitively.
        // Comparison operators and = insert the value raw, so it must already be JSON (18, true,
        // [1,2]). Example: age >= 18 gives {"age":{"$gte":18}}.
        String operator = operatorRaw.toLowerCase();
        String condition;
        switch (operator) {
            case "<":
            case "lt":
            case "$lt":
                condition = "{\"" + name + "\":{\"$lt\":" + value + "}}";
                break;
            case "<=":
            case "lte":
            case "$lte":
                condition = "{\"" + name + "\":{\"$lte\":" + value + "}}";
                break;
            case ">":
            case "gt":
            case "$gt":
                condition = "{\"" + name + "\":{\"$gt\":" + value + "}}";
                break;
            case ">=":
            case "gte":
            case "$gte":
                condition = "{\"" + name + "\":{\"$gte\":" + value + "}}";
                break;
            case "!=":
            case "ne":
            case "$ne":
                condition = "{\"" + name + "\":{\"$ne\":" + value + "}}";
                break;
            case "=":
                condition = "{\"" + name + "\":" + value + "}";
                break;
            case "in":
            case "$in":
                condition = "{\"" + name + "\":{\"$in\":" + value + "}}";
                break;
            case "nin":
            case "$nin":
                condition = "{\"" + name + "\":{\"$nin\":" + value + "}}";
                break;
            case "all":
            case "$all":
                condition = "{\"" + name + "\":{\"$all\":" + value + "}}";
                break;
            case "size":
            case "$size":
                condition = "{\"" + name + "\":{\"$size\":" + value + "}}";
                break;
            case "exists":
            case "$exists":
                condition = "{\"" + name + "\":{\"$exists\":" + value + "}}";
                break;
            case "like":
                // like wraps the value in quotes as a $regex pattern, and is/same match the value
                // as a quoted string.
                condition = "{\"" + name + "\":{\"$regex\":\"" + value + "\"}}";
                break;
            case "is":
            case "same":
                condition = "{\"" + name + "\":\"" + value + "\"}";
                break;
            // ----------------------------------------------------
            case "after":
                // after and before wrap the value in a Date object with an iso string and compare
                // it with $gt and $lt.
                condition = "{\"" + name + "\":{\"$gt\":{\"__type\":\"Date\",\"iso\":\"" + value + "\"}}}";
                break;
            case "before":
                condition = "{\"" + name + "\":{\"$lt\":{\"__type\":\"Date\",\"iso\":\"" + value + "\"}}}";
                break;

            default:
                throw new RuntimeException("未知的比较符：" + operatorRaw);
        }

        return condition;

    }

    // ------ end ConditionJsonBuilder------

    //=================================
    //=====Begin UpdateJsonBuilder
    //==============================
    @SimpleFunction
    public String UpdateJsonBuilder(String input) {
        // Reads name, operator, value triples into one JSON object. Unlike ConditionJsonBuilder,
        // the operator is not lowercased, so Add is rejected. Example: score += 5 name to Bob
        // gives {"score":{"__op":"Increment","amount":5},"name":"Bob"}.
        List<String> tokens = tokenize(input);

        // Zero tokens pass this check, so empty input yields {}.
        if (tokens.size() % 3 != 0)
            throw new RuntimeException("表达式长度错误，应该是3的倍数");

        StringBuilder jsonBuf = new StringBuilder();
        String separator = "";
        jsonBuf.append("{");
        for (int i = 0; i < tokens.size(); i += 3) {
            jsonBuf.append(separator);
            String name = tokens.get(i);
            String operator = tokens.get(i + 1);
            String value = tokens.get(i + 2);
            switch (operator) {
                case "=":
                    // = inserts the value as raw JSON, while equal, to and is quote it as a
                    // string.
                    jsonBuf.append("\"").append(name).append("\":").append(value);
                    break;
                case "equal":
                case "to":
                case "is":
                    jsonBuf.append("\"").append(name).append("\":\"").append(value).append("\"");
                    break;
                case "add":
                    // add, addunique and remove expect a JSON array as the value, placed under
                    // objects.
                    jsonBuf.append("\"").append(name).append("\":{\"__op\":\"Add\",\"objects\":").append(value).append("}");
                    break;
                case "addunique":
                    jsonBuf.append("\"").append(name).append("\":{\"__op\":\"AddUnique\",\"objects\":").append(value).append("}");
                    break;
                case "remove":
                    jsonBuf.append("\"").append(name).append("\":{\"__op\":\"Remove\",\"objects\":").append(value).append("}");
                    break;
                case "-=":
                case "-":
                case "decrement":
                    // The value becomes the numeric amount of a Decrement or Increment operation.
                    jsonBuf.append("\"").append(name).append("\":{\"__op\":\"Decrement\",\"amount\":").append(value).append("}");
                    break;
                case "+=":
                case "+":
                case "increment":
                    jsonBuf.append("\"").append(name).append("\":{\"__op\":\"Increment\",\"amount\":").append(value).append("}");
                    break;
                default:
                    throw new RuntimeException("未知的操作符：" + operator);
            }

            // Set only after the first pair, so commas fall between pairs and never lead.
            separator = ",";
        }


        return jsonBuf.append("}").toString();
    }

    // ----- Begin CSV support methods ------

    /**
     * Converts a CSV (comma separated value) table to JSON object array.
     * The first row holds the field names.
     *
     * @param table the CSV table to convert to a JSON string
     * @return a JSON array string with one object per data row.
     */
    @SimpleFunction
    public String CsvTable2JsonArray(String table) {
        // Example: a,b\n12,x gives [{"a":12,"b":"x"}]. Rows are split on newlines and fields on
        // every comma, with no handling of quoted commas.
        StringBuilder jsonBuf = new StringBuilder();
        // 遍历行
        String[] rows = table.split("\n");

        // The first row supplies the names, and an empty table yields [] because no data rows
        // follow.
        String heads[] = rows[0].split(",");
        jsonBuf.append("[");

        for (int i = 1; i < rows.length; i++) {

            jsonBuf.append("{");

            // 遍历每行字段
            String[] fields = rows[i].split(",");
            for (int j = 0; j < fields.length; j++) {
                // Fields pair with header names by position, so the j-th field gets the j-th name.
                jsonBuf.append("\"").append(jsonText(heads[j])).append("\":");

                // Plain decimals such as 12 or -3.5 are written as JSON numbers, and anything
                // else, such as 1e3, becomes an escaped string.
                if (fields[j].matches("-?[0-9]+\\.?[0-9]*"))
                    jsonBuf.append(fields[j]);
                else
                    jsonBuf.append("\"").append(jsonText(fields[j])).append("\"");

                if (j < fields.length - 1)
                    jsonBuf.append(",");
            }

            // Objects are comma-separated, and the last one gets no trailing comma.
            if (i < rows.length - 1)
                jsonBuf.append("},");
            else
                jsonBuf.append("}");

        }

        return jsonBuf.append("]").toString();
    }

    /** Text escaped for a JSON string: backslashes and quotes only, so '/' stays as it is. */
    private static String jsonText(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Converts a JSON object array to CSV (comma separated value) table.
     * The keys of the first object become the header row.
     *
     * @param csvTable the JSON array string to convert
     * @return a CSV table string.
     */
    @SimpleFunction
    public String JsonArray2CsvTable(String csvTable) {
        try {
            // Example: [{"a":1,"b":"x"}] gives a header row a,b and a row 1,x. Each row lists
            // values in its own key iteration order, not aligned to the header.
            List<List> rowLists = new ArrayList<List>();

            JSONArray rows = new JSONArray(csvTable);
            List<String> keyList = new ArrayList<String>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);

                List fieldList = new ArrayList();

                Iterator it = row.keys();
                while (it.hasNext()) {
                    String fieldName = (String) it.next();
                    if (i == 0)
                        keyList.add(fieldName);

                    fieldList.add(row.get(fieldName));
                }

                rowLists.add(fieldList);
            }

            // The header comes from the first object only and is inserted in front after all rows
            // are collected. An empty array leaves just an empty header row.
            rowLists.add(0, keyList);

            return CsvUtil.toCsvTable(YailList.makeList(rowLists));
        } catch (JSONException e) {
            // Parse errors, including non-object elements, surface as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    // ---- End CSV



    @SimpleEvent
    public void useless(int responseCode) {
    }

    /**
     * Contract for the handlers given to sendRequest: onSuccess receives the response body, and
     * onFailure receives a message.
     */
    interface ResponseCallback {
        public void onSuccess(String body);

        public void onFailure(String message);
    }

    @SimpleProperty
    public String ClassName() {
        return className;
    }

    @SimpleProperty
    public void ClassName(String className) {
        this.className = className;
    }

    @SimpleFunction
    public void LeanStorageSelect(String fields, String where, String orderBy, int page,
                                  int pagesize, @YailProcedureParameters({
            @YailProcedureParameter(name = "rows", type = "int"),
            @YailProcedureParameter(name = "jsonData")
    }) YailProcedure onSuccess, @YailProcedureParameters(
            @YailProcedureParameter(name = "reason")
    ) YailProcedure onFailure) {
        // The page and pagesize checks throw before any request is made.
        String url = serverUrl + "/" + apiVersion + "/classes/" + className;

        // set page、pagesize
        if (page < 1)
            throw new RuntimeException("起始记录不能小于 1");

        if (pagesize < 1)
            throw new RuntimeException("最大记录数不能小于 1");

        // skip is page - 1, so page is a 1-based starting record, not a page index: page 3 with
        // pagesize 10 gives skip=2&limit=10.
        url = url + "?skip=" + (page - 1) + "&limit=" + pagesize;

        // fields
        if (!fields.equals("")) {
            // Requests the listed keys and excludes the built-in createdAt, updatedAt and objectId
            // fields. fields and orderBy are appended without URL encoding, and only where is
            // encoded.
            url = url + "&keys=" + fields + ",-createdAt,-updatedAt,-objectId";
        }

        // where
        if (!where.equals("")) {
            try {

                // UTF-8 is a charset every Java platform must support, so this encoding call does
                // not fail in practice.
                url = url + "&where=" + URLEncoder.encode(where, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }

        // orderby
        if (!orderBy.equals("")) {
            url = url + "&order=" + orderBy;
        }

        sendRequest("GET", url, headers, null, new SelectResponseHandler(this, onFailure, onSuccess));
    }

    @SimpleFunction
    public void LeanStorageInsert(String data, @YailProcedureParameters(
            @YailProcedureParameter(name = "rows", type = "int")
    ) YailProcedure onSuccess, @YailProcedureParameters(
            @YailProcedureParameter(name = "reason")
    ) YailProcedure onFailure) {
        // All rows go in one POST to the batch endpoint.
        String url = serverUrl + "/" + apiVersion + "/batch";

        // 批量操作 判断是不是一个数组
        if (!data.startsWith("[")) {
            // A single object is wrapped so that it parses as a one-element array.
            data = "[" + data + "]";
        }
        //构建一个 jsonarray 判断是不是一个 JSONarray 数据类型
        try {
            JSONArray dataArray = new JSONArray(data);

            JSONArray requests = new JSONArray();

            // Each element becomes a POST sub-request to the class path. An element that is not an
            // object throws JSONException and ends in onFailure.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject request = new JSONObject();

                request.put("method", "POST");
                request.put("path", "/" + apiVersion + "/classes/" + className);
                request.put("body", dataArray.getJSONObject(i));

                requests.put(request);
            }

            String body = "{\"requests\":" + requests.toString() + "}";

            sendRequest("POST", url, headers, body, new InsertResponseHandler(this, onFailure, onSuccess));
        } catch (JSONException e) {
            // No request is sent, and the reason passed on is the data text after any wrapping.
            onFailure.call(data);
        }
    }

    @SimpleFunction
    public void LeanStorageDelete(String where, @YailProcedureParameters(
            @YailProcedureParameter(name = "rows", type = "int")
    ) YailProcedure onSuccess, @YailProcedureParameters(
            @YailProcedureParameter(name = "reason")
    ) YailProcedure onFailure) {
        // where
        String url = serverUrl + "/" + apiVersion + "/classes/" + className;

        // With an empty where, the lookup GET has no filter at all.
        if (!where.equals("")) {
            try {

                url = url + "?where=" + URLEncoder.encode(where, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }

        // 先查询出匹配的记录，结果交给 ResultHandler 处理
        sendRequest("GET", url, headers, null, new ResultHandler(this, onFailure, onSuccess));
    }

    @SimpleFunction
    public void LeanStorageUpdate(String where, String object, @YailProcedureParameters(
            @YailProcedureParameter(name = "rows", type = "int")
    ) YailProcedure onSuccess, @YailProcedureParameters(
            @YailProcedureParameter(name = "reason")
    ) YailProcedure onFailure) {
        // where
        String url = serverUrl + "/" + apiVersion + "/classes/" + className;

        // The update object is not sent here; it is handed to UpdateResponseHandler along with the
        // callbacks for the lookup GET.
        if (!where.equals("")) {
            try {
                url = url + "?where=" + URLEncoder.encode(where, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }

        // 查询出所有记录进行修改
        sendRequest("GET", url, headers, null, new UpdateResponseHandler(this, onFailure, object, onSuccess));
    }


    @SimpleFunction
    public void LeanStorageInit(String serverUrl, String appId, String appKey, String className) {
        // Must run before the request blocks, because until then URLs start at /1.1/ and no
        // headers are sent. Calling it again replaces all four values, and the header map is
        // cleared before refilling so old entries do not linger.
        this.serverUrl = serverUrl;
        this.appId = appId;
        this.appKey = appKey;
        this.className = className;

        // headers
        headers.clear();
        headers.put("X-LC-Id", this.appId);
        headers.put("X-LC-Key", this.appKey);
        headers.put("Content-Type", "application/json");
    }

    static void sendRequest(String method, String url, java.util.Map<String, String> headers, String body, ResponseCallback callback) {
        // Returns at once, with the request running in a RequestTask on a background thread
        // through AsynchUtil. The result reaches the caller only through the callback.
        AsynchUtil.runAsynchronously(new RequestTask(url, method, headers, body, callback));
    }

    static String readStream(InputStream in) throws IOException {
        // Reads 1024-byte chunks until read returns -1, then decodes the bytes with the platform
        // default charset.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];

        try {
            while (true) {
                int len = in.read(buf);
                if (len == -1) {
                    break;
                }
                bo.write(buf, 0, len);
            }

            return new String(bo.toByteArray());

        } finally {
            // The input stream is closed even when reading fails, and close errors are ignored, so
            // the caller must not use the stream afterwards.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (bo != null) {
                try {
                    bo.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
