/*
 * Sends REST calls to the BPM server named by the current BaseParam and returns the replies as
 * JSON trees, bytes or text. Each request built here gets its URI from getServerUrl and is sent by
 * executeBinaryHttpRequest, which adds Basic auth, configured headers and an optional proxy, and
 * buffers the reply. The JSON and byte execute* methods then throw on a non-2xx status. The exec*
 * methods go through getText instead, which turns failures into error JSON text. setBaseParam must
 * be called before any request.
 */
package galnovex.bpm.rest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.param.BaseParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.HttpMultipartHelper;

/**
 * 服务基类：按BaseParam连接BPM服务器，发送REST请求并解析JSON应答
 */
public abstract class AbstractBaseService implements BaseService {

	protected ObjectMapper objectMapper = new ObjectMapper().setDateFormat(new SimpleDateFormat(BaseUtils.ISO_DATE_FORMAT));

	/**
	 * Read by every request, so while it is null any request here fails with NullPointerException.
	 */
	private BaseParam baseParam;

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public BaseParam getBaseParam() {
		return baseParam;
	}

	protected JsonNode executeHttpGetRequest(String url) throws RestException {
		return getResult(executeBinaryHttpRequest(new HttpGet(getServerUrl(url))));
	}

	protected JsonNode executeHttpPostRequest(String url, Object body) throws RestException {
		return getResult(executeBinaryHttpRequest(withBody(new HttpPost(getServerUrl(url)), body)));
	}

	protected JsonNode executeHttpPutRequest(String url, Object body) throws RestException {
		return getResult(executeBinaryHttpRequest(withBody(new HttpPut(getServerUrl(url)), body)));
	}

	protected JsonNode executeHttpDeleteRequest(String url) throws RestException {
		return getResult(executeBinaryHttpRequest(new HttpDelete(getServerUrl(url))));
	}

	protected void executeHttpPostRequestNoReturn(String url, Object body) throws RestException {
		executeHttpPostRequest(url, body);
	}

	/**
	 * 以下exec*方法返回应答文本，失败时返回getErrorResult，不抛出异常
	 */
	protected String execHttpGetRequest(String url) {
		return getText(new HttpGet(), url);
	}

	protected String execHttpPostRequest(String url, Object body) {
		return getText(withBody(new HttpPost(), body), url);
	}

	protected String execHttpPutRequest(String url, Object body) {
		return getText(withBody(new HttpPut(), body), url);
	}

	protected String execHttpDeleteRequest(String url) {
		return getText(new HttpDelete(), url);
	}

	protected HttpPost getHttpPost(String url) {
		return new HttpPost(getServerUrl(url));
	}

	protected byte[] executeBinaryHttpGetRequest(String url) throws RestException {
		HttpResponse response = executeBinaryHttpRequest(new HttpGet(getServerUrl(url)));
		try {
			// The body is read before the status check so the exception can carry the server's
			// text. No entity counts as zero bytes, so an empty 2xx reply gives an empty array,
			// not null.
			byte[] data = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
			if (!isSuccess(response)) {
				throw getRestException(response, new String(data, StandardCharsets.UTF_8));
			}
			return data;
		} catch (IOException e) {
			throw new RestException("read response error", e);
		}
	}

	/**
	 * 以multipart上传二进制内容，fields为其他表单字段（其中name作为文件名）
	 */
	protected JsonNode executeBinaryHttpPostRequest(String url, Map<String, String> fields, byte[] value) throws RestException {
		// fields must not be null, because its name entry becomes the file name and the whole map
		// is also sent as form fields.
		return executeBinaryUpload(new HttpPost(getServerUrl(url)), fields, value);
	}

	protected JsonNode executeBinaryHttpPutRequest(String url, Map<String, String> fields, byte[] value) throws RestException {
		return executeBinaryUpload(new HttpPut(getServerUrl(url)), fields, value);
	}

	private JsonNode executeBinaryUpload(HttpEntityEnclosingRequestBase request, Map<String, String> fields, byte[] value) {
		try {
			// A null value array fails here with NullPointerException when the stream is built.
			request.setEntity(HttpMultipartHelper.getMultiPartEntity(fields.get("name"), "application/octet-stream",
					new ByteArrayInputStream(value), fields));
		} catch (IOException e) {
			throw new RestException("binary upload error", e);
		}
		return getResult(executeBinaryHttpRequest(request));
	}

