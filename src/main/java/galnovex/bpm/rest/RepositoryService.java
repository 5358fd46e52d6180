/*
 * Declares the REST contract for process models, process definitions and deployments, on top of
 * BaseService. Models and deployments are built from BPMN input streams or bar content held in a
 * ByteArrayOutputStream. Definitions are read, suspended and activated by id or key, and their
 * identity links, activities and activity authorities are queried and edited. Many operations come
 * in overload families that add a tenant id, a copy model or flags. Every method declares
 * RestException; raw resource content comes back as byte arrays, and other results as Object or
 * boolean.
 */
package galnovex.bpm.rest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityParam;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityQueryParam;
import galnovex.bpm.rest.request.repository.CopyProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.CreateFreeFlowProcessParam;
import galnovex.bpm.rest.request.repository.DeploymentsParam;
import galnovex.bpm.rest.request.repository.ParticipantUseInProDefQueryParam;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModelQuery;
import galnovex.bpm.rest.request.repository.ProcessDefinitionQueryParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceStartParam;

/**
 * 流程模板及流程部署管理服务REST接口
 */
public interface RepositoryService extends BaseService {

	/**
	 * Scopes the new model by tenant id, while the next overload takes a
	 * CopyProcessDefinitionModel in that position.
	 */
	public Object createModelByBPMNFile(InputStream bpmnFile, String file, String tenantId) throws RestException;
	public Object createModelByBPMNFile(InputStream bpmnFile, String file, CopyProcessDefinitionModel copyModel) throws RestException;
	/**
	 * Same parameter list as the second createModelByBPMNFile overload, under a different name, so
	 * the two cannot be told apart by argument types.
	 */
	public Object createModel(InputStream bpmnFile, String file, CopyProcessDefinitionModel copyModel) throws RestException;
	
	/**
	 * 创建新的部署
	 * 通过BPMN2.0文件创建发布流程
	 */
	public Object postNewDeploymentBPMNFile(InputStream bpmnFile, String file, String tenantId) throws RestException;
    /**
     * Two-argument form of the call above with no tenant id.
     */
    public Object postNewDeploymentBPMNFile(InputStream bpmnFile, String file) throws RestException;
	
	/**
	 * Bar content arrives as a ByteArrayOutputStream, not an InputStream. The tenant variant below
	 * is a separately named method, not an overload.
	 */
	public Object postNewDeploymentBarFile(ByteArrayOutputStream content, String deploymentName) throws RestException;
	
	public Object postNewDeploymentBarFileWithTenantId(ByteArrayOutputStream content, String deploymentName, String tenantId) throws RestException;


	/**
	 * 获取流程配置
	 */
	public Object getProcessDefinitionModel(String processDefinitionId) throws RestException;
	
	
	/**
	 * Takes a query bean, while the method below takes a user id, a tenant id and a primitive
	 * isOnlyId flag, which must be true or false.
	 */
	public Object getProcessDefinitions(ProcessDefinitionQueryParam param) throws RestException;

	public Object getProcessDefinitionInAuthority(String userId, String tenantId,
			boolean isOnlyId) throws RestException;
	/**
	 * 获取流程定义
	 * @param processDefinitionId
	 * @return
	 * @throws RestException
	 */
	public Object getProcessDefinition(String processDefinitionId) throws RestException;
	
	/**
	 * 更新流程定义分组
	 * @param id
	 * @param category
	 * @return
	 * @throws RestException
	 */
	public Object updateProcessDefinitionCategory(String id, String category) throws RestException;
	/**
	 * 获取流程定义资源数据
	 * @param processDefinitionId
	 * @return
	 * @throws RestException
	 */
	public byte[] getProcessDefinitionResourceData(String processDefinitionId) throws RestException;

	/**
	 * Looks up resource bytes by key rather than by definition id.
	 */
	public byte[] getProcessDefinitionResourceDataByKey(String key) throws RestException;
	
