package galnovex.bpm.rest;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.form.BillCodeGenerateParam;
import galnovex.bpm.rest.request.form.BillCodeQueryParam;
import galnovex.bpm.rest.request.form.BillCodeResourceParam;
import galnovex.bpm.rest.request.form.FormFieldQueryParam;
import galnovex.bpm.rest.request.form.FormFieldResourceParam;
import galnovex.bpm.rest.request.form.FormProcessDefinitionParam;
import galnovex.bpm.rest.request.form.FormQueryParam;
import galnovex.bpm.rest.request.form.FormResourceParam;
import galnovex.bpm.rest.request.form.FormSubmitParam;
import galnovex.bpm.rest.request.form.FormTaskParam;
import galnovex.bpm.rest.request.form.FormTemplateParam;
import galnovex.bpm.rest.request.form.FormTransQueryParam;
import galnovex.bpm.rest.request.form.IFormDataQueryParam;
import galnovex.bpm.rest.request.form.IFormQueryParam;
import galnovex.bpm.rest.request.form.IFormRefDataQueryParam;
import galnovex.bpm.rest.request.form.IFormResourceParam;
import galnovex.bpm.rest.request.form.IFormSubmitParam;
import galnovex.bpm.rest.request.form.bo.type.IFormBoTypeQueryParam;
import galnovex.bpm.rest.request.form.event.IFormEventResourceParam;
import galnovex.bpm.rest.request.form.thirddb.ThirdDBFormData;

/**表单设置
 */
public interface FormService extends BaseService {

    /**
     * Deprecated, so new callers should not use it. It takes a single dataId, unlike getFormData,
     * which takes a dataFlag and extra values.
     */
    @Deprecated
    Object getYFormData(String formId,String dataId) throws RestException;
    /**
     * 根据formId查询表单数据
     * @param formId
     * @return
     */
    Object getFormData(String formId,String dataFlag,String[] ext) throws RestException;

    /**
     * Overload of getIFormData. This one takes a form id plus a content string; the
     * single-argument one takes an arc id.
     */
    Object getIFormData(String formId,String content) throws RestException;

    /**
     * Takes the same arguments as getIFormData(formId, content) but reads the form's file data.
     */
    Object getIFormFileData(String formId,String content) throws RestException;
    /**
     * 根据arc id 查询明细
     * @param id
     * @return
     * @throws RestException
     */
    Object getIFormData(String id) throws RestException;


    /**
     * 删除中台数据
     * @param formTemplateId
     * @param dataId
     * @return
     * @throws RestException
     */
    Object deleteIFormData(String formTemplateId,String[] dataId) throws RestException;

    /**
     * 删除中台数据
     * @param formTemplateId
     * @param dataId
     * @return
     */
    String deleteIFormData(String formTemplateId, String[] dataId,boolean isMaster);
    /**
     * 增强的搜索接口
     * @param iFormDataQueryParam
     * @return
     * @throws RestException
     */
    Object queryIFormData(IFormDataQueryParam iFormDataQueryParam) throws RestException;
    /**
     * 参照的搜索接口
     * @param iFormRefDataQueryParam
     * @return
     * @throws RestException
     */
    Object queryIFormRefData(IFormRefDataQueryParam iFormRefDataQueryParam) throws RestException;
    /**
     * 获取表单数据，根据TaskId
     * @param taskId
     * @return
     * @throws RestException
     */
    Object getFormDataByTaskId(String taskId) throws RestException;
    /**
     * 获取表单数据，根据流程定义ID
     * @param formProcessDefinitionId
     * @return
     * @throws RestException
     */
    Object getFormDataByProcessDefinitionId(String formProcessDefinitionId) throws RestException;
    /**
     * 通过流程定义提交表单
     * @param formProcessDefinitionParam
     * @return
     * @throws RestException
     */
    Object submitFormDataByProcessDefinitionId(FormProcessDefinitionParam formProcessDefinitionParam) throws RestException;
    /**
     * 通过任务提交表单数据
     * @param formTaskParam
     * @return
     * @throws RestException
     */
    Object submitFormDataByTask(FormTaskParam formTaskParam) throws RestException;
    /**
     * 获取指定的表单元数据
     * @param id
     * @return
     * @throws RestException
     */
    Object getForm(String id) throws RestException;
    /**
     * 获取指定的iForm元数据
     * @param id
     * @return
     * @throws RestException
     */
    Object getIForm(String id) throws RestException;
    /**
     * 获取自定义单据的表单数据
     * @param formQueryParam
     * @return
     * @throws RestException
     */
    Object queryForms(FormQueryParam formQueryParam) throws RestException;
    /**
     * 查询表单元数据
     * @param iFormQueryParam
     * @return
     */
    Object queryIForms(IFormQueryParam iFormQueryParam) throws RestException;

    /**
     * 查询自定义单据移动转换代码
     * @param formTransQueryParam
     * @return
     * @throws RestException
     */
    Object queryTransForms(FormTransQueryParam formTransQueryParam) throws RestException;

    /**
     * 查询BO类型
     * @param iFormBoTypeQueryParam
     * @return
     * @throws RestException
     */
    Object queryIFormBoTypes(IFormBoTypeQueryParam iFormBoTypeQueryParam) throws RestException;
    /**
     * 保存单据表单
     * @param param ： 自定义单据表单参数
     * @return
     * @throws RestException
     */
    Object saveForm(FormResourceParam param) throws RestException;
    /**
     * 创建自定义单据表单
     * @param param ： 自定义单据表单参数
     * @return
     * @throws RestException
     */
    Object createForm(FormResourceParam param) throws RestException;

