package galnovex.bpm.rest;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.management.QueryJobsParam;

/**
 * 对流程引擎的管理和维护服务REST接口
 */
public interface ManagementService extends BaseService {
	
	/**
	 * 获取属性
	 * @return
	 * @throws RestException
	 */
	public Object getProperties() throws RestException;
	
	/**
	 * 获取引擎
	 * @return
	 * @throws RestException
	 */
	public Object getEngine() throws RestException;
	
	/**
	 * 获取任务明细
	 * @param jobId
	 * @return
	 * @throws RestException
	 */
	public Object getJob(String jobId) throws  RestException;
	
	/**
	 * 删除任务
	 * @param jobId
	 * @return
	 * @throws RestException
	 */
	public boolean deleteJob(String jobId) throws  RestException;
	
	/**
	 * 根据标识ID执行任务
	 * @param jobId
	 * @return
	 * @throws RestException
	 */
	public boolean doJob(String jobId) throws  RestException;
	
	/**
	 * 工作列表，分页查询
	 * @param param
	 * @return
	 * @throws RestException
	 */
	public Object getJobs(QueryJobsParam param)throws  RestException;

	/**
	 * 获取任务异常信息
	 * @param jobId
	 * @return
	 * @throws RestException
	 */
	public Object getJobException(String jobId)throws  RestException;


}