	/**
	 * 带认证和请求头发送请求，应答内容已读入内存
	 */
	protected HttpResponse executeBinaryHttpRequest(HttpRequestBase request) throws RestException {
		BaseParam param = getBaseParam();
		// No Authorization header is added when userName is null. A null password is sent as
		// empty, e.g. user u1 alone encodes the text u1: .
		if (param.getUserName() != null) {
			String credentials = param.getUserName() + ":" + (param.getPassWord() == null ? "" : param.getPassWord());
			request.setHeader(BaseParam.AUTH_HEADER,
					"Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		}
		// This loop runs after the auth header, and setHeader replaces earlier values, so a
		// configured header named AUTH_HEADER overrides the Basic credentials. Null values are
		// skipped, which is how a cleared source header is left off.
		for (String name : param.getHeaderNames()) {
			if (param.getHeader(name) != null) {
				request.setHeader(name, param.getHeader(name));
			}
		}
		if (param.isUseProxy()) {
			request.setConfig(RequestConfig.custom().setProxy(HttpHost.create(param.getProxyUrl())).build());
		}
		// A fresh client is made for each call and closed in finally, so the entity is buffered
		// below to keep the body readable after the close, and readable more than once.
		CloseableHttpClient client = HttpClients.createDefault();
		try {
			HttpResponse response = client.execute(request);
			if (response.getEntity() != null) {
				response.setEntity(new BufferedHttpEntity(response.getEntity()));
			}
			return response;
		} catch (IOException e) {
			// Only transport failures throw here; an HTTP error status is returned for the caller
			// to check.
			throw new RestException("request " + request.getURI() + " error", e);
		} finally {
			try {
				client.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	/**
	 * 2xx应答解析为JSON（空应答为null），404抛出RestIllegalArgumentException，其他状态抛出RestException
	 */
	protected JsonNode getResult(HttpResponse response) throws RestException {
		// The text is read before the status check so the exception message includes the reply,
		// e.g. status 500 with body oops gives 500 oops.
		String text = getEntityText(response);
		if (!isSuccess(response)) {
			throw getRestException(response, text);
		}
		// A 2xx reply with no entity or only whitespace yields null, so callers must allow for a
		// null tree.
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			return objectMapper.readTree(text);
		} catch (IOException e) {
			throw new RestException("parse response error: " + text, e);
		}
	}

	/**
	 * 分页应答的data，否则为应答本身
	 */
	protected JsonNode getData(JsonNode node) {
		if (node != null && node.has("data")) {
			return node.get("data");
		}
		return node;
	}

	/**
	 * For example, code 401 and message Unauthorized give {"code":401,"message":"Unauthorized"}.
	 */
	protected String getErrorResult(int code, String message) {
		ObjectNode node = objectMapper.createObjectNode();
		node.put("code", code);
		node.put("message", message);
		return node.toString();
	}

	/**
	 * A String is taken as JSON already and returned untouched, and null stays null.
	 */
	protected String getRestResult(Object result) {
		if (result == null || result instanceof String) {
			return (String) result;
		}
		return toJson(result);
	}

	/**
	 * This is form encoding, so a space becomes + rather than %20. getServerUrl keeps + and %, so
	 * the result passes through it unchanged, e.g. a b&c becomes a+b%26c.
	 */
	protected String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RestException("encode error", e);
		}
	}

	protected String getISODateString(Date date) {
		return new SimpleDateFormat(BaseUtils.ISO_DATE_FORMAT).format(date);
	}

	protected StringWriter getJsonStringWriter(Object value) {
		StringWriter sw = new StringWriter();
		sw.write(toJson(value));
		return sw;
	}

	/**
	 * URL不能直接容纳的字符（空格、引号、括号、非ASCII等）按UTF-8百分号编码，%编码和/?&=保持不变
	 */
	private URI getServerUrl(String url) {
		String text = getBaseParam().getServer() + "/" + url;
		// The loop works on UTF-8 bytes, so a non-ASCII character becomes several escapes, e.g. é
		// is C3 A9 and becomes %C3%A9, and a space becomes %20.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			int c = bytes[i] & 0xff;
			// The mask turns bytes 0x80 to 0xFF positive, and c < 0x80 keeps only ASCII letters
			// and digits. % is kept, so text already percent-encoded is not encoded twice, while
			// #, double quotes and braces are escaped.
			if (c < 0x80 && (Character.isLetterOrDigit(c) || "-._~!$&'()*+,;=:@/?%".indexOf(c) >= 0)) {
				sb.append((char) c);
			} else {
				sb.append(String.format("%%%02X", c));
			}
		}
		try {
			return new URI(sb.toString());
		} catch (URISyntaxException e) {
			throw new RestException("illegal url " + text, e);
		}
	}

	private HttpRequestBase withBody(HttpEntityEnclosingRequestBase request, Object body) {
		if (body != null) {
			// A String or StringWriter is sent as ready JSON and anything else is serialized; a
			// null body leaves the request without an entity.
			String json = body instanceof String || body instanceof StringWriter ? body.toString() : toJson(body);
			request.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
		}
		return request;
	}

	private String toJson(Object value) {
		try {
			return objectMapper.writeValueAsString(value);
		} catch (IOException e) {
			throw new RestException("write json error", e);
		}
	}

	private String getText(HttpRequestBase request, String url) {
		try {
			// getServerUrl runs inside the try, so a bad URL also comes back as error JSON rather
			// than an exception.
			request.setURI(getServerUrl(url));
			HttpResponse response = executeBinaryHttpRequest(request);
			String text = getEntityText(response);
			// A failure status gives error JSON with the status as code and the reply text as
			// message.
			return isSuccess(response) ? text : getErrorResult(response.getStatusLine().getStatusCode(), text);
		} catch (RestException e) {
			// Any RestException becomes code -1 with its message; other runtime exceptions still
			// propagate.
			return getErrorResult(-1, e.getMessage());
		}
	}

	private String getEntityText(HttpResponse response) {
		HttpEntity entity = response.getEntity();
		try {
			// UTF-8 is used only when the reply declares no charset; a missing entity gives null.
			return entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RestException("read response error", e);
		}
	}

	private boolean isSuccess(HttpResponse response) {
		int status = response.getStatusLine().getStatusCode();
		return status >= 200 && status < 300;
	}

	private RestException getRestException(HttpResponse response, String text) {
		int status = response.getStatusLine().getStatusCode();
		// 404 maps to RestIllegalArgumentException and any other failure to RestException. Both
		// messages are the status, a space and the reply text, e.g. 401 Unauthorized.
		return status == HttpStatus.SC_NOT_FOUND ? new RestIllegalArgumentException(status + " " + text) : new RestException(status + " " + text);
	}
}
