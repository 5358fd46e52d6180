package galnovex.bpm.rest.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.RestVariable;

/**
 * 变量转换为请求JSON
 */
public class ConverterObject {

	private final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * 变量名、类型，值以文本写入，由服务端按类型转换
	 */
	public void converterObject(ObjectNode node, RestVariable variable) {
		node.put("name", variable.getName());
		if (variable.getType() != null) {
			node.put("type", variable.getType());
		}
		node.put("value", variable.getValue() == null ? null : variable.getValue().toString());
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
}