	/**
	 * 流程定义暂停
	 * 暂停流程发布
	 * @param processDefinitionId
	 * @param includeInstances
	 * @param date
	 * @return
	 * @throws RestException
	 */
	public Object pauseProcessDefinition(String processDefinitionId, boolean includeInstances, Date date) throws RestException;
	
	/**
	 * 流程定义激活
	 * @param processDefinitionId
	 * @param includeInstances
	 * @param date
	 * @return
	 * @throws RestException
	 */
	public Object activateProcessDefinition(String processDefinitionId, boolean includeInstances, Date date) throws RestException;
	

	
	/**
	 * Identity-link operations all take the definition id; the delete and single-get forms also
	 * take the link's own id.
	 */
	public Object getProcessDefinitionIdentitylinks(String processDefinitionId) throws RestException;
	
	public Object addProcessDefinitionIdentitylink(String processDefinitionId, String linkfamily) throws RestException;
	
	public boolean deleteProcessDefinitionIdentitylink(String processDefinitionId, String id) throws RestException;
	
	public Object getProcessDefinitionIdentitylink(String processDefinitionId, String id) throws RestException;
	
	/**
	 * 流程发布管理列表查询
	 * @return
	 * @throws RestException
	 */
	public Object getDeployments(DeploymentsParam param) throws RestException;
	
	/**
	 * 查询指定流程发布管理
	 * @param processDefinitionId
	 * @return
	 * @throws RestException
	 */
	public Object getDeployment(String processDefinitionId) throws RestException;
	
	/**
	 * 查询流程发布资源列表
	 * @param processDefinitionId
	 * @return
	 * @throws RestException
	 */
	public Object getDeploymentResources(String processDefinitionId) throws RestException;
	
	/**
	 * Takes a deployment id and a tenant id; the next method takes the same pair but returns raw
	 * bytes instead of Object.
	 */
	public Object getDeploymentResource(String deploymentId, String tenantId) throws RestException;
	
	public byte[] getDeploymentResourceData(String deploymentId, String tenantId) throws RestException;

	/**
	 * 获取流程发布节点审批人
	 * @param processDefinitionId
	 * @param activityId
	 * @return
	 * @throws RestException
	 */
	public Object getProcessDefinitionActivityUser(String processDefinitionId, String activityId) throws RestException;

	/**
	 * Takes no filter, unlike getProcessDefinitions.
	 */
	public Object getProcessDefinitionsCount() throws RestException;

	/**
	 * Three activity listings that each take only the definition id.
	 */
	public Object getProcessDefinitionActivities(String processDefinitionId) throws RestException;
	public Object getProcDefActivities(String processDefinitionId) throws RestException;
	public Object getProcessDefinitionApproveActivities(String processDefinitionId) throws RestException;

	/**
	 * Needs both the definition id and a starting activity id.
	 */
	public Object findNextActivities(String processDefinitionId, String activityId) throws RestException;

	/**
	 * 虚拟执行流程
	 * @param processId
	 * @param variables
	 * @return
	 * @throws RestException
	 */
	public Object virtualExecuteProcessById(String processId,List<RestVariable> variables) throws RestException;

	/**
	 * Key-based variant of virtualExecuteProcessById; the next method adds a tenant id.
	 */
	public Object virtualExecuteProcessByKey(String key, List<RestVariable> variables) throws RestException;

	public Object virtualExecuteProcessByKeyAndTenantId(String key, List<RestVariable> variables, String tenantId) throws RestException;

	public Object createProcessDefinitionModel(ProcessDefinitionModel model) throws RestException;

	/**
	  * @Title: saveProcessDefinitionModel
	  * @Description: 保存流程配置
	  * @param @param model
	  * @param @param isDeploy
	  * @param @return
	  * @param @throws RestException   
	  * @return Object    返回类型
	 */
	public Object saveProcessDefinitionModel(ProcessDefinitionModel model, boolean isDeploy) throws RestException;

