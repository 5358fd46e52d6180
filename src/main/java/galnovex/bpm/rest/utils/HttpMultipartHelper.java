/*
 * Builds a multipart HTTP entity for uploading one file plus optional text form fields. The stream
 * is copied fully into memory and sent as a binary part named "file", followed by each extra field
 * as a UTF-8 plain-text part.
 */
package galnovex.bpm.rest.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * 文件上传的multipart请求体
 */
public class HttpMultipartHelper {

	/**
	 * @param fileName 文件名
	 * @param contentType 文件类型
	 * @param fileStream 文件内容
	 * @param additionalFields 其他表单字段，可为null
	 */
	public static HttpEntity getMultiPartEntity(String fileName, String contentType, InputStream fileStream,
			Map<String, String> additionalFields) throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		// Reads until end of stream but never closes it, so the caller keeps ownership; memory use
		// grows with the file's size.
		while ((n = fileStream.read(buffer)) != -1) {
			data.write(buffer, 0, n);
		}
		// RFC6532 mode lets part headers such as the file name carry UTF-8 characters.
		MultipartEntityBuilder builder = MultipartEntityBuilder.create().setMode(HttpMultipartMode.RFC6532);
		builder.addBinaryBody("file", data.toByteArray(), ContentType.create(contentType), fileName);
		if (additionalFields != null) {
			for (Map.Entry<String, String> field : additionalFields.entrySet()) {
				builder.addTextBody(field.getKey(), field.getValue(), ContentType.create("text/plain", StandardCharsets.UTF_8));
			}
		}
		return builder.build();
	}
}
