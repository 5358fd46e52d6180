/*
 * Holds the BPM server's REST paths as constant arrays of path segments and turns one into a
 * relative path string. A caller picks a constant and passes it with its arguments to
 * createRelativeResourceUrl. That method joins the segments with '/', drops placeholder segments
 * whose index has no argument, and then writes argument i in place of every "{i}". The result has
 * no leading slash and no host, so callers must prefix a base address. The arrays are shared
 * static state that this class only reads.
 */
package galnovex.sign.org.activiti.rest.service.api;

/**
 * BPM服务器REST地址：每个地址是一组路径段，{0}、{1}...为参数占位符
 */
public final class RestUrls {

	/**
	 * Shared first segment of the management paths below, so URL_ENGINE_INFO resolves to
	 * "management/engine" and URL_PROPERTIES_COLLECTION to "management/properties".
	 */
	public static final String SEGMENT_MANAGEMENT_RESOURCES = "management";

	public static final String[] URL_ENGINE_INFO = {SEGMENT_MANAGEMENT_RESOURCES, "engine"};
	public static final String[] URL_PROPERTIES_COLLECTION = {SEGMENT_MANAGEMENT_RESOURCES, "properties"};
	public static final String[] URL_JOB_COLLECTION = {SEGMENT_MANAGEMENT_RESOURCES, "jobs"};
	/**
	 * With "7" this gives "management/jobs/7". With no argument the {0} segment is dropped and the
	 * result is "management/jobs", the same text URL_JOB_COLLECTION produces.
	 */
	public static final String[] URL_JOB = {SEGMENT_MANAGEMENT_RESOURCES, "jobs", "{0}"};
	/**
	 * The placeholder sits in the middle: "7" gives "management/jobs/7/exception-stacktrace", but
	 * with no argument the {0} segment is skipped and the result becomes
	 * "management/jobs/exception-stacktrace", so this path needs its argument.
	 */
	public static final String[] URL_JOB_EXCEPTION_STRACKTRACE = {SEGMENT_MANAGEMENT_RESOURCES, "jobs", "{0}", "exception-stacktrace"};

	/**
	 * Constants without a placeholder resolve to their fixed text. Any arguments passed with them
	 * find nothing to replace and are ignored, so this one always yields
	 * "category/bpm/collection".
	 */
	public static final String[] URL_CATEGORY_BPM_COLLECTION = {"category", "bpm", "collection"};
	public static final String[] URL_CATEGORY_BPM_QUERY = {"category", "bpm", "query"};
	/**
	 * One trailing placeholder: "c1" gives "category/bpm/c1", while calling it with no argument
	 * collapses to "category/bpm".
	 */
	public static final String[] URL_CATEGORY_BPM = {"category", "bpm", "{0}"};

	/**
	 * The argument becomes the last segment, e.g. "abc" yields "sms/send/abc".
	 */
	public static final String[] URL_SMS_SEND = {"sms", "send", "{0}"};

	/**
	 * The freeflow paths here carry no placeholder, so each resolves to exactly its joined
	 * segments, e.g. "freeflow/addactivity".
	 */
	public static final String[] URL_FREEFLOW_ADDACTIVITY = {"freeflow", "addactivity"};
	public static final String[] URL_FREEFLOW_ADDMULTIACTIVITY = {"freeflow", "addmultiactivity"};
	public static final String[] URL_FREEFLOW_RUNTIMEADDACTIVITY = {"freeflow", "runtimeaddactivity"};
	public static final String[] URL_FREEFLOW_BINDFORMASSIGNEES = {"freeflow", "bindformassignees"};
	public static final String[] URL_FREEFLOW_GETFORMASSIGNEES = {"freeflow", "getformassignees"};

