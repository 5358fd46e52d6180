/*
 * Writes a variable into a Jackson ObjectNode as name, optional type or operation, and value. The
 * shared mapper carries an ISO date format, so Dates serialize as formatted text. The RestVariable
 * overload sends every value as text, while the other two keep the value's JSON type.
 */
package galnovex.bpm.rest.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.RestVariable;

/**
 * 变量转换为请求JSON
 */
public class ConverterObject {

	private final ObjectMapper objectMapper = new ObjectMapper().setDateFormat(new SimpleDateFormat(BaseUtils.ISO_DATE_FORMAT));

	/**
	 * 变量名、类型，值以文本写入，由服务端按类型转换
	 */
	public void converterObject(ObjectNode node, RestVariable variable) {
		node.put("name", variable.getName());
		if (variable.getType() != null) {
			node.put("type", variable.getType());
		}
		Object value = variable.getValue();
		// Setting a date format on the mapper turns off numeric timestamps, so a Date becomes ISO
		// text. Any other value uses toString, so the Integer 5 is sent as "5", and null stays
		// JSON null.
		node.put("value", value == null ? null : value instanceof Date ? objectMapper.valueToTree(value).asText() : value.toString());
	}

	/**
	 * 查询变量：变量名、比较方式、类型和值
	 */
	public void converterObject(ObjectNode node, QueryVariable variable) {
		node.put("name", variable.getName());
		if (variable.getOperation() != null) {
			node.put("operation", variable.getOperation());
		}
		if (variable.getType() != null) {
			node.put("type", variable.getType());
		}
		node.set("value", objectMapper.valueToTree(variable.getValue()));
	}

	/**
	 * 值按其实际类型写入，未指定类型时由值的类型得出
	 */
	public void converterObjectUseRealType(ObjectNode node, RestVariable variable) {
		Object value = variable.getValue();
		String type = variable.getType();
		if (type == null && value != null) {
			// Order matters: Integer, Long and Short are tested before the catch-all Number, so a
			// Float or BigDecimal maps to "double", and anything else, such as a String or a List,
			// maps to "string". An explicit type is kept unchanged.
			type = value instanceof Integer ? "integer" : value instanceof Long ? "long"
					: value instanceof Short ? "short" : value instanceof Number ? "double"
					: value instanceof Boolean ? "boolean" : value instanceof Date ? "date" : "string";
		}
		node.put("name", variable.getName());
		if (type != null) {
			node.put("type", type);
		}
		node.set("value", objectMapper.valueToTree(value));
	}
}