	/**
	  * @Title: updateProcessDefinitionModel
	  * @Description: 更新流程配置
	  * @param @param id
	  * @param @param model
	  * @param @return
	  * @param @throws RestException   
	  * @return Object    返回类型
	 */
	public Object updateProcessDefinitionModel(String id, ProcessDefinitionModel model) throws RestException;

	
	public Object getProcessDefinitionModels(ProcessDefinitionModelQuery queryParam) throws RestException;

	/**
	 * Same parameters as getProcessDefinitionInAuthority, applied to models instead of
	 * definitions.
	 */
	public Object getProcessDefinitionModelsInAuthority(String userId, String tenantId,
			boolean isOnlyId) throws RestException;

	public boolean deleteProcessDefinitionModel(String processDefinitionId) throws RestException;
	/**
	 * Adds primitive isArchived and isForm flags to the one-argument delete above.
	 */
	public boolean deleteProcessDefinitionModel(String processDefinitionId, boolean isArchived, boolean isForm) throws RestException;
	//不删除module
	public boolean deleteProcessDefinitionModelWithOutForm(String processDefinitionId) throws RestException;	
	public Object deployProcessDefinitionModel(String id) throws RestException;

	/**
	 * Adds a primitive isDeploy flag; the one-argument overload below has no flag.
	 */
	public Object copyModelByName(CopyProcessDefinitionModel processCopy, boolean isDeploy) throws RestException;
	public Object copyModelByName(CopyProcessDefinitionModel processCopy) throws RestException;

	/**
	 * Takes the same CopyProcessDefinitionModel type as copyModelByName.
	 */
	public Object copyModelById(CopyProcessDefinitionModel processCopy) throws RestException;

	public Object checkUseInProcessDefinition(ParticipantUseInProDefQueryParam queryParam) throws RestException;

	public Object userInProcessDefinition(String userId) throws RestException;

	/**
	 * Takes a runtime ProcessInstanceStartParam rather than a key or id plus variable list.
	 */
	public Object virtualExecuteProcess(ProcessInstanceStartParam startParam) throws RestException;

	public Object judgeCanBeArchived(String processDefinitionId) throws RestException;



	/**
	 * Single-bean save; createActivityAuthoritys below takes a List of the same bean type, and
	 * both return boolean.
	 */
	public boolean saveActivityAuthority(BpmActivityAuthorityParam bpmActivityAuthorityParam)
			throws RestException;

	/**
	 * Deletes by a list of ids in one call and returns a single boolean.
	 */
	public boolean deleteActivityAuthority(List<String> ids) throws RestException;

	public Object queryActivityAuthoritys(BpmActivityAuthorityQueryParam bpmActivityAuthorityQueryParam)
			throws RestException;
	
	public boolean createActivityAuthoritys(List<BpmActivityAuthorityParam> bpmActivityAuthorityParam)
			throws RestException;

	/**
	 * Key-based forms of the pause and activate methods above, with the same includeInstances flag
	 * and Date.
	 */
	public Object pauseProcessDefinitionByKey(String processKey,
			boolean includeProcessInstances, Date date) throws RestException;
	public Object activateProcessDefinitionByKey(String processKey,
			boolean includeProcessInstances, Date date) throws RestException;

	public Object presetTenantModelAndBasicDate(String tenantId, String type) throws RestException;
	
	/**
	 * Another delete variant that takes only the definition id, like the one-argument
	 * deleteProcessDefinitionModel.
	 */
	public boolean deleteProcessDefinitionModelCheckSuspension(String processDefinitionId) throws RestException;

	/**
	 * Takes a BPMN stream and a tenant id but no file name, unlike the other stream-taking methods
	 * here.
	 */
	public Object autoUpdateProcesses(InputStream bpmnFile, String tenantId)  throws RestException;
	
	public Object createFreeFlow(CreateFreeFlowProcessParam param) throws RestException;

}