	// 流程定义、部署、模型
	public static final String[] ACTIVITY_AUTHORITY_COLLECTION = {"activity", "authority", "collection"};
	/**
	 * This constant extends the previous one by one fixed segment and resolves to
	 * "activity/authority/collection/batch" regardless of arguments.
	 */
	public static final String[] ACTIVITY_AUTHORITY_COLLECTION_BATCH = {"activity", "authority", "collection", "batch"};
	public static final String[] ACTIVITY_AUTHORITY_DELETE = {"activity", "authority", "delete"};
	public static final String[] ACTIVITY_AUTHORITY_QUERY = {"activity", "authority", "query"};
	public static final String[] URL_AUTO_UPDATEPROCESSES = {"auto", "updateprocesses"};
	/**
	 * A deployment id "d1" gives "repository/deployments/d1". Without an argument it reduces to
	 * "repository/deployments", identical to URL_DEPLOYMENT_COLLECTION below.
	 */
	public static final String[] URL_DEPLOYMENT = {"repository", "deployments", "{0}"};
	public static final String[] URL_DEPLOYMENT_COLLECTION = {"repository", "deployments"};
	public static final String[] URL_DEPLOYMENT_COLLECTION_BPM = {"deployment", "collection", "bpm", "{0}"};
	/**
	 * Two placeholders: ("d1", "a.png") give "repository/deployments/d1/resources/a.png".
	 * Arguments are not URL-encoded, so a value containing '/' adds extra path levels, and spaces
	 * or '?' are written as is.
	 */
	public static final String[] URL_DEPLOYMENT_RESOURCE = {"repository", "deployments", "{0}", "resources", "{1}"};
	public static final String[] URL_DEPLOYMENT_RESOURCES = {"repository", "deployments", "{0}", "resources"};
	/**
	 * The same two arguments as URL_DEPLOYMENT_RESOURCE, but after "resourcedata": ("d1", "a.png")
	 * give "repository/deployments/d1/resourcedata/a.png".
	 */
	public static final String[] URL_DEPLOYMENT_RESOURCE_CONTENT = {"repository", "deployments", "{0}", "resourcedata", "{1}"};
	public static final String[] URL_EXT_ROCESS_DEFINITION_RESOURCE_CONTENT = {"ext", "rocess", "definition", "resource", "content", "{0}"};
	public static final String[] URL_FREEFLOW_CREATE = {"freeflow", "create"};
	public static final String[] URL_MODEL_COLLECTION_BPM = {"model", "collection", "bpm"};
	public static final String[] URL_MODEL_COLLECTION_BPM_AUTHORITY = {"model", "collection", "bpm", "authority"};
	public static final String[] URL_MODEL_COLLECTION_BPM_CHECK = {"model", "collection", "bpm", "check", "{0}"};
	public static final String[] URL_MODEL_COLLECTION_BPM_DELETE = {"model", "collection", "bpm", "delete", "{0}"};
	public static final String[] URL_MODEL_COLLECTION_BPM_DEPLOY = {"model", "collection", "bpm", "deploy", "{0}"};
	public static final String[] URL_MODEL_COLLECTION_BPM_IMPORTFILE = {"model", "collection", "bpm", "importfile", "{0}"};
	public static final String[] URL_MODEL_COLLECTION_BPM_UPDATE = {"model", "collection", "bpm", "update", "{0}"};
	/**
	 * Three trailing placeholders. A placeholder is dropped only when its index is not below the
	 * argument count, so two arguments ("a", "b") give "model/collection/bpm/update/all/a/b". An
	 * earlier placeholder can never be skipped while a later one is filled.
	 */
	public static final String[] URL_MODEL_COLLECTION_BPM_UPDATE_ALL = {"model", "collection", "bpm", "update", "all", "{0}", "{1}", "{2}"};
	public static final String[] URL_MODEL_COLLECTION_BPM_UPDATE_WITHOUTFORM = {"model", "collection", "bpm", "update", "withoutform", "{0}"};
	public static final String[] URL_MODEL_COPY = {"model", "copy"};
	public static final String[] URL_MODEL_COPY_CHECK = {"model", "copy", "check", "{0}"};
	public static final String[] URL_MODEL_IMPORTF = {"model", "importf"};
	/**
	 * Four placeholders filled in order: ("a", "b", "c", "d") give "model/importfile/a/b/c/d".
	 * Passing only three leaves off the last segment.
	 */
	public static final String[] URL_MODEL_IMPORTFILE = {"model", "importfile", "{0}", "{1}", "{2}", "{3}"};
	/**
	 * Five placeholders, indexes 0 to 4; ("a", "b", "c", "d", "e") give
	 * "model/importfile/org/a/b/c/d/e", so argument order must match segment order exactly.
	 */
	public static final String[] URL_MODEL_IMPORTFILE_ORG = {"model", "importfile", "org", "{0}", "{1}", "{2}", "{3}", "{4}"};
	public static final String[] URL_MODEL_TENANT_PRESET = {"model", "tenant", "preset"};
	public static final String[] URL_PROCESS_ARCHIVED = {"process", "archived", "{0}"};
	public static final String[] URL_PROCESS_DEFINITION = {"repository", "process-definitions", "{0}"};
	public static final String[] URL_PROCESS_DEFINITION_ACTIVITIES = {"process", "definition", "activities", "{0}"};
	public static final String[] URL_PROCESS_DEFINITION_ACTIVITYINFOS_BPM = {"process", "definition", "activityinfos", "bpm"};
	/**
	 * Two trailing placeholders: ("p", "u") give "process/definition/activity/user/p/u", and one
	 * argument gives "process/definition/activity/user/p".
	 */
	public static final String[] URL_PROCESS_DEFINITION_ACTIVITY_USER = {"process", "definition", "activity", "user", "{0}", "{1}"};
	public static final String[] URL_PROCESS_DEFINITION_APPROVE_ACTIVITIES = {"process", "definition", "approve", "activities", "{0}"};
	public static final String[] URL_PROCESS_DEFINITION_COLLECTION_BPM = {"process", "definition", "collection", "bpm"};
	public static final String[] URL_PROCESS_DEFINITION_COLLECTION_BPM_AUTHORITY = {"process", "definition", "collection", "bpm", "authority"};
	public static final String[] URL_PROCESS_DEFINITION_COLLECTION_IN_CATEGORY = {"process", "definition", "collection", "in", "category"};
	public static final String[] URL_PROCESS_DEFINITION_COUNT = {"process", "definition", "count"};
	public static final String[] URL_PROCESS_DEFINITION_HAVE = {"process", "definition", "have"};
	/**
	 * Three placeholders around a fixed segment: ("a", "b", "c") give
	 * "repository/process-definitions/a/identitylinks/b/c". With only "a", both later segments
	 * drop and the text equals URL_PROCESS_DEFINITION_IDENTITYLINKS_COLLECTION filled with "a".
	 */
	public static final String[] URL_PROCESS_DEFINITION_IDENTITYLINK = {"repository", "process-definitions", "{0}", "identitylinks", "{1}", "{2}"};
	public static final String[] URL_PROCESS_DEFINITION_IDENTITYLINKS_COLLECTION = {"repository", "process-definitions", "{0}", "identitylinks"};
	public static final String[] URL_PROCESS_DEFINITION_KEY = {"process", "definition", "key", "{0}"};
	public static final String[] URL_PROCESS_DEFINITION_MODEL = {"repository", "process-definitions", "{0}", "model"};
	public static final String[] URL_PROCESS_DEFINITION_RESOURCE_CONTENT = {"repository", "process-definitions", "{0}", "resourcedata"};
	/**
	 * One trailing placeholder; "x" gives "process/definition/user/x".
	 */
	public static final String[] URL_PROCESS_DEFINITION_USER = {"process", "definition", "user", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_NEXT = {"process", "instance", "next"};
	public static final String[] URL_PROC_DEF_ACTIVITIES = {"proc", "def", "activities", "{0}"};

	// 流程实例
	public static final String[] URL_PROCESS_ACTIVATION_INSTANCE_BPM = {"process", "activation", "instance", "bpm", "{0}"};
	/**
	 * Trailing id placeholder: "i1" yields "process/diagram/json/i1".
	 */
	public static final String[] URL_PROCESS_DIAGRAM_JSON = {"process", "diagram", "json", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE = {"runtime", "process-instances", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_ALLDIAGRAM = {"process", "instance", "alldiagram", "{0}", "{1}"};
	public static final String[] URL_PROCESS_INSTANCE_ASSIGNCHECK = {"process", "instance", "assigncheck"};
	public static final String[] URL_PROCESS_INSTANCE_BPM = {"process", "instance", "bpm", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_BPM_BATCH = {"process", "instance", "bpm", "batch"};
	public static final String[] URL_PROCESS_INSTANCE_BPM_BUSINESSKEY = {"process", "instance", "bpm", "businesskey", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_COLLECTION = {"runtime", "process-instances"};
	public static final String[] URL_PROCESS_INSTANCE_CREATE = {"process", "instance", "create"};
	public static final String[] URL_PROCESS_INSTANCE_CREATE_BATCH = {"process", "instance", "create", "batch"};
	/**
	 * Two arguments give "process/instance/diagram/json/a/b". The predict variant below needs
	 * three, e.g. ("a", "b", "c") give "process/instance/diagram/predict/json/a/b/c".
	 */
	public static final String[] URL_PROCESS_INSTANCE_DIAGRAM_JSON = {"process", "instance", "diagram", "json", "{0}", "{1}"};
	public static final String[] URL_PROCESS_INSTANCE_DIAGRAM_PREDICT_JSON = {"process", "instance", "diagram", "predict", "json", "{0}", "{1}", "{2}"};
	public static final String[] URL_PROCESS_INSTANCE_HIGHLIGHT = {"process", "instance", "highlight", "{0}"};
	/**
	 * The fixed "users" segment sits between placeholders: ("i1", "u1", "x") give
	 * "runtime/process-instances/i1/identitylinks/users/u1/x".
	 */
	public static final String[] URL_PROCESS_INSTANCE_IDENTITYLINK = {"runtime", "process-instances", "{0}", "identitylinks", "users", "{1}", "{2}"};
	public static final String[] URL_PROCESS_INSTANCE_IDENTITYLINKS_COLLECTION = {"runtime", "process-instances", "{0}", "identitylinks"};
	public static final String[] URL_PROCESS_INSTANCE_JUMPTOREJECTCHECK = {"process", "instance", "jumptorejectcheck", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_QUERY_BPM = {"process", "instance", "query", "bpm"};
	public static final String[] URL_PROCESS_INSTANCE_SUB_BPM = {"process", "instance", "sub", "bpm", "{0}", "{1}"};
	/**
	 * Two arguments ("i1", "v") give "runtime/process-instances/i1/variables/v".
	 * URL_PROCESS_INSTANCE_VARIABLES on the next line starts with "process" instead and takes only
	 * one.
	 */
	public static final String[] URL_PROCESS_INSTANCE_VARIABLE = {"runtime", "process-instances", "{0}", "variables", "{1}"};
	public static final String[] URL_PROCESS_INSTANCE_VARIABLES = {"process", "instance", "variables", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_VARIABLE_COLLECTION = {"runtime", "process-instances", "{0}", "variables"};
	/**
	 * The trailing "data" follows both placeholders, so it needs both arguments: ("i1", "v") give
	 * "runtime/process-instances/i1/variables/v/data". With one argument the result is
	 * "runtime/process-instances/i1/variables/data".
	 */
	public static final String[] URL_PROCESS_INSTANCE_VARIABLE_DATA = {"runtime", "process-instances", "{0}", "variables", "{1}", "data"};
	/**
	 * These three paths differ only in their second-level segment, and each takes two arguments,
	 * e.g. ("a", "b") give "process/instance/withall/a/b".
	 */
	public static final String[] URL_PROCESS_INSTANCE_WITHALL = {"process", "instance", "withall", "{0}", "{1}"};
	public static final String[] URL_PROCESS_INSTANCE_WITHALLNOTCALLBACKFORM = {"process", "instance", "withallnotcallbackform", "{0}", "{1}"};
	public static final String[] URL_PROCESS_INSTANCE_WITHALLWITHNOTICE = {"process", "instance", "withallwithnotice", "{0}", "{1}"};
	public static final String[] URL_PROCESS_START_CONDITION = {"process", "start", "condition"};
	public static final String[] URL_PROCESS_START_CONDITION_DELETE = {"process", "start", "condition", "delete"};
	/**
	 * The {0} segment ends the path: "k" gives "process/start/condition/do/k".
	 */
	public static final String[] URL_PROCESS_START_CONDITION_DO = {"process", "start", "condition", "do", "{0}"};
	public static final String[] URL_PROCESS_START_CONDITION_QUERY = {"process", "start", "condition", "query"};
	public static final String[] URL_PROCESS_SUSPENSION_INSTANCE_BPM = {"process", "suspension", "instance", "bpm", "{0}"};
	/**
	 * A fixed path, "runtime/signals".
	 */
	public static final String[] URL_SIGNALS = {"runtime", "signals"};

	// 任务、附件、消息
	public static final String[] URL_ATTACHMENT = {"attachment", "{0}"};
	/**
	 * Fixed path "attachment/collection". The URL_ATTACHMENT just above, called with no argument,
	 * shortens to "attachment" instead.
	 */
	public static final String[] URL_ATTACHMENT_COLLECTION = {"attachment", "collection"};
	public static final String[] URL_ATTACHMENT_DATA = {"attachment", "data", "{0}"};
	public static final String[] URL_ATTACHMENT_EXT = {"attachment", "ext", "{0}"};
	public static final String[] URL_EDITATTACHONLINE = {"editattachonline", "{0}"};
	public static final String[] URL_MESSAGESAVE_BPM = {"messagesave", "bpm"};
	public static final String[] URL_MESSAGESAVE_BPM_ONLYONE = {"messagesave", "bpm", "onlyone"};
	public static final String[] URL_MESSAGESAVE_BPM_ONLYONE_NOTSENDMESSAGE = {"messagesave", "bpm", "onlyone", "notsendmessage"};
	/**
	 * The placeholder comes after three fixed segments: "m1" gives "messagesave/update/bpm/m1".
	 */
	public static final String[] URL_MESSAGESAVE_UPDATE_BPM = {"messagesave", "update", "bpm", "{0}"};
	public static final String[] URL_MESSAGE_DELETE_BPM = {"message", "delete", "bpm"};
	public static final String[] URL_MESSAGE_QUERY_BPM = {"message", "query", "bpm"};
	public static final String[] URL_MESSAGE_QUERY_BPM_COUNT = {"message", "query", "bpm", "count"};
	/**
	 * One argument: "f" yields "print/f".
	 */
	public static final String[] URL_PRINT = {"print", "{0}"};
	public static final String[] URL_PROCESSINSTANCE_ATTACHMENT = {"processinstance", "attachment", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_ATTACHMENT_BPM = {"process", "instance", "attachment", "bpm", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_NEXT_OPERATOR = {"process", "instance", "next", "operator"};
	public static final String[] URL_TASK = {"runtime", "tasks", "{0}"};
	public static final String[] URL_TASKS_BPM = {"tasks", "bpm"};
	public static final String[] URL_TASKS_BPM_DELEGATE = {"tasks", "bpm", "delegate"};
	public static final String[] URL_TASKS_COMPENSATE_BATCH = {"tasks", "compensate", "batch"};
	/**
	 * ("t1", "a1") give "runtime/tasks/t1/attachments/a1", and URL_TASK_ATTACHMENT_DATA adds
	 * "/content" after the same two values.
	 */
	public static final String[] URL_TASK_ATTACHMENT = {"runtime", "tasks", "{0}", "attachments", "{1}"};
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION = {"runtime", "tasks", "{0}", "attachments"};
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION_EXT = {"task", "attachment", "collection", "ext", "{0}"};
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION_EXT_EXT = {"task", "attachment", "collection", "ext", "ext", "{0}"};
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_EXT = {"task", "attachment", "collection", "proceinst", "ext", "{0}"};
	/**
	 * One trailing placeholder after six fixed segments: "x" gives
	 * "task/attachment/collection/proceinst/ext/update/x".
	 */
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_EXT_UPDATE = {"task", "attachment", "collection", "proceinst", "ext", "update", "{0}"};
	public static final String[] URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_UPDATE = {"task", "attachment", "collection", "proceinst", "update", "{0}"};
	public static final String[] URL_TASK_ATTACHMENT_DATA = {"runtime", "tasks", "{0}", "attachments", "{1}", "content"};
	/**
	 * Two trailing placeholders: ("t", "a") give "task/attachment/ext/t/a".
	 */
	public static final String[] URL_TASK_ATTACHMENT_EXT = {"task", "attachment", "ext", "{0}", "{1}"};
	public static final String[] URL_TASK_BPM = {"task", "bpm", "{0}"};
	public static final String[] URL_TASK_CANWITHDRAW = {"task", "canwithdraw", "{0}"};
	public static final String[] URL_TASK_CANWITHDRAWCALLACTIVITY = {"task", "canwithdrawcallactivity", "{0}"};
	public static final String[] URL_TASK_CATEGORYCOUNT_BPM = {"task", "categorycount", "bpm"};
	public static final String[] URL_TASK_COLLECTION_BPM = {"task", "collection", "bpm"};
	/**
	 * ("t1", "c1") give "runtime/tasks/t1/comments/c1". Dropping the second argument yields the
	 * URL_TASK_COMMENT_COLLECTION text for "t1".
	 */
	public static final String[] URL_TASK_COMMENT = {"runtime", "tasks", "{0}", "comments", "{1}"};
	public static final String[] URL_TASK_COMMENT_COLLECTION = {"runtime", "tasks", "{0}", "comments"};
	public static final String[] URL_TASK_COMPENSATE = {"task", "compensate", "{0}"};
	public static final String[] URL_TASK_COMPENSATE_USER = {"task", "compensate", "user", "{0}"};
	public static final String[] URL_TASK_CUSTOMMES = {"task", "custommes"};
	public static final String[] URL_TASK_EVENT = {"runtime", "tasks", "{0}", "events", "{1}"};
	public static final String[] URL_TASK_EVENT_COLLECTION = {"runtime", "tasks", "{0}", "events"};
	/**
	 * Four placeholders after "identitylinks": ("t", "a", "b", "c") give
	 * "runtime/tasks/t/identitylinks/a/b/c".
	 */
	public static final String[] URL_TASK_IDENTITYLINK = {"runtime", "tasks", "{0}", "identitylinks", "{1}", "{2}", "{3}"};
	public static final String[] URL_TASK_IDENTITYLINKS_COLLECTION = {"runtime", "tasks", "{0}", "identitylinks"};
	public static final String[] URL_TASK_ISAPPROVE = {"task", "isapprove", "{0}"};
	public static final String[] URL_TASK_ISFIRSTACTIVITY = {"task", "isfirstactivity", "{0}"};
	public static final String[] URL_TASK_JUMPCHECK_ASSEMBLE = {"task", "jumpcheck", "assemble"};
	public static final String[] URL_TASK_JUMPCHECK_BPM = {"task", "jumpcheck", "bpm", "{0}"};
	public static final String[] URL_TASK_MES = {"task", "mes", "{0}"};
	public static final String[] URL_TASK_QUERY_BPM = {"task", "query", "bpm"};
	public static final String[] URL_TASK_QUERY_BPM_COUNT = {"task", "query", "bpm", "count"};
	public static final String[] URL_TASK_REJECTCHECK_BPM = {"task", "rejectcheck", "bpm", "{0}"};
	public static final String[] URL_TASK_USERLIMITCHECK = {"task", "userlimitcheck"};
	public static final String[] URL_TASK_VARIABLE = {"runtime", "tasks", "{0}", "variables", "{1}"};
	public static final String[] URL_TASK_VARIABLES_COLLECTION = {"runtime", "tasks", "{0}", "variables"};
	/**
	 * "t1" gives "task/variables/collection/query/t1".
	 */
	public static final String[] URL_TASK_VARIABLES_COLLECTION_QUERY = {"task", "variables", "collection", "query", "{0}"};
	/**
	 * Like URL_TASK_VARIABLE with "data" appended: ("t1", "v") give
	 * "runtime/tasks/t1/variables/v/data".
	 */
	public static final String[] URL_TASK_VARIABLE_DATA = {"runtime", "tasks", "{0}", "variables", "{1}", "data"};
	public static final String[] URL_TASK_WITHDRAW = {"task", "withdraw", "{0}"};
	public static final String[] URL_TASK_WITHDRAWCALLACTIVITYVARIABLES = {"task", "withdrawcallactivityvariables", "{0}"};
	public static final String[] URL_TASK_WITHDRAWVARIABLES = {"task", "withdrawvariables", "{0}"};
	/**
	 * A fixed path, "update/comment".
	 */
	public static final String[] URL_UPDATE_COMMENT = {"update", "comment"};

	// 历史
	public static final String[] URL_ADDSIGN_TASK = {"addsign", "task", "{0}"};
	/**
	 * A fixed five-segment path, "historic/activity/instance/ext/query".
	 */
	public static final String[] URL_HISTORIC_ACTIVITY_INSTANCE_EXT_QUERY = {"historic", "activity", "instance", "ext", "query"};
	/**
	 * Starts with "query", unlike its neighbours; it resolves to
	 * "query/historic-activity-instances".
	 */
	public static final String[] URL_HISTORIC_ACTIVITY_INSTANCE_QUERY = {"query", "historic-activity-instances"};
	public static final String[] URL_HISTORIC_DETAIL_QUERY = {"query", "historic-detail"};
	/**
	 * The middle placeholder needs its argument: "h1" gives "history/historic-detail/h1/data",
	 * while none gives "history/historic-detail/data".
	 */
	public static final String[] URL_HISTORIC_DETAIL_VARIABLE_DATA = {"history", "historic-detail", "{0}", "data"};
	public static final String[] URL_HISTORIC_EXTENDHISTORICVARIABLE = {"historic", "extendhistoricvariable"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE = {"history", "historic-process-instances", "{0}"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_BPM = {"historic", "process", "instance", "bpm", "{0}"};
	/**
	 * ("p1", "c1") give "history/historic-process-instances/p1/comments/c1".
	 */
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_COMMENT = {"history", "historic-process-instances", "{0}", "comments", "{1}"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION = {"history", "historic-process-instances", "{0}", "comments"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION_BPM = {"historic", "process", "instance", "comment", "collection", "bpm", "{0}"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_IDENTITY_LINKS = {"history", "historic-process-instances", "{0}", "identitylinks"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM = {"historic", "process", "instance", "query", "bpm"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM_COUNT = {"historic", "process", "instance", "query", "bpm", "count"};
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM_COUNTINSTANCES = {"historic", "process", "instance", "query", "bpm", "countinstances"};
	/**
	 * ("p1", "v") give "history/historic-process-instances/p1/variables/v/data".
	 */
	public static final String[] URL_HISTORIC_PROCESS_INSTANCE_VARIABLE_DATA = {"history", "historic-process-instances", "{0}", "variables", "{1}", "data"};
	public static final String[] URL_HISTORIC_PROCESS_STATE_BPM = {"historic", "process", "state", "bpm"};
	/**
	 * Two trailing placeholders after five fixed segments: ("a", "b") give
	 * "historic/process/task/comment/collection/a/b".
	 */
	public static final String[] URL_HISTORIC_PROCESS_TASK_COMMENT_COLLECTION = {"historic", "process", "task", "comment", "collection", "{0}", "{1}"};
	public static final String[] URL_HISTORIC_TASK_CATEGORY_COUNT_BPM = {"historic", "task", "category", "count", "bpm"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE = {"history", "historic-task-instances", "{0}"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_ASSIGNNAME_QUERY = {"historic", "task", "instance", "assignname", "query"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_IDENTITY_LINKS = {"history", "historic-task-instances", "{0}", "identitylinks"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_QUERY_BPM = {"historic", "task", "instance", "query", "bpm"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_BATCH = {"historic", "task", "instance", "query", "bpm", "batch"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_COUNT = {"historic", "task", "instance", "query", "bpm", "count"};
	public static final String[] URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_TIME = {"historic", "task", "instance", "query", "bpm", "time"};
	/**
	 * ("t1", "v") give "history/historic-task-instances/t1/variables/v/data".
	 */
	public static final String[] URL_HISTORIC_TASK_INSTANCE_VARIABLE_DATA = {"history", "historic-task-instances", "{0}", "variables", "{1}", "data"};
	public static final String[] URL_HISTORIC_VARIABLE_INSTANCE_DATA = {"history", "historic-variable-instances", "{0}", "data"};
	public static final String[] URL_HISTORIC_VARIABLE_INSTANCE_QUERY_BPM = {"historic", "variable", "instance", "query", "bpm"};
	/**
	 * "x" yields "history/variable/bpm/x".
	 */
	public static final String[] URL_HISTORY_VARIABLE_BPM = {"history", "variable", "bpm", "{0}"};
	public static final String[] URL_PROCESS_INSTANCE_NOTICE = {"process", "instance", "notice", "{0}"};
	public static final String[] URL_PROCESS_QUERY_BPM = {"process", "query", "bpm"};
	public static final String[] URL_TASK_COUNT_BPM_PROC = {"task", "count", "bpm", "proc"};

	// 用户、组织、租户等
	public static final String[] AUTHORITY_CONTROL_COLLECTION = {"authority", "control", "collection"};
	/**
	 * With "x" this gives "authority/control/delete/x". Without an argument it gives
	 * "authority/control/delete".
	 */
	public static final String[] AUTHORITY_CONTROL_DELETE = {"authority", "control", "delete", "{0}"};
	public static final String[] AUTHORITY_CONTROL_QUERY = {"authority", "control", "query"};
	public static final String[] URL_ACCESS_BATCH_BPM = {"access", "batch", "bpm"};
	public static final String[] URL_ACCESS_BPM = {"access", "bpm", "{0}"};
	public static final String[] URL_ACCESS_COLLECTION_BPM = {"access", "collection", "bpm", "{0}"};
	public static final String[] URL_ACCESS_FORM_BPM = {"access", "form", "bpm", "{0}"};
	public static final String[] URL_ACESS_QUERY_BPM = {"acess", "query", "bpm"};
	public static final String[] URL_AGENT_BPM = {"agent", "bpm", "{0}"};
	public static final String[] URL_AGENT_COLLECTION_BPM = {"agent", "collection", "bpm"};
	public static final String[] URL_AGENT_QUERY_BPM = {"agent", "query", "bpm"};
	public static final String[] URL_ALL_ORG_USER_QUERY_BPM = {"all", "org", "user", "query", "bpm"};
	public static final String[] URL_AYSPROCINST_BPM = {"aysprocinst", "bpm", "{0}"};
	public static final String[] URL_AYSPROCINST_COLLECTION_BPM = {"aysprocinst", "collection", "bpm"};
	public static final String[] URL_AYSPROCINST_QUERY_BPM = {"aysprocinst", "query", "bpm"};
	public static final String[] URL_AYSPROCINST_QUERY_BPM_COUNT = {"aysprocinst", "query", "bpm", "count"};
	/**
	 * Two trailing placeholders: ("a", "b") give "basicdata/bpm/a/b". The next constant inserts a
	 * fixed "id" before its single placeholder instead.
	 */
	public static final String[] URL_BASICDATA_BPM = {"basicdata", "bpm", "{0}", "{1}"};
	public static final String[] URL_BASICDATA_BPM_ID = {"basicdata", "bpm", "id", "{0}"};
	/**
	 * Three trailing placeholders after "type": ("a", "b", "c") give "basicdata/bpm/type/a/b/c".
	 */
	public static final String[] URL_BASICDATA_BPM_TYPE = {"basicdata", "bpm", "type", "{0}", "{1}", "{2}"};
	public static final String[] URL_BASICDATA_COLLECTION_BPM = {"basicdata", "collection", "bpm"};
	public static final String[] URL_BASICDATA_QUERY_BPM = {"basicdata", "query", "bpm"};
	public static final String[] URL_COMMON_BPM = {"common", "bpm", "{0}"};
	public static final String[] URL_COMMON_COLLECTION_BPM = {"common", "collection", "bpm"};
	public static final String[] URL_COMMON_QUERY_BPM = {"common", "query", "bpm"};
	public static final String[] URL_DIWORK_SERVICE_TRANSRPC = {"diwork", "service", "transrpc"};
	public static final String[] URL_DOCITEM_BPM = {"docitem", "bpm", "{0}"};
	public static final String[] URL_DOCITEM_COLLECTION_BPM = {"docitem", "collection", "bpm"};
	public static final String[] URL_DOCITEM_QUERY_BPM = {"docitem", "query", "bpm"};
	public static final String[] URL_DOC_BPM = {"doc", "bpm", "{0}"};
	public static final String[] URL_DOC_COLLECTION_BPM = {"doc", "collection", "bpm"};
	public static final String[] URL_DOC_QUERY_BPM = {"doc", "query", "bpm"};
	public static final String[] URL_DOC_UPDATE_BPM = {"doc", "update", "bpm"};
	public static final String[] URL_DOC_UPDATE_BPM_BOTTOM = {"doc", "update", "bpm", "bottom"};
	public static final String[] URL_DOC_UPDATE_BPM_NEXTPAGE = {"doc", "update", "bpm", "nextpage"};
	public static final String[] URL_DOC_UPDATE_BPM_PREVIOUSPAGE = {"doc", "update", "bpm", "previouspage"};
	public static final String[] URL_DOC_UPDATE_BPM_TOP = {"doc", "update", "bpm", "top"};
	public static final String[] URL_GET_TENANT_SHOW = {"get", "tenant", "show", "{0}"};
	public static final String[] URL_KEY_TENANT_BPM = {"key", "tenant", "bpm", "{0}"};
	/**
	 * ("a", "b") give "manageorgs/query/bpm/a/b".
	 */
	public static final String[] URL_MANAGEORGS_QUERY_BPM = {"manageorgs", "query", "bpm", "{0}", "{1}"};
	public static final String[] URL_NC_USER_QUERY_BPM = {"nc", "user", "query", "bpm"};
	public static final String[] URL_ORG_BATCH_BPM_DELETE = {"org", "batch", "bpm", "delete"};
	public static final String[] URL_ORG_BATCH_BPM_INSERT = {"org", "batch", "bpm", "insert"};
	public static final String[] URL_ORG_BATCH_BPM_SAVE = {"org", "batch", "bpm", "save"};
	public static final String[] URL_ORG_BPM = {"org", "bpm", "{0}"};
	public static final String[] URL_ORG_COLLECTION_BPM = {"org", "collection", "bpm"};
	public static final String[] URL_ORG_QUERY_BPM = {"org", "query", "bpm"};
	public static final String[] URL_POST_BATCH_BPM_SAVE = {"post", "batch", "bpm", "save"};
	public static final String[] URL_POST_BPM = {"post", "bpm", "{0}"};
	public static final String[] URL_POST_COLLECTION_BPM = {"post", "collection", "bpm"};
	public static final String[] URL_POST_DUTY_BPM = {"post", "duty", "bpm"};
	public static final String[] URL_POST_QUERY_BPM = {"post", "query", "bpm"};
	public static final String[] URL_QUOTA_BPM = {"quota", "bpm", "{0}"};
	public static final String[] URL_QUOTA_COLLECTION_BPM = {"quota", "collection", "bpm"};
	public static final String[] URL_QUOTA_QUERY_BPM = {"quota", "query", "bpm"};
	public static final String[] URL_TENANTLINK_BPM = {"tenantlink", "bpm", "{0}"};
	public static final String[] URL_TENANTLINK_COLLECTION_BPM = {"tenantlink", "collection", "bpm"};
	public static final String[] URL_TENANTLINK_QUERY_BPM = {"tenantlink", "query", "bpm"};
	public static final String[] URL_TENANT_BPM = {"tenant", "bpm", "{0}"};
	public static final String[] URL_TENANT_COLLECTION_BPM = {"tenant", "collection", "bpm"};
	public static final String[] URL_TENANT_QUERY_BPM = {"tenant", "query", "bpm"};
	public static final String[] URL_TRANSFORM_BPM = {"transform", "bpm", "{0}"};
	public static final String[] URL_TRANSFORM_COLLECTION_BPM = {"transform", "collection", "bpm"};
	public static final String[] URL_TRANSFORM_QUERY_BPM = {"transform", "query", "bpm"};
	public static final String[] URL_U8C_SERVICE_APPS = {"u8c", "service", "apps"};
	public static final String[] URL_U8C_SERVICE_APPS_CACHE = {"u8c", "service", "apps", "cache"};
	public static final String[] URL_U8C_SERVICE_BILLS = {"u8c", "service", "bills"};
	public static final String[] URL_U8C_SERVICE_BILLS_SUPPORTWORKFLOW = {"u8c", "service", "bills", "supportworkflow"};
	public static final String[] URL_U8C_SERVICE_FORMS = {"u8c", "service", "forms"};
	public static final String[] URL_U8C_SERVICE_PUBDOCREF = {"u8c", "service", "pubdocref"};
	public static final String[] URL_U8C_SERVICE_PUBDOCREFDATA = {"u8c", "service", "pubdocrefdata"};
	public static final String[] URL_U8C_SERVICE_PUBDOCREFMETA = {"u8c", "service", "pubdocrefmeta"};
	public static final String[] URL_U8C_SERVICE_TRANSACTIONTYPE = {"u8c", "service", "transactiontype"};
	/**
	 * "x" gives "update/basicdata/bpm/x".
	 */
	public static final String[] URL_UPDATE_BASICDATA_BPM = {"update", "basicdata", "bpm", "{0}"};
	public static final String[] URL_USERGROUP_BATCH_BPM = {"usergroup", "batch", "bpm"};
	public static final String[] URL_USERGROUP_BPM = {"usergroup", "bpm", "{0}"};
	public static final String[] URL_USERGROUP_COLLECTION_BPM = {"usergroup", "collection", "bpm"};
	public static final String[] URL_USERGROUP_QUERY_BPM = {"usergroup", "query", "bpm"};
	public static final String[] URL_USERLINK_BATCH_BPM = {"userlink", "batch", "bpm"};
	public static final String[] URL_USERLINK_BPM = {"userlink", "bpm", "{0}"};
	public static final String[] URL_USERLINK_COLLECTION_BPM = {"userlink", "collection", "bpm"};
	public static final String[] URL_USERLINK_QUERY_BPM = {"userlink", "query", "bpm"};
	public static final String[] URL_USER_BATCH_BPM = {"user", "batch", "bpm"};
	public static final String[] URL_USER_BATCH_BPM_DELETE = {"user", "batch", "bpm", "delete"};
	public static final String[] URL_USER_BATCH_BPM_IFORM = {"user", "batch", "bpm", "iform"};
	public static final String[] URL_USER_BATCH_BPM_INSERT = {"user", "batch", "bpm", "insert"};
	public static final String[] URL_USER_BPM = {"user", "bpm", "{0}"};
	public static final String[] URL_USER_COLLECTION_BPM = {"user", "collection", "bpm"};
	/**
	 * The placeholder sits between fixed segments: "1,2" gives "user/1,2/bpm". Without an argument
	 * it becomes "user/bpm", the same text URL_USER_BPM yields with no argument.
	 */
	public static final String[] URL_USER_IDS_BPM = {"user", "{0}", "bpm"};
	public static final String[] URL_USER_QUERY_BPM = {"user", "query", "bpm"};
	public static final String[] URL_USER_QUERY_BPM_YHT = {"user", "query", "bpm", "yht"};
	public static final String[] URL_USER_QUERY_BPM_YHT_OTHER = {"user", "query", "bpm", "yht", "other"};
	public static final String[] URL_USER_RELATION_BATCH_QUERY_BPM = {"user", "relation", "batch", "query", "bpm"};
	public static final String[] URL_USER_RELATION_QUERY_BPM = {"user", "relation", "query", "bpm", "{0}"};
	public static final String[] URL_USER_UPDATE_BPM = {"user", "update", "bpm", "{0}"};
	/**
	 * "c" gives "user/usercodecheck/bpm/c".
	 */
	public static final String[] URL_USER_USERCODECHECK_BPM = {"user", "usercodecheck", "bpm", "{0}"};
	public static final String[] URL_USER_USERCODE_BPM = {"user", "usercode", "bpm"};

	/**
	 * The private constructor prevents instances; all members are static.
	 */
	private RestUrls() {
	}

	/**
	 * 用"/"连接路径段，并以参数依次替换{0}、{1}...；未给出参数的占位段省略
	 */
	public static String createRelativeResourceUrl(String[] segments, Object... parameters) {
		// The first pass builds the joined path and the second substitutes values. Because
		// substitution happens after joining, an argument's text is never tested as a placeholder
		// segment.
		StringBuilder url = new StringBuilder();
		for (String segment : segments) {
			// Only a whole segment of the form {digits} counts as a placeholder, and its index is
			// the digits between the braces, e.g. "{2}" gives 2. With two arguments, index 2 fails
			// the length test and that segment is skipped. A null segment would throw
			// NullPointerException at matches.
			if (segment.matches("\\{\\d+\\}") && Integer.parseInt(segment.substring(1, segment.length() - 1)) >= parameters.length) {
				continue; // 未给出参数的段省略
			}
			// A separator is added only once something has been appended, so no leading or doubled
			// slash appears. An empty segments array yields the empty string.
			url.append(url.length() > 0 ? "/" : "").append(segment);
		}
		String result = url.toString();
		// A null array passed in place of the arguments throws NullPointerException here at the
		// latest. A single null argument is written as the text "null".
		for (int i = 0; i < parameters.length; i++) {
			// String.replace swaps every occurrence, so a placeholder repeated in one array takes
			// the same value. The replacements run in index order over the text built so far, so
			// "{1}" appearing inside argument 0 is itself replaced by argument 1. Arguments beyond
			// the highest placeholder find nothing to replace.
			result = result.replace("{" + i + "}", String.valueOf(parameters[i]));
		}
		return result;
	}
}
