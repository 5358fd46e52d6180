/*
 * Declares String-returning calls to save, update, delete and query form plan nodes, plus a batch
 * save of staff scopes bound to several plans. The path arrays that go with them are built from
 * the formplan segment. No method declares a checked exception.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.request.formplan.FormPlanParam;
import galnovex.bpm.rest.request.formplan.FormPlanQueryParam;
import galnovex.bpm.rest.request.formplan.StaffScopeParam;

/**
 * 联查单据节点设置
 */
public interface FormPlanService extends BaseService{

    String SEGMENT_FORM_PLAN_RESOURCES = "formplan";

    /**
     * Staff scope paths nest this segment under formplan instead of standing alone.
     */
    String SEGMENT_STAFF_SCOPE = "staffscope";

    String[] URL_FORM_PLAN_SAVE = {SEGMENT_FORM_PLAN_RESOURCES, "save"};

    String[] URL_FORM_PLAN_DELETE = {SEGMENT_FORM_PLAN_RESOURCES, "delete", "{0}"};

    /**
     * Reuses the save action and adds a {0} slot, so it differs from URL_FORM_PLAN_SAVE only by
     * that segment.
     */
    String[] URL_FORM_PLAN_UPDATE = {SEGMENT_FORM_PLAN_RESOURCES, "save","{0}"};

    String[] URL_FORM_PLAN_QUERY_ID = {SEGMENT_FORM_PLAN_RESOURCES,"query", "{0}"};

    /**
     * Has no slot, in line with getFormPlans taking a criteria object rather than an id.
     */
    String[] URL_FORM_PLAN_QUERY = {SEGMENT_FORM_PLAN_RESOURCES,"query"};

    /**
     * The only staff scope path, serving saveStaffScopes, which takes both the scope list and the
     * list of plan ids they apply to.
     */
    String[] URL_STAFF_SCOPE_SAVE = {SEGMENT_FORM_PLAN_RESOURCES, SEGMENT_STAFF_SCOPE, "save"};

    /**
     *
     * @param param：联查单据节点信息
     * @return
     */
    String saveFormPlan(FormPlanParam param);

    /**
     *
     * @param id：删除联查单据节点
     * @return
     */
    String deleteFormPlanById(String id);

    /**
     *
     * @param param:更新联查单据节点信息
     * @return
     */
    String updateFormPlan(FormPlanParam param);

    /**
     *
     * @param id:根据ID查询联查单据
     * @return
     */
    String getFormPlanById(String id);

    /**
     *
     * @param param：查询联查单据信息
     * @return
     */
    String getFormPlans(FormPlanQueryParam param);

    /**
     *
     * @param param:保存人员范围信息
     * @param formPlanIds:联查单据节点标题ID
     * @return
     */
    String saveStaffScopes(List<StaffScopeParam> param, List<String> formPlanIds);

}
