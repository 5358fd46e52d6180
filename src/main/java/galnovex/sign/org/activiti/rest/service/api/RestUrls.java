package galnovex.sign.org.activiti.rest.service.api;

/**
 * BPM服务器REST地址：每个地址是一组路径段，{0}、{1}...为参数占位符
 */
public final class RestUrls {

	public static final String SEGMENT_MANAGEMENT_RESOURCES = "management";

	public static final String[] URL_ENGINE_INFO = {SEGMENT_MANAGEMENT_RESOURCES, "engine"};
	public static final String[] URL_PROPERTIES_COLLECTION = {SEGMENT_MANAGEMENT_RESOURCES, "properties"};
	public static final String[] URL_JOB_COLLECTION = {SEGMENT_MANAGEMENT_RESOURCES, "jobs"};
	public static final String[] URL_JOB = {SEGMENT_MANAGEMENT_RESOURCES, "jobs", "{0}"};
	public static final String[] URL_JOB_EXCEPTION_STRACKTRACE = {SEGMENT_MANAGEMENT_RESOURCES, "jobs", "{0}", "exception-stacktrace"};

	public static final String[] URL_CATEGORY_BPM_COLLECTION = {"category", "bpm", "collection"};
	public static final String[] URL_CATEGORY_BPM_QUERY = {"category", "bpm", "query"};
	public static final String[] URL_CATEGORY_BPM = {"category", "bpm", "{0}"};

	public static final String[] URL_SMS_SEND = {"sms", "send", "{0}"};

	public static final String[] URL_FREEFLOW_ADDACTIVITY = {"freeflow", "addactivity"};
	public static final String[] URL_FREEFLOW_ADDMULTIACTIVITY = {"freeflow", "addmultiactivity"};
	public static final String[] URL_FREEFLOW_RUNTIMEADDACTIVITY = {"freeflow", "runtimeaddactivity"};
	public static final String[] URL_FREEFLOW_BINDFORMASSIGNEES = {"freeflow", "bindformassignees"};
	public static final String[] URL_FREEFLOW_GETFORMASSIGNEES = {"freeflow", "getformassignees"};

	private RestUrls() {
	}

	/**
	 * 用"/"连接路径段，并以参数依次替换{0}、{1}...
	 */
	public static String createRelativeResourceUrl(String[] segments, Object... parameters) {
		StringBuilder url = new StringBuilder();
		for (int i = 0; i < segments.length; i++) {
			if (i > 0) {
				url.append('/');
			}
			url.append(segments[i]);
		}
		String result = url.toString();
		for (int i = 0; i < parameters.length; i++) {
			result = result.replace("{" + i + "}", String.valueOf(parameters[i]));
		}
		return result;
	}
}