    /**
     * Create and update of an iForm both take IFormResourceParam and declare RestException.
     */
    Object createIForm(IFormResourceParam param) throws RestException;

    /**
     * Unlike most calls here, this returns a raw String and declares no RestException.
     */
    String createIFormEvent(IFormEventResourceParam param);

    /**
     * Takes the same IFormResourceParam type as createIForm.
     */
    Object updateIForm(IFormResourceParam param) throws RestException;
    /**
     * 删除表单根据datagrid
     * @param requestIds
     * @return
     * @throws RestException
     */
    Object deleteIForms(String[] requestIds) throws RestException;

    /**
     *  删除表单根据 中台id，from_option_item
     *
     * @param tranInSTDDataflags
     * @param IDs
     * @return
     */
    String deleteIForms(String[] tranInSTDDataflags, String[] IDs);
    /**
     * 根据表单ID删除自定义表单
     * @param id
     * @return
     * @throws RestException
     */
    boolean deleteForm(String id) throws RestException;
    /**
     * 根据模型ID删除表单
     * @param modelId
     * @return
     * @throws RestException
     */
    boolean deleteFormByModelId(String modelId) throws RestException;
    /**
     * 根据id查询单据表单字段
     * @param id
     * @return
     */
    Object getFormField(String id) throws RestException;
    /**
     * 查询单据表单字段
     * @param formFieldQueryParam
     * @return
     */
    Object queryFormFields(FormFieldQueryParam formFieldQueryParam) throws RestException;
    /**
     * 保存单据表单字段
     * @param formFieldResourceParam
     * @return
     */
    Object saveFormField(FormFieldResourceParam formFieldResourceParam) throws RestException;
    /**
     * 保存和更新表单字段，有则更新无则新增
     * @param formFieldResourceParams
     * @return
     */
    Object incrementFormFields(List<FormFieldResourceParam> formFieldResourceParams) throws RestException;
    /**
     * 批量保存单据表单字段
     * @param formFieldResourceParams
     * @return
     */
    Object saveFormFields(List<FormFieldResourceParam> formFieldResourceParams) throws RestException;
    /**
     * 删除表单字段
     * @param id
     * @return
     * @throws RestException
     */
    boolean deleteFormField(String id) throws RestException;
    /**
     * 提交表单
     * @param formSubmitParam
     * @return
     * @throws RestException
     */
    JsonNode submitForm(FormSubmitParam formSubmitParam) throws RestException;
    /**
     * 更新表单
     * @param formSubmitParam
     * @return
     * @throws RestException
     */
    JsonNode updateForm(FormSubmitParam formSubmitParam) throws RestException;
    /**
     * 提交通用单据
     * @param iFormsubmitParam
     * @return
     * @throws RestException
     */
    JsonNode submitIForm(IFormSubmitParam iFormsubmitParam) throws RestException;

    /**
     * 更新通用单据数据
     * @param requestBody
     * @return
     * @throws RestException
     */
    String updateIFormData(IFormSubmitParam requestBody) throws RestException;

    /**
     * IForm to third db
     * @param requestBody
     * @return
     * @throws RestException
     */
    Object submitIForm2ThirdDB(ThirdDBFormData requestBody) throws RestException;

    /**
     * 复制单据模板
     * @param formTemplateParam
     * @return
     */
    Object copyFormTempate(FormTemplateParam formTemplateParam) throws RestException;

    /**
     * 获取打印表单页面地址
     * businessId : 业务主键
     * @param businessId
     * @return
     * @throws RestException
     */
    Object getFormPrintUrl(String businessId) throws RestException;
    /**
     * 更新Form表单及其model（模型）
     * @param resourceParam
     * @return
     * @throws RestException
     */
    Object updateFormAndModel(FormResourceParam resourceParam) throws RestException;
    /**
     *
     * @param billId
     * @param billCodes
     * @return
     */
    String returnBillCode(String billId, String[] billCodes);
    //*********单据号生成***************************************************/
    /**
     * 查询单据号规则
     * @param param
     * @return
     * @throws RestException
     */
    Object queryBillCodes(BillCodeQueryParam param) throws RestException;

    /**
     * Bill code rule save, delete and get by id all return an untyped Object.
     */
    Object saveBillCode(BillCodeResourceParam param) throws RestException;

    /**
     * Deletes a bill code rule by id. Unlike deleteForm, it returns an Object rather than a
     * boolean.
     */
    Object deleteBillCode(String id) throws RestException;

    Object getBillCode(String id) throws RestException;
    /**
     * 生成单据号
     * @param param
     * @return
     * @throws RestException
     */
    Object generateBillCode(BillCodeGenerateParam param) throws RestException;
    /**
     * 生成预留单据号
     * @param param
     * @return
     * @throws RestException
     */
    Object generateReverveBillCode(BillCodeGenerateParam param) throws RestException;


    /**
     * The reserve calls share BillCodeGenerateParam with generateBillCode, so one parameter type
     * serves generating, using and querying reserved codes.
     */
    Object useReserveBillCode(BillCodeGenerateParam param) throws RestException;

    Object queryReserveBillCode(BillCodeGenerateParam param) throws RestException;

    /**
     * Constants declared after the methods are still implicitly public static final.
     */
    String SEGMENT_EVENT = "event";

    /**
     * Path for creating an iForm event: iform/event/create. The array is shared, so its elements
     * must not be changed.
     */
    String[] URL_IForm_EVENT_SAVE = {"iform", SEGMENT_EVENT,"create"};
}
